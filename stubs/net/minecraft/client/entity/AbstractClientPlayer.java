// Stand-in for Minecraft 1.8.9's AbstractClientPlayer: a player with a skin; no skins ship, so the
// default skin binds nothing.
package net.minecraft.client.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class AbstractClientPlayer extends EntityLivingBase {
    public AbstractClientPlayer(String name) {
        super(name);
    }

    public ResourceLocation getLocationSkin() {
        // Always the Steve path here; the game returns the player's downloaded skin once it is
        // loaded.
        return new ResourceLocation("textures/entity/steve.png");
    }
}
