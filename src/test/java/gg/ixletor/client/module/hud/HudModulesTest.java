/*
 * Draws the HUD modules into the GL buffer and checks them by pixel. All nine are laid out on a 3
 * by 3 grid, enabled, drawn, and each box's left edge must show the accent's first colour.
 * TargetDisplay draws nothing unless the pointed entity is a player. The Keystrokes forward box
 * lights up while W is held, and PotionHUD grows by one line for each effect. The CPS display
 * counts real left and right clicks from the last second only.
 */
package gg.ixletor.client.module.hud;

import static gg.ixletor.TestGame.draw;
import static gg.ixletor.TestGame.drawnAt;
import static gg.ixletor.TestGame.near;
import static gg.ixletor.TestGame.pixel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.hud.Position;
import gg.ixletor.api.hud.RenderModule;
import gg.ixletor.api.module.Module;
import gg.ixletor.api.themes.AccentTheme;
import gg.ixletor.client.core.Client;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class HudModulesTest {

    @Test
    void everyEnabledHudModuleDrawsItsBoxOnTheAccentGradient() throws Exception {
        Minecraft mc = TestGame.game();
        mc.displayGuiScreen(null);
        // A player is pointed at so that TargetDisplay has something to draw.
        mc.pointedEntity = new EntityOtherPlayerMP("Alex");
        Client.setAccentTheme(AccentTheme.LUSH_MEADOW);
        int i = 0;
        for (Module module : Client.modManager.getMods()) {
            if (module instanceof RenderModule) {
                ((RenderModule) module).position = new Position(10 + i % 3 * 280, 10 + i / 3 * 130);
                module.setEnabled(true);
                i++;
            }
        }
        assertEquals(9, i);
        draw(0, 0);
        draw(0, 0);
        for (Module module : Client.modManager.getMods()) {
            if (module instanceof RenderModule) {
                RenderModule hud = (RenderModule) module;
                assertTrue(hud.width > 20 && hud.height >= 19, hud.getName());
                assertTrue(near(AccentTheme.LUSH_MEADOW.getFirstColor(), pixel(hud.position.getX() + 1, hud.position.getY() + hud.height / 2)), hud.getName());
            }
        }
    }

    @Test
    void targetHudShowsNoneForItemFramesMobsAndAnimals() throws Exception {
        Minecraft mc = TestGame.game();
        mc.displayGuiScreen(null);
        TestGame.hud("TargetDisplay", 400, 300, true);
        for (Entity pointed : new Entity[] {new EntityItemFrame(), new EntityMob("Zombie"), new EntityAnimal("Cow"), null}) {
            mc.pointedEntity = pointed;
            draw(0, 0);
            // 402, 325 lies inside the box placed at 400, 300; a null entity must draw nothing as
            // well.
            assertFalse(drawnAt(402, 325), String.valueOf(pointed));
        }
        mc.pointedEntity = new EntityOtherPlayerMP("Alex");
        draw(0, 0);
        assertTrue(drawnAt(402, 325));
    }

    @Test
    void keystrokesFillAHeldKeyAndPotionHudHasALinePerEffect() throws Exception {
        Minecraft mc = TestGame.game();
        mc.displayGuiScreen(null);
        TestGame.hud("Keystrokes", 700, 400, true);
        Client.setAccentTheme(AccentTheme.GALAXY_EXPEDITION);
        KeyBinding.setKeyBindState(Keyboard.KEY_W, false);
        draw(0, 0);
        // A point inside the forward key's box at the module's top left.
        Color released = pixel(729, 405);
        KeyBinding.setKeyBindState(Keyboard.KEY_W, true);
        draw(0, 0);
        KeyBinding.setKeyBindState(Keyboard.KEY_W, false);
        Color held = pixel(729, 405);
        // Red plus green must rise by more than 200 once the key is held.
        assertTrue(held.getRed() + held.getGreen() > released.getRed() + released.getGreen() + 200, "the forward key's box is filled");

        RenderModule potions = TestGame.hud("PotionHUD");
        potions.render();
        // The height with the player's current effects, before Haste is added.
        int oneLine = potions.height;
        PotionEffect haste = new PotionEffect("Haste", 200, 0);
        mc.thePlayer.addPotionEffect(haste);
        potions.render();
        // Removed right after rendering so Haste can't leak into later tests.
        mc.thePlayer.getActivePotionEffects().remove(haste);
        assertEquals(oneLine + mc.fontRendererObj.FONT_HEIGHT + 4, potions.height);
        PotionEffect speed = mc.thePlayer.getActivePotionEffects().iterator().next();
        // After the Haste render, the width follows the remaining Speed line: its text plus 8
        // pixels.
        assertEquals(Client.fontRendererS.getWidth("Speed 2  " + Potion.getDurationString(speed)) + 8, potions.width);
    }

    @Test
    void cpsCountsLeftAndRightClicksOfTheLastSecond() throws Exception {
        TestGame.game();
        CPSDisplay cps = (CPSDisplay) TestGame.hud("CPS Display");
        Robot robot = TestGame.robot(700, 400);
        // BUTTON1 is the left button and BUTTON3 the right one. getRenderText is called after
        // every press and every release so the module sees each change of state, giving 2 left and
        // 1 right.
        for (int button : new int[] {InputEvent.BUTTON1_DOWN_MASK, InputEvent.BUTTON1_DOWN_MASK, InputEvent.BUTTON3_DOWN_MASK}) {
            robot.mousePress(button);
            TestGame.settle();
            cps.getRenderText();
            robot.mouseRelease(button);
            TestGame.settle();
            cps.getRenderText();
        }
        assertEquals("2 | 1 CPS", cps.getRenderText());
        // After 1.1 seconds every click is older than a second, so both counts drop to 0.
        Thread.sleep(1100);
        assertEquals("0 | 0 CPS", cps.getRenderText());
    }
}
