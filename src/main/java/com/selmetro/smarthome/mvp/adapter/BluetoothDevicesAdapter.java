/*
 * Binds each Bluetooth history entry into a row with a music icon, the entry's name (or its ad
 * value when the name is empty) and a connection-state label, with the pairing spinner hidden.
 * Tapping the info icon posts event 15 with the entry through the singleton observable, leaving
 * the action to its observers.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistory;
import com.selmetro.smarthome.mvp.observer.EufyObservable;

import java.util.List;

public class BluetoothDevicesAdapter extends CommonAdapter<GenieBTHistory> {


    public BluetoothDevicesAdapter(Context context, int layoutId, List<GenieBTHistory> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, final GenieBTHistory item, int position) {
        viewHolder.setBackgroundRes(R.id.iv_image_bluetooth, R.drawable.manage_icon_music);
        viewHolder.setVisibility(View.GONE, R.id.pb_pairing);
        viewHolder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.name) ? item.ad : item.name);
        // While isConnecting is set, ct 0 shows the almost-done-connecting text and any other
        // value shows the disconnecting text; otherwise only ct 1 counts as connected.
        if (item.isConnecting) {
            viewHolder.setText(R.id.tv_connect, (item.ct == 0) ? mContext.getString(R.string.almost_done_connecting) : mContext.getString(R.string.disconnecting));
        } else {
            viewHolder.setText(R.id.tv_connect, (item.ct == 1) ? mContext.getString(R.string.connected) : mContext.getString(R.string.not_connected));
        }
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EufyObservable.getInstance().notifyObservers(15, item);
            }
        }, R.id.iv_info);
    }
}
