/*
 * Callback interface that a refresh layout calls, passing itself, when more content should be
 * loaded.
 */
package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.listener;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
