/*
 * Multi-type settings list adapter that hands the activity and item list to its base and does no
 * extra work per holder.
 */
package com.dortevex.renvevik.device.adapter;

import android.app.Activity;

import com.dortevex.renvevik.caring.adapter.BaseMultiRecyclerAdapter;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceSettingAdapter extends BaseMultiRecyclerAdapter {
    public DeviceSettingAdapter(@Nullable Activity activity, @NotNull List<IMultiType> datas) {
        super(activity, datas);
    }

    @Override
    public void initViewHolder(CommonViewHolder holder, int position) {

    }
}
