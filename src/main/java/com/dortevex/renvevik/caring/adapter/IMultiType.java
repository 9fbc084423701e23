/*
 * Per-item contract for multi-type lists. The view type must be a layout resource id.
 */
package com.dortevex.renvevik.caring.adapter;

import android.app.Activity;

public interface IMultiType {

    int getViewType();

    void bindData(CommonViewHolder holder, IMultiType item, int position);

    void onItemLongClick(Activity activity, int position);

    void onItemClick(Activity activity, int position);

}
