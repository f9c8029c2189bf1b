// Stand-in for Minecraft 1.8.9's chat hover action.
package net.minecraft.event;

import net.minecraft.util.IChatComponent;

public class HoverEvent {
    private final Action action;
    private final IChatComponent value;

    public HoverEvent(Action action, IChatComponent value) {
        this.action = action;
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public IChatComponent getValue() {
        return value;
    }

    public enum Action {
        /**
         * Minecraft also has achievement, item and entity hover actions.
         */
        SHOW_TEXT
    }
}
