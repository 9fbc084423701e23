// Stand-in for lib_smartrefresh (the app's pull-to-refresh library module, not in the tree): only what the app calls.
package com.example.anker.lib_smartrefresh.constant;

/** States a refresh layout passes through. */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, RefreshReleased, Refreshing, RefreshFinish
}
