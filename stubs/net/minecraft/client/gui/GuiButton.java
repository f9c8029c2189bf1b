// Stand-in for Minecraft 1.8.9's GuiButton: a grey box with its label, lighter under the mouse.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int id, xPosition, yPosition, width, height;
    public String displayString;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        drawRect(xPosition, yPosition, xPosition + width, yPosition + height, mousePressed(mc, mouseX, mouseY) ? 0xFF8090C0 : 0xFF6F6F6F);
        FontRenderer font = mc.fontRendererObj;
        font.drawString(displayString, xPosition + (width - font.getStringWidth(displayString)) / 2, yPosition + (height - font.FONT_HEIGHT) / 2, 0xFFFFFFFF);
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        // The game's button also needs enabled and visible set to report a press; this one checks
        // only the bounds.
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }
}
