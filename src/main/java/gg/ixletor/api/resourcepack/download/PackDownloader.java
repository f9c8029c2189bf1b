/*
 * Looks up packs in the list Client.packRepository supplies, loaded once when the class
 * initialises, and saves each as resourcepacks/pack_<id>.zip relative to the working directory.
 * downloadPack fetches by name unless that file is already there, and checkPackExists tests by id
 * for the same file.
 */
package gg.ixletor.api.resourcepack.download;

import gg.ixletor.api.resourcepack.Pack;
import gg.ixletor.api.utils.HttpDownloader;
import gg.ixletor.client.core.Client;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PackDownloader {
    /**
     * Shared by every instance; an IOException while loading is rethrown unchecked, so class
     * initialisation fails and the class cannot be used.
     */
    private static ArrayList<Pack> packs;

    static {
        try {
            packs = Client.packRepository.getPacks();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String downloadPack(String name) throws IOException {
        Pack pack = null;
        // Scans the whole list without breaking, so with duplicate names the last match wins.
        for (Pack e : packs) {
            if (e.getName().equals(name)) pack = e;
        }
        if (pack == null) throw new IllegalStateException("Pack can't be null");
        File repelclient = new File("resourcepacks");
        File packFile = new File(repelclient, "pack_" + pack.packId + ".zip");
        if (!repelclient.exists()) repelclient.mkdirs();

        // Existence alone counts: any file already at this path is reported as present and no
        // request is made.
        if (packFile.exists()) return "Already Exists";
        System.out.println("Downloading pack " + pack.getName());

        HttpDownloader httpDownloader = new HttpDownloader(pack.getDownloadUrl(), packFile.getAbsolutePath());
        httpDownloader.get();

        System.out.println("Finished downloading pack " + pack.getName());
        return "Downloaded";
    }

    public boolean checkPackExists(int packId) {
        Pack pack = null;
        for (Pack e : packs) {
            if (e.packId == packId) pack = e;
        }
        // An id absent from the loaded list throws instead of returning false.
        if (pack == null) throw new IllegalStateException("Pack can't be null");
        File repelclient = new File("resourcepacks");
        File packFile = new File(repelclient, "pack_" + pack.packId + ".zip");
        if (packFile.exists()) {
            return true;
        } else {
            return false;
        }
    }
}
