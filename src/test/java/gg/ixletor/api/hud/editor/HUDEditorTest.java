/*
 * Drives the HUD editor directly through mouseClicked and mouseReleased, then draws and reads
 * pixels to see the result. The clock is moved to 300, 300, so a click at 305, 305 lands 5 pixels
 * inside its corner. The drag is applied while drawing: the module follows the mouse position
 * passed to draw, keeping the offset of the press, until release. Middle clicks toggle a module on
 * and off, and the editor's top buttons open the mod and theme screens.
 */
package gg.ixletor.api.hud.editor;

import static gg.ixletor.TestGame.HEIGHT;
import static gg.ixletor.TestGame.WIDTH;
import static gg.ixletor.TestGame.draw;
import static gg.ixletor.TestGame.drawnAt;
import static gg.ixletor.TestGame.open;
import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Module;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.clickgui.ClickGUI;
import gg.ixletor.client.ui.themes.ThemeGUI;

import java.awt.Color;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class HUDEditorTest {
    /** The clock, moved to 300, 300 where no other module is. */
    private RenderModule clock(boolean enabled) {
        return TestGame.hud("Clock", 300, 300, enabled);
    }

    @Test
    void dragMovesAModuleAndReleaseDropsIt() throws Exception {
        TestGame.game();
        // The clock is disabled, yet the loop below expects every HUD module, disabled ones
        // included, to be previewed at its left edge halfway down.
        RenderModule clock = clock(false);
        HUDEditor editor = open(new HUDEditor());
        for (Module module : Client.modManager.getMods()) {
            if (module instanceof RenderModule) {
                RenderModule hud = (RenderModule) module;
                assertTrue(drawnAt(hud.position.getX() + 1, hud.position.getY() + hud.height / 2), "previewed: " + hud.getName());
            }
        }

        editor.mouseClicked(305, 305, 0);
        // Pressed 5 right and 5 below the clock's corner, so drawing with the mouse at 405, 205
        // puts the corner at 405-5 = 400 and 205-5 = 200.
        draw(405, 205);
        assertEquals(400, clock.position.getX());
        assertEquals(200, clock.position.getY());
        // While dragging, a coordinate box is drawn 12 pixels right of and 25 pixels below the
        // module's lower right corner.
        assertTrue(drawnAt(400 + clock.width + 12, 200 + clock.height + 25), "X/Y box while dragging");

        editor.mouseReleased(405, 205, 0);
        // After release, moving the mouse elsewhere moves nothing and the coordinate box is gone.
        draw(100, 420);
        assertEquals(400, clock.position.getX());
        assertFalse(drawnAt(400 + clock.width + 12, 200 + clock.height + 25));
    }

    /** The outline runs 3 pixels left of the clock at x 300. */
    private boolean outlined() {
        // Accepting either of two columns allows for one pixel of difference in where the outline
        // line lands.
        return pixel(296, 305).equals(Color.WHITE) || pixel(297, 305).equals(Color.WHITE);
    }

    @Test
    void hoverOutlinesAModuleAndMiddleClickTogglesIt() throws Exception {
        TestGame.game();
        RenderModule clock = clock(true);
        HUDEditor editor = open(new HUDEditor());
        // open draws with the mouse at 0, 0, away from the clock, so there is no outline yet.
        assertFalse(outlined());
        draw(305, 305);
        assertTrue(outlined());

        // Button 2 is the middle button. Two click-and-release pairs toggle the clock off and back
        // on, so later tests find it enabled.
        editor.mouseClicked(305, 305, 2);
        editor.mouseReleased(305, 305, 2);
        assertFalse(clock.isEnabled());
        editor.mouseClicked(305, 305, 2);
        editor.mouseReleased(305, 305, 2);
        assertTrue(clock.isEnabled());
    }

    @Test
    void modsAndThemesButtonsOpenTheirScreensAndClosingRemovesTheShader() throws Exception {
        Minecraft mc = TestGame.game();
        // The buttons sit at the screen's center x, 90 and 65 pixels above its center y. Each
        // click comes from a fresh editor, since the first click leaves the editor for ClickGUI.
        open(new HUDEditor()).mouseClicked(WIDTH / 2, HEIGHT / 2 - 90, 0);
        assertTrue(mc.currentScreen instanceof ClickGUI);
        open(new HUDEditor()).mouseClicked(WIDTH / 2, HEIGHT / 2 - 65, 0);
        assertTrue(mc.currentScreen instanceof ThemeGUI);

        open(new HUDEditor());
        // A shader is turned on while the editor is open, so closing the screen must be what turns
        // it off.
        mc.entityRenderer.activateNextShader();
        mc.displayGuiScreen(null);
        assertFalse(mc.entityRenderer.isShaderActive());
    }
}
