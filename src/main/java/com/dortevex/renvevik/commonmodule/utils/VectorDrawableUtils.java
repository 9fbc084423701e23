package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dortevex.basiccomp.utils.Utils;

/** Tints vector (svg) drawables. */
public class VectorDrawableUtils {
    private VectorDrawableUtils() {
    }

    /** The drawable of drawableRes, tinted with color. */
    public static Drawable changeSvgDrawableColor(@DrawableRes int drawableRes, @ColorInt int color) {
        return changeSvgDrawableColor(ContextCompat.getDrawable(Utils.getContext(), drawableRes), color);
    }

    /** A tinted copy of drawable; null stays null. */
    public static Drawable changeSvgDrawableColor(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** Tints the image the view shows with the color of colorRes. */
    public static void setSvgDrawableColor(ImageView imageView, @ColorRes int colorRes) {
        imageView.setImageDrawable(changeSvgDrawableColor(imageView.getDrawable(),
                ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    /** The drawable of drawableRes tinted with color, drawn at its own size. */
    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        Drawable drawable = changeSvgDrawableColor(ContextCompat.getDrawable(context, drawableRes), color);
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
