/*
 * Produces avatar bitmaps in two ways: by reusing or rendering a drawable, or by decoding the
 * stream behind a URI. A URI that cannot be read gives null instead of an exception.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Avatar pictures as bitmaps: from a drawable or from a picked URI. */
public class ImgUtils {

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, so recycling or editing the result also affects the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour drawables and other drawables without a size report -1, so each side is raised to
        // at least 1 pixel, which gives a 1x1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Moves the drawable's bounds to the bitmap's size. The drawable keeps these bounds for
        // anyone else who draws it.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The picture behind the URI, or null when it cannot be read. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // Try-with-resources closes the stream. A missing URI throws FileNotFoundException, which
        // is an IOException, and ends in null; data that cannot be decoded also comes back null
        // from decodeStream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
