/*
 * Checks the mod config round trip. Loading with no config.json gives an empty map; after changing
 * a module and saving, a fresh Config loads whole numbers back as Integer and enabled flags back
 * as Boolean. The size 9 * 3 fits three entries (x, y, enabled) for each of the nine HUD modules
 * that HudModulesTest counts.
 */
package gg.ixletor.api.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.client.core.Client;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void aFirstRunHasNothingAndSavedValuesComeBackAsIntegersAndBooleans() throws Exception {
        TestGame.game();
        // Earlier tests may have saved a config, for example through stopClient, so the file is
        // deleted to make this a first run.
        Files.deleteIfExists(Paths.get("config.json"));
        Config first = new Config();
        first.loadModConfig();
        assertTrue(first.config.isEmpty());

        // This changes the shared game's module, and saveModConfig writes the live module state,
        // so 77 must come back.
        TestGame.hud("Keystrokes").position.x = 77;
        new Config().saveModConfig();
        Config loaded = new Config();
        loaded.loadModConfig();

        assertEquals(Integer.valueOf(77), loaded.config.get("keystrokes_x"));
        assertEquals(Client.modManager.getModByName("PotionHUD").isEnabled(), loaded.config.get("potionhud_enabled"));
        assertEquals(9 * 3, loaded.config.size());
    }
}
