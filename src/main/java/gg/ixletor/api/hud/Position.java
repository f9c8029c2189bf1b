/*
 * A mutable pair of integer coordinates; the public fields and the getters read the same values.
 */
package gg.ixletor.api.hud;

/**
 * Top-left corner of a HUD module's box; the HUD editor writes x and y while dragging.
 */
public class Position {
    public int x, y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
