/*
 * Binds Bluetooth history entries for setup: each row shows a Bluetooth icon and the name (or ad
 * when the name is empty), with the connection label and the info icon hidden.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistory;

import java.util.List;

public class BluetoothSetupAdapter extends CommonAdapter<GenieBTHistory> {


    public BluetoothSetupAdapter(Context context, int layoutId, List<GenieBTHistory> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, GenieBTHistory item, int position) {
        viewHolder.setBackgroundRes(R.id.iv_image_bluetooth, R.drawable.manage_icon_bluetoot);
        viewHolder.setVisibility(View.GONE, R.id.tv_connect, R.id.iv_info);
        // Both states are written on every bind, so a reused row never keeps a spinner from an
        // entry that was connecting.
        viewHolder.setVisibility(item.isConnecting? View.VISIBLE : View.GONE, R.id.pb_pairing);
        viewHolder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.name) ? item.ad : item.name);
    }
}
