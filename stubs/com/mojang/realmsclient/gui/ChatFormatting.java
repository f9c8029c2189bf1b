// Stand-in for the chat colour codes that ship with Minecraft 1.8.9; each one's text is its code.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    /**
     * Only AQUA exists here; the game's enum holds every colour and style code.
     */
    AQUA('b');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
