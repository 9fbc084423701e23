package com.dortevex.core.netscene.bean;

/**
 * A device someone shared with the user, with that share.
 */
public class ActiveDeviceShareToMeBean {
    public DeviceShortcutBean device_info = null;
    public DeviceShareBean device_share = null;
}
