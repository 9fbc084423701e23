/*
 * Lets each item in the list supply its own layout, binding and click handling through IMultiType.
 * Item type, binding and click dispatch are all delegated, leaving concrete adapters only
 * initViewHolder to write.
 */
package com.dortevex.renvevik.caring.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseMultiRecyclerAdapter extends BaseRecyclerAdapter<IMultiType> {


    public BaseMultiRecyclerAdapter(@Nullable Activity activity, @NonNull List<IMultiType> items) {
        super(activity, items);
    }

    @Override
    public final int getItemType(int position) {
        // The base adapter inflates this value as a layout resource id, so getViewType must return
        // one.
        return items.get(position).getViewType();
    }

    @Override
    public final void bindItem(@Nullable CommonViewHolder holder, @NonNull IMultiType item, int position) {
        // The item is both the receiver and the argument.
        item.bindData(holder, item, position);
    }

    @Override
    public void onItemClick(@Nullable View holder, IMultiType item, int position) {
        // The activity may be null, and the item receives it as is.
        item.onItemClick(activity, position);
    }

    @Override
    public void onItemLongClick(@Nullable View holder, IMultiType item, int position) {
        item.onItemLongClick(activity, position);
    }
}
