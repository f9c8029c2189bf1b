// Stand-in for Minecraft 1.8.9's in-game overlay: the chat, and the client's HUD modules drawn where
// the game this code was made for draws them.
package net.minecraft.client.gui;

import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Module;
import gg.ixletor.client.core.Client;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
    private final GuiNewChat persistantChatGUI;

    public GuiIngame(Minecraft mc) {
        persistantChatGUI = new GuiNewChat(mc);
    }

    public GuiNewChat getChatGUI() {
        return persistantChatGUI;
    }

    /** Draws every enabled HUD module. */
    public void renderGameOverlay(float partialTicks) {
        // Chat and the hotbar are not drawn here, though the game's overlay draws both.
        for (Module module : Client.modManager.getMods()) {
            if (module instanceof RenderModule && module.isEnabled()) ((RenderModule) module).render();
        }
    }
}
