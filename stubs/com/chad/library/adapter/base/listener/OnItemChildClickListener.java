// Stand-in for BaseRecyclerViewAdapterHelper 3.x's OnItemChildClickListener: the adapter's child
// click listener (2.x names it BaseQuickAdapter.OnItemChildClickListener; one type for both).
package com.chad.library.adapter.base.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
}
