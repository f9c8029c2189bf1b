// Stand-in for Minecraft 1.8.9's ItemStack: only its NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * No item, count or damage here, unlike Minecraft.
 */
public class ItemStack {
    private NBTTagCompound stackTagCompound;

    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound nbt) {
        stackTagCompound = nbt;
    }
}
