/*
 * Generic RecyclerView adapter base that uses each item's layout resource id as its view type,
 * inflates that layout, and routes binding and clicks to subclass hooks. The adapter itself
 * listens for clicks and long clicks on every row. Each row's position is stored as a view tag at
 * bind time and read back when the row is tapped. Subclasses provide convertItem, setupItemView
 * and getItemLayoutRes, and may override the click hooks, which do nothing by default.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Held by reference, not copied; changes to it must be followed by a notify call so rows are
     * rebound and their position tags updated.
     */
    protected final List<T> items;
    protected final Activity activity;

    public BaseRecyclerAdapter(@Nullable Activity activityContext, @NonNull List<T> items) {
        super();
        this.activity = activityContext;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerViewHolder holder, int position) {
        T item = items.get(position);
        View itemView = holder.itemView;
        // onClick and onLongClick find the item through this tag, so it must be refreshed on every
        // bind.
        itemView.setTag(position);
        convertItem(holder.getCommonViewHolder(), item, position);
    }

    @NonNull
    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // viewType is the layout id returned by getItemLayoutRes, so it is inflated directly as a
        // layout.
        View itemView = inflater.inflate(viewType, parent, false);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        CommonRecyclerViewHolder commonHolder = new CommonRecyclerViewHolder(itemView);
        setupItemView(commonHolder.getCommonViewHolder(), viewType);
        return commonHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutRes(position);
    }

    @Override
    public void onClick(@Nullable View view) {
        if (view != null) {
            int position = (Integer) view.getTag();
            T item = items.get(position);
            onItemClick(view, item, position);
        }
    }

    @Override
    public boolean onLongClick(@Nullable View view) {
        if (view != null) {
            int position = (Integer) view.getTag();
            T item = items.get(position);
            onItemLongClick(view, item, position);
        }

        // Always reports the long click as handled, so no normal click follows it.
        return true;
    }

    /**
     * Convert data to view
     *
     * @param commonViewHolder   Default delegate
     * @param item     The data item to show
     * @param position Position of the item in the list
     */
    public abstract void convertItem(CommonViewHolder commonViewHolder, T item, int position);

    public abstract void setupItemView(CommonViewHolder commonHolder, int layoutResID);

    public abstract int getItemLayoutRes(int position);

    public void onItemClick(@Nullable View view, T item, int position) {

    }

    public void onItemLongClick(@Nullable View view, T item, int position) {

    }


}
