// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseLoadMoreView: the load-more row a
// subclass draws; the stand-in module shows none.
package com.chad.library.adapter.base.loadmore;

public abstract class BaseLoadMoreView {
}
