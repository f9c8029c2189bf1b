/*
 * Resets the OpenGL draw color to opaque white through GlStateManager.
 */
package gg.ixletor.api.utils;

import net.minecraft.client.renderer.GlStateManager;

public class ColorUtils {

    public static void resetColor() {
        GlStateManager.color(1F, 1F, 1F, 1F);
    }

}
