/*
 * Registers a render-category module named Particles with an empty resource location, adding no
 * behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class Particles extends Module {
    public Particles() {
        super("Particles", "Renders Particles ", new ResourceLocation(""), Category.render, false);
    }
}
