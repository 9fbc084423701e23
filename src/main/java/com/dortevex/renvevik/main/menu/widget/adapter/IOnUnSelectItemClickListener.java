/*
 * Event from the unselected-device lists when an item's add control is tapped.
 */
package com.dortevex.renvevik.main.menu.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface IOnUnSelectItemClickListener {
    void onAddClick(RecyclerView.ViewHolder holder, int position);
}
