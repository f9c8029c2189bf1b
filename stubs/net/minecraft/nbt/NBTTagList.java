// Stand-in for Minecraft 1.8.9's list tag.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();

    /**
     * No type check here; Minecraft refuses a tag whose type differs from the list's.
     */
    public void appendTag(NBTBase nbt) {
        tagList.add(nbt);
    }

    public int tagCount() {
        return tagList.size();
    }

    public NBTBase get(int index) {
        return tagList.get(index);
    }
}
