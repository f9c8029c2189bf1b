package gg.ixletor.client.core;

import static gg.ixletor.TestGame.capture;
import static gg.ixletor.TestGame.game;
import static gg.ixletor.TestGame.hud;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.discord.IPC;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.hud.editor.HUDEditor;
import gg.ixletor.api.themes.AccentTheme;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ClientTest {

    @Test
    void startFetchesPacksBuildsFontsSendsPresenceAndRegistersEveryModule() throws Exception {
        game();
        String out = TestGame.startOutput;
        assertTrue(out.contains("Pack Repository: Blue Sky 16x") && out.contains("Pack Repository: Forest 32x"));
        assertTrue(out.contains("[Discord] presence:"));
        // The -1 limit keeps trailing empty pieces, so the number of pieces minus one is exactly
        // the number of separators.
        assertEquals(25, out.split("\\[Module Repository] loaded: ", -1).length - 1);
        assertEquals(25, Client.modManager.getMods().size());
        assertNotNull(Client.fontRendererS);
        // The two renderers must differ: fontRendererD measures the same text wider.
        assertTrue(Client.fontRendererD.getWidth("Fullbright") > Client.fontRendererS.getWidth("Fullbright"));
        // Read right after the start with cleared preferences, so this is the default theme that
        // UserSettingsTest also expects.
        assertEquals(AccentTheme.CANDY_CRUSH, TestGame.startTheme);
    }

    @Test
    void presenceCarriesDetailsButtonsImagesAndStartTime() throws Exception {
        game();
        String out = capture(IPC::init);
        assertTrue(out.contains("details=\"Playing on Minecraft 1.8.9\""), out);
        assertTrue(out.contains("button1=\"Discord\" (https://discord.gg/example) button2=\"Download now\""), out);
        assertTrue(out.contains("largeImage=https://i.imgur.com/example-large.png \"Repel Client\""), out);
        assertTrue(out.contains("smallImage=https://i.imgur.com/example-small.png \"Unstable build\""), out);
        assertFalse(out.contains("start=null"), out);
    }

    @Test
    void hudEditorKeyOpensTheEditorButNotOverChatOrAContainer() throws Exception {
        Minecraft mc = game();
        mc.displayGuiScreen(new GuiChat());
        // onTick records one right shift press, which the next runTick handles; over chat or a
        // container the open screen must stay.
        KeyBinding.onTick(Keyboard.KEY_RSHIFT);
        mc.runTick();
        assertTrue(mc.currentScreen instanceof GuiChat);

        mc.displayGuiScreen(new GuiContainer());
        KeyBinding.onTick(Keyboard.KEY_RSHIFT);
        mc.runTick();
        assertTrue(mc.currentScreen instanceof GuiContainer);

        mc.displayGuiScreen(null);
        KeyBinding.onTick(Keyboard.KEY_RSHIFT);
        mc.runTick();
        assertTrue(mc.currentScreen instanceof HUDEditor);
        // Closed so that later tests start with no screen open.
        mc.displayGuiScreen(null);
    }

    @Test
    void itemInfoKeyPrintsTheHeldItemsTagColouredWithACopyOfThePlainText() throws Exception {
        Minecraft mc = game();
        // The start hands the player a sword with a name and lore.
        ItemStack sword = mc.thePlayer.getHeldItem();
        KeyBinding.onTick(Keyboard.KEY_I);
        String out = capture(mc::runTick);
        // The tag is printed with section-sign colour codes, so keys, punctuation and values each
        // have their own colour.
        assertTrue(out.contains("[CHAT] \u00a7f{\u00a7bdisplay\u00a77: \u00a7f{\u00a7bName\u00a77: \u00a7a\"Sword\"\u00a77, \u00a7bLore\u00a77: "
                + "\u00a7f[\u00a7a\"Sharp\"\u00a7f]\u00a7f}\u00a77, \u00a7bHideFlags\u00a77: \u00a762\u00a7f}"), out);
        assertTrue(out.contains("[CHAT] hover: \u00a7b[Copy Text]"), out);
        // Clicking copies the same tag as plain text without colour codes.
        assertTrue(out.contains("[CHAT] click COPY_TEXT: {display: {Name: \"Sword\", Lore: [\"Sharp\"]}, HideFlags: 2}"), out);

        mc.thePlayer.setCurrentItemOrArmor(0, new ItemStack());
        KeyBinding.onTick(Keyboard.KEY_I);
        // An empty stack prints just empty braces.
        assertTrue(capture(mc::runTick).contains("[CHAT] \u00a7f{\u00a7f}"));

        mc.thePlayer.setCurrentItemOrArmor(0, null);
        KeyBinding.onTick(Keyboard.KEY_I);
        // With no held item nothing reaches chat.
        assertFalse(capture(mc::runTick).contains("[CHAT]"));
        // The sword is given back so that later tests see the start state.
        mc.thePlayer.setCurrentItemOrArmor(0, sword);
    }

    @Test
    void stopSavesPositionsStatesAndThemeAndTheNextStartRestoresThem() throws Exception {
        game();
        RenderModule clock = hud("Clock");
        clock.position.x = 123;
        clock.position.y = 45;
        clock.setEnabled(false);
        // Clock is turned off and Coordinates on, so restoring is checked in both directions.
        hud("Coordinates").setEnabled(true);
        Client.setAccentTheme(AccentTheme.ROSE_GARDEN);

        Client.getInstance().stopClient();
        assertTrue(new String(Files.readAllBytes(Paths.get("theme.json")), "UTF-8").contains("ROSE_GARDEN"));
        // The theme in memory is cleared, so ROSE_GARDEN after the restart can only come from what
        // stopClient saved.
        Client.setAccentTheme(null);
        Client.getInstance().startClient();

        assertEquals(123, hud("Clock").position.getX());
        assertEquals(45, hud("Clock").position.getY());
        assertFalse(hud("Clock").isEnabled());
        assertTrue(hud("Coordinates").isEnabled());
        assertEquals(AccentTheme.ROSE_GARDEN, Client.getAccentTheme());
    }
}
