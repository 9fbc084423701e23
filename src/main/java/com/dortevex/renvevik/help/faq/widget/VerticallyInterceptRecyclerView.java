/*
 * Lets a vertical list keep its drags until it reaches an edge. Every event first asks the parent
 * not to intercept. On a move that passes the touch slop, the request is released only when the
 * list can no longer scroll in the drag direction, so the parent takes over at the top or bottom.
 * The touch-down point is kept in fields between events, and every event still reaches the
 * superclass.
 */
package com.dortevex.renvevik.help.faq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;

public class VerticallyInterceptRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    private float currentY;
    /**
     * Fallback of 8 px; both constructors end in the three-argument one, which replaces it with
     * the device's scaled touch slop.
     */
    private int touchSlop = 8;

    public VerticallyInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticallyInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration. get(context).getScaledTouchSlop();
        LogUtil.debug(this,"mTouchSlop = "+touchSlop);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Asked on every action, so any release from the previous MOVE is undone before the checks
        // below decide again.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = y;

                if (downX == 0 || downY == 0) {
                    break;
                }
                //防误触临界值
                if (downY - y > touchSlop) {//向上滑动
                    if (!this.canScrollVertically(1)) {//到底了
                        LogUtil.debug(this, "向上滑动到底了");
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Mirror case for a downward drag, released to the parent only when
                // canScrollVertically(-1) reports the top was reached.
                if (currentY - downY > touchSlop) {//向下
                    if (!this.canScrollVertically(-1)) {//到顶了
                        LogUtil.debug(this, "向下滑动到顶了");
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
