package gg.ixletor.client.ui.packgui;

import gg.ixletor.api.module.Module;
import gg.ixletor.api.resourcepack.Pack;
import gg.ixletor.api.utils.DrawUtils;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.api.utils.ScrollHelper;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.clickgui.ClickGUI;
import gg.ixletor.client.ui.credits.CreditGUI;
import gg.ixletor.client.ui.error.GuiErrorScreen;
import gg.ixletor.client.ui.packgui.components.PackButton;
import gg.ixletor.client.ui.themes.ThemeGUI;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Pack browser screen: a sidebar of icons that switch screens, and a scrolled list with one
 * PackButton per pack.
 */
public class PackGui extends GuiScreen {
    private ArrayList<PackButton> packButtons = new ArrayList<>();
    public String search = "";
    int opacity;

    // add a list of modules
    List<Module> modules = Client.modManager.getMods().stream().filter(entry -> (search == null || search.isEmpty())
            || entry.getName().toLowerCase().contains(search.toLowerCase())).collect(Collectors.toList());
    public int scroll = 0;
    ScrollHelper scrollHelper = new ScrollHelper();

    @Override
    public void initGui() {
        super.initGui();

        // initGui runs again on resize; rebuild the rows instead of stacking duplicates
        packButtons.clear();

        // Panel top-left reference. With offsetY 60 the first row sits 60 px below the panel top,
        // and rows are 60 apart while each is 50 tall, leaving a 10 px gap. Example: height 480
        // puts rows at y 150, 210 and 270.
        int drawY = height / 2 - 150;
        int drawX = width / 2 - 180;

        final int offsetY = 60;
        int multiplier = 1;

        try {
            for (Pack m : Client.packRepository.getPacks()) {
                packButtons.add(new PackButton(m, drawX, drawY + offsetY * multiplier));
                multiplier++;
            }
        } catch (IOException e) {
            // If the pack list cannot be fetched, the error screen replaces this one; rows added
            // before the failure stay in the list.
            mc.displayGuiScreen(new GuiErrorScreen("Resource indexes failed to download!", e.getLocalizedMessage()));
        }
    }
    @Override

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // draw the background
        super.drawScreen(mouseX, mouseY, partialTicks);
        RoundedUtils.drawRound(width / 2 - 240, height / 2 - 150, 30, 300, 10 , new Color(32, 45, 63));
        RoundedUtils.drawRound(width / 2 - 200, height / 2 - 150, 450, 300, 10, new Color(32, 45, 63));
        Client.fontRendererN.drawString("packs", width / 2 - 180, height / 2 - 147, 16777215);
        // draw the modules
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // Only the pack list is clipped. The test is switched off again before the sidebar is
        // drawn, so the icons are not cut.
        DrawUtils.scissorHelper(width / 2 - 250, height / 2 - 100, width / 2 -250+500, height / 2 - 150+300);
        // getDWheel returns the wheel movement since its last call, so it is read once per frame,
        // and dividing by 8 slows the scrolling. The same offset is passed to every row for both
        // drawing and clicking.
        scroll += Mouse.getDWheel() / 8;
        for (PackButton m : packButtons) {
            if (scroll > -7) {
                scroll = -7;
            }
            // The lowest scroll lifts the last row to 10 px above the panel bottom; when every
            // row fits, it stays at the top.
            if (scroll < Math.min(-7, packButtons.size() * -1 * 60 + 240)) {
                scroll = Math.min(-7, packButtons.size() * -1 * 60 + 240);
            }
            m.draw(mouseX, mouseY, scroll);
        }

        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        // draw images
        opacity += 5;
        // The highlight alpha fades in by 5 per frame and stops at 60, so it is fully shown after
        // 12 frames.
        if (opacity > 60) {
            opacity = 60;
        }
        // draw highlight behind the packs icon
        RoundedUtils.drawRound(width / 2 - 236, height / 2 + 25, 21, 21, 4, new Color(255, 255, 255, opacity));

        // draw logo at modules
        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/modules.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height / 2 - 30, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        // draw brush at themes
        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/brush.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height / 2 - 5, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        // draw client logo
        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/logo.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 241, height / 2 - 150, 0, 0, 32, 32, 32, 32);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        // draw icon at packs
        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/png.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height / 2 + 25, 0, 0, 21, 21, 21, 21);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/Credit.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height / 2 + 55, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();



    }



    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);

        // switch to the screen of the clicked sidebar icon
        if ((new Rectangle(width / 2 - 236, height / 2 - 5, 21, 21).contains(mouseX, mouseY))) {
            mc.displayGuiScreen(new ThemeGUI());
        }
        // This is the same 21 px square where drawScreen puts the modules icon, checked here with
        // inclusive edges.
        if (mouseX >= width / 2  -236 && mouseX <= width / 2 - 236 + 21 && mouseY >= height / 2 - 30 && mouseY <= height / 2 -30 + 21) {
            mc.displayGuiScreen(new ClickGUI());
        }
        if ((new Rectangle(width / 2 - 236, height / 2 + 25, 21, 21).contains(mouseX, mouseY))) {
            // A fresh PackGui rebuilds its rows from the pack repository in initGui.
            mc.displayGuiScreen(new PackGui());
        }
        if ((new Rectangle(width / 2 - 236, height / 2 + 55, 21, 21).contains(mouseX, mouseY))) {
            mc.displayGuiScreen(new CreditGUI());
        }

        // loop through all pack buttons and start a download on the clicked one
        for (PackButton m : packButtons) {
            // Rows test the click against their scrolled position, so this must be the same scroll
            // value that was used for drawing. Only clicks inside the clipped list reach the rows.
            if (mouseY >= height / 2 - 100 && mouseY < height / 2 + 150) m.onAction(mouseX, mouseY, scroll);
        }
    }
}
