// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.enums;

public enum BizParentTypeEnum {
    DEVICE, GROUP, MESH, ROOM;
    public int getType() { return 0; }
}
