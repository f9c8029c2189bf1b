// Stand-in for Minecraft 1.8.9's SimpleTexture: an image from the assets on the classpath (the screens'
// icons there are blank placeholders for missing art). A missing image leaves GL id 0, so binding it
// binds nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class SimpleTexture implements ITextureObject {
    private final ResourceLocation textureLocation;
    private int glTextureId;

    public SimpleTexture(ResourceLocation textureLocation) {
        this.textureLocation = textureLocation;
    }

    @Override
    public void loadTexture() {
        String path = "/assets/" + textureLocation.getResourceDomain() + "/" + textureLocation.getResourcePath();
        try (InputStream in = SimpleTexture.class.getResourceAsStream(path)) {
            // A missing file leaves id 0 here; Minecraft throws, and its texture manager swaps in
            // the missing-texture pattern.
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image != null) glTextureId = TextureUtil.uploadTextureImage(image);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getGlTextureId() {
        return glTextureId;
    }
}
