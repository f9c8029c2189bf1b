/*
 * Persists the chosen general theme and accent theme in the Java Preferences user node for this
 * package, and after each save mirrors every key of that node into theme.json in the working
 * directory as a pretty-printed map. Loading reads only from Preferences; the file is written
 * here, never read.
 */
package gg.ixletor.api.settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.themes.GeneralTheme;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class UserSettings {
    private static final String PREFERENCE_FILE = "theme.json";
    private static final String PREFERENCE_THEME_TYPE = "theme_type";
    private static final String PREFERENCE_ACCENT_THEME = "accent_theme";

    private static Preferences prefs = Preferences.userNodeForPackage(UserSettings.class);

    public static void saveThemeType(GeneralTheme themeType) {
        prefs.put(PREFERENCE_THEME_TYPE, themeType.toString());
        savePreferencesToFile();
    }

    public static GeneralTheme loadThemeType() {
        // Stored as the constant's name, since GeneralTheme keeps the default toString; unset
        // gives null, and a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        String themeTypeStr = prefs.get(PREFERENCE_THEME_TYPE, null);
        return themeTypeStr != null ? GeneralTheme.valueOf(themeTypeStr) : null;
    }

    public static void saveAccentTheme(AccentTheme accentTheme) {
        if (accentTheme == null) {
            return; // do nothing if no theme is provided
        }
        String json = accentTheme.toJson();
        // Gson writes an enum as its quoted constant name, such as "ROSE_GARDEN", so only the name
        // is stored and the colours come back from the enum itself.
        prefs.put(PREFERENCE_ACCENT_THEME, json);
        savePreferencesToFile();
    }

    public static AccentTheme loadAccentTheme() {
        String json = prefs.get(PREFERENCE_ACCENT_THEME, null);
        // With nothing stored the default is CANDY_CRUSH, unlike loadThemeType, which returns
        // null.
        return json != null ? AccentTheme.fromJson(json) : AccentTheme.CANDY_CRUSH;
    }

    private static void savePreferencesToFile() {
        HashMap<String, String> preferences = new HashMap<>();
        try {
            // Failures are printed and dropped, so the Preferences entry just written stays even
            // when the file is not updated.
            for (String key : prefs.keys()) preferences.put(key, prefs.get(key, null));
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String json = gson.toJson(preferences);
            Files.write(Paths.get(PREFERENCE_FILE), json.getBytes());
        } catch (IOException | BackingStoreException e) {
            e.printStackTrace();
        }
    }
}
