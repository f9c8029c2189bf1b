// Stand-in for Minecraft 1.8.9's ITextureObject: a texture that loads once and has a GL id.
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
    /**
     * Takes no resource manager and throws nothing here, unlike Minecraft.
     */
    void loadTexture();

    int getGlTextureId();
}
