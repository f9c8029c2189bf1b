// Stand-in for Minecraft 1.8.9's GuiScreen: buttons, and LWJGL mouse and keyboard events handed
// to the screen's methods.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft mc;
    public int width, height;
    protected List<GuiButton> buttonList = new ArrayList<>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {}

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList) button.drawButton(mc, mouseX, mouseY);
    }

    /** Escape closes the screen. */
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) mc.displayGuiScreen(null);
    }

    /** A left click on a button performs its action. */
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(buttonList)) {
            // No click sound plays in this stub, unlike Minecraft.
            if (button.mousePressed(mc, mouseX, mouseY)) actionPerformed(button);
        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {}

    protected void actionPerformed(GuiButton button) throws IOException {}

    public void onGuiClosed() {}

    /** Darkens what lies behind the screen. */
    public void drawWorldBackground(int tint) {
        // Always a flat rectangle here; Minecraft draws a gradient over a loaded world and a dirt
        // texture without one.
        drawRect(0, 0, width, height, 0xC0101010);
    }

    public void handleInput() throws IOException {
        while (Mouse.next()) handleMouseInput();
        while (Keyboard.next()) handleKeyboardInput();
    }

    public void handleMouseInput() throws IOException {
        // Raw window pixels here; Minecraft scales the event position by the screen size over the
        // display size.
        int x = Mouse.getEventX(), y = height - Mouse.getEventY() - 1, button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            mouseClicked(x, y, button);
        } else if (button != -1) {
            mouseReleased(x, y, button);
        }
    }

    public void handleKeyboardInput() throws IOException {
        if (Keyboard.getEventKeyState()) keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }
}
