/*
 * Registers a client-category module named ChatCopper with a description and an image resource,
 * adding no behavior.
 */
package gg.ixletor.client.module;

import gg.ixletor.api.module.Category;
import gg.ixletor.api.module.Module;

import net.minecraft.util.ResourceLocation;

public class ChatCopper extends Module {
    public ChatCopper() {
        super("ChatCopper", "Option To Copy Chat Message", new ResourceLocation("repel/img/bg.png"), Category.client, true);
    }
}
