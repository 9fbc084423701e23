/*
 * Shows toasts with the context stored by Utils.init, so init must have run before any of these
 * methods is called.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * Toasts on the application context (Utils.init).
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text) {
        showShort(text);
    }

    /**
     * The string is looked up in the app's resources, so resId must be a string resource.
     */
    public static void showResToast(int resId) {
        showShort(Utils.getAppContext().getString(resId));
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(Utils.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * The int overload resolves resId first and then calls showLong(CharSequence).
     */
    public static void showLong(int resId) {
        showLong(Utils.getAppContext().getString(resId));
    }

    /**
     * Shows the text in its own view, set in the given font.
     */
    public static void showWithFont(CharSequence text, int duration, @FontRes int fontId) {
        Context context = Utils.getAppContext();
        TextView view = new TextView(context);
        view.setText(text);
        view.setTypeface(ResourcesCompat.getFont(context, fontId));
        // Builds the toast by hand, because the TextView with its own typeface has to be set as
        // the toast's view.
        Toast toast = new Toast(context);
        // duration is passed through unchanged, for example Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
