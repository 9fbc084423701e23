/*
 * Reports the end of a device upgrade with the start report's fields plus an end time and a
 * success flag. The long constructor gives Endpoint only the category, leaving user, action and
 * label null. The four-string constructor sets only those Endpoint fields.
 */
package com.dortevex.core.netscene.bean;

public class DeviceUpgradeSuccessEndpoint extends Endpoint {
    public String deviceSWFrom;
    public String deviceSWTo;
    public String deviceSResult;
    public long startTime;
    public long endTime;
    public boolean success;

    public DeviceUpgradeSuccessEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }

    public DeviceUpgradeSuccessEndpoint(String category, String productCode, String deviceid, String deviceSWFrom,
                                        String deviceSWTo, String deviceSResult, long startTime, long endTime,
                                        boolean success) {
        super(null, category, null, null);
        this.productCode = productCode;
        this.deviceid = deviceid;
        this.deviceSWFrom = deviceSWFrom;
        this.deviceSWTo = deviceSWTo;
        this.deviceSResult = deviceSResult;
        this.startTime = startTime;
        this.endTime = endTime;
        this.success = success;
    }
}
