package com.dortevex.core.netscene.bean;

public class ConfigEndpoint extends Endpoint {
    public ConfigEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }

    /**
     * The map-robovac reports: product code and device id besides the four identity fields. All
     * callers pass the last four empty; Endpoint has no field for them.
     */
    public ConfigEndpoint(String userId, String category, String action, String label, String productCode,
                          String deviceid, String mac, String timestampStart, String timestampEnd, String content) {
        super(userId, category, action, label);
        this.productCode = productCode;
        this.deviceid = deviceid;
    }
}
