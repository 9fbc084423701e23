// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.local;

public class LocalControlNormal extends LocalControl {
    public LocalControlNormal(LocalControl.Builder builder1) { }
    public LocalControlNormal() { }
}
