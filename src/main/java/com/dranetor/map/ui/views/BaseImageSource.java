/*
 * Wraps a bitmap for ScaleBitmapView.setImage. The only way to create one is fromBitmap, and the
 * bitmap is stored as given, not copied.
 */
package com.dranetor.map.ui.views;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** The image a ScaleBitmapView shows. */
public final class BaseImageSource {
    private final Bitmap bitmap;

    private BaseImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BaseImageSource fromBitmap(@NonNull Bitmap bitmap) {
        return new BaseImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
