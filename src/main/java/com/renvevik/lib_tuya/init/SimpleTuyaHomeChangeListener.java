/*
 * All six callbacks have empty bodies, so a subclass gets no-ops for any home, server-connection
 * or shared-list events it does not override.
 */
package com.renvevik.lib_tuya.init;

import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

/**
 * A home change listener that ignores every event; subclasses override the ones they handle.
 */
public class SimpleTuyaHomeChangeListener implements ITuyaHomeChangeListener {

    @Override
    public void onHomeAdded(long homeId) {
    }

    @Override
    public void onHomeInfoChanged(long homeId) {
    }

    @Override
    public void onHomeRemoved(long homeId) {
    }

    @Override
    public void onServerConnectSuccess() {
    }

    /**
     * The shared device and group lists are neither stored nor read here.
     */
    @Override
    public void onSharedDeviceList(List<DeviceBean> sharedDeviceList) {
    }

    @Override
    public void onSharedGroupList(List<GroupBean> sharedGroupList) {
    }
}
