/*
 * Turns an NBT tree into one chat component by building a coloured string recursively. Compounds
 * and lists recurse into their children, strings are quoted, and every other tag falls back to its
 * own toString.
 */
package gg.ixletor.api.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * Writes an NBT tag as chat text with colour codes: keys aqua, strings green, numbers gold,
 * brackets white and separators grey. A missing tag reads as an empty compound.
 */
public class NBTColorizer {
    /**
     * Each piece of output starts with its own code, so a nested value never carries over the
     * colour of the text before it.
     */
    private static final String KEY = "\u00a7b", STRING = "\u00a7a", NUMBER = "\u00a76", BRACKET = "\u00a7f", SEPARATOR = "\u00a77";

    public static IChatComponent toFormattedComponent(NBTBase nbt) {
        return new ChatComponentText(format(nbt));
    }

    private static String format(NBTBase nbt) {
        List<String> entries = new ArrayList<>();
        if (nbt == null || nbt instanceof NBTTagCompound) {
            if (nbt != null) {
                for (String key : ((NBTTagCompound) nbt).getKeySet()) {
                    entries.add(KEY + key + SEPARATOR + ": " + format(((NBTTagCompound) nbt).getTag(key)));
                }
            }
            // A null tag and an empty compound both give {}; for a compound holding a = 1, the
            // text reads {a: 1} with colour codes between the parts.
            return BRACKET + "{" + String.join(SEPARATOR + ", ", entries) + BRACKET + "}";
        }
        if (nbt instanceof NBTTagList) {
            for (int i = 0; i < ((NBTTagList) nbt).tagCount(); i++) {
                entries.add(format(((NBTTagList) nbt).get(i)));
            }
            // Elements are read in index order from 0 to tagCount minus 1, so list order is kept.
            return BRACKET + "[" + String.join(SEPARATOR + ", ", entries) + BRACKET + "]";
        }
        if (nbt instanceof NBTTagString) {
            return STRING + "\"" + ((NBTTagString) nbt).getString() + "\"";
        }
        // Every tag type not matched above prints through its own toString in the number colour.
        return NUMBER + nbt;
    }
}
