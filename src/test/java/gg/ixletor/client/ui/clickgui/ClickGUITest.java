/*
 * Exercises the mod menu: typing into its search narrows the module list whatever the case, a
 * click on a row toggles that module, the mouse wheel scrolls the rows, and the icons down the
 * left side switch to the theme, pack and credit screens. Each test opens a fresh ClickGUI through
 * TestGame.open and draws a frame before reading gui.modules or gui.scroll.
 */
package gg.ixletor.client.ui.clickgui;

import static gg.ixletor.TestGame.HEIGHT;
import static gg.ixletor.TestGame.WIDTH;
import static gg.ixletor.TestGame.draw;
import static gg.ixletor.TestGame.open;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.credits.CreditGUI;
import gg.ixletor.client.ui.packgui.PackGui;
import gg.ixletor.client.ui.themes.ThemeGUI;

import java.util.Collections;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ClickGUITest {
    @Test
    void typingFiltersByNameInAnyCaseAndAClickOnTheFullbrightRowTogglesIt() throws Exception {
        Minecraft mc = TestGame.game();
        ClickGUI gui = open(new ClickGUI());
        // With nothing typed all 25 modules are listed.
        assertEquals(25, gui.modules.size());
        for (char c : "fULL".toCharArray()) gui.keyTyped(c, 0);
        draw(0, 0);
        assertEquals(Collections.singletonList(Client.modManager.fullBright), gui.modules);

        Client.modManager.fullBright.setEnabled(true);
        // Fullbright is enabled first, so this click on its row turns it off: gamma is 1 and stays
        // 1 through the next tick.
        gui.mouseClicked(300, 160, 0);
        assertEquals(1F, mc.gameSettings.gammaSetting);
        mc.runTick();
        assertEquals(1F, mc.gameSettings.gammaSetting);
        // The second click turns it back on: gamma jumps to 400 at once and the next tick raises
        // it to 10000.
        gui.mouseClicked(300, 160, 0);
        assertEquals(400F, mc.gameSettings.gammaSetting);
        mc.runTick();
        assertEquals(10000F, mc.gameSettings.gammaSetting);

        // The clicks on the row took the focus from the search field; a click on it gives it back.
        gui.keyTyped('\b', Keyboard.KEY_BACK);
        draw(0, 0);
        // The backspace went to an unfocused field, so the filter still leaves one module.
        assertEquals(1, gui.modules.size());
        // This point falls on the search field and refocuses it; four backspaces then remove all
        // of "fULL" and the 25 rows return.
        gui.mouseClicked(WIDTH / 2 + 40, HEIGHT / 2 - 130, 0);
        for (int i = 0; i < 4; i++) gui.keyTyped('\b', Keyboard.KEY_BACK);
        draw(0, 0);
        assertEquals(25, gui.modules.size());
    }

    @Test
    void theWheelScrollsTheRows() throws Exception {
        TestGame.game();
        ClickGUI gui = open(new ClickGUI());
        // The list starts at a scroll of -7; one wheel step moves it 15 further, to -22.
        assertEquals(-7, gui.scroll);
        TestGame.robot(400, 240).mouseWheel(1);
        TestGame.settle();
        draw(0, 0);
        assertEquals(-22, gui.scroll);
    }

    @Test
    void sideIconsOpenThemesPacksAndCredits() throws Exception {
        Minecraft mc = TestGame.game();
        // The icons sit in a column at WIDTH / 2 - 230, 30 pixels apart: centre for themes, +30
        // for packs, +60 for credits. A new menu is opened for each click because each click
        // replaces the screen.
        open(new ClickGUI()).mouseClicked(WIDTH / 2 - 230, HEIGHT / 2, 0);
        assertTrue(mc.currentScreen instanceof ThemeGUI);
        open(new ClickGUI()).mouseClicked(WIDTH / 2 - 230, HEIGHT / 2 + 30, 0);
        assertTrue(mc.currentScreen instanceof PackGui);
        open(new ClickGUI()).mouseClicked(WIDTH / 2 - 230, HEIGHT / 2 + 60, 0);
        assertTrue(mc.currentScreen instanceof CreditGUI);
    }
}
