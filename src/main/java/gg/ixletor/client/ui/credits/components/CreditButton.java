/*
 * A 410 by 50 clickable row whose vertical position is shifted by the scroll offset sc in both
 * drawing and hit testing. draw steps a hover opacity, then paints a rounded panel, the image and
 * the label. onAction tests the same box and opens the stored address.
 */
package gg.ixletor.client.ui.credits.components;

import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;

import java.awt.Color;
import java.awt.Desktop;
import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A credit row shows a name and an image. Clicking it opens crediturl in the system browser.
 */
public class CreditButton {
	int x;
	public int y;
	int w;
	int h;
	/**
	 * Kept between 180 and 240 by draw, rising 3 per frame while hovered and falling 3 per frame
	 * otherwise.
	 */
	int opacity;
    int eOpacity;
    String text;
    String crediturl;
    ResourceLocation img;
    boolean downloading = false;

	public CreditButton(String text, int x, int y, String crediturl, ResourceLocation img) {
		this.text = text;
		this.img = img;
		this.crediturl = crediturl;
		this.x = x;
		this.y = y;
		this.w = 410;
		this.h = 50;
	}
	
	public void draw(int mouseX, int mouseY, float sc) {
        // Left and top edges are inclusive and right and bottom exclusive, so with x 10 a mouse at
        // 419 is inside and one at 420 is not.
        if (mouseX >= this.x && mouseY >= this.y + sc && mouseX < this.x + this.w && mouseY < this.y + sc + this.h) {
           this.opacity += 3;
           if (this.opacity > 240) this.opacity = 240;
        } else {
           this.opacity -= 3;
           if (this.opacity < 180) this.opacity = 180;
        }
        RoundedUtils.drawRound(x, y + sc, w, h, 10, new Color(20, 29, 40, 120));
        // The modal rect draws whatever texture is bound, so the bind must come before it.
        Minecraft.getMinecraft().getTextureManager().bindTexture(img);
        GL11.glPushMatrix();
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        // This shows the top-left 40 by 40 of a 48 by 48 texture space, which is five sixths of
        // the image in each direction.
        Gui.drawModalRectWithCustomSizedTexture(x+8, (int) (y + sc), 0, 0, 40, 40, 48, 48);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // The label sits at x + 50 and y + 6 + sc, to the right of the image at x + 8.
        Client.fontRendererD.drawString(text, x+50, y+5-2+3 + sc, 0xffffff);

	}

	public void onAction(int mouseX, int mouseY, float sc) {
		if (mouseX >= this.x && mouseY >= this.y + sc && mouseX < this.x + this.w && mouseY < this.y + sc + this.h) {
			// Any failure to build the URI or open the browser is dropped, so a click never throws
			// out of the screen.
			try {
                // The address is parsed as a URL and turned into a URI for Desktop.browse, which
                // hands it to the system's default handler.
                Desktop.getDesktop().browse(new URL(crediturl).toURI());
            } catch (Exception ex) {
            }

			
		}
	}

}
