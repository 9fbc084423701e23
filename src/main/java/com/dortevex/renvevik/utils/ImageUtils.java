package com.dortevex.renvevik.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Image helpers of the screens that show local pictures.
 */
public class ImageUtils {

    /** Width over height of a drawable, so a view can take the picture's shape before it loads. */
    public static float getAspectRatio(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    /** The file path of a picked picture's uri (the QR decoder reads the picture from its path). */
    public static String getImageFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getPath();
    }
}
