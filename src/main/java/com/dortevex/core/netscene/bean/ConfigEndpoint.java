package com.dortevex.core.netscene.bean;

public class ConfigEndpoint extends Endpoint {
    public ConfigEndpoint(String userId, String category, String action, String label) {
        super(userId, category, action, label);
    }
}
