/*
 * Specializes BaseRecyclerAdapter for lists of IMultiType items, where each item supplies its own
 * layout, draws itself and handles its own clicks. Rendering and layout choice are final, so
 * subclasses only supply setupItemView and may change click handling.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseMultiRecyclerAdapter extends BaseRecyclerAdapter<IMultiType> {

    public BaseMultiRecyclerAdapter(@Nullable Activity activity, @NonNull List<IMultiType> items) {
        super(activity,items);
    }

    @Override
    public final void convertItem(@Nullable CommonViewHolder commonViewHolder, @NonNull IMultiType item, int position) {
        // The item receives itself as the second argument.
        item.renderItem(commonViewHolder, item, position);
    }

    @Override
    public void onItemClick(@Nullable View v, IMultiType item, int position) {
        item.onItemClick(activity, position);
    }

    @Override
    public final int getItemLayoutRes(int position) {
        return items.get(position).getItemLayoutRes();
    }

    @Override
    public void onItemLongClick(@Nullable View v, IMultiType item, int position) {
        item.onItemLongClick(activity, position);
    }

}
