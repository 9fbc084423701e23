/*
 * List item that picks its own row layout, fills the row and handles its own taps and long
 * presses.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;

public interface IMultiType {
    int getItemLayoutRes();

    void renderItem(CommonViewHolder holder, IMultiType item, int position);

    void onItemClick(Activity activity, int position);
    void onItemLongClick(Activity activity, int position);
}
