/*
 * Extracts a zip archive, entry by entry, into a target folder, overwriting files that already
 * exist.
 */
package gg.ixletor.api.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    /**
     * Extracts every entry of the zip into the folder, making folders as needed.
     */
    public static void unzip(File zip, File folder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File out = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // An archive may list a file without a separate folder entry, so the parent is
                    // created before every copy.
                    out.getParentFile().mkdirs();
                    // Copies only the current entry's bytes, since the zip stream ends each read
                    // at the entry's end.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
