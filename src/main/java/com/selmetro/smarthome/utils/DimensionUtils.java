/*
 * Converts dp to pixels and sp by scaling with the display density and adding 0.5 before the int
 * cast, which rounds positive results half up. For example, 10 dp at density 2.75 gives 27.5 +
 * 0.5, so 28.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** dp/px conversions on the screen's density. */
public class DimensionUtils {
    public static DisplayMetrics getDisplay() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads the system resources, so it needs no context but ignores any configuration specific to
     * the app.
     */
    public static int dp2px(float dp) {
        return (int) (dp * getDisplay().density + 0.5f);
    }

    public static int dp2sp(Context context, float dp) {
        // Rounds twice. For example, 10 dp at density 2 is 20 px, and 20 divided by a
        // scaledDensity of 2.4 is 8.33, which gives 8.
        return (int) (dip2px(context, dp) / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
