/*
 * A SwipeRefreshLayout that stops intercepting a touch gesture once it has moved far enough
 * sideways. Children can then handle horizontal drags, while vertical pulls still reach the
 * refresh logic.
 */
package com.dortevex.renvevik.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private float lastTouchX;
    private int touchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // touchSlop is in pixels, so the extra 60 added in onInterceptTouchEvent is raw pixels
        // too. With a slop of 24, the sideways threshold measured from the ACTION_DOWN position is
        // 84.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // leave clearly horizontal moves to the children
                if (Math.abs(motionEvent.getX() - lastTouchX) > touchSlop + 60) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                lastTouchX = motionEvent.getX();
                break;
        }

        return super.onInterceptTouchEvent(motionEvent);
    }
}
