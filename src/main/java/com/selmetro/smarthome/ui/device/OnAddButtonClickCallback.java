/*
 * Callback carrying an OtherDeviceInfo when an add button is clicked.
 */
package com.selmetro.smarthome.ui.device;

import com.selmetro.smarthome.model.OtherDeviceInfo;

public interface OnAddButtonClickCallback {
    void onAddButtonClicked(OtherDeviceInfo otherDeviceInfo);
}
