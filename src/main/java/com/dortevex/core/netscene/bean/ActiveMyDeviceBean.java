package com.dortevex.core.netscene.bean;

import java.util.ArrayList;

/**
 * A device the user owns with the shares made of it.
 */
public class ActiveMyDeviceBean {
    public DeviceShortcutBean device_info = null;
    public ArrayList<DeviceShareBean> share_list = new ArrayList<>();
}
