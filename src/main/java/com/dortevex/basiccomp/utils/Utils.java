package com.dortevex.basiccomp.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context handed over by init at start.
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        Utils.context = context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
