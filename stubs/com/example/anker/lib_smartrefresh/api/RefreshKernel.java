// Stand-in for lib_smartrefresh (the app's pull-to-refresh library module, not in the tree): only what the app calls.
package com.example.anker.lib_smartrefresh.api;

/** What a header may ask of the layout that holds it. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
