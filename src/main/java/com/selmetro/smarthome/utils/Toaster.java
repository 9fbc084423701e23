/*
 * Shows a short toast from either text or a string resource id. The toast is shown at once and not
 * returned, so the caller cannot cancel it.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the older screens. */
public class Toaster {
    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
