/*
 * Uses the loopback server's sample index of two packs. The repository parses the index once;
 * while the index answers 500, getPacks still returns the same cached list object, but init
 * fetches again and throws IOException. The downloader writes resourcepacks/pack_1.zip byte for
 * byte as served and reports "Already Exists" on a second download. Pack names are case-sensitive,
 * and an unknown name or id throws IllegalStateException. A failed zip download throws IOException
 * and leaves no pack behind.
 */
package gg.ixletor.api.resourcepack.download;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.resourcepack.Pack;
import gg.ixletor.client.core.Client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class PackRepositoryTest {
    @Test
    void theIndexIsParsedOnceAndThenServedFromTheCache() throws Exception {
        TestGame.game();
        PackRepository repository = new PackRepository();
        ArrayList<Pack> packs = repository.getPacks();
        assertEquals(2, packs.size());
        Pack first = packs.get(0);
        assertEquals("Blue Sky 16x", first.getName());
        assertEquals(1, first.packId);
        // Only the endings are checked, because the host in these URLs is the server's rewritten
        // address.
        assertTrue(first.getDownloadUrl().endsWith("/pack_1.zip") && first.getThumbnailUrl().endsWith("/thumb_1.png"));
        try {
            TestGame.failing.add("/packs.json");
            assertSame(packs, repository.getPacks());
            assertThrows(IOException.class, repository::init);
        } finally {
            // Cleared in finally so the failing path can't break later tests even when an assert
            // fails.
            TestGame.failing.clear();
        }
    }

    @Test
    void aPackDownloadsOnceAndUnknownPacksThrow() throws Exception {
        TestGame.game();
        // Earlier tests may have downloaded pack 1, so the folder is wiped to make it absent at
        // first.
        TestGame.deleteTree(new File("resourcepacks"));
        PackDownloader downloader = Client.packDownloader;
        assertFalse(downloader.checkPackExists(1));
        assertEquals("Downloaded", downloader.downloadPack("Blue Sky 16x"));
        assertTrue(downloader.checkPackExists(1));
        assertArrayEquals(Files.readAllBytes(Paths.get(System.getProperty("stubs.dir"), "packs", "pack_1.zip")), Files.readAllBytes(Paths.get("resourcepacks", "pack_1.zip")));
        assertEquals("Already Exists", downloader.downloadPack("Blue Sky 16x"));

        assertThrows(IllegalStateException.class, () -> downloader.downloadPack("blue sky 16x"));
        // The index lists ids 1 and 2 only.
        assertThrows(IllegalStateException.class, () -> downloader.checkPackExists(3));
        try {
            TestGame.failing.add("/pack_2.zip");
            assertThrows(IOException.class, () -> downloader.downloadPack("Forest 32x"));
            assertFalse(downloader.checkPackExists(2));
        } finally {
            TestGame.failing.clear();
        }
    }
}
