// Stand-in for PictureSelector 2.x's PictureMimeType: the choose modes and a MIME type's kind.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() { return 1; }

    public static int ofVideo() { return 2; }

    /** 2 for a video MIME type, 3 for audio, else 1 (image). */
    public static int getMimeType(String mimeType) {
        if (mimeType == null) {
            return 1;
        }
        if (mimeType.startsWith("video")) {
            return 2;
        }
        if (mimeType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String path) {
        return path != null && (path.endsWith(".gif") || path.equals("image/gif"));
    }

    /** Whether the path is a web address. */
    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http") || path.startsWith("https"));
    }
}
