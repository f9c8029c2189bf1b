/*
 * Registers a render-category module named CompactChat with a description and an image resource,
 * adding no behavior of its own.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class CompactChat extends Module {
    public CompactChat() {
        super("CompactChat", "Compacts chat, Hides Spam Messages", new ResourceLocation("repel/img/bg.png"), Category.render, true);
    }
}
