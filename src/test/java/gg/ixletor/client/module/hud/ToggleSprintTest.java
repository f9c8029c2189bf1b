/*
 * Drives the Toggle Sprint HUD module through game ticks with the sprint, sneak and forward keys
 * held in different mixes, and checks both its mode text and the player's sprint flag. tick sets
 * all three key states, runs exactly one tick and reads the module's text, so each assertion sees
 * the state after that one tick. releaseKeys puts the keys back up after every test because
 * KeyBinding's key state is static and would otherwise carry into the next test.
 */
package gg.ixletor.client.module.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ToggleSprintTest {
    private String tick(Minecraft mc, boolean sprintKey, boolean sneakKey, boolean forwardKey) {
        // Left Control, left Shift and W stand for the sprint, sneak and forward bindings in every
        // call.
        KeyBinding.setKeyBindState(Keyboard.KEY_LCONTROL, sprintKey);
        KeyBinding.setKeyBindState(Keyboard.KEY_LSHIFT, sneakKey);
        KeyBinding.setKeyBindState(Keyboard.KEY_W, forwardKey);
        mc.runTick();
        return ((ToggleSprint) TestGame.hud("Toggle Sprint")).text;
    }

    @AfterEach
    void releaseKeys() {
        for (int key : new int[] {Keyboard.KEY_LCONTROL, Keyboard.KEY_LSHIFT, Keyboard.KEY_W}) KeyBinding.setKeyBindState(key, false);
    }

    @Test
    void sprintFollowsTheSprintKeyThenSneakingThenForward() throws Exception {
        Minecraft mc = TestGame.game();
        assertEquals("Sprinting (Toggled)", tick(mc, false, false, true));
        assertTrue(mc.thePlayer.isSprinting());
        // Sneak beats the toggled sprint: with forward still held, sneaking stops the sprint.
        assertEquals("     Sneaking    ", tick(mc, false, true, true));
        assertFalse(mc.thePlayer.isSprinting());
        // Holding the sprint key itself gives the vanilla mode even while sneak is held.
        assertEquals("Sprinting (Vanilla) ", tick(mc, true, true, true));
        assertTrue(mc.thePlayer.isSprinting());
        assertEquals("Standing (No Key Held)", tick(mc, false, false, false));
        assertFalse(mc.thePlayer.isSprinting());

        // Forward held against a wall still counts as standing; the flag is cleared afterwards so
        // later ticks move freely.
        mc.thePlayer.isCollidedHorizontally = true;
        assertEquals("Standing (No Key Held)", tick(mc, false, false, true));
        mc.thePlayer.isCollidedHorizontally = false;
    }

    @Test
    void itsBoxFitsTheModeText() throws Exception {
        Minecraft mc = TestGame.game();
        ToggleSprint sprint = (ToggleSprint) TestGame.hud("Toggle Sprint");
        tick(mc, false, false, false);
        sprint.render();
        int standing = sprint.width;
        tick(mc, false, false, true);
        sprint.render();
        // The box is the text width plus 8, and the standing text is the wider one, so the box
        // must shrink when the mode changes.
        assertEquals(mc.fontRendererObj.getStringWidth("Sprinting (Toggled)") + 8, sprint.width);
        assertTrue(standing > sprint.width);
    }
}
