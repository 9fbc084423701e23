/*
 * A header row for the upgrade list that only supplies the list_item_upgrade_title layout as its
 * view type; it binds no data and ignores taps and long presses.
 */
package com.dortevex.renvevik.caring.bean;

import android.app.Activity;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;

public class CaringUpgradeTitleBean implements IMultiType {
    @Override
    public int getViewType() {
        return R.layout.list_item_upgrade_title;
    }

    @Override
    public void bindData(CommonViewHolder holder, IMultiType t, int position) {

    }

    @Override
    public void onItemLongClick(Activity context, int position) {

    }

    @Override
    public void onItemClick(Activity context, int position) {

    }
}
