/*
 * Keeps the player sprinting while moving forward without holding the sprint key, and shows a
 * small box that names the current movement state. onTick chooses the state on each client tick
 * and writes it to text; render sizes the box from that text and centres the string in it.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.event.EventTarget;
import gg.ixletor.api.event.impl.ClientTickEvent;
import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import net.minecraft.client.Minecraft;

public class ToggleSprint extends RenderModule {

    public ToggleSprint() {
        super(new Position(50, 50), "Toggle Sprint", "Toggles your sprinting status", null, Category.player, true);
    }

    /**
     * Shown until the first tick that has a player replaces it.
     */
    String text = "\"[Standing (No Key Held)]\"";

    /**
     * render(int, int) does not use the mouse coordinates, so 0, 0 is passed.
     */
    public void render() {
        render(0, 0);
    }

    @EventTarget

    public void onTick(ClientTickEvent e) {

        // The order of checks sets the priority: holding the sprint key wins, then sneaking stops
        // the sprint, then moving forward while not using an item and not pushing against a wall
        // turns sprint on; in any other case sprint is turned off.
        if (mc.thePlayer != null) {

            if (mc.gameSettings.keyBindSprint.isKeyDown()) {
                text = "Sprinting (Vanilla) ";
                mc.thePlayer.setSprinting(true);
            } else if (mc.thePlayer.isSneaking()) {
                // The padding spaces widen the box, because render sizes it from this text.
                text = "     Sneaking    ";
                mc.thePlayer.setSprinting(false);
            } else if (mc.gameSettings.keyBindForward.isKeyDown() && (!mc.thePlayer.isUsingItem() && !mc.thePlayer.isSneaking() && !mc.thePlayer.isCollidedHorizontally)) {
                if (mc.gameSettings.keyBindForward.isKeyDown() && (!mc.thePlayer.isUsingItem() && !mc.thePlayer.isSneaking() && !mc.thePlayer.isCollidedHorizontally)) {
                    text = "Sprinting (Toggled)";
                    mc.thePlayer.setSprinting(true);
                } else if (mc.thePlayer.isSneaking()) {
                    text = "     Sneaking    ";
                    mc.thePlayer.setSprinting(false);
                } else if (mc.gameSettings.keyBindSprint.isKeyDown()) {
                    text = "Sprinting (Vanilla) ";
                } else {
                    text = "Sprinting (Toggled)";
                    mc.thePlayer.setSprinting(true);
                }
            } else {

                text = "Standing (No Key Held)";
                mc.thePlayer.setSprinting(false);

            }
        }
    }

    @Override
    public void render(int mouseX, int mouseY) {

        // The width is measured with the vanilla font, but the text is drawn with fontRendererS
        // and centred in that width. For example, a 100-pixel box and an 80-pixel string put the
        // text 10 pixels in from the left.
        width = Minecraft.getMinecraft().fontRendererObj.getStringWidth(text) + 8;
        height = Minecraft.getMinecraft().fontRendererObj.FONT_HEIGHT + 10;

        background();

        Client.fontRendererS.drawString(text, position.getX() + (float) width / 2 - Client.fontRendererS.getWidth(text) / 2, position.getY() + 2, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());

    }


}
