/*
 * Module that raises the game's gamma setting to 400 when enabled and sets it back to 1 when
 * disabled.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class FullBright extends Module {
    public FullBright() {
        super("Fullbright", "Makes everything bright", new ResourceLocation("repel/img/bg.png"), Category.render, true);
    }

    @Override
    public void onEnabled() {
        // The base call runs first, so the enabled check sees whatever state it leaves behind.
        super.onEnabled();
        if (enabled) {
            mc.gameSettings.gammaSetting = 400f;
        }
    }

    @Override
    public void onDisabled() {
        // The gamma is reset to 1 rather than to any value saved before enabling.
        super.onDisabled();
        if (!enabled) {
            mc.gameSettings.gammaSetting = 1f;
        }
    }
}
