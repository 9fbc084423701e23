/*
 * Packs a list of files into one flat zip archive, reporting success as a boolean.
 */
package com.dortevex.basiccomp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zip archives. */
public final class ZipUtil {
    private ZipUtil() {
    }

    /** Writes the files, each under its own name, into a new archive at zipPath; false on an I/O error. */
    public static boolean zip(List<File> files, String zipPath) {
        // try-with-resources closes the archive stream when the loop ends or an exception is
        // thrown.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            for (File file : files) {
                // Only the bare file name is used. Two files with the same name make putNextEntry
                // throw a ZipException, which is an IOException, so the method returns false.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    // read returns -1 at the end of the file. n can be smaller than the buffer, so
                    // only n bytes are written.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
            // Reached only after every file has been written.
            return true;
        } catch (IOException e) {
            LogUtil.e(ZipUtil.class, "zip() " + e.getMessage());
            return false;
        }
    }
}
