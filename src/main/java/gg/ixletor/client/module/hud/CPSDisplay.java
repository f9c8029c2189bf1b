/*
 * Counts left and right mouse clicks per second by polling button state whenever the text is
 * built. Each poll compares the current state with the last seen state and, on a change to
 * pressed, stores a timestamp. The counters drop timestamps older than one second and return how
 * many remain. Rendering sizes a box around the resulting text and draws it centered.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class CPSDisplay extends RenderModule  {
    /**
     * Press timestamps in milliseconds, appended in time order and pruned by getLMB.
     */
    private ArrayList<Long> clicksLMB = new ArrayList<>();
    private ArrayList<Long> clicksRMB = new ArrayList<>();
    /**
     * Last polled left-button state, used to detect a change between calls.
     */
    private boolean wasPressedLMB;
    private long lastPressedLMB;
    private boolean wasPressedRMB;
    private long lastPressedRMB;

    public CPSDisplay() {
        super(new Position(50, 50), "CPS Display", "Shows your CPS (clicks per second)", null, Category.render, true);

    }

    public String getRenderText() {
        // Only changes seen between successive calls count, so a press and release that both fall
        // between two calls leave no entry.
        boolean pressedLMB = Mouse.isButtonDown(0);
        if (pressedLMB != wasPressedLMB) {
            lastPressedLMB = System.currentTimeMillis();
            wasPressedLMB = pressedLMB;
            // Only the change to pressed is counted, so holding the button down adds a single
            // entry.
            if (pressedLMB) {
                clicksLMB.add(lastPressedLMB);
            }
        }

        boolean pressedRMB = Mouse.isButtonDown(1);
        if (pressedRMB != wasPressedRMB) {
            lastPressedRMB = System.currentTimeMillis();
            wasPressedRMB = pressedRMB;
            if (pressedRMB) {
                clicksRMB.add(lastPressedRMB);
            }
        }

        return getLMB() + " | " + getRMB() + " CPS";
    }

    public int getLMB() {
        long time = System.currentTimeMillis();
        // A click counts while it is at most 1000 ms old; with clicks at 0, 400 and 900 and time
        // 1200, the click at 0 is removed and 2 is returned.
        clicksLMB.removeIf(click -> click + 1000L < time);
        return clicksLMB.size();
    }

    public int getRMB() {
        long time = System.currentTimeMillis();
        clicksRMB.removeIf(click -> click + 1000L < time);
        return clicksRMB.size();
    }


    @Override
    public void render() {
        render(0, 0);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        // getRenderText is called three times per frame, and each call polls the buttons; a later
        // call in the same frame normally sees no change.
        width = Minecraft.getMinecraft().fontRendererObj.getStringWidth(getRenderText()) + 8;
        height = Minecraft.getMinecraft().fontRendererObj.FONT_HEIGHT + 10;

        background();

        // The width is measured with the vanilla font but centering uses the client font, so the
        // text is centered within a box sized by the other renderer.
        Client.fontRendererS.drawString(getRenderText(), position.getX() + (width / 2F) - (Client.fontRendererS.getWidth(getRenderText()) / 2F),
                position.getY() + 2.5F, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
    }
}
