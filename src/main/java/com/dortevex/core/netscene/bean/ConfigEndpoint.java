/*
 * Reports one configuration event on top of Endpoint's user, category, action and label, adding
 * device, timing and setup fields. The five constructors differ only in which fields they fill.
 * The forms without a user pass null to Endpoint. Fields a constructor doesn't take keep Java
 * defaults: null for strings and 0 for times. The error, key, AP and token fields are set only by
 * direct assignment.
 */
package com.dortevex.core.netscene.bean;

public class ConfigEndpoint extends Endpoint {
    public String mac;
    public String timestampStart;
    public String timestampEnd;
    public String content;
    public long startTime;
    public long endTime;
    // the device-setup report: the step or error reached, the device key, AP and activator token
    public String errorCode;
    public String deviceKey;
    public String deviceSSid;
    public String configToken;

    public ConfigEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }

    public ConfigEndpoint(String userId, String category, String action, String label, String productCode,
                          String deviceid, String mac, String timestampStart, String timestampEnd, String content) {
        super(userId, category, action, label);
        this.productCode = productCode;
        this.deviceid = deviceid;
        this.mac = mac;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
        this.content = content;
    }

    public ConfigEndpoint(String category, String action, String label) {
        super(null, category, action, label);
    }

    public ConfigEndpoint(String category, String action, String label, String productCode, String deviceid) {
        super(null, category, action, label);
        this.productCode = productCode;
        this.deviceid = deviceid;
    }

    public ConfigEndpoint(String category, String action, String label, String productCode, String deviceid,
                          long startTime, long endTime) {
        // Chaining reuses the null user and the product and device assignments, then adds the two
        // times on top.
        this(category, action, label, productCode, deviceid);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
