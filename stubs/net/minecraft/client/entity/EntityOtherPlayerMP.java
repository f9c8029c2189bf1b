// Stand-in for Minecraft 1.8.9's other players in the world.
package net.minecraft.client.entity;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
    /**
     * Takes only a name; the game's constructor takes a world and a game profile.
     */
    public EntityOtherPlayerMP(String name) {
        super(name);
    }
}
