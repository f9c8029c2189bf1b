/*
 * Shows that module lookup is by exact, case-sensitive name: index 24, the last of the 25
 * registered modules, is PotionHUD. A lowercase name or a name that isn't registered throws
 * IllegalArgumentException.
 */
package gg.ixletor.api.module;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gg.ixletor.TestGame;
import gg.ixletor.client.core.Client;

import org.junit.jupiter.api.Test;

class ModuleManagerTest {
    @Test
    void lookupIsByExactNameAndAnUnknownNameThrows() throws Exception {
        TestGame.game();
        ModuleManager manager = Client.modManager;
        assertSame(manager.fullBright, manager.getModByName("Fullbright"));
        assertSame(manager.getMods().get(24), manager.getModByName("PotionHUD"));
        assertThrows(IllegalArgumentException.class, () -> manager.getModByName("fullbright"));
        assertThrows(IllegalArgumentException.class, () -> manager.getModByName("Zoom"));
    }
}
