/*
 * Registers a player-category module named Hurt Camera with an empty resource location, adding no
 * behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class HurtCamera extends Module {
    public HurtCamera() {
        super("Hurt Camera", "Hurt Camera Effect", new ResourceLocation(""), Category.player, true);
    }
}
