package com.dortevex.renvevik.commonmodule.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Tints the vector icons of image views with a colour resource.
 */
public class VectorDrawableUtils {

    /** Tints the view's current drawable; a view without one is left as it is. */
    public static void setSvgDrawableColor(ImageView view, @ColorRes int colorRes) {
        if (view == null || view.getDrawable() == null) {
            return;
        }
        Drawable drawable = DrawableCompat.wrap(view.getDrawable().mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(view.getContext(), colorRes));
        view.setImageDrawable(drawable);
    }

    /** Tints whatever image the view shows, now and later. */
    public static void setImageTint(ImageView view, @ColorRes int colorRes) {
        if (view == null) {
            return;
        }
        ImageViewCompat.setImageTintList(view,
                ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** An image view gets its image tinted, any other view its background. */
    public static void setTint(View view, @ColorRes int colorRes) {
        if (view instanceof ImageView) {
            setImageTint((ImageView) view, colorRes);
        } else if (view != null) {
            ViewCompat.setBackgroundTintList(view,
                    ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
        }
    }
}
