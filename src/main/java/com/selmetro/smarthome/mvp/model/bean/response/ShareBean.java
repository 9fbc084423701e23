/*
 * A device with its shared flag and the list of share records for it.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class ShareBean {
    public boolean is_shared;
    public DeviceBean device_info;
    public List<DeviceShareBean> share_list;
}
