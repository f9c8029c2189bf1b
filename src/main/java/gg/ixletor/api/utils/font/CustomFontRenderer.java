/*
 * Builds a bitmap font. The constructor loads the font from the classpath and measures the advance
 * of each of 224 characters from space upward. bindSheet paints them white into a 16-column sheet,
 * uploaded as one texture on first use. drawString emits one tinted, textured quad per character.
 * getWidth sums the same advances, so it matches where drawString puts each next character.
 */
package gg.ixletor.api.utils.font;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws text in a TrueType font from the client's assets. The glyphs are rendered at the given
 * size and drawn at half of it, so size 20 gives text about 10 pixels high; widths and heights are
 * in those drawn pixels.
 */
public class CustomFontRenderer {
    /**
     * Characters 32 through 255, laid out in 16 columns and therefore 14 rows.
     */
    private static final int FIRST = 32, COUNT = 224, COLUMNS = 16;

    private final Font font;
    /**
     * Advance in sheet pixels, indexed by character code minus FIRST, halved when drawing and
     * measuring.
     */
    private final int[] advances = new int[COUNT];
    private final int cellWidth, cellHeight, ascent;
    private DynamicTexture texture;

    public CustomFontRenderer(ResourceLocation location, int size) {
        // Built from the location's domain and path; domain a with path fonts/x.ttf reads
        // /assets/a/fonts/x.ttf.
        String path = "/assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        try (InputStream in = CustomFontRenderer.class.getResourceAsStream(path)) {
            if (in == null) throw new IOException("Missing font " + path);
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont((float) size);
        } catch (IOException | FontFormatException e) {
            throw new IllegalStateException(e);
        }
        // A 1 by 1 image gives a Graphics2D with the same font and antialiasing as the sheet, used
        // here only for its metrics.
        FontMetrics metrics = graphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)).getFontMetrics();
        int widest = 0;
        for (int i = 0; i < COUNT; i++) {
            advances[i] = metrics.charWidth((char) (FIRST + i));
            widest = Math.max(widest, advances[i]);
        }
        // Every cell is as wide as the widest character plus 2, and bindSheet paints each glyph 1
        // pixel in from its cell's left edge.
        cellWidth = widest + 2;
        cellHeight = metrics.getHeight();
        ascent = metrics.getAscent();
    }

    private Graphics2D graphics(BufferedImage image) {
        Graphics2D g = image.createGraphics();
        g.setFont(font);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return g;
    }

    /**
     * The glyph sheet is made on the first draw, on the render thread that owns GL.
     */
    private void bindSheet() {
        if (texture == null) {
            // For example, cells 12 by 23 give a 192 by 322 sheet.
            BufferedImage sheet = new BufferedImage(COLUMNS * cellWidth, (COUNT / COLUMNS) * cellHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = graphics(sheet);
            g.setColor(Color.WHITE);
            for (int i = 0; i < COUNT; i++) {
                // Graphics2D takes y as the baseline, so adding ascent puts the glyph's top at the
                // top of its cell.
                g.drawString(String.valueOf((char) (FIRST + i)), (i % COLUMNS) * cellWidth + 1, (i / COLUMNS) * cellHeight + ascent);
            }
            g.dispose();
            texture = new DynamicTexture(sheet);
            GlStateManager.bindTexture(texture.getGlTextureId());
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        }
        // Bound on every call, since other drawing may have bound another texture in between.
        GlStateManager.bindTexture(texture.getGlTextureId());
    }

    /**
     * Draws text with its top-left corner at x, y. A colour without an alpha byte, such as
     * 0xffffff, draws opaque.
     */
    public void drawString(String text, float x, float y, int color) {
        // The unsigned shift keeps alpha in 0 to 255 even when the top bit is set.
        int alpha = color >>> 24;
        bindSheet();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0x80ff0000 draws red at 128/255, about half opacity.
        GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (alpha == 0 ? 255 : alpha) / 255F);
        float sheetWidth = COLUMNS * cellWidth, sheetHeight = (COUNT / COLUMNS) * cellHeight;
        GL11.glBegin(GL11.GL_QUADS);
        for (char c : text.toCharArray()) {
            int i = index(c);
            // For 'A', index 33 gives column 1 and row 2, so u is one sixteenth and v is two
            // fourteenths of the sheet.
            float u = (i % COLUMNS) * cellWidth / sheetWidth, v = (i / COLUMNS) * cellHeight / sheetHeight;
            float u2 = u + cellWidth / sheetWidth, v2 = v + cellHeight / sheetHeight;
            GL11.glTexCoord2f(u, v);
            // Each quad shows the whole cell at half size, while the pen below moves only by the
            // character's advance.
            GL11.glVertex2f(x, y);
            GL11.glTexCoord2f(u, v2);
            GL11.glVertex2f(x, y + cellHeight / 2F);
            GL11.glTexCoord2f(u2, v2);
            GL11.glVertex2f(x + cellWidth / 2F, y + cellHeight / 2F);
            GL11.glTexCoord2f(u2, v);
            GL11.glVertex2f(x + cellWidth / 2F, y);
            x += advances[i] / 2F;
        }
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
    }

    public int getWidth(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            width += advances[index(c)];
        }
        // Halved once after summing, so a total of 7 gives 3.
        return width / 2;
    }

    /**
     * Characters outside the sheet draw as '?'.
     */
    private static int index(char c) {
        // '?' minus FIRST is 31, the index of the question mark.
        return c < FIRST || c >= FIRST + COUNT ? '?' - FIRST : c - FIRST;
    }

    public int getHeight(String text) {
        // The text is ignored; every string reports half a cell height.
        return cellHeight / 2;
    }
}
