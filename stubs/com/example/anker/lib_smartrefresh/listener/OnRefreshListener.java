// Stand-in for lib_smartrefresh (the app's pull-to-refresh library module, not in the tree): only what the app calls.
package com.example.anker.lib_smartrefresh.listener;

import com.example.anker.lib_smartrefresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
