/*
 * Reports the start of a device upgrade through Endpoint. The long constructor gives Endpoint only
 * the category, with null user, action and label. It then fills the product, device, the from and
 * to software versions, the result and the start time.
 */
package com.dortevex.core.netscene.bean;

public class DeviceUpgradeStartEndpoint extends Endpoint {
    public String deviceSWFrom;
    public String deviceSWTo;
    public String deviceSResult;
    public long startTime;

    public DeviceUpgradeStartEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }

    public DeviceUpgradeStartEndpoint(String category, String productCode, String deviceid, String deviceSWFrom,
                                      String deviceSWTo, String deviceSResult, long startTime) {
        super(null, category, null, null);
        this.productCode = productCode;
        this.deviceid = deviceid;
        this.deviceSWFrom = deviceSWFrom;
        this.deviceSWTo = deviceSWTo;
        this.deviceSResult = deviceSResult;
        this.startTime = startTime;
    }
}
