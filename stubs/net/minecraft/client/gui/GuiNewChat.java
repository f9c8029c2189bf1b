// Stand-in for Minecraft 1.8.9's chat box: each message is printed to standard output with its
// hover text and click action.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;
import net.minecraft.util.IChatComponent;

public class GuiNewChat extends Gui {
    public GuiNewChat(Minecraft mc) {}

    /**
     * This stub only prints to standard output; Minecraft shows the message in the chat box.
     */
    public void printChatMessage(IChatComponent message) {
        HoverEvent hover = message.getChatStyle().getChatHoverEvent();
        ClickEvent click = message.getChatStyle().getChatClickEvent();
        System.out.println("[CHAT] " + message.getUnformattedText()
                + (hover == null ? "" : "\n[CHAT] hover: " + hover.getValue().getUnformattedText())
                + (click == null ? "" : "\n[CHAT] click " + click.getAction() + ": " + click.getValue()));
    }
}
