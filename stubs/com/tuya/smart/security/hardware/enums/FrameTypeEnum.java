// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.hardware.enums;

public enum FrameTypeEnum {
    ACTIVE, AP_CONFIG, CONTROL, DP_QUERY, DP_QUERY_NEW, ENABLE_WIFI, SCENE_EXECUTE, STATUS, TOKEN_BIND;
    public Object type;
    public Object getType() { return null; }
    public static FrameTypeEnum to(Object o1) { return null; }
}
