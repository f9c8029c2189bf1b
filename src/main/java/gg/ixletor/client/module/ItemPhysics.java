/*
 * A render-category module, disabled at start, whose icon is a ResourceLocation with an empty
 * path; toggling runs only the empty base hooks.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class ItemPhysics extends Module {
    /**
     * Adds no behaviour of its own; only the base Module constructor runs.
     */
    public ItemPhysics() {
        super("Item Physics", "Items Fall With Physics", new ResourceLocation(""), Category.render, false);
    }
}
