/*
 * Holds a source URL and a destination path; get streams the response body straight to the path,
 * replacing any file there.
 */
package gg.ixletor.api.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Downloads one URL into one file; an HTTP error or a broken connection is an IOException.
 */
public class HttpDownloader {
    private final String url, path;

    public HttpDownloader(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public void get() throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Paths.get resolves a relative path against the working directory.
            Files.copy(in, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
