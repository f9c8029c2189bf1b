/*
 * Editor screen for moving and toggling HUD boxes, with buttons that open the mods and themes
 * screens. Each frame draws every RenderModule, moves any box being dragged, then draws an outline
 * around a box under the cursor and, while dragging, a coordinate panel beside it. A press inside
 * a box records its grab offset and sets dragging; a release clears dragging on all boxes. State
 * moves between the handlers only through each module's position, offsetX, offsetY and dragging
 * fields.
 */
package gg.ixletor.api.hud.editor;

import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Module;
import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.clickgui.ClickGUI;
import gg.ixletor.client.ui.themes.ThemeGUI;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;

import org.lwjgl.opengl.GL11;

public class HUDEditor extends GuiScreen {
    @Override
    public void initGui() {
        super.initGui();
        // Both buttons are 200 wide, centred by starting 100 left of the middle; the second sits
        // 25 below the first, and their ids 0 and 1 are what actionPerformed checks.
        buttonList.add(new GuiButton(0, width / 2-100, height /2 - 100, 200, 20, "MODS"));
        buttonList.add(new GuiButton(1, width / 2-100, height /2 - 100+25, 200, 20, "THEMES"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
            super.drawScreen(mouseX, mouseY, partialTicks);
            // A NullPointerException anywhere in the loop is printed and ends drawing of the
            // remaining modules for that frame only.
            try {
                for(Module module : Client.modManager.getMods()) {
                    if(module instanceof RenderModule) {
                        GlStateManager.pushMatrix();
                        // Item lighting is on only while the module draws; the steps after it
                        // reset colour, blending and alpha the same way RenderModule.render does.
                        RenderHelper.enableGUIStandardItemLighting();
                        ((RenderModule) module).render(mouseX, mouseY);
                        RenderHelper.disableStandardItemLighting();
                        GlStateManager.resetColor();
                        GlStateManager.enableBlend();
                        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                        GlStateManager.disableAlpha();
                        GlStateManager.popMatrix();
                        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                        GlStateManager.disableLighting();
                        GlStateManager.enableAlpha();
                        ((RenderModule) module).drag(mouseX, mouseY);
                        // Render the tooltip
                        if(((RenderModule) module).isInside(mouseX, mouseY)) {
                            AccentTheme theme = Client.getAccentTheme();
                            if(((RenderModule) module).dragging)
                            {
                                RoundedUtils.drawGradientRound(((RenderModule) module).position.getX() + ((RenderModule) module).width + 7F, ((RenderModule) module).position.getY() + ((RenderModule) module).height + 10F, ((RenderModule) module).width + 27, 40F, 5F, theme.getFirstColor(), theme.getSecondColor(), theme.getThirdColor(), theme.getFirstColor());
                                Client.fontRendererS.drawString("X: " + ((RenderModule) module).position.getX(), ((RenderModule) module).position.getX() + ((RenderModule) module).width + 10F, ((RenderModule) module).height + ((RenderModule) module).position.getY() + 10F, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());
                                Client.fontRendererS.drawString("Y: " + ((RenderModule) module).position.getY(), ((RenderModule) module).position.getX() + ((RenderModule) module).width + 10F, ((RenderModule) module).height + ((RenderModule) module).position.getY() + 20F, Client.getAccentTheme().getGeneralTheme().getPrimaryColor().getRGB());

                            }
                            // The outline grows the box by 3 on every side, hence width + 6 and
                            // height + 6, with radius 4 and line width 1.
                            RoundedUtils.drawRoundOutline(((RenderModule) module).position.getX() - 3f, ((RenderModule) module).position.getY() - 3F, ((RenderModule) module).width + 6, ((RenderModule) module).height + 6, 4f, 1f, new Color(255,255,255,0), new Color(255,255,255));

                        }
                    }
                }

            } catch(NullPointerException e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        //middle click toggles the module under the cursor
        if(mouseButton == 2){
            // A middle click also falls through to the loop below, so the toggled box starts
            // dragging too.
            for (Module module : Client.modManager.mods) {
                    if(module instanceof RenderModule) {
                        if(((RenderModule) module).isInside(mouseX, mouseY)) {
                            ((RenderModule) module).toggle();
                        }
                    }
            }
        }
        // Any mouse button starts a drag, and every box under the cursor gets dragging set, so
        // overlapping boxes move together.
        for(Module module : Client.modManager.mods) {
            if(module instanceof RenderModule) {
                if(((RenderModule) module).isInside(mouseX,mouseY)) {
                    ((RenderModule) module).offsetX = mouseX - ((RenderModule) module).position.getX();
                    ((RenderModule) module).offsetY = mouseY - ((RenderModule) module).position.getY();
                    ((RenderModule) module).setDragging(true);
                }
            }
        }
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int state) {
        super.mouseReleased(mouseX, mouseY, state);
        // Dragging is cleared on every box, not only the ones under the cursor, so no box keeps
        // following the mouse after release.
        for(Module module : Client.modManager.mods) {
            if(module instanceof RenderModule) {
                ((RenderModule) module).setDragging(false);
            }
        }
    }
    @Override
    protected void actionPerformed(GuiButton button) throws IOException {
        super.actionPerformed(button);
        // Any button id other than 0 opens the themes screen.
        if(button.id == 0)
        {
            mc.displayGuiScreen(new ClickGUI());
        }
        else
        {
            mc.displayGuiScreen(new ThemeGUI());
        }
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        // Passing null to the entity renderer drops the shader currently loaded on it.
        Minecraft.getMinecraft().entityRenderer.loadEntityShader(null);
    }
}
