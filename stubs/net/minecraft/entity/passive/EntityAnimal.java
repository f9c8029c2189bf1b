// Stand-in for Minecraft 1.8.9's animals: only the type is read.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityAnimal extends EntityLivingBase {
    /**
     * Takes a name, not a world, unlike Minecraft.
     */
    public EntityAnimal(String name) {
        super(name);
    }
}
