/*
 * setParams must run before execute, because doInBackground reads the source and radius it stored.
 * onPostExecute hands the result to the callback on the main thread and skips the callback when
 * there was no source.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/** Blurs a copy of a screen picture off the main thread (a box blur of the given radius) and hands it back. */
public class Blur extends AsyncTask<Void, Void, Bitmap> {

    public interface Callback {
        void onBlurred(Bitmap blurredBitmap);
    }

    private Callback mCallback;
    private Bitmap mSource;
    private int mRadius;

    public void setParams(Callback callback, Context context, Bitmap source, int radius) {
        mCallback = callback;
        mSource = source;
        // A radius below 1 is raised to 1, so every window spans up to three pixels.
        mRadius = Math.max(1, radius);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (mSource == null) {
            return null;
        }
        Bitmap out = mSource.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        out.getPixels(src, 0, w, 0, 0, w, h);
        // The horizontal pass writes src into dst, then the vertical pass writes dst back into
        // src, which is why src is what gets stored.
        boxPass(src, dst, w, h, true);
        boxPass(dst, src, w, h, false);
        out.setPixels(src, 0, w, 0, 0, w, h);
        return out;
    }

    private void boxPass(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int n = 0;
                // The window is clipped at the line ends and n counts only the pixels inside it;
                // with radius 2, i=0 averages pixels 0 to 2, so n is 3.
                for (int k = Math.max(0, i - mRadius); k <= Math.min(len - 1, i + mRadius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in the range 0 to 255; a signed shift would
                    // make opaque pixels negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (mCallback != null && bitmap != null) {
            mCallback.onBlurred(bitmap);
        }
    }
}
