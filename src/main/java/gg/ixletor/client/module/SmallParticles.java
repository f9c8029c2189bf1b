/*
 * Registers a player-category module named Small Particles with an empty resource location, adding
 * no behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class SmallParticles extends Module {
    public SmallParticles() {
        super("Small Particles", "Makes particles smaller", new ResourceLocation(""), Category.player, true);
    }
}
