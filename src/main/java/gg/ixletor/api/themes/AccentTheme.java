/*
 * Fixed set of named accent palettes, each giving a display name, the GeneralTheme it is tagged
 * with, and three colours read through getters. toJson and fromJson convert a constant to and from
 * the JSON form Gson uses for enums, the quoted constant name, which UserSettings keeps in
 * Preferences. Because only the name is saved, colours and display names can be edited freely, but
 * renaming or removing a constant leaves a saved value that no longer matches.
 */
package gg.ixletor.api.themes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.awt.Color;

public enum AccentTheme {
    /**
     * Each colour is a 0xRRGGBB int given to java.awt.Color, which makes it fully opaque; 0x00CC66
     * here is red 0, green 204, blue 102.
     */
    LUSH_MEADOW("Lush Meadow", GeneralTheme.DARK, new Color(0x00CC66), new Color(0x33FF99), new Color(0x99FF66)),
    COTTON_CANDY("Cotton Candy", GeneralTheme.DARK, new Color(0xFF9999), new Color(0xFFCCCC), new Color(0xFFCCFF)),
    MELLOW_YELLOW("Mellow Yellow", GeneralTheme.DARK, new Color(0xFFFFCC), new Color(0xFFFF99), new Color(0xFFCC99)),
    TROPICAL_BREEZE("Tropical Breeze", GeneralTheme.DARK, new Color(0x33CCFF), new Color(0x66FFFF), new Color(0xFFFF99)),
    PASTEL_PARADISE("Pastel Paradise", GeneralTheme.DARK, new Color(0xFFCCFF), new Color(0xCCFFCC), new Color(0xFFFFCC)),
    CANDY_CRUSH("Candy Crush", GeneralTheme.DARK, new Color(0xFF3399), new Color(0xFF99CC), new Color(0xFF66CC)),
    SUNNY_BEACH("Sunny Beach", GeneralTheme.DARK, new Color(0xFFCC00), new Color(0xFFFF66), new Color(0xFFFF99)),
    FRESH_BREEZE("Fresh Breeze", GeneralTheme.DARK, new Color(0x66CCFF), new Color(0x99CCFF), new Color(0xCCFFFF)),
    COZY_COMFORT("Cozy Comfort", GeneralTheme.DARK, new Color(0xFFCCCC), new Color(0xFF9999), new Color(0xFFFFCC)),
    SERENE_SPRING("Serene Spring", GeneralTheme.DARK, new Color(0x99FF99), new Color(0xCCFFCC), new Color(0xFFFFCC)),

    MYSTERIOUS_NIGHT("Mysterious Night", GeneralTheme.LIGHT, new Color(0x333333), new Color(0x666666), new Color(0x999999)),
    MOONLIT_OASIS("Moonlit Oasis", GeneralTheme.LIGHT, new Color(0x003333), new Color(0x006666), new Color(0x009999)),
    GALAXY_EXPEDITION("Galaxy Expedition", GeneralTheme.LIGHT, new Color(0x000066), new Color(0x000099), new Color(0x0000CC)),
    MIDNIGHT_SERENADE("Midnight Serenade", GeneralTheme.LIGHT, new Color(0x660066), new Color(0x990099), new Color(0xCC00CC)),
    STARLIT_NIGHT("Starlit Night", GeneralTheme.LIGHT, new Color(0x333366), new Color(0x666699), new Color(0x9999CC)),
    VIOLET_DREAMS("Violet Dreams", GeneralTheme.LIGHT, new Color(0x330033), new Color(0x660066), new Color(0x990099)),
    MYSTICAL_AURA("Mystical Aura", GeneralTheme.LIGHT, new Color(0x660000), new Color(0x990000), new Color(0xCC0000)),
    SHADOW_REALM("Shadow Realm", GeneralTheme.LIGHT, new Color(0x333300), new Color(0x666600), new Color(0x999900)),
    ECLIPSE_FALL("Eclipse Fall", GeneralTheme.LIGHT, new Color(0x663300), new Color(0x996600), new Color(0xCC9900)),
    /**
     * Palettes may share colours: VIOLET_DREAMS and ENCHANTED_NIGHT differ only in the third, so
     * identity rests on the constant, not on its colours.
     */
    ENCHANTED_NIGHT("Enchanted Night", GeneralTheme.LIGHT, new Color(0x330033), new Color(0x660066), new Color(0xCC00CC)),


    /**
     * DARK and LIGHT constants are each declared in two separate runs, so values() does not group
     * them by kind; code wanting one kind must filter on getGeneralTheme().
     */
    AUTUMN_GLOW("Autumn Glow", GeneralTheme.DARK, new Color(0xFF9933), new Color(0xFFCC66), new Color(0xCC6600)),
    FIERY_SUNSET("Fiery Sunset", GeneralTheme.DARK, new Color(0xFF3300), new Color(0xFF6600), new Color(0xFF9900)),
    CRIMSON_DELIGHT("Crimson Delight", GeneralTheme.DARK, new Color(0x990000), new Color(0xCC3300), new Color(0xFF6600)),

    WARM_AURORA("Warm Aurora", GeneralTheme.LIGHT, new Color(0xFF6600), new Color(0xFF9933), new Color(0xFFCC33)),
    AQUA_TWILIGHT("Aqua Twilight", GeneralTheme.LIGHT, new Color(0x009999), new Color(0x00CCCC), new Color(0x33CCCC)),
    ELEGANT_EVENING("Elegant Evening", GeneralTheme.LIGHT, new Color(0x660066), new Color(0x993399), new Color(0xCC99CC)),
    SILVER_MOON("Silver Moon", GeneralTheme.LIGHT, new Color(0x333333), new Color(0x666666), new Color(0xCCCCCC)),
    GOLDEN_EMBER("Golden Ember", GeneralTheme.LIGHT, new Color(0xCC6600), new Color(0xFF9933), new Color(0xFFCC33)),
    SAPPHIRE_NIGHTS("Sapphire Nights", GeneralTheme.LIGHT, new Color(0x000066), new Color(0x003399), new Color(0x0066CC)),
    ROSE_GARDEN("Rose Garden", GeneralTheme.LIGHT, new Color(0xFF0066), new Color(0xFF6699), new Color(0xFF99CC));



    /**
     * Public as a field and also returned by getDisplayName; it is the human-readable label,
     * distinct from the constant name that persistence uses.
     */
    public final String displayName;
    private final GeneralTheme themeType;
    private final Color firstColor;
    private final Color secondColor;
    private final Color thirdColor;

    AccentTheme(String displayName, GeneralTheme themeType, Color firstColor, Color secondColor, Color thirdColor) {
        this.displayName = displayName;
        this.themeType = themeType;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }

    /**
     * Builds a new Gson on each call; pretty printing has no effect because the output is a single
     * JSON string, for example "CANDY_CRUSH" including its quotes.
     */
    public String toJson() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(this);
    }

    /**
     * Expects the quoted-name form that toJson produces; no colour is read from the JSON, since
     * Gson resolves the text to the existing constant.
     */
    public static AccentTheme fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, AccentTheme.class);
    }

    public String getDisplayName() {
        return displayName;
    }

    public GeneralTheme getGeneralTheme() {
        return themeType;
    }

    /**
     * The colours are returned as the Color instances held by the constant; Color has no setters,
     * so callers cannot change them.
     */
    public Color getFirstColor() {
        return firstColor;
    }

    public Color getSecondColor() {
        return secondColor;
    }

    public Color getThirdColor() {
        return thirdColor;
    }
}
