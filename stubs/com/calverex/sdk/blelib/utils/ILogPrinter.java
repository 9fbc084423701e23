// Stands in for the device SDK's BLE log printer interface (com.calverex.sdk, not served).
package com.calverex.sdk.blelib.utils;

public interface ILogPrinter {
    void level_d(String tag, String message);

    void level_e(String tag, String message);

    void level_i(String tag, String message);

    void level_v(String tag, String message);

    void level_w(String tag, String message);
}
