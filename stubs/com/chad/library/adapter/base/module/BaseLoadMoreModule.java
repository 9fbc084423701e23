// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseLoadMoreModule: keeps its settings and
// listener; it shows no load-more row and never asks for the next page.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public class BaseLoadMoreModule {
    private boolean enableLoadMore = true;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;
    private BaseLoadMoreView loadMoreView;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Empty here; BRVAH 3.x marks the load complete and refreshes the load-more row.
     */
    public void loadMoreComplete() {
    }

    /**
     * Empty here; BRVAH 3.x shows the no-more-data end view.
     */
    public void loadMoreEnd() {
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public boolean isEnableLoadMoreIfNotFullPage() {
        return enableLoadMoreIfNotFullPage;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enableLoadMoreIfNotFullPage) {
        this.enableLoadMoreIfNotFullPage = enableLoadMoreIfNotFullPage;
    }

    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }
}
