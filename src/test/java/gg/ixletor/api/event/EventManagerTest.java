/*
 * Tests event dispatch in two ways. One real tick of the game has to reach the modules: with
 * Fullbright on, gamma rises from 1 to 10000, and with W held the player starts sprinting. A
 * hand-made listener then shows that handlers are found by @EventTarget, matched by their
 * parameter type and registered once however often they are registered.
 */
package gg.ixletor.api.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.ixletor.TestGame;
import gg.ixletor.api.event.impl.ClientTickEvent;
import gg.ixletor.client.core.Client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class EventManagerTest {
    /**
     * A second event type, used to show that a handler only gets the type it declares.
     */
    static class OtherEvent extends Event {}

    static class Listener {
        int ticks, others;

        @EventTarget
        private void onTick(ClientTickEvent event) {
            ticks++;
        }

        @EventTarget
        void onOther(OtherEvent event) {
            others++;
        }

        void notATarget(ClientTickEvent event) {
            ticks += 100;
        }
    }

    @Test
    void eachTickReachesTheClientAndEveryRegisteredModule() throws Exception {
        Minecraft mc = TestGame.game();
        Client.modManager.fullBright.setEnabled(true);
        mc.gameSettings.gammaSetting = 1;
        KeyBinding.setKeyBindState(Keyboard.KEY_W, true);
        // Sprinting is turned off first, so a sprinting player afterwards comes from this tick.
        mc.thePlayer.setSprinting(false);

        mc.runTick();

        // Released before the asserts run, so the held key can't leak into later tests.
        KeyBinding.setKeyBindState(Keyboard.KEY_W, false);
        assertEquals(10000, mc.gameSettings.gammaSetting);
        assertTrue(mc.thePlayer.isSprinting());
    }

    @Test
    void handlersGetOnlyTheirEventTypeAndARepeatedRegistrationCountsOnce() {
        Listener listener = new Listener();
        EventManager.register(listener);
        // Registered twice, yet ticks ends at 1.
        EventManager.register(listener);

        EventManager.call(new ClientTickEvent());

        assertEquals(1, listener.ticks);
        assertEquals(0, listener.others);
        EventManager.call(new OtherEvent());
        assertEquals(1, listener.others);
    }
}
