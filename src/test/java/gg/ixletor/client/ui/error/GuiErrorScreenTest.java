/*
 * Draws the error screen with a title and a cause, then counts pixels of the exact text colours
 * along one row of each, to check that the red title and the white cause both cross the screen's
 * vertical centre line.
 */
package gg.ixletor.client.ui.error;

import static gg.ixletor.TestGame.HEIGHT;
import static gg.ixletor.TestGame.WIDTH;
import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class GuiErrorScreenTest {
    /**
     * Counts pixels in [fromX, toX) on row y that equal color exactly, so blended edge pixels
     * never count.
     */
    private int count(int y, int fromX, int toX, Color color) {
        int found = 0;
        for (int x = fromX; x < toX; x++) if (pixel(x, y).equals(color)) found++;
        return found;
    }

    @Test
    void titleAndCauseAreDrawnAcrossTheCentre() throws Exception {
        TestGame.game().displayGuiScreen(new GuiErrorScreen("Resource indexes failed to download!", "Connection refused"));
        TestGame.draw(0, 0);
        // Rows taken through the text: 16 below HEIGHT / 2 - 100 for the title and 6 below HEIGHT
        // / 2 - 50 for the cause.
        int title = HEIGHT / 2 - 100 + 16, cause = HEIGHT / 2 - 50 + 6;
        assertTrue(count(title, 0, 100, Color.RED) == 0, "the title starts on screen");
        assertTrue(count(title, WIDTH / 2 - 100, WIDTH / 2, Color.RED) > 0 && count(title, WIDTH / 2, WIDTH / 2 + 100, Color.RED) > 0);
        assertTrue(count(cause, WIDTH / 2 - 50, WIDTH / 2, Color.WHITE) > 0 && count(cause, WIDTH / 2, WIDTH / 2 + 50, Color.WHITE) > 0);
        TestGame.game().displayGuiScreen(null);
    }
}
