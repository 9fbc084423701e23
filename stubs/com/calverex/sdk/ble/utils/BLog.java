// Stands in for the device SDK's BLE logger (com.calverex.sdk, not served): writes to the printer set, if any.
package com.calverex.sdk.ble.utils;

import com.calverex.sdk.blelib.utils.ILogPrinter;

public class BLog {
    private static ILogPrinter printer;

    public static void setLogPrinter(ILogPrinter logPrinter) {
        printer = logPrinter;
    }

    public static void d(String tag, String message) {
        ILogPrinter p = printer;
        if (p != null) {
            p.level_d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        ILogPrinter p = printer;
        if (p != null) {
            p.level_i(tag, message);
        }
    }
}
