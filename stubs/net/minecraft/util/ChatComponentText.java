// Stand-in for Minecraft 1.8.9's plain text chat component.
package net.minecraft.util;

/**
 * No siblings or formatting here, unlike Minecraft.
 */
public class ChatComponentText implements IChatComponent {
    private final String text;
    private final ChatStyle style = new ChatStyle();

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public ChatStyle getChatStyle() {
        return style;
    }

    @Override
    public String getUnformattedText() {
        return text;
    }
}
