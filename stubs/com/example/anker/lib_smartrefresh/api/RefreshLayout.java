// Stand-in for lib_smartrefresh (the app's pull-to-refresh library module, not in the tree): only what the app calls.
package com.example.anker.lib_smartrefresh.api;

import com.example.anker.lib_smartrefresh.listener.OnRefreshListener;

/** A layout whose content can be pulled down to refresh. */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();
}
