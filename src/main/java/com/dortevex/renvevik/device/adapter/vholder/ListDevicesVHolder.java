/*
 * Row variant whose Genie and offline layouts set the status text to GONE after the parent's
 * version runs, so the text takes no space instead of staying INVISIBLE.
 */
package com.dortevex.renvevik.device.adapter.vholder;

import android.app.Activity;
import android.view.View;

import com.dortevex.renvevik.device.adapter.DevicesListAdapter;

public class ListDevicesVHolder extends NormalDevicesVHolder {

    public ListDevicesVHolder(View itemView, DevicesListAdapter adapter, Activity activity) {
        super(itemView, adapter, activity);
    }

    @Override
    public void showGenieState() {
        super.showGenieState();
        deviceStatus.setVisibility(View.GONE);
    }

    @Override
    public void showOfflineState() {
        super.showOfflineState();
        deviceStatus.setVisibility(View.GONE);
    }
}
