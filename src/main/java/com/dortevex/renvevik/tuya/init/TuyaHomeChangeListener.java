/*
 * Home-change listener that passes shared-device-list updates on to its parent class and does
 * nothing when the server connection succeeds.
 */
package com.dortevex.renvevik.tuya.init;

import com.renvevik.lib_tuya.init.SimpleTuyaHomeChangeListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

class TuyaHomeChangeListener extends SimpleTuyaHomeChangeListener {

    @Override
    public void onSharedDeviceList(List<DeviceBean> sharedDeviceList) {
        super.onSharedDeviceList(sharedDeviceList);
    }

    @Override
    public void onServerConnectSuccess() {

    }

}
