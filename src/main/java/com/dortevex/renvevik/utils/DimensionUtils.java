/*
 * Reads display metrics through the application context held by Utils, so callers need no Context.
 */
package com.dortevex.renvevik.utils;

import android.util.DisplayMetrics;

import com.dortevex.basiccomp.utils.Utils;

/**
 * Screen measures of the application context.
 */
public class DimensionUtils {

    public static DisplayMetrics getDisplayMetrics() {
        return Utils.getAppContext().getResources().getDisplayMetrics();
    }
}
