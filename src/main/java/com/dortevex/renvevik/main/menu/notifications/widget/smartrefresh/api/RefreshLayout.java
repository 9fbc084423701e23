package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api;

/**
 * A list container that loads more when pulled up at its end.
 */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout finishLoadMore();
}
