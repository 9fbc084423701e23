/*
 * Multi-type list adapter that leaves layout, rendering and clicks entirely to the IMultiType
 * items and does no extra setup on new rows.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DualWifiListAdapter extends BaseMultiRecyclerAdapter {
    public DualWifiListAdapter(@Nullable Activity activity, @NotNull List<IMultiType> list) {
        super(activity, list);
    }

    @Override
    public void setupItemView(CommonViewHolder holder, int resId) {
    }
}
