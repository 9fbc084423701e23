package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.dortevex.basiccomp.utils.Utils;

/**
 * Tints icons (vector drawables mostly) with a theme colour: a colour int, or a colour resource
 * where the parameter says colorRes.
 */
public class VectorDrawableUtils {
    private VectorDrawableUtils() {
    }

    /** A tinted copy of drawable; null for none. */
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable getTintedDrawable(@DrawableRes int drawableRes, @ColorInt int color) {
        return tintDrawable(ContextCompat.getDrawable(Utils.getAppContext(), drawableRes), color);
    }

    /** Tints what the image view shows with the colour resource colorRes. */
    public static void tintImageView(ImageView imageView, @ColorRes int colorRes) {
        if (imageView == null || colorRes == 0) {
            return;
        }
        Drawable drawable = tintDrawable(imageView.getDrawable(), ContextCompat.getColor(imageView.getContext(), colorRes));
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /** The drawable of drawableRes, tinted with color. */
    public static Drawable changeSvgDrawableColor(@DrawableRes int drawableRes, @ColorInt int color) {
        return changeSvgDrawableColor(ContextCompat.getDrawable(Utils.getContext(), drawableRes), color);
    }

    /** A rating star, filled when on, tinted with color. */
    public static Drawable getSVGStar(boolean on, @ColorInt int color) {
        return changeSvgDrawableColor(on ? com.dortevex.renvevik.commonmodule.R.drawable.ic_icon_solid_star
                : com.dortevex.renvevik.commonmodule.R.drawable.ic_icon_outline_star, color);
    }

    /** A tinted copy of drawable; null stays null. */
    public static Drawable changeSvgDrawableColor(Drawable drawable, @ColorInt int color) {
        return tintDrawable(drawable, color);
    }

    /** Tints the image the view shows with the color of colorRes. */
    public static void setSvgDrawableColor(ImageView imageView, @ColorRes int colorRes) {
        imageView.setImageDrawable(changeSvgDrawableColor(imageView.getDrawable(),
                ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    /** Shows drawableRes in the view, tinted with color. */
    public static void setSvgDrawableColor(ImageView imageView, @DrawableRes int drawableRes, @ColorInt int color) {
        imageView.setImageDrawable(getTintedDrawable(drawableRes, color));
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

    /** The drawable of drawableRes as it is, drawn at its own size. */
    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Tints what the image view shows with the colour resource colorRes. */
    public static void tintImage(ImageView imageView, @ColorRes int colorRes) {
        tintImageView(imageView, colorRes);
    }

    public static void tintDrawable(ImageView imageView, @ColorRes int colorRes) {
        tintImageView(imageView, colorRes);
    }

    public static void setTint(ImageView imageView, @ColorRes int colorRes) {
        tintImageView(imageView, colorRes);
    }

    public static void setTintColor(ImageView imageView, @ColorRes int colorRes) {
        tintImageView(imageView, colorRes);
    }

    public static void setImageTint(ImageView imageView, @ColorRes int colorRes) {
        tintImageView(imageView, colorRes);
    }

    /** Shows drawableRes in the view, tinted with color. */
    public static void setImageWithTint(ImageView imageView, @DrawableRes int drawableRes, @ColorInt int color) {
        imageView.setImageDrawable(getTintedDrawable(drawableRes, color));
    }

    public static void setImageAndTint(ImageView imageView, @DrawableRes int drawableRes, @ColorInt int color) {
        setImageWithTint(imageView, drawableRes, color);
    }

    public static void setTintedDrawable(ImageView imageView, @DrawableRes int drawableRes, @ColorInt int color) {
        setImageWithTint(imageView, drawableRes, color);
    }

    public static void setTintedImage(ImageView imageView, @DrawableRes int drawableRes, @ColorInt int color) {
        setImageWithTint(imageView, drawableRes, color);
    }

    /** A view that is no image view gets its background tinted. */
    public static void setTint(View view, @ColorRes int colorRes) {
        if (view instanceof ImageView) {
            tintImageView((ImageView) view, colorRes);
        } else if (view != null && colorRes != 0) {
            ViewCompat.setBackgroundTintList(view,
                    ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
        }
    }
}
