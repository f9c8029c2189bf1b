/*
 * Immutable record of one downloadable resource pack: display name, download and thumbnail URLs,
 * and a numeric id, built from the pack index JSON.
 */
package gg.ixletor.api.resourcepack;

public class Pack {
    private final String name;
    private final String downloadUrl;
    private final String thumbnailUrl;

    /**
     * Read directly as a field; it names the local file, so id 7 maps to pack_7.zip.
     */
    public final int packId;

    public Pack(String name, String downloadUrl, String thumbnailUrl, int packId) {
        this.name = name;
        this.downloadUrl = downloadUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.packId = packId;
    }

    public String getName() {
        return name;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
