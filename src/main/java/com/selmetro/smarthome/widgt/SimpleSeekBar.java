package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.widget.SeekBar;

/**
 * A seek bar that can be locked (setDragable(false) ignores touches) and that keeps its parent
 * scroll view from taking the drag while the thumb moves.
 */
public class SimpleSeekBar extends SeekBar {
    private boolean mDragable = true;
    private ScrollView mParentScrollView;

    public SimpleSeekBar(Context context) {
        super(context);
    }

    public SimpleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragable(boolean dragable) {
        mDragable = dragable;
    }

    public void setParentScrollView(ScrollView scrollView) {
        mParentScrollView = scrollView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragable) {
            return false;
        }
        if (mParentScrollView != null) {
            int action = event.getActionMasked();
            mParentScrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
