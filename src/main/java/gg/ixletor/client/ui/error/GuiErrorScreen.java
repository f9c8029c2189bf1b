package gg.ixletor.client.ui.error;

import gg.ixletor.client.core.Client;

import java.awt.Color;

import net.minecraft.client.gui.GuiScreen;

public class GuiErrorScreen extends GuiScreen {
    private String cause, title;

    public GuiErrorScreen(String title, String cause){
        this.cause = cause;
        this.title = title;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks){
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawWorldBackground(50);
        // x is the centre minus the full string width, so each line ends at the screen centre. The
        // title sits 50 px above the cause.
        Client.fontRendererN.drawString(title, width / 2 - Client.fontRendererN.getWidth(title), height / 2 - 100, Color.RED.getRGB());
        Client.fontRendererS.drawString(cause, width / 2 - Client.fontRendererS.getWidth(cause), height / 2 - 50, Color.WHITE.getRGB());
    }
}
