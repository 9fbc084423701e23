/*
 * Builds a two-state selector that shows one drawable when a view is checked and another
 * otherwise, then sets it as the view's background through ViewCompat.
 */
package com.dortevex.renvevik.common.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtil {

    public static void setVectorSelectorCheckedBackground(View view, Drawable unChecked, Drawable checked) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The checked entry must be added before the empty state set: a StateListDrawable uses the
        // first matching entry, and an empty set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checked);
        stateListDrawable.addState(new int[]{}, unChecked);
        setViewBackground(view, stateListDrawable);
    }

    public static void setViewBackground(View view, Drawable drawable) {
        ViewCompat.setBackground(view, drawable);
    }
}
