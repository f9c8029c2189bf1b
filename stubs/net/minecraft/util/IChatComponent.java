// Stand-in for Minecraft 1.8.9's chat component.
package net.minecraft.util;

public interface IChatComponent {
    ChatStyle getChatStyle();

    String getUnformattedText();
}
