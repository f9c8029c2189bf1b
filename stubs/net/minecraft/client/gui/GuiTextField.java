// Stand-in for Minecraft 1.8.9's GuiTextField: one line of typed text, focus and backspace.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final FontRenderer fontRendererInstance;
    public int xPosition, yPosition;
    private final int width;
    protected final int height;
    private String text = "";
    private boolean isFocused;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRendererInstance = fontRenderer;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public String getText() {
        return text;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public boolean isFocused() {
        return isFocused;
    }

    /** A click inside focuses the field; a click elsewhere takes the focus away. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        isFocused = mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;
    }

    /**
     * Only backspace at the end and appending work here; Minecraft also moves a cursor, selects,
     * copies, pastes and stops at a length limit.
     */
    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!isFocused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            text += typedChar;
        } else {
            return false;
        }
        return true;
    }

    public void drawTextBox() {
        drawRect(xPosition, yPosition, xPosition + width, yPosition + height, 0xFF000000);
        fontRendererInstance.drawString(text, xPosition + 4, yPosition + (height - 8) / 2, 0xFFE0E0E0);
    }
}
