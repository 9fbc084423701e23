// Stands in for the device SDK's scan-record id helper (com.calverex.sdk, not served; its name is the SDK's own).
package com.calverex.sdk.bluetooth;

import java.util.Arrays;

public class qpqpqbb {

    public static String pbddddb(byte[] scanRecord) {
        return Arrays.toString(scanRecord);
    }
}
