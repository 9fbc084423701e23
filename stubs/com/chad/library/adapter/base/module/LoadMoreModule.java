// Stand-in for BaseRecyclerViewAdapterHelper 3.x's LoadMoreModule: the marker an adapter implements
// to get a load-more module.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
