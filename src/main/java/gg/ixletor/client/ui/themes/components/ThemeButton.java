/*
 * Draws one selectable accent-theme row and applies that theme when the row is clicked. draw and
 * onAction test the same rectangle, shifted by the scroll value sc, so the caller must pass the
 * same sc to both.
 */
package gg.ixletor.client.ui.themes.components;

import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ThemeButton {

    AccentTheme theme;
    int x;
    public int y;
    int w, h,opacity, eOpacity;

    public ThemeButton(AccentTheme theme, int x, int y) {
        this.theme = theme;
        this.x = x;
        this.y = y;
        this.w = 410;
        this.h = 50;
    }

    public void draw(int mouseX, int mouseY, float sc) {

        // A hovered row brightens by 3 per frame up to 240, and other rows dim to 180. A new
        // button starts at opacity 0, so its first unhovered frame clamps straight to 180.
        if(mouseX >= x && mouseY >= y + sc && mouseX < x + w && mouseY < y + sc + h) {
            opacity += 3;

            if(opacity > 240) opacity = 240;
        } else {
            opacity -= 3;

            if(opacity < 180) opacity = 180;
        }

        RoundedUtils.drawRound(x, y + sc, w, h, 10F, new Color(20, 29, 40, opacity));


        Client.fontRendererD.drawString(theme.displayName, x + 60 - 2, y + 5 - 2 + 3 + 7 + sc, 16777215);




        // The third colour is passed for both last corners, so the 40x40 swatch blends three
        // colours.
        RoundedUtils.drawGradientRound(x + 5, y + sc + 5, 40, 40, 10F,
                theme.getFirstColor(), theme.getSecondColor(), theme.getThirdColor(), theme.getThirdColor());

        // Only the row matching the client's current accent shows the check. At x + 17 the
        // 16-pixel icon is centred on the swatch, since 5 + (40 - 16) / 2 = 17.
        if(Client.getAccentTheme().equals(theme)) {
            GL11.glPushMatrix();
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glEnable(GL11.GL_BLEND);
            Minecraft.getMinecraft().getTextureManager().bindTexture(new ResourceLocation("repel/ico/check.png"));
            Gui.drawModalRectWithCustomSizedTexture(x + 17, (int) (y + sc + 17), 0.0F, 0.0F, 16, 16, 16F, 16F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }
    }

    public void onAction(int mouseX, int mouseY, float sc) {
        // Same bounds as the hover test in draw, so a click selects exactly the row that appears
        // highlighted.
        if(mouseX >= x && mouseY >= y + sc && mouseX < x + w && mouseY < y + sc + h) {


            Client.setAccentTheme(theme);

        }
    }
}
