/*
 * A credits screen in the client's menu style, with a side bar of page icons and a scrollable list
 * of credit rows. `initGui` builds the rows, `drawScreen` clips and scrolls them under a shared
 * `scroll` value, and `mouseClicked` either switches to another page through the side icons or
 * passes clicks to the rows. The rows are drawn and hit-tested with the same `scroll`, which keeps
 * their hit areas lined up with what is shown.
 */
package gg.ixletor.client.ui.credits;

import gg.ixletor.api.module.Module;
import gg.ixletor.api.utils.DrawUtils;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.api.utils.ScrollHelper;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.clickgui.ClickGUI;
import gg.ixletor.client.ui.credits.components.CreditButton;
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

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class CreditGUI extends GuiScreen {
	private ArrayList<CreditButton> creditButtons = new ArrayList<>();
	public String search = "";
	/**
	 * Built once when the screen is created, while `search` is still empty, so this list holds
	 * every module from the manager.
	 */
	List<Module> modules = Client.modManager.getMods().stream()
			.filter(entry -> search == null || search.isEmpty()
			|| entry.getName().toLowerCase().contains(search.toLowerCase())).collect(Collectors.toList());
	/**
	 * Vertical offset shared by drawing and clicking. It is kept between -1087 and -7 while rows
	 * exist.
	 */
	public int scroll = 0;
	ScrollHelper scrollHelper = new ScrollHelper();
	
    public void initGui() {
        super.initGui();
        // `initGui` runs again whenever the screen is resized, so the list is cleared first to
        // avoid duplicate rows.
        creditButtons.clear();
        int drawY = this.height / 2 - 150;
        int drawX = this.width / 2 - 180;
        int offsetY = 60;
        // With `multiplier` 1, the first row starts at height/2 - 150 + 60, which is height/2 -
        // 90.
        int multiplier = 1;
        
        creditButtons.add(new CreditButton("SoarClient", drawX, drawY  + multiplier * offsetY, "https://www.youtube.com/@ExampleCreator", new ResourceLocation("repel/ico/Soar.jpg")));	
        
    }
    
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    	super.drawScreen(mouseX, mouseY, partialTicks);
    	// The narrow 30 px panel holds the page icons, and the wide 450 px panel holds the title
    	// and the list.
    	RoundedUtils.drawRound(width/2 - 240, height/2-150, 30, 300, 10, new Color(32, 45, 63));
    	RoundedUtils.drawRound(width/2 - 200, height/2-150, 450, 300, 10, new Color(32, 45, 63));
    	Client.fontRendererN.drawString("Credit", width/2 - 180, height/2 - 147, 16777215);

    	GL11.glEnable(GL11.GL_SCISSOR_TEST);
    	// Rows drawn outside this box are clipped, so scrolled rows vanish below the title instead
    	// of overlapping it.
    	DrawUtils.scissorHelper(width/2 - 250, height/2-100, width/2 - 250 + 500, height/2-150+300);
    	// One wheel notch usually reports 120 in LWJGL, which moves the list 15 px.
    	scroll += Mouse.getDWheel() / 8;
    	for(CreditButton m : creditButtons) {
    		// The clamp sits inside the loop, so it is applied once per row, before that row is
    		// drawn.
    		if(scroll > -7) scroll = -7;
    		if(scroll < -1087) scroll = -1087;
    		m.draw(mouseX, mouseY, scroll);
    	}
    	GL11.glDisable(GL11.GL_SCISSOR_TEST);
    	
    	// A light square behind the credits icon marks this page as the active one.
    	RoundedUtils.drawRound(width/2 - 236, height/2 + 55, 21, 21, 4, new Color(255, 255, 255, 60));
    	GL11.glPushMatrix();
    	// Blending is enabled so the transparent parts of each icon texture show the panel
    	// underneath.
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        this.mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/modules.png"));        
        Gui.drawModalRectWithCustomSizedTexture(width/2 - 236, height/2 - 30, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    	
    	GL11.glPushMatrix();
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        this.mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/brush.png"));        
        Gui.drawModalRectWithCustomSizedTexture(width/2 - 236, height/2 - 5, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
	    
	    GL11.glPushMatrix();
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        this.mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/logo.png"));        
        // The logo is drawn at 32×32 at the top of the side bar. The page icons are 21×21.
        Gui.drawModalRectWithCustomSizedTexture(width/2 - 241, height/2 - 150, 0, 0, 32, 32, 32, 32);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        this.mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/png.png"));        
        Gui.drawModalRectWithCustomSizedTexture(width/2 - 236, height/2 + 25, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        this.mc.getTextureManager().bindTexture(new ResourceLocation("repel/ico/Credit.png"));        
        Gui.drawModalRectWithCustomSizedTexture(width/2 - 236, height/2 + 55, 0, 0, 21, 21, 21, 21);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
    
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.mouseClicked(mouseX, mouseY, mouseButton);
	    // Each hit box matches the icon drawn at the same offset: -30 opens modules, -5 opens
	    // themes, +25 opens packs and +55 opens credits.
	    if (new Rectangle(width/2 - 236, height/2 - 5, 21, 21).contains(mouseX, mouseY)) {
	    	mc.displayGuiScreen(new ThemeGUI());
	    }
        // Unlike `Rectangle.contains`, this test includes the right and bottom edges, so it
        // accepts one extra pixel on those sides.
        if (mouseX >= width/2 - 236 && mouseX <= width/2 - 236 + 21 && mouseY >= height/2 - 30 && mouseY <= height/2 - 30 + 21) {
            mc.displayGuiScreen(new ClickGUI());
        }
        if (new Rectangle(width/2 - 236, height/2 + 25, 21, 21).contains(mouseX, mouseY)) {
            mc.displayGuiScreen(new PackGui());
        }
		if (new Rectangle(width/2 - 236, height/2 + 55, 21, 21).contains(mouseX, mouseY)) {
			// Opening a new instance rebuilds the rows and resets `scroll` to 0 until the next
			// draw clamps it.
			mc.displayGuiScreen(new CreditGUI());
        }
		for(CreditButton m : creditButtons) {
			System.out.println(scroll);
			// Rows get the same scroll value they were drawn with, so their hit areas follow the
			// scrolled position. Only clicks inside the clipped list reach the rows.
			if (mouseY >= height/2 - 100 && mouseY < height/2 + 150) m.onAction(mouseX, mouseY, scroll);
		}
	}
}
