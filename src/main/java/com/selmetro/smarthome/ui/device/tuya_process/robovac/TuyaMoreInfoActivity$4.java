/*
 * Runnable that, when run, asks DeviceUtils to delete the activity's current device_id and passes
 * the activity's handler for the reply.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import com.selmetro.smarthome.utils.DeviceUtils;

/**
 * Keeps a reference to the activity and reads device_id and handler at run time.
 */
class TuyaMoreInfoActivity$4 implements Runnable {
    final TuyaMoreInfoActivity activity;

    TuyaMoreInfoActivity$4(TuyaMoreInfoActivity tuyaMoreInfoActivity) {
        this.activity = tuyaMoreInfoActivity;
    }

    public void run() {
        DeviceUtils.deleteDevice(this.activity.device_id, this.activity.handler);
    }
}
