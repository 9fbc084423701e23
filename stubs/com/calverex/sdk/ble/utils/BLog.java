// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.ble.utils;

import com.calverex.sdk.blelib.utils.ILogPrinter;

public class BLog {
    public static void d(String s1, String s2) { }
    public static void i(String s1, String s2) { }
    public static void setLogPrinter(ILogPrinter iLogPrinter1) { }
}
