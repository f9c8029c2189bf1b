/*
 * Registers a player-category module named Inventory Shift Fix with an empty resource location,
 * adding no behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class InvShift extends Module {
    public InvShift() {
        super("Inventory Shift Fix", "Disables Inv Shift", new ResourceLocation(""), Category.player, true);
    }
}
