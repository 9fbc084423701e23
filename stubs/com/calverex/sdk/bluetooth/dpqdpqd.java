// Stands in for the device SDK's advertisement parser (com.calverex.sdk, not served; its name is the SDK's own).
package com.calverex.sdk.bluetooth;

import com.calverex.sdk.ble.core.bean.BLEScanDevBean;

public class dpqdpqd {

    public static BLEScanDevBean bdpdqbp(String name, String address, int rssi, byte[] scanRecord) {
        BLEScanDevBean bean = new BLEScanDevBean();
        bean.address = address;
        return bean;
    }
}
