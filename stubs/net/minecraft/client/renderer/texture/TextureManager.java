// Stand-in for Minecraft 1.8.9's TextureManager: textures by location, loaded on first use.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> mapTextureObjects = new HashMap<>();

    public void bindTexture(ResourceLocation resource) {
        ITextureObject texture = mapTextureObjects.get(resource);
        if (texture == null) {
            texture = new SimpleTexture(resource);
            loadTexture(resource, texture);
        }
        GlStateManager.bindTexture(texture.getGlTextureId());
    }

    public boolean loadTexture(ResourceLocation location, ITextureObject texture) {
        texture.loadTexture();
        mapTextureObjects.put(location, texture);
        // Always true here; Minecraft returns false when loading fails and maps the missing
        // texture instead.
        return true;
    }

    public ITextureObject getTexture(ResourceLocation location) {
        return mapTextureObjects.get(location);
    }
}
