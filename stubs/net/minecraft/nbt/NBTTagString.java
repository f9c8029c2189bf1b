// Stand-in for Minecraft 1.8.9's string tag.
package net.minecraft.nbt;

/**
 * No toString here, unlike Minecraft, which gives the quoted text.
 */
public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    public String getString() {
        return data;
    }
}
