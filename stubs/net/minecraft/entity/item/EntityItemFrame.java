// Stand-in for Minecraft 1.8.9's item frame: only its type is read.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityItemFrame extends Entity {
    /**
     * No world or facing argument here, unlike Minecraft.
     */
    public EntityItemFrame() {
        super("Item Frame");
    }
}
