// Stand-in for Minecraft 1.8.9's hostile mobs: only the type is read.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;

public class EntityMob extends EntityLivingBase {
    /**
     * Takes a name, not a world, unlike Minecraft.
     */
    public EntityMob(String name) {
        super(name);
    }
}
