/*
 * Checks the credits screen by reading back drawn pixels: its credit row is shaded apart from the
 * panel, the row's image moves with the scroll, a click on the row leaves the screen open when no
 * browser is available, and the side icons lead to the theme, mod and pack screens.
 */
package gg.ixletor.client.ui.credits;

import static gg.ixletor.TestGame.HEIGHT;
import static gg.ixletor.TestGame.WIDTH;
import static gg.ixletor.TestGame.draw;
import static gg.ixletor.TestGame.near;
import static gg.ixletor.TestGame.open;
import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.client.ui.clickgui.ClickGUI;
import gg.ixletor.client.ui.packgui.PackGui;
import gg.ixletor.client.ui.themes.ThemeGUI;

import java.awt.Color;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class CreditGUITest {
    @Test
    void theCreditRowIsDrawnAndClickableAndTheSideIconsNavigate() throws Exception {
        Minecraft mc = TestGame.game();
        CreditGUI gui = open(new CreditGUI());
        assertNotEquals(pixel(600, 300), pixel(600, 170), "the row stands out from the panel");
        // At a scroll of -20 the image's white must show at WIDTH / 2 - 152, HEIGHT / 2 - 95.
        gui.scroll = -20;
        draw(0, 0);
        assertTrue(near(Color.WHITE, pixel(WIDTH / 2 - 152, HEIGHT / 2 - 95)), "the image scrolls with its row");
        // The click hands the URL to the system browser; there is none here, and the screen stays.
        gui.mouseClicked(600, 170, 0);
        assertTrue(mc.currentScreen == gui);

        open(new CreditGUI()).mouseClicked(WIDTH / 2 - 230, HEIGHT / 2, 0);
        assertTrue(mc.currentScreen instanceof ThemeGUI);
        // On this screen the mod menu icon sits 25 above the centre, with themes at the centre and
        // packs 30 below.
        open(new CreditGUI()).mouseClicked(WIDTH / 2 - 230, HEIGHT / 2 - 25, 0);
        assertTrue(mc.currentScreen instanceof ClickGUI);
        open(new CreditGUI()).mouseClicked(WIDTH / 2 - 230, HEIGHT / 2 + 30, 0);
        assertTrue(mc.currentScreen instanceof PackGui);
    }
}
