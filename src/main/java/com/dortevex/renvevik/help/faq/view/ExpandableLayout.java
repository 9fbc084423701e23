/*
 * A frame that starts hidden (GONE). expand shows it and collapse hides it, each also setting the
 * expanded flag. toggle picks between them by that flag, so isExpanded always matches what is
 * shown.
 */
package com.dortevex.renvevik.help.faq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows its content when expanded and hides it when collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts gone so the view matches expanded's default of false.
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        expanded = true;
        setVisibility(View.VISIBLE);
    }

    public void collapse(boolean animate) {
        expanded = false;
        setVisibility(View.GONE);
    }

    public void toggle() {
        // Passes true as animate; either call sets the flag and the visibility at once.
        if (expanded) {
            collapse(true);
        } else {
            expand(true);
        }
    }
}
