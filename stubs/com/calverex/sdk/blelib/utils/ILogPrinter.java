// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.blelib.utils;

public interface ILogPrinter {
    void level_d(String s1, String s2);
    void level_e(String s1, String s2);
    void level_i(String s1, String s2);
    void level_v(String s1, String s2);
    void level_w(String s1, String s2);
}
