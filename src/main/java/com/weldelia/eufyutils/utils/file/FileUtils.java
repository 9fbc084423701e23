/*
 * Reads a whole InputStream or raw resource into memory. It copies 4096-byte chunks into a
 * ByteArrayOutputStream until read returns -1.
 */
package com.weldelia.eufyutils.utils.file;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** File and stream helpers. */
public class FileUtils {
    private FileUtils() {
    }

    /** The whole stream read as UTF-8 text. */
    public static String readStreamAsString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // The caller's stream is read to its end but not closed here.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding runs once over all the bytes, so a multibyte UTF-8 character split across two
        // chunks is still read correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The bytes of a raw resource. */
    public static byte[] readRawResource(android.content.Context context, int rawResId) throws IOException {
        // try-with-resources closes the resource stream even when a read throws, and the
        // IOException still reaches the caller.
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
