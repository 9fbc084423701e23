/*
 * Joins nested scrolling: it accepts vertical scrolls from a child list. When the child is at its
 * bottom and still passes on unconsumed downward scroll, loadMore runs. loading stays true until
 * finishLoadMore, so repeated pulls during one load start only one request. The owner must call
 * finishLoadMore when its load ends, whatever the outcome, or later pulls are ignored.
 */
package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshFooter;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshLayout;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.listener.OnLoadMoreListener;

/**
 * Holds a scrolling list and asks its listener for more when the list is pulled past its end,
 * while more is enabled, there is more data and no load is under way. The footer shows during a
 * load.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    /**
     * Off until the owner enables it, so a fresh layout never loads more.
     */
    private boolean enableLoadMore = false;
    /**
     * The owner sets this false after the last page; pulls are then ignored until it is set true
     * again.
     */
    private boolean hasMoreData = true;
    private boolean loading = false;
    private RefreshFooter footer;
    private OnLoadMoreListener onLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        // Replacing a footer removes the old view first, so two footers never stack.
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        View view = footer.getView();
        // Hidden until a load starts. FrameLayout draws it over the content, and bottom gravity
        // pins it to the lower edge.
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) {
            footer.getView().setVisibility(GONE);
        }
        return this;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepting vertical nested scrolls is what makes the child report its leftover scroll to
        // onNestedScroll.
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // pulled up past the end of the list
        if (dyUnconsumed > 0 && !target.canScrollVertically(1)) {
            // For example, a list already at its end that the finger drags up 30 px consumes 0, so
            // dyUnconsumed is 30 and a load is tried.
            loadMore();
        }
    }

    private void loadMore() {
        // Any one of these blocks the load, including a pull that arrives while a load is already
        // running.
        if (!enableLoadMore || !hasMoreData || loading || onLoadMoreListener == null) {
            return;
        }
        // Set before the listener is called, so a pull during the call itself doesn't start a
        // second load.
        loading = true;
        if (footer != null) {
            footer.getView().setVisibility(VISIBLE);
        }
        // Passes this layout so the listener can call finishLoadMore when it is done.
        onLoadMoreListener.onLoadMore(this);
    }
}
