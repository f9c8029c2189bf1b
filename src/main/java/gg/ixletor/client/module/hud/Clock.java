/*
 * Shows the current local time formatted with the pattern hh:mm, a 12-hour clock with no AM/PM
 * marker. Each frame the box is sized to the text width plus 8 and the font height plus 10, and
 * the text is drawn centered.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.client.core.Client;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Clock extends RenderModule {
    private String format = "hh:mm";

    public Clock() {
        super( new Position(20, 20), "Clock", "Shows the current time", new ResourceLocation(""), Category.render, true);
    }

    @Override
    public void render() {
        render(0, 0);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        // The formatter is rebuilt each frame from the format field.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(this.format);

        // The time is read once so the measured width and the drawn text describe the same
        // instant.
        LocalDateTime now = LocalDateTime.now();
        width = Client.fontRendererS.getWidth(dtf.format(now)) + 8;
        height = Minecraft.getMinecraft().fontRendererObj.FONT_HEIGHT + 10;

        background();

        Client.fontRendererS.drawString(dtf.format(now), position.getX() + (width / 2F) - (Client.fontRendererS.getWidth(dtf.format(now)) / 2F),
                position.getY() + 2.5F, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
    }
}
