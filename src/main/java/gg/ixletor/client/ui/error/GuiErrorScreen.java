/*
 * Shows a full-screen error message: a red title with a white cause line below it, both given to
 * the constructor, over the standard darkened screen background.
 */
package gg.ixletor.client.ui.error;

import gg.ixletor.client.core.Client;

import java.awt.Color;

import net.minecraft.client.gui.GuiScreen;

public class GuiErrorScreen extends GuiScreen {
    private String cause, title;

    /**
     * The arguments are given as title and then cause, the reverse of the order in which the
     * fields are declared.
     */
    public GuiErrorScreen(String title, String cause){
        this.cause = cause;
        this.title = title;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks){
        super.drawScreen(mouseX, mouseY, partialTicks);
        // Called after `super.drawScreen`, so this background is painted over anything the parent
        // drew, and the text goes on top of it.
        drawWorldBackground(50);
        // Each line is centred on the screen. The title sits 50 px above the cause.
        Client.fontRendererN.drawString(title, width / 2 - Client.fontRendererN.getWidth(title) / 2, height / 2 - 100, Color.RED.getRGB());
        Client.fontRendererS.drawString(cause, width / 2 - Client.fontRendererS.getWidth(cause) / 2, height / 2 - 50, Color.WHITE.getRGB());
    }
}
