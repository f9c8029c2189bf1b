// Stand-in for Minecraft 1.8.9's MathHelper.
package net.minecraft.util;

public class MathHelper {
    public static float clamp_float(float num, float min, float max) {
        return num < min ? min : (num > max ? max : num);
    }
}
