// Stand-in for Minecraft 1.8.9's NBT tag base.
package net.minecraft.nbt;

/**
 * None of Minecraft's reading, writing or copying methods here.
 */
public abstract class NBTBase {}
