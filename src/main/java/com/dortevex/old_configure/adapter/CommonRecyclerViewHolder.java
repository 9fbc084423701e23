/*
 * Wraps each row in a CommonViewHolder created once per view holder, so its cached view lookups
 * last across recycling.
 */
package com.dortevex.old_configure.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final CommonViewHolder commonHolder;

    public CommonRecyclerViewHolder(View itemView) {
        super(itemView);
        this.commonHolder = new CommonViewHolder(itemView);
    }

    public final CommonViewHolder getCommonViewHolder() {
        return this.commonHolder;
    }
}
