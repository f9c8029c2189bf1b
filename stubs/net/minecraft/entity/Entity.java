// Stand-in for Minecraft 1.8.9's Entity: position, facing, name and the flags this project reads.
package net.minecraft.entity;

import java.util.UUID;

public class Entity {
    public double posX, posY, posZ;
    public float rotationYaw;
    public boolean isCollidedHorizontally;
    private final String name;
    private final UUID entityUniqueID = UUID.randomUUID();
    private boolean sneaking, sprinting;

    /**
     * Takes a name rather than the world, unlike Minecraft, where the name comes from the entity
     * type.
     */
    public Entity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueID() {
        return entityUniqueID;
    }

    public float getDistance(double x, double y, double z) {
        return (float) Math.sqrt((posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z));
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
