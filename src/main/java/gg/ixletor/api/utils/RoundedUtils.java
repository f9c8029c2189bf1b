package gg.ixletor.api.utils;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Rectangles with rounded corners, filled, outlined, textured or shaded between corner colours.
 */
public class RoundedUtils {
    private static final int SEGMENTS = 8;

    public static void drawRound(float x, float y, float width, float height, float radius, Color color) {
        drawGradientRound(x, y, width, height, radius, color, color, color, color);
    }

    /**
     * Colours go clockwise from the top-left corner: top-left, top-right, bottom-right,
     * bottom-left; the fill blends between them.
     */
    public static void drawGradientRound(float x, float y, float width, float height, float radius, Color topLeft, Color topRight, Color bottomRight, Color bottomLeft) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        shape(x, y, width, height, radius, GL11.GL_POLYGON, new Color[] {topLeft, topRight, bottomRight, bottomLeft}, false);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawGradientRoundLR(float x, float y, float width, float height, float radius, Color left, Color right) {
        drawGradientRound(x, y, width, height, radius, left, right, right, left);
    }

    public static void drawRoundOutline(float x, float y, float width, float height, float radius, float thickness, Color fill, Color outline) {
        drawRound(x, y, width, height, radius, fill);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glLineWidth(thickness);
        shape(x, y, width, height, radius, GL11.GL_LINE_LOOP, new Color[] {outline, outline, outline, outline}, false);
        GL11.glLineWidth(1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Draws the bound texture stretched over the rounded box, at alpha 0 to 255.
     */
    public static void drawRoundTextured(float x, float y, float width, float height, float radius, float alpha) {
        Color white = new Color(255, 255, 255, (int) alpha);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        shape(x, y, width, height, radius, GL11.GL_POLYGON, new Color[] {white, white, white, white}, true);
    }

    private static void shape(float x, float y, float width, float height, float radius, int mode, Color[] corners, boolean textured) {
        radius = Math.max(0, Math.min(radius, Math.min(width, height) / 2));
        // Corner centres clockwise from the top-left, each arc starting where the last ended.
        float[][] centres = {{x + radius, y + radius}, {x + width - radius, y + radius}, {x + width - radius, y + height - radius}, {x + radius, y + height - radius}};
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(mode);
        for (int corner = 0; corner < 4; corner++) {
            for (int i = 0; i <= SEGMENTS; i++) {
                double angle = Math.PI * (1 + corner / 2.0 + i / (2.0 * SEGMENTS));
                float px = centres[corner][0] + (float) Math.cos(angle) * radius;
                float py = centres[corner][1] + (float) Math.sin(angle) * radius;
                float u = (px - x) / width, v = (py - y) / height;
                float[] top = mix(corners[0], corners[1], u), bottom = mix(corners[3], corners[2], u);
                GL11.glColor4f(top[0] + (bottom[0] - top[0]) * v, top[1] + (bottom[1] - top[1]) * v, top[2] + (bottom[2] - top[2]) * v, top[3] + (bottom[3] - top[3]) * v);
                if (textured) GL11.glTexCoord2f(u, v);
                GL11.glVertex2f(px, py);
            }
        }
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glColor4f(1, 1, 1, 1);
    }

    private static float[] mix(Color a, Color b, float t) {
        float[] from = a.getRGBComponents(null), to = b.getRGBComponents(null);
        for (int i = 0; i < 4; i++) from[i] += (to[i] - from[i]) * t;
        return from;
    }
}
