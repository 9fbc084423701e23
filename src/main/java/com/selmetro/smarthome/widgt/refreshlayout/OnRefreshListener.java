package com.selmetro.smarthome.widgt.refreshlayout;

/** Told when the user pulls a refresh view down (refresh) or up at its end (load more). */
public interface OnRefreshListener {
    void onRefresh();

    void onLoadMore();
}
