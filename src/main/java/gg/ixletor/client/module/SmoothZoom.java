/*
 * Registers a render-category module named Smooth Zoom with an empty resource location, adding no
 * behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class SmoothZoom extends Module {
    public SmoothZoom() {
        super("Smooth Zoom", "Makes your zoom smooth ", new ResourceLocation(""), Category.render, false);
    }
}
