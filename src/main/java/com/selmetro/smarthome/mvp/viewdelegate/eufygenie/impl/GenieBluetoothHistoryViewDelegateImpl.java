/*
 * Binds one listener object to the Bluetooth history screen, using it as the click handler for the
 * pair-new-device button and as the item handler for the history list.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.IGenieBluetoothHistoryViewDelegate;

public class GenieBluetoothHistoryViewDelegateImpl extends BaseViewDelegate implements IGenieBluetoothHistoryViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        // The listener must implement both View.OnClickListener and
        // AdapterView.OnItemClickListener, or a cast throws ClassCastException.
        holder.setOnClickListener((View.OnClickListener)listener,R.id.sb_pair_new_device);
        holder.setOnItemClickListener((AdapterView.OnItemClickListener)listener,R.id.lv_bluetooth_history);
    }
}
