/*
 * Generic RecyclerView adapter that inflates each view type as a layout resource and wraps the
 * view in a CommonRecyclerViewHolder. It registers itself as the click and long-click listener on
 * every item view. The position is stored as the view's tag at bind time, and the click handlers
 * read it back to find the item and call the overridable hooks.
 */
package com.dortevex.renvevik.caring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> implements View.OnClickListener, View.OnLongClickListener{
    protected final Activity activity;
    /**
     * Held by reference; changes made to it need a notify call to appear on screen.
     */
    protected final List<T> items;

    public BaseRecyclerAdapter(@Nullable Activity activity, @NonNull List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerViewHolder viewHolder, int position) {
        final T item = items.get(position);
        // The tag is rewritten on every bind, so a recycled view reports the position it currently
        // shows.
        viewHolder.itemView.setTag(position);
        bindItem(viewHolder.getCommonHolder(), item, position);
    }

    @NonNull
    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type doubles as the layout resource id to inflate.
        final View itemView = LayoutInflater.from(activity).inflate(viewType, parent, false);
        final CommonRecyclerViewHolder holder = new CommonRecyclerViewHolder(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        // Runs once per created holder, whereas bindItem runs on every bind.
        initViewHolder(holder.getCommonHolder(), viewType);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v != null) {
            // Reads the Integer tag set in onBindViewHolder.
            final int position = (int)v.getTag();
            onItemClick(v,items.get(position),position);
        }
    }

    @Override
    public boolean onLongClick(@Nullable View v) {
        if (v != null) {
            final int position = (int)v.getTag();
            onItemLongClick(v,items.get(position),position);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /***************************************************************
     *                                                             *
     *                     抽象方法定义                            *
     *                                                             *
     ***************************************************************/

    public abstract int getItemType(int position);

    public abstract void initViewHolder(CommonViewHolder holder, int viewType);

    public abstract void bindItem(CommonViewHolder holder, T item, int position);

    /**
     * Does nothing by default; subclasses override it to react to taps.
     */
    public void onItemClick(@Nullable View holder, T item, int position) {

    }

    public void onItemLongClick(@Nullable View holder, T item, int position) {

    }

}
