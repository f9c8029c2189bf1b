/*
 * Checks the resource pack screen against the served pack index: each row shows a thumbnail and a
 * state square, red for not installed and green for installed, and a click downloads the pack's
 * zip and unpacks it into resourcepacks. rowY mirrors the screen's row layout, and conditions that
 * only hold once loading finishes are polled with frames. The second test makes TestGame fail
 * chosen paths, to check that both a failed pack download and a failed index open GuiErrorScreen
 * with the matching title.
 */
package gg.ixletor.client.ui.packgui;

import static gg.ixletor.TestGame.HEIGHT;
import static gg.ixletor.TestGame.WIDTH;
import static gg.ixletor.TestGame.draw;
import static gg.ixletor.TestGame.frames;
import static gg.ixletor.TestGame.near;
import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.resourcepack.download.PackRepository;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.error.GuiErrorScreen;

import java.awt.Color;
import java.io.File;
import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class PackGuiTest {
    /** Each row's state square sits at its right end. */
    private static final int STATE_X = 642;

    /**
     * Deletes resourcepacks first so every pack starts as Not Installed, whatever an earlier test
     * left there.
     */
    private PackGui open() {
        TestGame.deleteTree(new File("resourcepacks"));
        return TestGame.open(new PackGui());
    }

    /**
     * Top of a row: rows are 60 pixels apart, the first 60 below HEIGHT / 2 - 150, all shifted by
     * the scroll; at scroll -7 row 0 starts at HEIGHT / 2 - 97.
     */
    private int rowY(PackGui gui, int row) {
        return HEIGHT / 2 - 150 + 60 * (row + 1) + gui.scroll;
    }

    /**
     * Reads the private title of the open GuiErrorScreen by reflection; Field.get throws if the
     * current screen is some other type.
     */
    private String title(Minecraft mc) throws Exception {
        Field title = GuiErrorScreen.class.getDeclaredField("title");
        title.setAccessible(true);
        return (String) title.get(mc.currentScreen);
    }

    @Test
    void everyPackShowsItsThumbnailAndStateAndAClickDownloadsAndUnzipsIt() throws Exception {
        Minecraft mc = TestGame.game();
        PackGui gui = open();
        assertEquals(-7, gui.scroll, "both rows fit, so the list starts at the top");
        assertTrue(near(Color.RED, pixel(STATE_X, rowY(gui, 0) + 25)), "Not Installed");
        assertTrue(near(Color.RED, pixel(STATE_X, rowY(gui, 1) + 25)));
        // Thumbnails arrive later, so frames are drawn until row 0 shows blue and row 1 green at x
        // 272.
        assertTrue(frames(() -> {
            draw(0, 0);
            return near(new Color(60, 120, 220), pixel(272, rowY(gui, 0) + 25)) && near(new Color(40, 160, 70), pixel(272, rowY(gui, 1) + 25));
        }), "thumbnails");

        gui.mouseClicked(300, rowY(gui, 0) + 10, 0);
        // Done once pack.mcmeta exists and the downloading_1 cache flag is back to false; the zip
        // stays beside the unpacked files.
        assertTrue(frames(() -> new File("resourcepacks/pack.mcmeta").exists() && Boolean.FALSE.equals(Client.cache.getCache().get("downloading_1"))));
        assertTrue(new File("resourcepacks/pack_1.zip").exists());
        assertTrue(new File("resourcepacks/assets/minecraft/textures/blocks/stone.png").exists());
        draw(0, 0);
        assertTrue(near(Color.GREEN, pixel(STATE_X, rowY(gui, 0) + 25)), "Installed");
        assertTrue(near(Color.RED, pixel(STATE_X, rowY(gui, 1) + 25)));

        // A resize runs initGui again: the rows are rebuilt at the new size, not added twice.
        Color leftOfRows = pixel(180, rowY(gui, 0) + 25);
        gui.setWorldAndResolution(mc, WIDTH - 200, HEIGHT);
        gui.setWorldAndResolution(mc, WIDTH, HEIGHT);
        draw(0, 0);
        assertEquals(leftOfRows, pixel(180, rowY(gui, 0) + 25));
    }

    @Test
    void aFailedDownloadOrIndexOpensTheErrorScreen() throws Exception {
        Minecraft mc = TestGame.game();
        PackRepository repository = Client.packRepository;
        try {
            // Requests for /pack_2.zip now fail, so the second row's click must end on the error
            // screen with downloading_2 set back to false.
            TestGame.failing.add("/pack_2.zip");
            PackGui gui = open();
            gui.mouseClicked(300, rowY(gui, 1) + 10, 0);
            assertTrue(frames(() -> mc.currentScreen instanceof GuiErrorScreen));
            assertEquals("Failed to download resource pack!", title(mc));
            assertEquals(false, Client.cache.getCache().get("downloading_2"));

            TestGame.failing.add("/packs.json");
            // A fresh PackRepository replaces the shared one while /packs.json fails, and the
            // index error then shows straight from displayGuiScreen without waiting for frames.
            Client.packRepository = new PackRepository();
            mc.displayGuiScreen(new PackGui());
            assertEquals("Resource indexes failed to download!", title(mc));
        } finally {
            // Runs even when an assertion fails, so later tests don't inherit the failing paths,
            // the swapped repository or the open screen.
            TestGame.failing.clear();
            Client.packRepository = repository;
            mc.displayGuiScreen(null);
        }
    }
}
