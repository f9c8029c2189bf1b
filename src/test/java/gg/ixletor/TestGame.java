/*
 * Starts one shared game for every test and gives tests helpers to draw frames, read pixels, send
 * real input and run game frames. game() first starts a loopback HTTP server for the sample packs,
 * points the client at it, wipes saved config, theme, packs and preferences, and then starts the
 * game while capturing what it prints. The other helpers read the mc field that game() sets, so
 * game() has to run before draw, open, clear or frames. The failing set lets a test make chosen
 * paths answer 500, and the tests clear it in finally so later tests see working paths.
 */
package gg.ixletor;

import com.sun.net.httpserver.HttpServer;

import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.settings.UserSettings;
import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.client.core.Client;

import java.awt.Color;
import java.awt.Robot;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.prefs.Preferences;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * The game as the README's start builds it, started once for all tests on a first run (no saved
 * config, theme or packs), with the sample packs served on loopback.
 */
public final class TestGame {
    /**
     * Window size given to startGame; pixel also uses HEIGHT to flip y into OpenGL's bottom-up
     * rows.
     */
    public static final int WIDTH = 854, HEIGHT = 480;
    /** Paths the pack server answers with 500. */
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();
    /**
     * Everything printed while the game started; set once by game().
     */
    public static String startOutput;
    /**
     * The accent theme right after start, read before any test changes it.
     */
    public static AccentTheme startTheme;
    private static Minecraft mc;
    private static Robot robot;

    /**
     * Like Runnable but allowed to throw checked exceptions, so capture can wrap startGame,
     * runTick or IPC.init.
     */
    public interface Action {
        void run() throws Exception;
    }

    /**
     * Synchronized so that two callers can't start two games; every call after the first returns
     * the cached instance.
     */
    public static synchronized Minecraft game() throws Exception {
        if (mc != null) return mc;
        // Port 0 lets the OS pick a free port, and the address is built from the port it actually
        // got.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        Path packs = Paths.get(System.getProperty("stubs.dir"), "packs");
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The request path "/packs.json" becomes "packs.json" under the packs folder.
            // ISO-8859-1 maps each byte to one char and back, so zip and PNG bytes pass through
            // unchanged and only the fixed local address in the text is replaced by this server's
            // address.
            byte[] body = new String(Files.readAllBytes(packs.resolve(path.substring(1))), StandardCharsets.ISO_8859_1)
                    .replace("http://127.0.0.1:8765", address).getBytes(StandardCharsets.ISO_8859_1);
            // A failing path gets 500 with length -1, which sends no body; any other path gets 200
            // with the exact body length.
            exchange.sendResponseHeaders(failing.contains(path) ? 500 : 200, failing.contains(path) ? -1 : body.length);
            if (!failing.contains(path)) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before the game starts, so the client fetches its pack index from this server.
        System.setProperty("repel.packs.url", address + "/packs.json");
        // Deleting these files, the resourcepacks folder and the stored preferences makes the
        // start a first run; the paths are relative to the working directory.
        for (String name : new String[] {"config.json", "theme.json"}) Files.deleteIfExists(Paths.get(name));
        deleteTree(new File("resourcepacks"));
        Preferences.userNodeForPackage(UserSettings.class).clear();
        // capture also echoes the start output to the real stdout, so it still shows in the test
        // log.
        startOutput = capture(() -> mc = Main.startGame(WIDTH, HEIGHT));
        startTheme = Client.getAccentTheme();
        return mc;
    }

    /**
     * Deletes depth-first. listFiles returns null for a plain or missing file, which ends the
     * recursion, and the result of delete is ignored, so a missing path is no error.
     */
    public static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }

    /** Runs the action and returns what it printed. */
    public static String capture(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        out.print(printed.toString("UTF-8"));
        return printed.toString("UTF-8");
    }

    /**
     * getModByName throws IllegalArgumentException for an unknown name, and the cast fails for a
     * module that is not a RenderModule.
     */
    public static RenderModule hud(String name) {
        return (RenderModule) Client.modManager.getModByName(name);
    }

    /** The HUD module, moved to x, y and switched on or off. */
    public static RenderModule hud(String name, int x, int y, boolean enabled) {
        RenderModule hud = hud(name);
        hud.position = new Position(x, y);
        hud.setEnabled(enabled);
        return hud;
    }

    /** Draws what the game shows now, the open screen with the mouse at x, y, without showing it. */
    public static void draw(int mouseX, int mouseY) {
        // Each draw starts from black, so drawnAt sees only what this call painted.
        clear();
        if (mc.currentScreen == null) {
            // With no screen open the in-game overlay, and with it the HUD modules, is drawn with
            // partial ticks 0.
            mc.ingameGUI.renderGameOverlay(0);
        } else {
            mc.currentScreen.drawScreen(mouseX, mouseY, 0);
        }
    }

    /** Opens the screen as the game does and draws it once. */
    public static <T extends GuiScreen> T open(T screen) {
        mc.displayGuiScreen(screen);
        draw(0, 0);
        return screen;
    }

    /** Black, ready for GUI drawing. */
    public static void clear() {
        // Black is the background that drawnAt treats as nothing drawn.
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        // Switches to the GUI overlay projection, so the drawing that follows uses the same
        // coordinates that the tests pass to pixel.
        mc.setupOverlayRendering();
    }

    public static Color pixel(int x, int y) {
        ByteBuffer rgba = BufferUtils.createByteBuffer(4);
        // OpenGL counts rows from the bottom, so y 0 reads row 479.
        GL11.glReadPixels(x, HEIGHT - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
        // Masking with 255 turns signed bytes into 0 to 255. Alpha is dropped, so the Color is
        // opaque and compares by RGB only.
        return new Color(rgba.get(0) & 255, rgba.get(1) & 255, rgba.get(2) & 255);
    }

    public static boolean drawnAt(int x, int y) {
        // Anything other than pure black counts, because clear paints black.
        return !pixel(x, y).equals(Color.BLACK);
    }

    public static boolean near(Color expected, Color actual) {
        // The sum of the channel differences must be under 30. For example (200,100,50) against
        // (210,110,55) gives 10+10+5 = 25, which counts as near.
        return Math.abs(expected.getRed() - actual.getRed()) + Math.abs(expected.getGreen() - actual.getGreen()) + Math.abs(expected.getBlue() - actual.getBlue()) < 30;
    }

    /** Real input through the X server, with the mouse first moved over the window at x, y. */
    public static Robot robot(int x, int y) throws Exception {
        // Created once and reused. Coordinates are made relative to the window by adding its
        // screen position.
        if (robot == null) robot = new Robot();
        robot.mouseMove(Display.getX() + x, Display.getY() + y);
        return robot;
    }

    /** Lets the window read the input sent; its queued events are dropped. */
    public static void settle() throws Exception {
        // Three 20 ms pauses, each pumping the window's messages, give the X server time to
        // deliver the input. The drain after them leaves the mouse state updated with no stale
        // events queued.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(20);
            Display.processMessages();
        }
        while (Mouse.next()) ;
    }

    /** Runs game frames until the condition holds, for at most five seconds. */
    public static boolean frames(BooleanSupplier condition) throws Exception {
        // The condition is checked before every frame, with a 10 ms sleep after each one. A last
        // check after the deadline counts a condition that became true during the final frame.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (condition.getAsBoolean()) return true;
            mc.runGameLoop();
        }
        return condition.getAsBoolean();
    }
}
