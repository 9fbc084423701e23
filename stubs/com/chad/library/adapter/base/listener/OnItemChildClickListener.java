// Stand-in for BaseRecyclerViewAdapterHelper 3.x's OnItemChildClickListener (see BaseQuickAdapter): a child view of an item was clicked.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
