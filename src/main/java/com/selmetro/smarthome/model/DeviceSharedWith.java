/*
 * Plain bean for a device-sharing result: response code and message, the device's info, whether
 * the device has ever been shared, and the list of share entries.
 */
package com.selmetro.smarthome.model;

import java.util.List;

public class DeviceSharedWith {

    private DeviceInfoBean device_info;
    private String message;
    private int res_code;
    private boolean is_ever_shared;
    private List<ShareToMeListBean> share_list;

    public DeviceInfoBean getDevice_info() {
        return device_info;
    }

    public void setDevice_info(DeviceInfoBean device_info) {
        this.device_info = device_info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRes_code() {
        return res_code;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    /**
     * Named after the field rather than in isX form, so tools that look for standard bean
     * accessors will find a differently named property.
     */
    public boolean is_ever_shared() {
        return is_ever_shared;
    }

    public void set_ever_shared(boolean is_ever_shared) {
        this.is_ever_shared = is_ever_shared;
    }

    public List<ShareToMeListBean> getShare_list() {
        return share_list;
    }

    public void setShare_list(List<ShareToMeListBean> share_list) {
        this.share_list = share_list;
    }

}
