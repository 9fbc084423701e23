package com.dortevex.core.netscene.bean;

public class DeviceUpgradeStartEndpoint extends Endpoint {
    public DeviceUpgradeStartEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }
}
