package gg.ixletor.api.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;

import org.lwjgl.input.Mouse;

public class ScrollHelper {
    private float step = 0, real = 0, scroll = 0, elementsHeight = 0, maxScroll = 0, speed = 300;
    private boolean wheelEnabled = true;

    public float getScroll() {
        int wheel = Mouse.getDWheel();
        int elementsHeightC = 50;

        // Frame time in seconds, so easing per second stays roughly the same at any frame rate.
        // The frame rate reads 0 during the first second, so it counts as at least 1.
        float delta = 1f / Math.max(1, Minecraft.getDebugFPS());

        if (wheelEnabled) {
            // A wheel delta of 120 moves the target by one step; the wheel is ignored while
            // wheelEnabled is false.
            real += (float) wheel / 120f * step;
        }

        float divider = (delta * 2f * Math.min(speed, elementsHeight));

        // Closes a share of the gap each frame: gap 100, speed 300, 60 FPS gives divider 10 and a
        // move of 100 / 50 * 10 = 20.
        if (scroll > real) scroll -= (scroll - real) / (float) (elementsHeightC) * divider;
        if (scroll < real) scroll += (real - scroll) / (float) (elementsHeightC) * divider;

        // Target stays in [0, elementsHeight - maxScroll], and is 0 when the content fits.
        real = MathHelper.clamp_float(real, 0, elementsHeight > maxScroll ? (elementsHeight - maxScroll) : 0);
        // Round the target position down to two decimal places
        real = (int) (real * 100.0f) / 100.0f;

        return scroll;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public void setElementsHeight(float elementsHeight) {
        this.elementsHeight = elementsHeight;
    }

    public void setMaxScroll(float maxScroll) {
        this.maxScroll = maxScroll;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setWheelEnabled(boolean wheelEnabled) {
        this.wheelEnabled = wheelEnabled;
    }
}
