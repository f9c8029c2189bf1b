/*
 * Registers a client-category module named Optimizations with an empty resource location, adding
 * no behavior of its own.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class Optimization extends Module {
    public Optimization() {
        super("Optimizations", "Optimizations To Improve FPS", new ResourceLocation(""), Category.client, true);
    }
}
