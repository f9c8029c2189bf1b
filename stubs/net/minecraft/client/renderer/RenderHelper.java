// Stand-in for Minecraft 1.8.9's RenderHelper: its lighting only shades 3D items, which the
// stand-in never draws, so both calls do nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void enableGUIStandardItemLighting() {}

    public static void disableStandardItemLighting() {}
}
