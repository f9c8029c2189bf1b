/*
 * A text field that keeps vanilla input handling but replaces its drawing with a translucent
 * rounded box, the text in the client's small font, and a faint bar drawn right after the text.
 */
package gg.ixletor.client.ui.clickgui.components;

import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.client.core.Client;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;

public class SearchField extends GuiTextField {

	public SearchField(int x, int y, int width, int height) {
		// Vanilla's font is still passed to the parent, which uses it for its own text handling,
		// while drawing uses the client font.
		super(0, Minecraft.getMinecraft().fontRendererObj, x, y, width, height);
	}

	@Override
	public void drawTextBox() {
		// The bar is placed from the width of the whole text, so it always sits at the end of the
		// text rather than at the caret position.
		float cursorPos = xPosition + 5.5f + Client.fontRendererS.getWidth(getText());
		RoundedUtils.drawRound(xPosition, yPosition, getWidth(), height, 6, new Color(255, 255, 255, 40));
		Client.fontRendererS.drawString(getText(), xPosition+5, yPosition+3, -1);
		Client.fontRendererS.drawString("|", cursorPos, yPosition+3, new Color(255, 255, 255, 60).getRGB());
	}
}
