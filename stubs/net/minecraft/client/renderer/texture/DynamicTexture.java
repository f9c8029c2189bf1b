// Stand-in for Minecraft 1.8.9's DynamicTexture: a texture made from an image in memory.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture implements ITextureObject {
    private final int glTextureId;

    public DynamicTexture(BufferedImage image) {
        // Uploads at once; Minecraft also keeps the pixels to upload again later.
        glTextureId = TextureUtil.uploadTextureImage(image);
    }

    @Override
    public void loadTexture() {}

    @Override
    public int getGlTextureId() {
        return glTextureId;
    }
}
