/*
 * Decides from the vertical drag distance whether a gesture is a refresh or a load-more.
 * onInterceptTouchEvent takes the gesture from the first child only when it is dragged past the
 * touch slop and that child can't scroll further that way, and onTouchEvent calls the listener on
 * release. isRefreshing and loading keep a second request from firing until stopRefresh or
 * stopLoadMore clears them; nothing is drawn for the pull.
 */
package com.selmetro.smarthome.widgt.ring;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;

/**
 * Pull-to-refresh container of the older lists: a pull down while its content is at the top asks
 * for a refresh, a pull up at the end asks for more; stopRefresh/stopLoadMore end the pull.
 */
public class RingRefreshView extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private boolean canRefresh = true;
    private boolean canLoad;
    public boolean isRefreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public RingRefreshView(Context context) {
        this(context, null);
    }

    public RingRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    public void stopRefresh(boolean success) {
        isRefreshing = false;
    }

    public void stopLoadMore(boolean success) {
        loading = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here too, because onTouchEvent never sees a down that a child took.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            // A pull down counts when the content is already at its top or there is no content;
            // the gesture is taken only if refreshing is allowed.
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                return canRefresh;
            }
            // A pull up needs content that is already at its end.
            if (dy < -touchSlop && content != null && !content.canScrollVertically(1)) {
                return canLoad;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // Claiming the down lets this view receive the rest of the gesture when no child took
            // it.
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only the total distance at release matters: with downY 100 and release at 300, dy is
            // 200, which is past the slop, so a refresh starts.
            float dy = ev.getY() - downY;
            if (dy > touchSlop && canRefresh && !isRefreshing) {
                isRefreshing = true;
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            } else if (dy < -touchSlop && canLoad && !loading) {
                loading = true;
                if (onRefreshListener != null) {
                    onRefreshListener.onLoadMore();
                }
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
