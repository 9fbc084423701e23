// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.local;

import com.tuya.smart.android.device.bean.SandO;

public class LocalControl3_2 extends LocalControl {
    public LocalControl3_2(LocalControl.Builder builder1, SandO sandO2) { }
    public LocalControl3_2() { }
}
