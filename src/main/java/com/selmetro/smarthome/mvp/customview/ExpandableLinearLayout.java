package com.selmetro.smarthome.mvp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical row whose first child is always shown and whose other children show only while it
 * is expanded (a FAQ answer, a day's time wheels). It starts collapsed. The flag asks for an
 * animation; the change here is immediate.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private boolean mExpanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand(boolean animate) {
        mExpanded = true;
        apply();
    }

    public void collapse(boolean animate) {
        mExpanded = false;
        apply();
    }

    public void toggle(boolean animate) {
        mExpanded = !mExpanded;
        apply();
    }

    private void apply() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(mExpanded ? View.VISIBLE : View.GONE);
        }
    }
}
