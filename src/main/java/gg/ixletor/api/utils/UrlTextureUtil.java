/*
 * Loads a remote image into a Minecraft texture without blocking the game. The fetch and decode
 * run on the common pool; texture registration and the callback run later on the main thread
 * through addScheduledTask.
 */
package gg.ixletor.api.utils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

public class UrlTextureUtil {
    public interface ResourceLocationCallback {
        void onTextureLoaded(ResourceLocation rl);
    }

    /**
     * Fetches the image off the render thread, then makes it a texture on the render thread and
     * hands its location to the callback. A failed fetch is logged and the callback never runs.
     */
    public static void downloadAndSetTexture(String url, ResourceLocationCallback callback) {
        CompletableFuture.runAsync(() -> {
            try {
                BufferedImage image = ImageIO.read(new URL(url));
                // ImageIO returns null rather than throwing when no reader accepts the data, so
                // that case joins the failure path.
                if (image == null) throw new IOException("Not an image: " + url);
                Minecraft.getMinecraft().addScheduledTask(() -> {
                    // The name comes from the URL's hash, so the same URL always maps to the same
                    // location.
                    ResourceLocation location = new ResourceLocation("repel/thumbnails/" + Integer.toHexString(url.hashCode()));
                    Minecraft.getMinecraft().getTextureManager().loadTexture(location, new DynamicTexture(image));
                    callback.onTextureLoaded(location);
                });
            } catch (IOException e) {
                // A malformed URL is also an IOException, so it is logged here the same way.
                e.printStackTrace();
            }
        });
    }
}
