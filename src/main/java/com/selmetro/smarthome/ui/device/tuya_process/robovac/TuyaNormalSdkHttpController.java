/*
 * Declares one no-argument method whose body is empty, so calling it changes nothing.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

public class TuyaNormalSdkHttpController {


    public void requestWithTuyaNormalCloudRequest() {
    }
}
