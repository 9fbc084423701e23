/*
 * Replaces the platform's static sans-serif typeface, by reflection, with one loaded from an
 * asset. Text that resolves the default sans-serif font after this call uses the new typeface.
 * Views that already read the old value keep it.
 */
package com.selmetro.smarthome.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/** Makes a font from the assets the app's default (serif-less) typeface. */
public class FontSwitcherUtils {
    public static void switchFont(Context context, String assetPath) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            Field field = Typeface.class.getDeclaredField("SANS_SERIF");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.w("FontSwitcherUtils", "font " + assetPath + " not set: " + e);
        }
    }
}
