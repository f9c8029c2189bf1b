// Stand-in for Minecraft 1.8.9's StringUtils.
package net.minecraft.util;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern patternControlCode = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

    /** Removes the formatting codes (the section sign and one character). */
    public static String stripControlCodes(String text) {
        return patternControlCode.matcher(text).replaceAll("");
    }
}
