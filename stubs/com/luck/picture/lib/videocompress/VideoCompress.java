// Stand-in for the video compressor the app's PictureSelector fork calls (a native-codec library;
// its listener has VideoCompressor's onStart, onSuccess, onFail and onProgress): there is no codec
// here, so every compression fails at once (a, b, c: the entries VideoCompressHelper calls for
// qualities 1, 3 and 2; nothing here shows which quality each is, nor their real names).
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
