/*
 * A row in the pack browser that draws status, thumbnail and name each frame and starts an install
 * on click. Download state lives in Client.cache under downloading_<packId>, so every thread and
 * every row for the same pack sees one value; the downloading field only mirrors it. A click runs
 * Client.packDownloader on the common pool, unzips the archive into resourcepacks and clears the
 * flag, or opens an error screen on failure.
 */
package gg.ixletor.client.ui.packgui.components;

import gg.ixletor.api.resourcepack.Pack;
import gg.ixletor.api.utils.FileUtil;
import gg.ixletor.api.utils.RoundedUtils;
import gg.ixletor.api.utils.UrlTextureUtil;
import gg.ixletor.client.core.Client;
import gg.ixletor.client.ui.error.GuiErrorScreen;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * One row in the pack list. x and y are the unscrolled position; the scroll offset sc is added to
 * y on every draw and hit test, and the hover box is w×h = 410×50.
 */
public class PackButton {
    /**
     * Its packId forms the cache key and the archive name; its name is what downloadPack receives.
     */
    Pack pack;
    int x;
    public int y;
    int w, h;
    int opacity;
    int eOpacity = 0;

    /**
     * Overwritten from the cache at the start of every draw, and also written by the download
     * task.
     */
    boolean downloading = false;

    /**
     * Set before the fetch starts, so a row whose thumbnail fails keeps showing the loader and
     * never retries.
     */
    boolean hasTriedToDownload = false;

    /**
     * Null until the texture callback sets it on the main thread.
     */
    ResourceLocation img;

    public PackButton(Pack pack, int x, int y) {
        this.pack = pack;
        this.x = x;
        this.y = y;

        w = 410;
        h = 50;
    }

    public void draw(int mouseX, int mouseY, float sc) {


        // Hovering brightens the background by 3 per frame up to 240 and fades it back down to 180
        // when the mouse leaves, a 20-frame ramp.
        if(mouseX >= x && mouseY >= y + sc && mouseX < x + w && mouseY < y + sc + h) {
            opacity+=3;
            if (opacity > 240) {
                opacity = 240;
            }
        }else{
            opacity-=3;
            if (opacity < 180) {
                opacity = 180;
            }
        }

        // The panel's alpha is the hover opacity, 180 to 240 out of 255.
        RoundedUtils.drawRound(x,y+sc, w, h, 10, new Color(20, 29, 40, opacity));

        // we want to draw the downloading rect telling the player
        // if pack exists or if it's downloading

        try {
            // The flag lives in the shared cache under "downloading_<packId>". A missing entry
            // comes back null and unboxing it throws NullPointerException, so it is treated as
            // false and then stored.
            downloading = (Boolean) Client.cache.getCache().get("downloading_" + pack.packId);
        } catch (NullPointerException e) {
            downloading = false;
            Client.cache.getCache().put("downloading_" + pack.packId, false);
        }

        // An active download wins over the installed check. The status text sits at y + 26 + sc,
        // under the name at y + 6 + sc.
        if (downloading) {
            // During a download, a pack already on disk reads Refreshing... and a new one
            // Installing...; a grey bar marks the state.
            Client.fontRendererS.drawString(Client.packDownloader.checkPackExists(pack.packId) ? "Refreshing..." : "Installing...", x + 52, y + 5 - 2 + 3 + 20 + sc, 16777215);
            RoundedUtils.drawRound(x + w - 25, y + sc + 5, 20, 40, 6, Color.GRAY);
        } else if (Client.packDownloader.checkPackExists(pack.packId)) {
            Client.fontRendererS.drawString("Installed", x + 52, y + 5 - 2 + 3 + 20 + sc, 16777215);
            // The bar is 20 by 40, 25 pixels in from the right edge; green means installed and red
            // not installed.
            RoundedUtils.drawRound(x + w - 25, y + sc + 5, 20, 40, 6, Color.GREEN);
        } else {
            Client.fontRendererS.drawString("Not Installed", x + 52, y + 5 - 2 + 3 + 20 + sc, 16777215);
            RoundedUtils.drawRound(x + w - 25, y + sc + 5, 20, 40, 6, Color.RED);
        }

        // Only one thumbnail fetch is made per row. The callback fills img later, and until then
        // the loader is drawn in its place.
        if (img == null && !hasTriedToDownload && !pack.getThumbnailUrl().startsWith("https://pvprp.com")) {
            // On the frame the fetch starts nothing is drawn in the slot; from the next frame the
            // loader shows until img is set. Rows whose thumbnail URL has the excluded prefix
            // never fetch and leave the slot empty.
            hasTriedToDownload = true;

            // The callback runs as a scheduled task on the main thread, the same thread that runs
            // draw, so img never changes in the middle of a draw.
            UrlTextureUtil.downloadAndSetTexture(pack.getThumbnailUrl(), new UrlTextureUtil.ResourceLocationCallback() {
                @Override
                public void onTextureLoaded(ResourceLocation rl) {
                    img = rl;
                }
            });

        }else if (img == null && hasTriedToDownload) {
            GL11.glPushMatrix();
            // The loader is placed relative to this translation: x + 24 − 22 = x + 2 and y + 24 −
            // 20 = y + 4, a 40 px square over the 40 px thumbnail slot at x + 5.
            GL11.glTranslatef(x + 24, y + 24 + sc, 0);
            // drawTexture binds by location, so the loader image is loaded from resources on its
            // first use and reused after that.
            drawTexture(new ResourceLocation("repel/ico/loader.png"), -22, -20, 40, 40);
            GL11.glPopMatrix();
        }

        if (img != null) {
            GL11.glPushMatrix();
            Minecraft.getMinecraft().getTextureManager().bindTexture(img);
            // The thumbnail is bound first because drawRoundTextured draws whatever texture is
            // bound; it fills a 40 by 40 square with radius 10 at full alpha.
            RoundedUtils.drawRoundTextured(x + 5, y + 5 + sc ,40, 40, 10, 255);
            GL11.glPopMatrix();
        }

        // The name is drawn last, at x + 50 and y + 6 + sc, above the status text.
        Client.fontRendererD.drawString(pack.getName(), x + 52 - 2, y + 5 - 2 + 3 + sc, 16777215);
    }

    public void onAction(int mouseX, int mouseY, float sc) {
        // if the mouse is hovering over the pack button
        if(mouseX >= x && mouseY >= y + sc && mouseX < x + w && mouseY < y + sc + h) {
            // download off the render thread, skipping packs already being downloaded
            CompletableFuture.runAsync(() -> {
                // This unboxing expects draw to have already stored the key for this pack. The check
                // and the set are one step, so of two quick clicks only one downloads.
                synchronized (Client.cache) {
                    downloading = (Boolean) Client.cache.getCache().get("downloading_" + pack.packId);
                    if (downloading) return;
                    Client.cache.getCache().put("downloading_" + pack.packId, true);
                }
                try {
                    // downloadPack receives the pack's name, while the unzip below finds the file
                    // by packId.
                    Client.packDownloader.downloadPack(pack.getName());
                    // now unzip to resourcepacks
                    File repelclient = new File("resourcepacks");
                    // The downloader must leave the archive at resourcepacks/pack_<packId>.zip,
                    // since that is the file unzipped here into the same folder.
                    File packFile = new File(repelclient, "pack_" + pack.packId + ".zip");

                    // Extracts into resourcepacks itself, next to the zip, overwriting files from
                    // an earlier install.
                    FileUtil.unzip(packFile, repelclient);
                    // Cleared only after the unzip, so draw shows the download state for the whole
                    // install.
                    Client.cache.getCache().put("downloading_" + pack.packId, false);
                    downloading = false;
                } catch (IOException e) {
                    // The flag is cleared on failure too, so the row leaves the Installing state
                    // and can be clicked again.
                    Client.cache.getCache().put("downloading_" + pack.packId, false);
                    downloading = false;
                    // Screens must be opened on the main thread, so the error screen is scheduled
                    // there; its text is the exception's localized message.
                    Minecraft.getMinecraft().addScheduledTask(() -> Minecraft.getMinecraft().displayGuiScreen(new GuiErrorScreen("Failed to download resource pack!", e.getLocalizedMessage())));
                }
            });
        }
    }

    /**
     * Textures are loaded and registered on first use, so later calls reuse the same GL texture.
     */
    public static void bindTexture(ResourceLocation resourceLocation) {
        // The texture manager is checked first, so a texture already registered under this
        // location, such as a downloaded thumbnail, is reused as it is.
        ITextureObject texture = Minecraft.getMinecraft().getTextureManager().getTexture(resourceLocation);
        if (texture == null) {
            texture = new SimpleTexture(resourceLocation);
            // A SimpleTexture reads its image from the resource manager, and the result stays
            // registered under the same location.
            Minecraft.getMinecraft().getTextureManager().loadTexture(resourceLocation, texture);
        }
        // The bind goes through GL11 directly rather than GlStateManager.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getGlTextureId());
    }

    public static void drawTexture(ResourceLocation resourceLocation, float x, float y, float width, float height) {
        GL11.glPushMatrix();
        // size cancels out: with width 40, size is 20 and the coordinates are 0/20 = 0 and 20/20 =
        // 1, so the whole image is mapped onto the quad.
        float size = width / 2f;
        float min = 0;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // Reset to opaque white so an earlier colour does not tint the texture.
        GL11.glColor4f(1, 1, 1, 1);
        bindTexture(resourceLocation);

        // Vertices run top-left, bottom-left, bottom-right, top-right, with texture corners
        // matching, so the image appears upright.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2d(min / size, min / size);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d(min / size, (min + size) / size);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2d((min + size) / size, (min + size) / size);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2d((min + size) / size, min / size);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
        // On exit, blending and line smoothing are off while 2D texturing stays on.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
}
