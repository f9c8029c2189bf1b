/*
 * Shows the client's current frame rate as "FPS n". The box is sized from the vanilla font's width
 * of that text plus 8 and its height plus 10, and the text is drawn centered with the client font.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import net.minecraft.client.Minecraft;

public class FPSDisplay extends RenderModule {

    public FPSDisplay() {
        super(new Position(50, 50), "FPS Display",
                "Shows your current FPS", null, Category.render, true);
    }

    @Override
    public void render() {
        render(0, 0);
    }

    @Override
    public void render(int mouseX, int mouseY) {

        // The frame rate is read three times in this method, each time through the same static
        // getter.
        width = Minecraft.getMinecraft().fontRendererObj.getStringWidth("FPS " + Minecraft.getDebugFPS()) + 8;
        height = Minecraft.getMinecraft().fontRendererObj.FONT_HEIGHT + 10;

        background();

        // Centering uses the client font's width while the box width comes from the vanilla font,
        // so the two may differ slightly.
        Client.fontRendererS.drawString("FPS " + Minecraft.getDebugFPS(), position.getX() + (width / 2F) - (Client.fontRendererS.getWidth("FPS " + Minecraft.getDebugFPS()) / 2F),
                position.getY() + 2.5F, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
    }
}
