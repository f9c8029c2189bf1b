/*
 * A module with an on-screen box: a position restored from config, a width and height, and drag
 * state that the HUD editor drives. The editor sets offsetX/offsetY and dragging on press, calls
 * drag each frame to move position, and uses isInside for hit tests, so position, size and these
 * fields are shared between this class and the editor.
 */
package gg.ixletor.api.hud;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;
import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.api.utils.font.CustomFontRenderer;
import gg.ixletor.client.core.Client;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderModule extends Module {
    public Position position;

    public int width, height;

    public boolean dragging;
    public int offsetX, offsetY;

    protected CustomFontRenderer fr = Client.fontRendererS;

    public RenderModule(Position position, String name, String desc,ResourceLocation icon, Category category, boolean enabled) {
        super(name, desc, icon, category, enabled);

        // Keys come from the lower-cased name plus a suffix, so a module named "FPS" reads
        // "fps_x", "fps_y" and "fps_enabled"; a missing key unboxes null, throws
        // NullPointerException, and falls back to the given position with the module enabled.
        try {
            this.position = new Position(((int) Client.getInstance().config.config.get(name.toLowerCase() + "_x")), ((int)Client.getInstance().config.config.get(name.toLowerCase() + "_y")));
            setEnabled((boolean) Client.getInstance().config.config.get(name.toLowerCase() + "_enabled"));

        } catch(NullPointerException e) {
            e.printStackTrace();
            this.position = position;
            this.enabled = true;

        }
    }

    /**
     * Resets GL state after drawing, leaving normal alpha blending on.
     */
    public void render() {
        GlStateManager.pushMatrix();
        GlStateManager.resetColor();
        GlStateManager.enableBlend();
        GlStateManager.tryBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.disableAlpha();
        GlStateManager.popMatrix();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableLighting();
        GlStateManager.enableAlpha();
    }
    /**
     * The base version draws nothing; the HUD editor calls this every frame with the mouse
     * position.
     */
    public void render(int mouseX, int mouseY) {}


    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * The box is half-open: at position (10,20) with width 50 and height 12, x 10 to 59 and y 20
     * to 31 are inside, while x 60 or y 32 are not.
     */
    public boolean isInside(int mouseX,int mouseY) {
        if(mouseX >= position.getX() && mouseY >= position.getY() && mouseX < position.getX() + width && mouseY <position.getY() + height) {
            return true;
        }
        return false;
    }
    public Position getPosition() {return position;}

    /**
     * Subtracting the grab offset keeps the cursor at the same spot in the box: grabbed 5 pixels
     * from the left edge, a mouse x of 105 puts position.x at 100.
     */
    public void drag(int mouseX, int mouseY) {
        if(!dragging) return;
        position.x = mouseX - offsetX;
        position.y = mouseY - offsetY;
    }

    public void background() {
        AccentTheme module = Client.getAccentTheme();
        // The gradient box is drawn one pixel wider than width, with corner radius 5, and its
        // colours run first, second, third, first.
        RoundedUtils.drawGradientRound(position.getX(), position.getY(), width + 1, height, 5 , module.getFirstColor(),module.getSecondColor(), module.getThirdColor(), module.getFirstColor());
    }
}
