/*
 * Draws a rounded gradient card that shows a living entity's name, its distance from the player in
 * blocks and a health bar. The no-argument render uses whatever living entity the crosshair points
 * at, skipping item frames, mobs and animals. render(mouseX, mouseY) draws the same card with the
 * local player as its target. Both paths share extraWidth, which widens the card and the health
 * bar for long names, and a left-click log that records button-0 presses and drops entries older
 * than one second. The card size is fixed at 125 x 50 through setSizes.
 */
package gg.ixletor.client.module.hud;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Category;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class TargetHUD extends RenderModule {

    /**
     * Millisecond timestamps of left-button presses; getCpsLeft removes entries more than 1000 ms
     * old, so after each press the list holds only the last second of clicks.
     */
    private List<Long> clicks;
    /**
     * Button-0 state seen on the previous frame; comparing it with the current state makes a held
     * button count as one press rather than one per frame.
     */
    private boolean wasPressed;
    private long lastPressed;

    /**
     * Pixels added to the card and to both health-bar rectangles when the name is wider than
     * width; set back to 0 when the name fits.
     */
    int extraWidth = 0;

    EntityLivingBase savedTarget;

    public TargetHUD() {

        super(new Position(200, 200), "TargetDisplay", "Shows information about the player you're looking at",null, Category.render, false);
        clicks = new ArrayList<>();
    }

    public void setSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The card is drawn before setSizes(125, 50) runs, so it uses whatever width and height were
     * set before this call.
     */
    public void render() {
        if (mc.thePlayer == null) return;

        renderTargetHUD();
        setSizes(125, 50);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        if (mc.thePlayer == null) return;

        super.render(mouseX, mouseY);
        setSizes(125, 50);
        renderDummyTargetHud();
    }

    /**
     * Binds the player's skin and draws its face (the 8 x 8 at 8, 8 of the 64 x 64 skin) scaled
     * to width x height with GL_BLEND on, turning blending off again afterwards.
     */
    public static void drawPlayerHead(final double x, final double y, final int width, final int height, final AbstractClientPlayer abstractClientPlayer) {
        final ResourceLocation skin = abstractClientPlayer.getLocationSkin();
        Minecraft.getMinecraft().getTextureManager().bindTexture(skin);
        GL11.glEnable(GL11.GL_BLEND);
        Gui.drawScaledCustomSizeModalRect((int) x, (int) y, 8.0f, 8.0f, 8, 8, width, height, 64.0f, 64.0f);
        GL11.glDisable(GL11.GL_BLEND);
    }

    private void renderDummyTargetHud() {

        if (mc.thePlayer == null) return;

        // The player is its own target here, so the distance line always reads 0.00 Blocks.
        EntityLivingBase target = mc.thePlayer;

        if (target != null) {
            savedTarget = target;
            boolean pressed = Mouse.isButtonDown(0);
            // Acts only when the button state changes: lastPressed is updated on both press and
            // release, but a timestamp is logged only on press.
            if (pressed != wasPressed) {
                lastPressed = System.currentTimeMillis();
                wasPressed = pressed;
                if (pressed) {
                    clicks.add(lastPressed);
                    getCpsLeft();
                }
            }

            if (Client.fontRendererD.getWidth(target.getName()) > width) {
                // Example: a 135-pixel name with width 125 gives 135 + 10 - 125 + 11 = 31 extra
                // pixels, which is 10 more than the pointed-entity card adds for the same name.
                extraWidth = (Client.fontRendererD.getWidth(target.getName()) + 10 - width) + 11;
            } else {
                extraWidth = 0;
            }

            RoundedUtils.drawGradientRound(position.getX(), position.getY(), width + extraWidth, height, 5,Client.getAccentTheme().getFirstColor(),
                    Client.getAccentTheme().getSecondColor(),
                    Client.getAccentTheme().getThirdColor(),
                    Client.getAccentTheme().getFirstColor());

            Client.fontRendererS.drawString(String.format("%.2f Blocks", target.getDistance(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ)),
                    position.getX() + 5,
                    position.getY() + 35,
                    Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());

            Client.fontRendererD.drawString(target.getName(), position.getX() + 5, position.getY() + 1,
                    Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());

            renderHealthBar(target);

        }

    }

    private void renderTargetHUD() {
        // A null pointedEntity fails every instanceof test, so target ends up null and nothing is
        // drawn.
        if (mc.pointedEntity instanceof EntityItemFrame) return;
        if (mc.pointedEntity instanceof EntityMob) return;
        if (mc.pointedEntity instanceof EntityAnimal) return;

        // Non-living entities (boats, minecarts, ...) are treated as no target
        EntityLivingBase target = mc.pointedEntity instanceof EntityLivingBase ? (EntityLivingBase) mc.pointedEntity : null;

        if (target != null) {
            savedTarget = target;
            boolean pressed = Mouse.isButtonDown(0);
            if (pressed != wasPressed) {
                lastPressed = System.currentTimeMillis();
                wasPressed = pressed;
                if (pressed) {
                    clicks.add(lastPressed);
                    getCpsLeft();
                }
            }

            if (Client.fontRendererD.getWidth(target.getName()) > width) {
                // Example: a 135-pixel name with width 125 gives extraWidth 135 - 125 + 11 = 21.
                extraWidth = (Client.fontRendererD.getWidth(target.getName()) - width) + 11;
            } else {
                extraWidth = 0;
            }

            RoundedUtils.drawGradientRound(position.getX(), position.getY(), width + extraWidth, height, 5, Client.getAccentTheme().getFirstColor(),
                    Client.getAccentTheme().getSecondColor(),
                    Client.getAccentTheme().getThirdColor(),
                    Client.getAccentTheme().getFirstColor());

            Client.fontRendererS.drawString(String.format("%.2f Blocks", target.getDistance(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ)),
                    position.getX() + 5,
                    position.getY() + 35,
                    Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());

            Client.fontRendererD.drawString(target.getName(), position.getX() + 5, position.getY() + 1,
                    Client.getAccentTheme().getGeneralTheme().primaryColor.getRGB());

            renderHealthBar(target);
        }

    }
    private void renderHealthBar(EntityLivingBase target) {

        // Dark track 113 + extraWidth pixels wide, the same width the fill reaches at full health.
        RoundedUtils.drawRound((int) (position.getX() + 6.0f), (int) (position.getY() + 24.0f), 113 + extraWidth, 11,3,new Color(7, 7, 7));

        // The fill width works out to 20 + (int)(93 * health / maxHealth) + extraWidth. Full
        // health gives 113, the track's width. Half health gives 20 + 46 = 66. Zero health still
        // leaves a 20-pixel stub.
        RoundedUtils.drawGradientRoundLR((int) (position.getX() + 6.0f), (int) (position.getY() + 24.0f), 27 + (int) (93.0f * (target.getHealth() / target.getMaxHealth())) - 7 + extraWidth, 11,3,
                new Color(255, 120, 120), new Color(255, 100, 100));
    }

    /**
     * Removes every timestamp more than one second older than now and returns how many remain.
     * With presses at 0, 400 and 1200 ms and the clock at 1300, the first is dropped and it
     * returns 2.
     */
    private int getCpsLeft() {
        long time = System.currentTimeMillis();
        clicks.removeIf(clickTime -> clickTime + 1000 < time);
        return clicks.size();
    }
}
