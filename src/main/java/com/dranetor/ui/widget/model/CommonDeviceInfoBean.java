package com.dranetor.ui.widget.model;

/**
 * Device Info
 */
public class CommonDeviceInfoBean {
    /**
     * Device firmware version
     */
    private String firmwareVersion;

    /**
     * Device hardware version
     */
    private String hardwareVersion;

    /**
     * Device model
     */
    private String model;

    /**
     * Device status
     */
    private String status;

    /**
     * Device name
     */
    private String name;

    /**
     * Device user defined name
     */
    private String alias;

    /**
     * Device IP address
     */
    private String ipAddress;

    /**
     * Device Mac address
     */
    private String macAddress;

    /**
     * Device serial number
     */
    private String serialNumber;

    /**
     * Device LAN wifi name
     */
    private String wifiName;

    /**
     * Device online status
     */
    private boolean online;

    /**
     * Device physical location
     */
    private String location;

    /**
     * This class has no setters and no constructor taking values. A plain new instance returns
     * null from every String getter and false from isOnline().
     */
    private String deviceType;

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getLocation() {
        return location;
    }

    public String getAlias() {
        return alias;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * online defaults to false, so an instance whose data was never filled in reads as offline.
     */
    public boolean isOnline() {
        return online;
    }
}
