// Stand-in for Minecraft 1.8.9's local player: the held item and item use.
package net.minecraft.client.entity;

import net.minecraft.item.ItemStack;

public class EntityPlayerSP extends AbstractClientPlayer {
    private ItemStack heldItem;

    public EntityPlayerSP(String name) {
        super(name);
    }

    public ItemStack getHeldItem() {
        return heldItem;
    }

    /** Slot 0 is the hand. */
    public void setCurrentItemOrArmor(int slot, ItemStack stack) {
        // Other slots are ignored here, while the game puts slots 1 to 4 into the armour.
        if (slot == 0) heldItem = stack;
    }

    /** The stand-in player never eats, drinks or blocks. */
    public boolean isUsingItem() {
        return false;
    }
}
