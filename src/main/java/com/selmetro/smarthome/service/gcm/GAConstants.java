/*
 * Category and action strings for analytics events; these exact values are written into hits, so
 * renaming one changes the recorded text.
 */
package com.selmetro.smarthome.service.gcm;

public class GAConstants {

    public static final String GA_EVENT_CATEGORY_DEVICES_LIST_CONTROL = "DevicesListControl";

    public static final String GA_EVENT_CATEGORY_CONFIGURE_DEVICE_NETWORK = "ConfigureDeviceNetwork";
    public static final String GA_EVENT_ACTION_CONFIGURE_DEVICE_NETWORK_SUCCESS = "ConfigureDeviceNetwork_Success";
    public static final String GA_EVENT_ACTION_CONFIGURE_DEVICE_NETWORK_FAILED = "ConfigureDeviceNetwork_Failed";

    public static final String GA_EVENT_CATEGORY_DEVICE_MAIN_PAGE_CONTROL = "DeviceMainControl";

    public static final String GA_EVENT_CATEGORY_DEVICE_FIRMWARE_UPGRADE = "DeviceUpgrade";

    /**
     * This value is also used in RenveVikGaEventImpl as the middle part of the remove-device
     * action and label.
     */
    public static final String GA_EVENT_CATEGORY_RMOVE_DEVICE = "RemoveDevice";

    public static final String GA_EVENT_CATEGORY_DEVICE_OFFLINE = "Device_Offline";

}
