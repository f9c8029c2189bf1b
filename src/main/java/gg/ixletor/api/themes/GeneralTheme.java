/*
 * Two base themes with one primary colour each, near-black (28,28,28) for DARK and near-white
 * (239,239,239) for LIGHT.
 */
package gg.ixletor.api.themes;

import java.awt.Color;

public enum GeneralTheme {
    DARK(new Color(28,28,28)),
    LIGHT(new Color(239, 239, 239));


    /**
     * Public and not final, so assigning it changes that constant's colour for every user.
     */
    public Color primaryColor;

    GeneralTheme(Color primaryColor) {
        this.primaryColor = primaryColor;
    }

    public Color getPrimaryColor() {
        return primaryColor;
    }
}
