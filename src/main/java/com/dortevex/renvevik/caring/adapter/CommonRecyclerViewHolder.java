/*
 * RecyclerView holder that creates one CommonViewHolder per item view, so its cached child lookups
 * last as long as the holder.
 */
package com.dortevex.renvevik.caring.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final CommonViewHolder commonHolder;

    public CommonRecyclerViewHolder(View itemView) {
        super(itemView);
        this.commonHolder = new CommonViewHolder(itemView);
    }

    public final CommonViewHolder getCommonHolder() {
        return commonHolder;
    }

}
