/*
 * Registers a render-category module named Left Hand with an empty resource location, adding no
 * behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class Lefthand extends Module {
    public Lefthand() {
        super("Left Hand", "Renders Left Hand", new ResourceLocation(""), Category.render, false);
    }
}
