/*
 * Holds a home's device list and light-group list together with a message and result code. Values
 * go in through setters and come back through getters; nothing is checked or defaulted beyond null
 * and 0.
 */
package com.dortevex.core.netscene.bean;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;

import java.util.List;

/**
 * 家庭中设备列表和灯组列表数据
 *
 */
public class DeviceListAndGroupBeanV2 {
    /**
     * 消息
     */
    private String message;
    /**
     * 返回码
     */
    private int res_code;
    /**
     * 设备列表
     */
    private List<DeviceDetail> devices;
    /**
     * 灯组列表
     */
    private List<DeviceGroupDetail> groups;

    public String getMessage() {
        return message;
    }

    public int getRes_code() {
        return res_code;
    }

    public List<DeviceDetail> getDevices() {
        return devices;
    }

    public List<DeviceGroupDetail> getGroups() {
        return groups;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public void setDevices(List<DeviceDetail> devices) {
        this.devices = devices;
    }

    public void setGroups(List<DeviceGroupDetail> groups) {
        this.groups = groups;
    }


    /**
     * Builds one line from all four fields; message is wrapped in quotes, so a null shows as
     * 'null', while each list prints through its elements' own toString.
     */
    @Override
    public String toString() {
        return "DeviceListAndGroupBeanV2{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                ", devices=" + devices +
                ", groups=" + groups +
                '}';
    }
}
