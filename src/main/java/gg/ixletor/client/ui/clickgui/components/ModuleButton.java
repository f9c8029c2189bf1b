/*
 * Draws one clickable module row and toggles its module when the row is clicked. `draw` runs every
 * frame: it tests whether the mouse is over the row, eases the hover opacity, and paints the
 * background, name, description and an on/off square. `onAction` uses the same hit rectangle, so
 * callers must pass it the same scroll offset `sc` they passed to `draw`.
 */
package gg.ixletor.client.ui.clickgui.components;

import gg.ixletor.api.module.Module;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;

import java.awt.Color;

public class ModuleButton {
	Module module;
	int x;
	public int y;
	int w;
	int h;
	/**
	 * Hover opacity, kept between 180 and 240 by `draw`.
	 */
	int opacity;
     int eOpacity;

	public ModuleButton(Module module, int x, int y) {
		this.module = module;
		this.x = x;
		this.y = y;
		this.w = 410;
		this.h = 50;
	}
	
	/**
	 * `sc` is a vertical scroll offset added to `y`, so the row is drawn and hit-tested where it
	 * appears after scrolling, not at its stored position.
	 */
	public void draw(int mouseX, int mouseY, float sc) {
      if (mouseX >= this.x && mouseY >= this.y + sc && mouseX < this.x + this.w && mouseY < this.y + sc + this.h) {
         // The opacity moves 3 per frame toward 240 while hovered and toward 180 otherwise, so a
         // full swing of 60 takes 20 frames.
         this.opacity += 3;
         if (this.opacity > 240) this.opacity = 240;
      } else {
         this.opacity -= 3;
         if (this.opacity < 180) this.opacity = 180;
      }
      RoundedUtils.drawRound(x, y + sc, this.w, this.h, 10, new Color(20, 29, 40, 120));
      Client.fontRendererD.drawString(module.getName(), x + 10 - 2, y + 5 -2 +3 + sc, 0xffffff);
      Client.fontRendererS.drawString(module.getDescription(), x + 10 - 2, y + 24 +3 + sc, 0xffffff);
      if (module.isEnabled()) {
          // The 40×40 status square sits 5 px inside the row's right edge (w - 45 + 40 = w - 5)
          // and is vertically centred in the 50 px row.
          RoundedUtils.drawRound(x+w-45, y + sc+5f, 40, 40, 10, Client.getAccentTheme().getThirdColor());
      } else {
          RoundedUtils.drawRound(x+w-45, y + sc+5f, 40, 40, 10, new Color(32, 45, 63));
      }
	}
	
	/**
	 * Toggles only when the point lies in the half-open rectangle that `draw` treats as hovered.
	 */
	public void onAction(int mouseX, int mouseY, float sc) {
		if (mouseX >= this.x && mouseY >= this.y + sc && mouseX < this.x + this.w && mouseY < this.y + sc + this.h) {
			this.module.toggle();
		}
	}
}
