/*
 * Callback for a group-adding step, loading device groups and devices without any group.
 */
package com.selmetro.smarthome.ui.device.T1011.fragment;

public interface IGroupCallback {
    void addAGroup(String mUniqueId, String mSuffix, boolean select);

    void getAllSpecifiedDeviceGroupsCallback();

    void ifDeviceNoGroup();
}
