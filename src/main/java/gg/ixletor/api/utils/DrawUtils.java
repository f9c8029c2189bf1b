/*
 * Converts a GUI-space clip box into a GL scissor rectangle.
 */
package gg.ixletor.api.utils;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class DrawUtils {
    /**
     * Clips to the box from (x1, y1) to (x2, y2) in GUI coordinates; GL counts window pixels from
     * the bottom. The caller enables and disables GL_SCISSOR_TEST.
     */
    public static void scissorHelper(int x1, int y1, int x2, int y2) {
        // With displayHeight 480 and y from 100 to 150, the scissor starts 330 pixels up and is 50
        // high.
        GL11.glScissor(x1, Minecraft.getMinecraft().displayHeight - y2, x2 - x1, y2 - y1);
    }
}
