/*
 * Every public method comes down to shape. shape clamps the radius, walks four quarter arcs
 * clockwise and gives each vertex a colour blended from the four corner colours at that point.
 * Fills use GL_POLYGON and outlines GL_LINE_LOOP; the textured variant adds texture coordinates
 * from the same blend position. Callers switch GL_TEXTURE_2D around shape, which leaves blending
 * on and the colour reset to opaque white.
 */
package gg.ixletor.api.utils;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Rectangles with rounded corners, filled, outlined, textured or shaded between corner colours.
 */
public class RoundedUtils {
    /**
     * Steps per quarter arc; each corner gives SEGMENTS + 1 vertices, 36 in all, because both ends
     * of each arc are included.
     */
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
        // The outline is drawn over the fill along the same path at the given width, which is then
        // reset to 1.
        shape(x, y, width, height, radius, GL11.GL_LINE_LOOP, new Color[] {outline, outline, outline, outline}, false);
        GL11.glLineWidth(1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Draws the bound texture stretched over the rounded box, at alpha 0 to 255.
     */
    public static void drawRoundTextured(float x, float y, float width, float height, float radius, float alpha) {
        // The float alpha is truncated; a value outside 0 to 255 makes the Color constructor
        // throw.
        Color white = new Color(255, 255, 255, (int) alpha);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        shape(x, y, width, height, radius, GL11.GL_POLYGON, new Color[] {white, white, white, white}, true);
    }

    private static void shape(float x, float y, float width, float height, float radius, int mode, Color[] corners, boolean textured) {
        // Clamped to half the shorter side, so a 40 by 20 box with radius 15 uses 10 and the end
        // arcs meet; a negative radius becomes 0, collapsing each arc to its corner point.
        radius = Math.max(0, Math.min(radius, Math.min(width, height) / 2));
        // Corner centres clockwise from the top-left, each arc starting where the last ended.
        float[][] centres = {{x + radius, y + radius}, {x + width - radius, y + radius}, {x + width - radius, y + height - radius}, {x + radius, y + height - radius}};
        float[][] colors = new float[4][];
        for (int corner = 0; corner < 4; corner++) colors[corner] = corners[corner].getRGBComponents(null);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(mode);
        for (int corner = 0; corner < 4; corner++) {
            for (int i = 0; i <= SEGMENTS; i++) {
                // Corner 0 sweeps from π to 1.5π, from the left of its centre up to the top, and
                // each next corner adds π/2; with y pointing down this is clockwise on screen.
                double angle = Math.PI * (1 + corner / 2.0 + i / (2.0 * SEGMENTS));
                float px = centres[corner][0] + (float) Math.cos(angle) * radius;
                float py = centres[corner][1] + (float) Math.sin(angle) * radius;
                // u and v are the point's fraction across and down the box, used as blend weights
                // and as texture coordinates; in a 100 wide box at x 0, px 25 gives u 0.25.
                float u = (px - x) / width, v = (py - y) / height;
                // Blends top-left with top-right and bottom-left with bottom-right by u, then the
                // two results by v.
                float[] color = mix(mix(colors[0], colors[1], u), mix(colors[3], colors[2], u), v);
                GL11.glColor4f(color[0], color[1], color[2], color[3]);
                if (textured) GL11.glTexCoord2f(u, v);
                GL11.glVertex2f(px, py);
            }
        }
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glColor4f(1, 1, 1, 1);
    }

    /** RGBA part way from one colour to another, t from 0 to 1. */
    private static float[] mix(float[] from, float[] to, float t) {
        float[] mixed = new float[4];
        for (int i = 0; i < 4; i++) mixed[i] = from[i] + (to[i] - from[i]) * t;
        return mixed;
    }
}
