/*
 * A render-category module that starts disabled and uses a ResourceLocation with an empty path as
 * its icon.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class Animations extends Module {
    /**
     * Adds no behaviour of its own; only the base Module constructor runs.
     */
    public Animations() {
        super("Animations", "Old Animations", new ResourceLocation(""), Category.render, false);
    }
}
