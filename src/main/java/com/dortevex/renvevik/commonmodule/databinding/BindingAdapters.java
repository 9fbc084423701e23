/*
 * Supplies static adapters that layouts use through custom attributes. Each adapter writes the
 * bound value straight onto the view: a typeface style, a layout height in pixels, or the selected
 * state.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView textView, int style) {
        // A null typeface applies the style to the default typeface, so a value such as
        // Typeface.BOLD bolds the default font.
        textView.setTypeface(null, style);
    }

    /** The view's layout height in pixels (the status-bar placeholders). */
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates toward zero, so 24.7 becomes 24. getLayoutParams must return non-null
        // here, which means the view needs layout params before binding.
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
