package com.dortevex.basiccomp.utils;

import android.content.res.Resources;

/** Dp to pixel conversion on the system's display density. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
