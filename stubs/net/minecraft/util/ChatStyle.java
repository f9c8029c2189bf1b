// Stand-in for Minecraft 1.8.9's chat style: what hovering and clicking a message do.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;

public class ChatStyle {
    private ClickEvent chatClickEvent;
    private HoverEvent chatHoverEvent;

    public ChatStyle setChatClickEvent(ClickEvent event) {
        chatClickEvent = event;
        return this;
    }

    public ChatStyle setChatHoverEvent(HoverEvent event) {
        chatHoverEvent = event;
        return this;
    }

    /**
     * No parent style to fall back on here, unlike Minecraft, so null means unset.
     */
    public ClickEvent getChatClickEvent() {
        return chatClickEvent;
    }

    public HoverEvent getChatHoverEvent() {
        return chatHoverEvent;
    }
}
