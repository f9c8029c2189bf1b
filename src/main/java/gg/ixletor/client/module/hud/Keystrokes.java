/*
 * A HUD module that sets its box size, draws the background, then draws four key cells on a
 * three-column grid. Each cell is a rounded square whose fill alpha shows whether the key is held,
 * with the key's name centred in the theme colour.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;

import java.awt.Color;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The four movement keys, forward on top and left, back, right below; a held key's box is filled.
 */
public class Keystrokes extends RenderModule {
    /**
     * Cell side and spacing in pixels; the box is 3 × 22 + 4 × 2 = 74 wide and 2 × 22 + 3 × 2 = 50
     * high.
     */
    private static final int KEY = 22, GAP = 2;

    public Keystrokes() {
        super(new Position(20, 100), "Keystrokes", "Shows your movement keys", null, Category.render, true);
    }

    @Override
    public void render() {
        // Both entry points draw the same thing, since the mouse position is not used.
        render(0, 0);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        width = KEY * 3 + GAP * 4;
        height = KEY * 2 + GAP * 3;

        background();

        drawKey(mc.gameSettings.keyBindForward, 1, 0);
        drawKey(mc.gameSettings.keyBindLeft, 0, 1);
        drawKey(mc.gameSettings.keyBindBack, 1, 1);
        drawKey(mc.gameSettings.keyBindRight, 2, 1);
    }

    private void drawKey(KeyBinding key, int column, int row) {
        // Cell origin from the grid position; column 2 starts at x + 2 + 2 × 24 = x + 50.
        float x = position.getX() + GAP + column * (KEY + GAP);
        float y = position.getY() + GAP + row * (KEY + GAP);
        // The name follows the current binding, so a rebound key shows its new name.
        String name = Keyboard.getKeyName(key.getKeyCode());

        // Held keys fill at alpha 200 and released keys at 50.
        RoundedUtils.drawRound(x, y, KEY, KEY, 4, new Color(255, 255, 255, key.isKeyDown() ? 200 : 50));
        fr.drawString(name, x + KEY / 2F - fr.getWidth(name) / 2F, y + KEY / 2F - fr.getHeight(name) / 2F, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
    }
}
