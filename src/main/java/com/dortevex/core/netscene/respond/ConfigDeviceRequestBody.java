/*
 * Request body that pairs a device key with a nonce string, set by the constructor and replaceable
 * through setters; neither value is checked for null.
 */
package com.dortevex.core.netscene.respond;

public class ConfigDeviceRequestBody {
    private String device_key;
    private String nonce_string;

    public ConfigDeviceRequestBody(String deviceKey, String nonceString) {
        device_key = deviceKey;
        nonce_string = nonceString;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getNonce_string() {
        return nonce_string;
    }

    public void setNonce_string(String nonce_string) {
        this.nonce_string = nonce_string;
    }
}
