package com.dortevex.renvevik.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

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
}
