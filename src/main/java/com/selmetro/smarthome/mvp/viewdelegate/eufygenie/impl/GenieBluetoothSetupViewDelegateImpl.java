/*
 * Binds one listener object to the Bluetooth setup screen, using it as the item handler for the
 * setup list and as the click handler for the cancel button.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.IGenieBluetoothHistoryViewDelegate;

public class GenieBluetoothSetupViewDelegateImpl extends BaseViewDelegate implements IGenieBluetoothHistoryViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        // The listener must implement AdapterView.OnItemClickListener and View.OnClickListener, or
        // one of the casts throws ClassCastException.
        holder.setOnItemClickListener((AdapterView.OnItemClickListener)listener,R.id.lv_bluetooth_setup);
        holder.setOnClickListener((View.OnClickListener)listener,R.id.sb_cancel_bluetooth_setup);
    }

}
