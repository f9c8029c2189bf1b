// Stand-in for Minecraft 1.8.9's chat click action; COPY_TEXT is one the game this code was made
// for added.
package net.minecraft.event;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public enum Action {
        /**
         * Minecraft also has file, command, suggestion and page-change actions.
         */
        OPEN_URL, COPY_TEXT
    }
}
