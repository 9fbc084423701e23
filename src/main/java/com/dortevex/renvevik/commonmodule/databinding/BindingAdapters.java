package com.dortevex.renvevik.commonmodule.databinding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    /**
     * A null typeface makes Android use the default family in the given style, so any family set
     * earlier on the view is dropped.
     */
    @BindingAdapter
    public static void setTextStyle(TextView textView, int style) {
        textView.setTypeface(null, style);
    }
}
