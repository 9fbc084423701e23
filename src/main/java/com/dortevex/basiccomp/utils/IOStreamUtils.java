package com.dortevex.basiccomp.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流工具类
 */
public final class IOStreamUtils {

    /**
     * Closes the stream quietly; null is skipped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }
}
