/*
 * Holds the client's shared services in static fields and drives start-up, per-tick key handling
 * and shutdown. startClient builds the pack repository, downloader and cache and starts the
 * repository index download on a background thread. On the calling thread it then registers for
 * events, builds fonts, starts Discord IPC, loads the config, creates the modules and loads the
 * accent theme. Finally it waits for the download to finish. stopClient writes the config and
 * theme back, so it must follow startClient.
 */
package gg.ixletor.client.core;

import com.jagrosh.discordipc.exceptions.NoDiscordClientException;
import com.mojang.realmsclient.gui.ChatFormatting;

import gg.ixletor.api.cache.Cache;
import gg.ixletor.api.configuration.Config;
import gg.ixletor.api.discord.IPC;
import gg.ixletor.api.event.EventManager;
import gg.ixletor.api.event.EventTarget;
import gg.ixletor.api.event.impl.ClientTickEvent;
import gg.ixletor.api.hud.editor.HUDEditor;
import gg.ixletor.api.module.ModuleManager;
import gg.ixletor.api.resourcepack.download.PackDownloader;
import gg.ixletor.api.resourcepack.download.PackRepository;
import gg.ixletor.api.settings.UserSettings;
import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.api.utils.NBTColorizer;
import gg.ixletor.api.utils.font.CustomFontRenderer;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;

public class Client {

	ResourceLocation img = null;
	
	public static String name = "Repel";
	
	public static String version = "v1.0.0";

	public static String[] authors = {"AuthorOne", "AuthorTwo", "AuthorThree"};

	/**
	 * Created when the class initialises; getInstance returns it.
	 */
	public static final Client INSTANCE = new Client();

	/**
	 * Set by startClient from user settings and saved again by stopClient.
	 */
	private static AccentTheme accentTheme;

	public static ModuleManager modManager;

	/**
	 * The three renderers share one font file and differ only in the size passed: 20, 70 and 35.
	 */
	public static CustomFontRenderer fontRendererS;
	
	public static CustomFontRenderer fontRendererN;
	
	public static CustomFontRenderer fontRendererD;

	public static PackRepository packRepository;

	public static PackDownloader packDownloader;
	
	public static Config config;
	
	public static Cache cache;
	
	public static Client getInstance() {
		// INSTANCE is assigned during class initialisation, so the else branch is the normal path;
		// the other branch would build a new Client that startClient has not run on.
		if (INSTANCE == null) {
			return new Client();
		} else { 
			return INSTANCE;
		}
	}

	public void startClient() {
		System.out.println("Loading client..");

		packRepository = new PackRepository();
		packDownloader = new PackDownloader();

		cache = new Cache();

		System.out.println("Downloading pack repository indexes...");

		// Runs on the common fork-join pool while the rest of start-up continues on this thread;
		// an IOException is printed and swallowed, so the join below returns normally for that
		// failure.
		CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
			try {
				packRepository.init();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		});
		
		// Registers clientTickEvent as a tick listener.
		EventManager.register(this);
		fontRendererS = new CustomFontRenderer(new ResourceLocation("repel/font/Greycliff.ttf"), 20);
		fontRendererN = new CustomFontRenderer(new ResourceLocation("repel/font/Greycliff.ttf"), 70);
		fontRendererD = new CustomFontRenderer(new ResourceLocation("repel/font/Greycliff.ttf"), 35);
		// If Discord is not running, this only prints a trace and start-up carries on without IPC.
		try {
			IPC.init();
		} catch (NoDiscordClientException e) {
			e.printStackTrace();
		}
		// The saved mod config is loaded before the modules are created and before the theme is
		// read.
		config = new Config();
		config.loadModConfig();
		modManager = new ModuleManager();
		accentTheme = UserSettings.loadAccentTheme();
		
		// Blocks until the index download ends, so startClient returns only after
		// packRepository.init has run; an unchecked exception from init would surface here wrapped
		// in a CompletionException.
		future.join();
	}
	
	@EventTarget
	private void clientTickEvent(ClientTickEvent event) {
		// Gamma is set to 10000 on every tick while fullBright is enabled.
		if (modManager.fullBright.isEnabled()) {
			Minecraft.getMinecraft().gameSettings.gammaSetting = 10000;
		}
		
		// isPressed consumes one queued press per call, so each key press opens at most one
		// editor, and the editor never opens over chat or a container screen.
		if (Minecraft.getMinecraft().gameSettings.MOD_POS.isPressed() && !(Minecraft.getMinecraft().currentScreen instanceof GuiChat) && !(Minecraft.getMinecraft().currentScreen instanceof GuiContainer)) {
			Minecraft.getMinecraft().displayGuiScreen(new HUDEditor());
		}
		if (Minecraft.getMinecraft().gameSettings.ItemInfo.isPressed()) {
			// With an empty hand there is nothing to show; this return also ends the handler, so
			// any later steps must go above this block.
			if (Minecraft.getMinecraft().thePlayer.getHeldItem() == null) {
				return;
			}
			NBTBase nbt = Minecraft.getMinecraft().thePlayer.getHeldItem().getTagCompound();
			// Turns the held item's NBT tag into a formatted chat line.
			IChatComponent c = NBTColorizer.toFormattedComponent(nbt);
			c.getChatStyle().setChatHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText(ChatFormatting.AQUA + "[Copy Text]")));
            // The hover shows a hint, and a click copies the plain text with formatting codes
            // stripped.
            c.getChatStyle().setChatClickEvent(new ClickEvent(ClickEvent.Action.COPY_TEXT, StringUtils.stripControlCodes(c.getUnformattedText())));
			Minecraft.getMinecraft().ingameGUI.getChatGUI().printChatMessage(c);
		}
	}

	public void stopClient() {
		// Uses the config built by startClient; calling this first meets a null config.
		config.saveModConfig();
		UserSettings.saveAccentTheme(accentTheme);
	}

	public static AccentTheme getAccentTheme() {
		return accentTheme;
	}

	public static void setAccentTheme(AccentTheme accentTheme) {
		Client.accentTheme = accentTheme;
	}
}
