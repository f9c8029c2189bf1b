/*
 * Full-screen menu that lists the client's modules, filtered by a search box, in a scrollable
 * clipped column, with a sidebar of icons that open the theme, pack and credits screens. On each
 * frame drawScreen rereads the search text, rebuilds the filtered module list with a new
 * ModuleButton for each match, and draws them shifted by the shared scroll value. mouseClicked
 * tests the same icon rectangles and list band used for drawing, and passes scroll to each button
 * so hit tests line up. initGui must run before any drawing because it creates the search field;
 * it also turns key repeat on, and onGuiClosed turns it off.
 */
package gg.ixletor.client.ui.clickgui;

import gg.ixletor.api.module.Module;
import gg.ixletor.api.utils.DrawUtils;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.api.utils.ScrollHelper;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.clickgui.components.ModuleButton;
import gg.ixletor.client.ui.clickgui.components.SearchField;
import gg.ixletor.client.ui.credits.CreditGUI;
import gg.ixletor.client.ui.packgui.PackGui;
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

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ClickGUI extends GuiScreen {

    private ArrayList<ModuleButton> moduleButtons = new ArrayList<>();

    public String search = "";
    SearchField searchField;

    /**
     * When the screen is built, search is empty, so this holds every module; drawScreen replaces
     * the list on each frame.
     */
    List<Module> modules = Client.modManager.getMods().stream().filter(entry -> search == null || search.isEmpty() || entry.getName().toLowerCase().contains(search.toLowerCase())).collect(Collectors.toList());

    /**
     * Vertical offset passed to every button. It is held between -1200 and -7 while drawing;
     * keyTyped sets it to 0, and the next frame pulls it back to -7.
     */
    public int scroll = 0;

    ScrollHelper scrollHelper = new ScrollHelper();

    @Override
    public void initGui() {
        super.initGui();
        Keyboard.enableRepeatEvents(true);
        // Focused from the start, so typing goes straight into the search.
        searchField = new SearchField(width / 2 + 35, height / 2 -134, 200, 20);
        searchField.setFocused(true);

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);

        search = searchField.getText();

        modules.clear();
        moduleButtons.clear();
        // Case-insensitive substring match on the module name; an empty search keeps every module.
        modules = Client.modManager.getMods().stream().filter(entry -> search == null || search.isEmpty() || entry.getName().toLowerCase().contains(search.toLowerCase())).collect(Collectors.toList());

        int drawY = height / 2 - 150;
        int drawX = width / 2 - 180;
        int offsetY = 60;
        int multiplier = 1;

        // Rows are 60 pixels apart and start one step down, so the first button sits at height / 2
        // - 90 before scroll is applied.
        for(Module m: modules) {
            moduleButtons.add(new ModuleButton(m, drawX, drawY + offsetY * multiplier));
            multiplier++;
        }

        RoundedUtils.drawRound(width / 2 - 240, height / 2 - 150, 30, 300, 10, new Color(32,45,63));
        RoundedUtils.drawRound(width / 2 - 200, height / 2 - 150, 450, 300, 10, new Color(32,45,63));

        Client.fontRendererN.drawString("modules", width / 2 - 180, height / 2 - 147, 0xFFFFFF);

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // The vertical bounds passed here, height / 2 - 100 and height / 2 + 150, match the band
        // that mouseClicked uses to accept row clicks.
        DrawUtils.scissorHelper(width / 2 - 250, height / 2 - 100, width / 2 - 250 + 500, height / 2 - 150 + 300);

        // Wheel deltas are divided by 8, so a notch that reports 120 moves the list 15 pixels. A
        // positive delta raises scroll, and the clamp below keeps it at -7 or lower.
        scroll += Mouse.getDWheel() / 8;

        for(ModuleButton m: moduleButtons) {
            if (scroll > -7) {
                scroll = -7;
            }
            if (scroll < -1200) {
                scroll = -1200;
            }
            m.draw(mouseX, mouseY, scroll);
        }
        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        RoundedUtils.drawRound(width / 2 - 236, height/2 - 30, 21, 21, 4, new Color(255,255,255, 60));
        GL11.glPushMatrix();
        // Standard alpha blending; push/pop keep each icon's state separate.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/modules.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height/2 - 30, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/brush.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height/2 - 5, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        searchField.drawTextBox();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/logo.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 241, height/2 - 150, 0, 0, 32, 32, 32, 32);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/png.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height/2 + 25, 0, 0, 21, 21, 21, 21);
        mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/Credit.png"));
        Gui.drawModalRectWithCustomSizedTexture(width / 2 - 236, height/2 + 55, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);

        // These rectangles match the 21 x 21 brush, pack and credit icons drawn in drawScreen, in
        // that order down the sidebar.
        if (new Rectangle(width / 2 - 236, height / 2 - 5, 21, 21).contains(mouseX, mouseY)) {
            mc.displayGuiScreen(new ThemeGUI());
        }

        if (new Rectangle(width / 2 - 236, height / 2 + 25, 21, 21).contains(mouseX, mouseY)) {
            mc.displayGuiScreen(new PackGui());
        }

        if (new Rectangle(width / 2 - 236, height / 2 + 55, 21, 21).contains(mouseX, mouseY)) {
            mc.displayGuiScreen(new CreditGUI());
        }

        for (ModuleButton m: moduleButtons) {
            // Passing scroll lets each button offset its hit test the same way it was drawn. Only
            // clicks inside the clipped list reach the rows.
            if (mouseY >= height / 2 - 100 && mouseY < height / 2 + 150) m.onAction(mouseX, mouseY, scroll);
        }

        searchField.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        // GuiScreen's handler closes the screen on Escape before the key reaches the search field.
        super.keyTyped(typedChar, keyCode);
        searchField.textboxKeyTyped(typedChar, keyCode);

        // Resets scroll so that a changed filter starts from the top of the list.
        if (searchField.isFocused()) {
            scroll = 0;
        }

    }

    @Override
    public void onGuiClosed() {
        // Pairs with the enableRepeatEvents(true) call in initGui.
        Keyboard.enableRepeatEvents(false);
        super.onGuiClosed();
    }
}
