// Stands in for the device SDK's BLE scan kinds (com.calverex.smart, not served).
package com.calverex.smart.android.ble.api;

public enum ScanType {
    SINGLE
}
