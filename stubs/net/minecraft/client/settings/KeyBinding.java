// Stand-in for Minecraft 1.8.9's KeyBinding: the frame loop hands it key events by key code.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> hash = new HashMap<>();

    private final String keyDescription;
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    /**
     * No category argument here, unlike Minecraft's three-argument constructor.
     */
    public KeyBinding(String description, int keyCode) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        hash.put(keyCode, this);
    }

    /** Counts one press of the key; isPressed hands each out once. */
    public static void onTick(int keyCode) {
        KeyBinding binding = hash.get(keyCode);
        if (binding != null) binding.pressTime++;
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        KeyBinding binding = hash.get(keyCode);
        if (binding != null) binding.pressed = pressed;
    }

    public boolean isKeyDown() {
        return pressed;
    }

    public boolean isPressed() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
