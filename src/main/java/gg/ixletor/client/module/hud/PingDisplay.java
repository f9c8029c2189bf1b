/*
 * Shows network ping in a fixed-width box. The no-argument render looks up the local player's
 * tab-list entry by UUID and prints its response time, or 0 when there is no entry. The
 * two-argument render draws the constant text "-1 ms" instead. Both variants set the box size
 * before drawing the background.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

public class PingDisplay extends RenderModule {

    public PingDisplay() {
        super(new Position(368, 52), "Ping Display", "Shows your network ping", new ResourceLocation(""), Category.render, true);
    }

    /**
     * The width comes from "00000 ms" rather than the live value, so the box stays the same size
     * as the digits change, and values up to five digits fit.
     */
    public void setSizes() {
        width = Client.fontRendererS.getWidth("00000 ms");
        height = Minecraft.getMinecraft().fontRendererObj.FONT_HEIGHT + 10;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        super.render(mouseX, mouseY);
        setSizes();
        background();
        // Fixed text; this variant never queries the network handler.
        Client.fontRendererS.drawString("-1 ms", position.getX() + (width / 2f) - (Client.fontRendererS.getWidth("-1 ms") / 2f),
                position.getY() + 2.5f, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
    }

    @Override
    public void render() {
        super.render();
        setSizes();

        background();
        // Needs a non-null net handler and player; getPlayerInfo may return null, which the next
        // line handles.
        NetworkPlayerInfo networkPlayerInfo = Minecraft.getMinecraft().getNetHandler().getPlayerInfo(Minecraft.getMinecraft().thePlayer.getUniqueID());
        // With no entry the text is "0 ms"; otherwise, for example, a response time of 42 gives
        // "42 ms".
        String drawString = (networkPlayerInfo == null ? "0" : networkPlayerInfo.getResponseTime()) + " ms";

        Client.fontRendererS.drawString(drawString, position.getX() + (width / 2f) - (Client.fontRendererS.getWidth(drawString) / 2f),
                position.getY() + 2.5f, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
    }
}
