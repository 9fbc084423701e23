package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant;

/**
 * The states a refresh layout passes through while pulled, released and loading.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
