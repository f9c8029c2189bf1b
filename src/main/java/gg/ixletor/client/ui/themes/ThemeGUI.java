/*
 * Shows a theme picker screen. initGui builds one ThemeButton per AccentTheme value, stacked in a
 * column. drawScreen paints the panels, a clipped scrolling list of those buttons and a side bar
 * of icons. The shared scroll field is changed by the mouse wheel while drawing and passed to both
 * ThemeButton.draw and onAction, so hit tests follow the rows as they were last drawn. Clicking a
 * side icon opens another screen, and clicking a row applies that row's theme.
 */
package gg.ixletor.client.ui.themes;

import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.utils.DrawUtils;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.api.utils.ScrollHelper;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.clickgui.ClickGUI;
import gg.ixletor.client.ui.credits.CreditGUI;
import gg.ixletor.client.ui.packgui.PackGui;
import gg.ixletor.client.ui.themes.components.ThemeButton;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ThemeGUI extends GuiScreen {

    private ArrayList<ThemeButton> themeButtons = new ArrayList<>();

    /**
     * Vertical offset added to each row's y. Once drawScreen has run with at least one row, it
     * stays between -1555 and -7, so rows only ever move upward from their built positions.
     */
    public int scroll = 0;

    /**
     * Alpha of the highlight behind the brush icon. drawScreen raises it each frame up to 60, and
     * it starts at 0 for each new screen object.
     */
    int opacity;

    ScrollHelper scrollHelper = new ScrollHelper();

    @Override
    public void initGui() {
        super.initGui();

        // initGui runs again on resize; rebuild the buttons instead of stacking duplicates
        themeButtons.clear();

        int drawY = (height / 2) - 150;
        int drawX = (width / 2) - 180;

        int offsetY = 60;
        int offsetX = 0;

        // The multiplier starts at 1, so the first row sits 60 below the panel top (height/2 -
        // 90). Each following row is 60 lower, which leaves a gap of 10 between rows that are 50
        // high.
        int multiplier = 1;

        for(AccentTheme m : AccentTheme.values()) {

            themeButtons.add(new ThemeButton(m, drawX + offsetX, drawY + offsetY * multiplier));

            multiplier++;
        }

    }


    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);

        RoundedUtils.drawRound((width / 2) - 240, (height / 2) - 150, 30, 300, 10F, new Color(32, 45, 63));
        RoundedUtils.drawRound((width / 2) - 200, (height / 2) - 150, 30 * 15, 300, 10F, new Color(32, 45, 63));

        Client.fontRendererN.drawString("themes", (width / 2) - 180, (height / 2)  - 147, 16777215);

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // The bounds passed here span width/2 ± 250 and run from height/2 - 100 to height/2 + 150,
        // the same vertical band mouseClicked uses to gate row clicks.
        DrawUtils.scissorHelper((width / 2) - 250, (height / 2) - 100,
                (width / 2) - 250 + 500,
                ((height / 2) - 150) + 300);

        // getDWheel reports the wheel movement since its last call, so reading it once per frame
        // consumes it. A delta of -120 adds -15, which makes scroll more negative and moves the
        // rows up.
        scroll += Mouse.getDWheel() / 8;


        for(ThemeButton m : themeButtons) {

            // At the upper limit of -7, the first row is drawn at height/2 - 97, just below the
            // clip top at height/2 - 100.
            if(scroll > -7) scroll = -7;
            if(scroll < -1555) scroll = -1555;

            m.draw(mouseX, mouseY, scroll);
        }

        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        // The highlight sits on the brush icon's spot, marking this screen in the side bar. It
        // fades in over 12 frames, at 5 per frame up to 60.
        opacity += 5;

        if(opacity > 60) opacity = 60;




        RoundedUtils.drawRound((width / 2) - 236, (height / 2) -5, 21F, 21F, 4F, new Color(255, 255, 255, opacity));


        GL11.glPushMatrix();
        // Blending keeps the icons' transparency.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/modules.png"));
        Gui.drawModalRectWithCustomSizedTexture((width / 2) - 236, (height / 2) - 30, 0.0F, 0.0F, 21, 21, 21F, 21F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/brush.png"));
        Gui.drawModalRectWithCustomSizedTexture((width / 2) - 236, (height / 2) - 5, 0.0F, 0.0F, 21, 21, 21F, 21F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();


        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/logo.png"));
        Gui.drawModalRectWithCustomSizedTexture((width / 2) - 241, (height / 2) - 150, 0.0F, 0.0F, 32, 32, 32F, 32F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/png.png"));
        Gui.drawModalRectWithCustomSizedTexture((width / 2) - 236, (height / 2) + 25, 0.0F, 0.0F, 21, 21, 21F, 21F);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/Credit.png"));
        Gui.drawModalRectWithCustomSizedTexture((width / 2) - 236, (height / 2) + 55, 0.0F, 0.0F, 21, 21, 21F, 21F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);

        // The modules icon opens ClickGUI. This check counts x + 21 and y + 21 as inside, while
        // the Rectangle checks below do not.
        if (mouseX >= (width / 2) - 236 && mouseX <= (width / 2) - 236 + 21 && mouseY >= (height / 2) -30 && mouseY <= (height / 2) -30 + 21) {
            mc.displayGuiScreen(new ClickGUI());
        }

        if (new Rectangle((width / 2) - 236, (height / 2) + 25, 21, 21).contains(mouseX, mouseY)) {
            mc.displayGuiScreen(new PackGui());
        }

        if (new Rectangle((width / 2) - 236, (height / 2) + 55, 21, 21).contains(mouseX, mouseY)) {
            mc.displayGuiScreen(new CreditGUI());
        }



        // Uses the same scroll as drawing so the hit areas match the drawn rows; the mouse button
        // is not checked. Only clicks inside the clipped list reach the rows.
        for(ThemeButton m : themeButtons) {

            if (mouseY >= (height / 2) - 100 && mouseY < (height / 2) + 150) m.onAction(mouseX, mouseY, scroll);
        }


    }
}
