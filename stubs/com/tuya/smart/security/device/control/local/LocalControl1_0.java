// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.local;

public class LocalControl1_0 extends LocalControl {
    public LocalControl1_0(LocalControl.Builder builder1) { }
    public LocalControl1_0() { }
}
