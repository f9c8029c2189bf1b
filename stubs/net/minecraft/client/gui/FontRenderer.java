// Stand-in for Minecraft 1.8.9's font: a 9-pixel system sans-serif font; each string drawn is kept
// as a texture.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;

public class FontRenderer {
    public int FONT_HEIGHT = 9;
    private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
    private final Map<String, DynamicTexture> strings = new HashMap<>();

    public int getStringWidth(String text) {
        // Formatting codes are measured as characters here; the game's width skips them.
        return metrics.stringWidth(text);
    }

    public int drawString(String text, int x, int y, int color) {
        if (text.isEmpty()) return x;
        DynamicTexture texture = strings.computeIfAbsent(text, s -> {
            BufferedImage image = new BufferedImage(getStringWidth(s), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setFont(font);
            g.setColor(Color.WHITE);
            g.drawString(s, 0, metrics.getAscent());
            return new DynamicTexture(image);
        });
        GlStateManager.bindTexture(texture.getGlTextureId());
        GlStateManager.enableBlend();
        // A zero alpha stays invisible here; the game's font makes colours with no alpha bits
        // opaque.
        GlStateManager.color((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        Gui.drawModalRectWithCustomSizedTexture(x, y - 1, 0, 0, getStringWidth(text), metrics.getHeight(), getStringWidth(text), metrics.getHeight());
        GlStateManager.color(1, 1, 1, 1);
        return x + getStringWidth(text);
    }
}
