// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.hardware.enums;

public enum ActiveEnum {
    UNACTIVE;
    public Object getType() { return null; }
}
