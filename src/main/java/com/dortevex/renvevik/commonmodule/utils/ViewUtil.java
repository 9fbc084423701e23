/*
 * Sets view backgrounds, including a two-state drawable that switches image when the view is
 * checked.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtil {
    public static void setVectorSelectorCheckedBackground(View view, Drawable normalDrawable, Drawable checkedDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The checked state must be added before the empty state set, which matches every state
        // and would otherwise always win.
        stateListDrawable.addState(new int[] {android.R.attr.state_checked}, checkedDrawable);
        stateListDrawable.addState(new int[] {}, normalDrawable);
        setViewBackground(view, stateListDrawable);
    }

    public static void setViewBackground(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }
}
