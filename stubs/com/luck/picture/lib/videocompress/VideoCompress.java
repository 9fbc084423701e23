// Stand-in for the video compressor the app's PictureSelector fork calls (a native-codec library):
// there is no codec here, so every compression fails at once (a, b, c: the low, high and medium
// quality entries; nothing shows their real names).
package com.luck.picture.lib.videocompress;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onProgress(float percent);

        void onFail();
    }

    public static void a(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    public static void b(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    public static void c(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    private static void fail(CompressListener listener) {
        listener.onStart();
        listener.onFail();
    }
}
