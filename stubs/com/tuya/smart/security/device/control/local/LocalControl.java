// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.security.device.control.local;

import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.security.device.request.HRequest2;
import com.tuya.smart.security.hardware.enums.FrameTypeEnum;

public class LocalControl {
    public void excute(ITuyaDataCallback<HRequest2> iTuyaDataCallback1) { }
    public static class Builder {
        public Builder() { }
        public LocalControl.Builder setData(Object o1) { return null; }
        public LocalControl.Builder setDevId(String s1) { return null; }
        public LocalControl.Builder setFrameTypeEnum(FrameTypeEnum frameTypeEnum1) { return null; }
        public LocalControl.Builder setLocalKey(String s1) { return null; }
        public LocalControl.Builder setLpv(String s1) { return null; }
    }
}
