/*
 * Builds one text line per active effect, sizes the box to the widest line, draws the background,
 * then stacks the lines top to bottom in the theme colour.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * One line per active potion effect: its name, level and time left.
 */
public class PotionHUD extends RenderModule {

    public PotionHUD() {
        super(new Position(20, 160), "PotionHUD", "Shows your active potion effects", null, Category.render, true);
    }

    @Override
    public void render() {
        render(0, 0);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        // Without a player there is nothing to list, so neither the size nor the background is
        // updated.
        if (mc.thePlayer == null) return;

        List<String> lines = new ArrayList<>();
        for (PotionEffect effect : mc.thePlayer.getActivePotionEffects()) {
            // The amplifier counts from zero, so amplifier 1 shows as level 2; the effect name is
            // shown as getEffectName returns it.
            lines.add(effect.getEffectName() + " " + (effect.getAmplifier() + 1) + "  " + Potion.getDurationString(effect));
        }
        if (lines.isEmpty()) lines.add("No Effects");

        // Row spacing comes from the vanilla font height plus 4, while the text itself is drawn
        // with fr.
        int lineHeight = mc.fontRendererObj.FONT_HEIGHT + 4;
        width = 0;
        for (String line : lines) width = Math.max(width, fr.getWidth(line) + 8);
        // Two lines at a line height of 13 give 2 × 13 + 6 = 32.
        height = lines.size() * lineHeight + 6;

        background();

        for (int i = 0; i < lines.size(); i++) {
            fr.drawString(lines.get(i), position.getX() + 4, position.getY() + 2.5F + i * lineHeight, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
        }
    }
}
