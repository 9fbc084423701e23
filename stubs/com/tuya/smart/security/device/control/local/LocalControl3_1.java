// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.local;

public class LocalControl3_1 extends LocalControl {
    public LocalControl3_1(LocalControl.Builder builder1) { }
    public LocalControl3_1() { }
}
