// Stand-in for Minecraft 1.8.9's GameSettings: gamma and the key bindings this project reads.
// MOD_POS and ItemInfo are the two bindings the game this code was made for added.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public float gammaSetting = 1F;
    public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W);
    public KeyBinding keyBindLeft = new KeyBinding("key.left", Keyboard.KEY_A);
    public KeyBinding keyBindBack = new KeyBinding("key.back", Keyboard.KEY_S);
    public KeyBinding keyBindRight = new KeyBinding("key.right", Keyboard.KEY_D);
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
    public KeyBinding keyBindSprint = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL);
    public KeyBinding MOD_POS = new KeyBinding("key.modpos", Keyboard.KEY_RSHIFT);
    public KeyBinding ItemInfo = new KeyBinding("key.iteminfo", Keyboard.KEY_I);
}
