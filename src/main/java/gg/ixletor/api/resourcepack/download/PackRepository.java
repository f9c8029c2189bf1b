/*
 * Downloads a JSON index from serverUrl, turns each entry of its "packs" array into a Pack, and
 * caches the resulting list. getPacks returns the cache and calls init only on first use, while
 * init itself always refetches and replaces the cache. Each entry needs the string members name,
 * downloadUrl and thumbnailUrl and an integer id; a missing member makes get return null and the
 * whole load fails with an exception.
 */
package gg.ixletor.api.resourcepack.download;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gg.ixletor.api.resourcepack.Pack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class PackRepository {
    // The system property repel.packs.url points the index at another server, such as a local one.
    private static final String serverUrl = System.getProperty("repel.packs.url", "https://resourcepacks.example/packs.json");
    private ArrayList<Pack> packs;

    public ArrayList<Pack> init() throws IOException {
        URL url = new URL(serverUrl);
        URLConnection conn = url.openConnection();
        InputStream is = conn.getInputStream();

        String response = getStringFromInputStream(is);

        ArrayList<Pack> packs = new ArrayList<>();
        JsonParser jsonParser = new JsonParser();
        // The top-level value must be a JSON object or the cast throws, and its "packs" member
        // must be an array.
        JsonObject jo = (JsonObject)jsonParser.parse(response);
        JsonArray jsonPacks = jo.getAsJsonArray("packs");
        jsonPacks.forEach((e) -> {
            JsonObject object = e.getAsJsonObject();
            packs.add(new Pack(object.get("name").getAsString(), object.get("downloadUrl").getAsString(), object.get("thumbnailUrl").getAsString(), object.get("id").getAsInt()));
            System.out.println("Pack Repository: " + object.get("name").getAsString());
        });
        // Stored only after every entry has parsed, so a failure partway leaves the previous cache
        // untouched.
        this.packs = packs;
        return packs;
    }

    /**
     * Once loaded, the same list instance is returned each time, so all callers share it.
     */
    public ArrayList<Pack> getPacks() throws IOException {
        if (packs == null) {
            return init();
        } else {
            return packs;
        }
    }

    /**
     * Joins all lines without separators; line breaks are only whitespace between JSON tokens, so
     * the parsed result is unchanged. Closing the reader in finally closes the stream in every
     * case.
     */
    private static String getStringFromInputStream(InputStream is) throws IOException {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;

        try {

            br = new BufferedReader(new InputStreamReader(is));

            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            // Read errors are printed and passed on, so partial text is never parsed.
            e.printStackTrace();
            throw e;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return sb.toString();

    }
}
