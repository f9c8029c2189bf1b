/*
 * Sends real wheel notches to the window through Robot and then samples getScroll over and over.
 * Each call eases the value a step toward the target, which is the notches times the step, kept
 * between 0 and the maximum scroll. Two notches up at step 50 aim at 100. Five more would aim at
 * 350 but stop at 100, and nine down aim at 100 - 450, which stops at 0.
 */
package gg.ixletor.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class ScrollHelperTest {
    private float wheel(ScrollHelper helper, int notchesUp) throws Exception {
        // A positive Robot wheel amount scrolls down, toward the user, so it is negated to make a
        // positive notchesUp scroll up.
        TestGame.robot(400, 240).mouseWheel(-notchesUp);
        TestGame.settle();
        return helper.getScroll();
    }

    @Test
    void scrollEasesTowardTheWheelsTargetAndStaysWithinBounds() throws Exception {
        Minecraft mc = TestGame.game();
        // No screen is open, so the game loop runs ordinary frames while the rate is measured.
        mc.displayGuiScreen(null);
        // Below about 8 frames a second each step overshoots, so the test waits for a steady rate.
        assertTrue(TestGame.frames(() -> Minecraft.getDebugFPS() >= 20));
        ScrollHelper helper = new ScrollHelper();
        helper.setStep(50);
        helper.setElementsHeight(200);
        helper.setMaxScroll(100);
        assertEquals(0, helper.getScroll());

        float first = wheel(helper, 2);
        // Read right after the wheel, the value must be partway there, which shows the scroll
        // eases rather than jumping.
        assertTrue(first > 0 && first < 100, String.valueOf(first));
        float scroll = first;
        for (int i = 0; i < 500; i++) scroll = helper.getScroll();
        assertEquals(100, scroll, 0.5);

        wheel(helper, 5);
        for (int i = 0; i < 500; i++) scroll = helper.getScroll();
        assertEquals(100, scroll, 0.5);
        wheel(helper, -9);
        for (int i = 0; i < 500; i++) scroll = helper.getScroll();
        assertEquals(0, scroll, 0.5);
    }
}
