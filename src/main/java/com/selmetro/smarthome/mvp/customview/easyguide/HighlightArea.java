package com.selmetro.smarthome.mvp.customview.easyguide;

import android.graphics.RectF;
import android.view.View;

/** A view the guide leaves uncovered, in the shape given (an HShape value). */
public class HighlightArea {
    public final View mHightlightView;
    @HShape
    public final int mShape;

    public HighlightArea(View view, @HShape int shape) {
        mHightlightView = view;
        mShape = shape;
    }

    /** The view's bounds on screen. */
    public RectF getRectF() {
        int[] location = new int[2];
        mHightlightView.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + mHightlightView.getWidth(),
                location[1] + mHightlightView.getHeight());
    }
}
