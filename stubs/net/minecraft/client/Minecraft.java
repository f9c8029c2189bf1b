// Stand-in for the Minecraft 1.8.9 client, the host this project is compiled into: the members the
// project calls, and the host's frame loop (input, ticks, drawing). No world is rendered.
package net.minecraft.client;

import gg.ixletor.api.event.EventManager;
import gg.ixletor.api.event.impl.ClientTickEvent;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class Minecraft {
    private static Minecraft theMinecraft;
    private static int debugFPS;

    public final int displayWidth, displayHeight;
    public GameSettings gameSettings = new GameSettings();
    public EntityPlayerSP thePlayer;
    /** The entity under the crosshair, or null. */
    public Entity pointedEntity;
    public GuiScreen currentScreen;
    public GuiIngame ingameGUI = new GuiIngame(this);
    public EntityRenderer entityRenderer = new EntityRenderer();
    public FontRenderer fontRendererObj = new FontRenderer();

    private final TextureManager renderEngine = new TextureManager();
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
    private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();
    private long nextTick = System.nanoTime(), nextFpsUpdate = System.currentTimeMillis() + 1000;
    private int frames;

    /** GUI scale 1: a screen is as wide and high as the window. */
    public Minecraft(int displayWidth, int displayHeight) {
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        theMinecraft = this;
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    public static int getDebugFPS() {
        return debugFPS;
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) currentScreen.onGuiClosed();
        // A null screen simply clears it here; the game opens the main menu instead when no world
        // is loaded.
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, displayWidth, displayHeight);
    }

    public Entity getRenderViewEntity() {
        // Always the player here; the game returns its own render view entity field.
        return thePlayer;
    }

    public NetHandlerPlayClient getNetHandler() {
        return netHandler;
    }

    public TextureManager getTextureManager() {
        return renderEngine;
    }

    /** Runs the task on the loop's thread at the start of the next frame. */
    public void addScheduledTask(Runnable task) {
        // Always queued here, even from the loop thread; the game runs such a task at once on its
        // own thread and returns a future.
        scheduledTasks.add(task);
    }

    /**
     * One frame: scheduled tasks, input (to the open screen, else to the key bindings), the ticks
     * that are due (20 a second), then the open screen or the in-game HUD is drawn.
     */
    public void runGameLoop() throws IOException {
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) task.run();
        if (currentScreen != null) {
            currentScreen.handleInput();
        } else {
            while (Mouse.next()) ;
            while (Keyboard.next()) {
                KeyBinding.setKeyBindState(Keyboard.getEventKey(), Keyboard.getEventKeyState());
                if (Keyboard.getEventKeyState()) KeyBinding.onTick(Keyboard.getEventKey());
            }
        }
        for (long now = System.nanoTime(); nextTick <= now; nextTick += 50_000_000L) runTick();

        GL11.glViewport(0, 0, displayWidth, displayHeight);
        GL11.glClearColor(0.47F, 0.65F, 1F, 1F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        setupOverlayRendering();
        if (currentScreen == null) {
            ingameGUI.renderGameOverlay(0);
        } else {
            currentScreen.drawScreen(Mouse.getX(), displayHeight - Mouse.getY() - 1, 0);
        }
        Display.update();
        frames++;
        if (System.currentTimeMillis() >= nextFpsUpdate) {
            debugFPS = frames;
            frames = 0;
            nextFpsUpdate += 1000;
        }
    }

    /** Pixel coordinates with y down, as the GUI draws. */
    public void setupOverlayRendering() {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, displayWidth, displayHeight, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, 1);
    }

    public void runTick() {
        // Only sneaking, potion effects and the client tick event happen here; the game's tick
        // also updates the world and its entities.
        if (thePlayer != null) {
            thePlayer.setSneaking(gameSettings.keyBindSneak.isKeyDown());
            thePlayer.updatePotionEffects();
        }
        EventManager.call(new ClientTickEvent());
    }
}
