/*
 * Holds three strings with plain getters and setters and no checks.
 */
package com.selmetro.smarthome.model;

/**
 * A Wi-Fi network seen in a scan: ssid, security type and frequency.
 */
public class SimpleSsidProperty {

    private String ssid;
    /**
     * securityType is free text; nothing here limits it to a known set.
     */
    private String securityType;
    /**
     * The frequency is text, not a number, so comparing or sorting by it needs parsing first.
     */
    private String frequency;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

}
