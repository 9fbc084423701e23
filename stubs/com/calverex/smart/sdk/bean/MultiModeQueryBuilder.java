// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.bean;

import com.calverex.smart.android.ble.api.ScanDeviceBean;

public class MultiModeQueryBuilder {
    public long homeId;
    public long timeout;
    public ScanDeviceBean scanDeviceBean;

    public static class Builder {
        private final MultiModeQueryBuilder query = new MultiModeQueryBuilder();

        public Builder setHomeId(long homeId) { query.homeId = homeId; return this; }
        public Builder setTimeout(long timeout) { query.timeout = timeout; return this; }
        public Builder setScanDeviceBean(ScanDeviceBean bean) { query.scanDeviceBean = bean; return this; }
        public MultiModeQueryBuilder build() { return query; }
    }
}
