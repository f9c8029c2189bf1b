/*
 * Registers a player-category module named Mouse Delay Fix with an empty resource location, adding
 * no behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class MouseDelayFix extends Module {
    public MouseDelayFix() {
        super("Mouse Delay Fix", "Fixes Mouse Delay", new ResourceLocation(""), Category.player, true);
    }
}
