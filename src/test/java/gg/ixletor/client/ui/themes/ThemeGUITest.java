/*
 * Clicks theme rows and checks that the clicked row becomes the client's accent theme, that the
 * check mark moves to that row, and that a HUD module drawn afterwards uses the theme's first
 * colour.
 */
package gg.ixletor.client.ui.themes;

import static gg.ixletor.TestGame.draw;
import static gg.ixletor.TestGame.near;
import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.client.core.Client;

import java.awt.Color;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class ThemeGUITest {
    @Test
    void aClickOnARowSelectsItsThemeAndTheHudTakesItsColours() throws Exception {
        Minecraft mc = TestGame.game();
        ThemeGUI gui = TestGame.open(new ThemeGUI());
        // Rows are 60 pixels apart: y 160 is Lush Meadow and y 220 Cotton Candy; each swatch pixel
        // is at x 272, 8 below the click.
        gui.mouseClicked(400, 160, 0);
        assertEquals(AccentTheme.LUSH_MEADOW, Client.getAccentTheme());
        gui.mouseClicked(400, 220, 0);
        assertEquals(AccentTheme.COTTON_CANDY, Client.getAccentTheme());
        draw(0, 0);
        // The check mark (a blank placeholder) sits on the selected row's swatch only.
        assertEquals(Color.WHITE, pixel(272, 228));
        assertNotEquals(Color.WHITE, pixel(272, 168));

        mc.displayGuiScreen(null);
        // With the screen closed the HUD is drawn, and (301, 309) lies inside the Clock module's
        // box, where the accent colour should show.
        TestGame.hud("Clock", 300, 300, true);
        draw(0, 0);
        assertTrue(near(AccentTheme.COTTON_CANDY.getFirstColor(), pixel(301, 309)));
    }
}
