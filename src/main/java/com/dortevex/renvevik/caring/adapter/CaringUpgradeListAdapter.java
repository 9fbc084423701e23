/*
 * Multi-type list adapter for upgrade entries. Taps on title rows are ignored; every other item
 * handles its own click through IMultiType. No per-holder setup is needed.
 */
package com.dortevex.renvevik.caring.adapter;

import android.app.Activity;
import android.view.View;

import com.dortevex.renvevik.caring.bean.CaringUpgradeTitleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaringUpgradeListAdapter extends BaseMultiRecyclerAdapter {
    public CaringUpgradeListAdapter(@Nullable Activity activity, @NotNull List<IMultiType> items) {
        super(activity, items);
    }

    @Override
    public void onItemClick(@Nullable View holder, IMultiType item, int position) {
        if (!(item instanceof CaringUpgradeTitleBean)) {
            super.onItemClick(holder, item, position);
        }
    }

    @Override
    public void initViewHolder(CommonViewHolder holder, int viewType) {

    }
}
