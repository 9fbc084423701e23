/*
 * Binds an AdapterView.OnItemClickListener to the device list; a listener of any other type throws
 * ClassCastException on the cast.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.ISelectDeviceViewDelegate;

public class SelectDeviceViewDelegateImpl extends BaseViewDelegate implements ISelectDeviceViewDelegate {
    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnItemClickListener((AdapterView.OnItemClickListener) listener, R.id.lv_select_device);
    }
}
