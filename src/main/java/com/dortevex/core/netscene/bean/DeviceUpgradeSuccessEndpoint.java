package com.dortevex.core.netscene.bean;

public class DeviceUpgradeSuccessEndpoint extends Endpoint {
    public DeviceUpgradeSuccessEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }
}
