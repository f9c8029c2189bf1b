// Stand-in for Minecraft 1.8.9's compound tag: named tags, kept in the order they were set.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Minecraft's compound uses a HashMap, so its key order is not the order of setting.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    public Set<String> getKeySet() {
        return tagMap.keySet();
    }

    public NBTBase getTag(String key) {
        return tagMap.get(key);
    }

    public void setTag(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public void setString(String key, String value) {
        setTag(key, new NBTTagString(value));
    }

    public void setInteger(String key, int value) {
        setTag(key, new NBTTagInt(value));
    }
}
