// Stand-in for Minecraft 1.8.9's chat input screen; the project only tests for its type.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {}
