// Stand-in for Minecraft 1.8.9's container screens; the project only tests for their type.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

/**
 * No slots or inventory drawing here, unlike Minecraft.
 */
public class GuiContainer extends GuiScreen {}
