package com.dortevex.basiccomp.utils;

import android.content.res.Resources;

/**
 * Size conversions on the display's metrics.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp to px, rounded: 16 dp at density 2.0 gives 32 px. */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** px to sp, rounded. */
    public static int px2sp(float pxValue) {
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
