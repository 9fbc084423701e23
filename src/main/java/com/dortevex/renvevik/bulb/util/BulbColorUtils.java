/*
 * Builds colour ints and drawables for the bulb screen. Brightness 0–100 picks one of the 11
 * colorTable entries with a chosen alpha. getGlowColor gives a fixed colour whose alpha grows with
 * brightness, and a colour is placed in a bottom-anchored vertical clip for a progress bar's
 * drawable.
 */
package com.dortevex.renvevik.bulb.util;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.dortevex.renvevik.R;

public class BulbColorUtils {
    private static int[] colorTable = new int[]{
            -466550,
            -399200,
            -332359,
            -133935,
            -66836,
            -1,
            -786690,
            -1180162,
            -1639169,
            -2491650,
            -3343873
    };

    /**
     * Progress is set to 0 and restored around the swap so the new drawable receives the current
     * level; bounds are copied because a new drawable has none.
     */
    public static void setBarColor(Context context, ProgressBar seekBar, int color) {
        int lum = seekBar.getProgress();
        seekBar.setProgress(0);
        Drawable drawable = createBarDrawable(context, color);
        drawable.setBounds(seekBar.getProgressDrawable().getBounds());
        seekBar.setProgressDrawable(drawable);
        seekBar.setProgress(lum);
    }

    /**
     * The colour is clipped vertically from the bottom, so a clip level fills it upward, and the
     * returned drawable is the clip.
     */
    public static ClipDrawable createBarDrawable(Context context, int color) {
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(color);

        ClipDrawable foregroundClip = new ClipDrawable(colorDrawable, Gravity.BOTTOM,
                ClipDrawable.VERTICAL);
        Drawable backgroundDrawable = context.getResources().getDrawable(
                R.drawable.ic_bulb_img_home_bulb2);
        Drawable[] drawables = new Drawable[]{
                backgroundDrawable, foregroundClip
        };
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setDrawableByLayerId(0, backgroundDrawable);
        layerDrawable.setDrawableByLayerId(1, foregroundClip);
        return foregroundClip;
    }

    public static int rgb(int red, int green, int blue) {
        return argb(0xFF, red, green, blue);
    }

    public static int getBulbColor(int lum) {
        return getColorWithAlpha(lum, 100);
    }

    /**
     * lum ≤ 9 picks entry 0 and lum ≥ 91 picks entry 10; values in between pick (lum - 1) / 9
     * rounded down, e.g. 50 gives 5 and 90 gives 9. alpha is a percent scaled to 0..255 (100 gives
     * 255, 50 gives 127) and replaces the table entry's own alpha.
     */
    public static int getColorWithAlpha(int lum, int alpha) {
        int index;
        if (lum <= 9) {
            index = 0;
        } else if (lum >= 91) {
            index = 10;
        } else {
            index = (int) ((lum - 1) / 9D);
        }
        int a = ((int) (alpha / 100D * 255)) << 24;
        int c = colorTable[index] & 0x00FFFFFF;
        return c | a;
    }



    public static int getGlowColor(int lum) {
        int alpha = toAlpha(lum);
        return alpha << 24 | 0x00FF0000 | 0x0000CE00 | 0x00000078;
    }

    private static int toAlpha(int percent) {
        // Equals (200 + 8·percent) / 1000 × 255, so 0 gives 51, 50 gives 153 and 100 gives 255.
        return (int) ((1000 - (800 - percent * 8)) / 1000F * 255);
    }

    /**
     * Components are expected in 0..255; they are not masked, so larger values spill into their
     * neighbours.
     */
    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha << 24) |
                (red << 16) |
                (green << 8) |
                blue;
    }
}
