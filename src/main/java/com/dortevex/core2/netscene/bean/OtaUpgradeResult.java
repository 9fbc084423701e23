package com.dortevex.core2.netscene.bean;

/**
 * Outcome of one OTA upgrade for a device component. is_succeed defaults to false.
 */
public class OtaUpgradeResult {

    public String device_id;
    public String product_code;
    public String product_component;
    public String target_version;
    public boolean is_succeed;
}
