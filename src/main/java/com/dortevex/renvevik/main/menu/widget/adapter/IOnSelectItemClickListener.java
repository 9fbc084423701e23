/*
 * Events from the selected-device lists: a remove tap with its holder and position, and each
 * completed drag step.
 */
package com.dortevex.renvevik.main.menu.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface IOnSelectItemClickListener {
    void onRemoveClick(RecyclerView.ViewHolder holder, int position);
    void onItemMoved(int from, int to);
}
