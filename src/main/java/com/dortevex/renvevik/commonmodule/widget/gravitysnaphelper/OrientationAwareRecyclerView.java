/*
 * Intercepts a drag only when the layout manager can scroll along the drag's dominant axis,
 * otherwise leaving the gesture to child views. A scroll listener records whether scrolling is in
 * progress. A touch down that arrives during scrolling is handed to RecyclerView as an up.
 */
package com.dortevex.renvevik.commonmodule.widget.gravitysnaphelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationAwareRecyclerView extends RecyclerView {

    private float lastDownX = 0;
    private float lastDownY = 0;
    private boolean isScrolling = false;

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(e);
        }

        boolean intercept = true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = e.getX();
                lastDownY = e.getY();
                // While scrolling is still running, RecyclerView gets a copy of the down event
                // changed to ACTION_UP instead of the down itself; the copy is recycled after use.
                if (isScrolling) {
                    MotionEvent cancelMotionEvent = MotionEvent.obtain(e);
                    cancelMotionEvent.setAction(MotionEvent.ACTION_UP);
                    boolean handled = super.onInterceptTouchEvent(cancelMotionEvent);
                    cancelMotionEvent.recycle();
                    return handled;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = e.getX();
                float moveY = e.getY();

                float offsetX = Math.abs(moveX - lastDownX);
                float offsetY = Math.abs(moveY - lastDownY);
                // A down at (100,100) and a move to (130,110) give offsetX 30 over offsetY 10, so
                // a vertical-only list returns false and the child keeps the move; equal offsets
                // count as horizontal.
                intercept = (offsetY > offsetX) ? layoutManager.canScrollVertically() : layoutManager.canScrollHorizontally();
                break;

        }

        // Other actions leave intercept true and defer to RecyclerView's own decision.
        return intercept && super.onInterceptTouchEvent(e);

    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every instance registers this listener, because the two-argument constructor delegates
        // here.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != SCROLL_STATE_IDLE;
            }
        });
    }

}
