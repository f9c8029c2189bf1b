/*
 * Checks the theme settings through the user preferences node and theme.json. With the preferences
 * cleared, the accent defaults to CANDY_CRUSH and the theme type is null. Saving a null accent
 * after SILVER_MOON leaves SILVER_MOON in place. In the file, theme_type is a plain JSON string,
 * while accent_theme is a string that holds the quoted name, so its quotes appear escaped.
 */
package gg.ixletor.api.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.themes.GeneralTheme;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;

class UserSettingsTest {
    @Test
    void themesRoundTripCandyCrushIsTheDefaultAndANullAccentIsIgnored() throws Exception {
        Preferences.userNodeForPackage(UserSettings.class).clear();
        assertEquals(AccentTheme.CANDY_CRUSH, UserSettings.loadAccentTheme());
        assertNull(UserSettings.loadThemeType());

        UserSettings.saveAccentTheme(AccentTheme.SILVER_MOON);
        UserSettings.saveThemeType(GeneralTheme.LIGHT);
        UserSettings.saveAccentTheme(null);

        assertEquals(AccentTheme.SILVER_MOON, UserSettings.loadAccentTheme());
        assertEquals(GeneralTheme.LIGHT, UserSettings.loadThemeType());
        // Removing all whitespace makes the check independent of how the JSON is indented.
        String json = new String(Files.readAllBytes(Paths.get("theme.json")), "UTF-8").replaceAll("\\s", "");
        assertTrue(json.contains("\"theme_type\":\"LIGHT\"") && json.contains("\"accent_theme\":\"\\\"SILVER_MOON\\\"\""), json);
    }
}
