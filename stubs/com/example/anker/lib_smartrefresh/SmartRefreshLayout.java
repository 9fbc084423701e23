// Stand-in for lib_smartrefresh (the app's pull-to-refresh library module, not in the tree): only what the app calls.
package com.example.anker.lib_smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.anker.lib_smartrefresh.api.RefreshHeader;
import com.example.anker.lib_smartrefresh.api.RefreshLayout;
import com.example.anker.lib_smartrefresh.constant.RefreshState;
import com.example.anker.lib_smartrefresh.listener.OnRefreshListener;

/**
 * Holds its content; {@link #autoRefresh()} (a pull released past the header) calls the refresh
 * listener while refreshing is enabled, and {@link #finishRefresh()} ends it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;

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
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        refreshHeader = header;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Starts a refresh as a released pull would; false when refreshing is off or running. */
    public boolean autoRefresh() {
        if (!enableRefresh || state == RefreshState.Refreshing) {
            return false;
        }
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            if (refreshHeader != null) {
                refreshHeader.onFinish(this, true);
            }
            setState(RefreshState.None);
        }
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, old, newState);
        }
    }
}
