/*
 * Holds one status reply: a message, a numeric result code, and separate lists of per-device and
 * per-group status entries. It only stores values; nothing here fills, checks or combines them, so
 * every field stays null or 0 until its setter runs.
 */
package com.dortevex.core.netscene.bean;

import com.dortevex.core.netscene.respond.DeviceStatusWithTimerV2;
import com.dortevex.core.netscene.respond.GroupStatus;

import java.util.List;

/**
 * 设备状态，包含设备或灯组当前的状态数据
 *
 */
public class AllDeviceAndGroupsStatusBeanV2 {

    /**
     * 消息
     */
    private String message;
    /**
     * 状态码
     */
    private int res_code;

    /**
     * 设备状态序列
     */
    private List<DeviceStatusWithTimerV2> device_status_list;
    /**
     * 灯组状态序列
     */
    private List<GroupStatus> group_status_list;



    public String getMessage() {
        return message;
    }

    public int getRes_code() {
        return res_code;
    }

    public List<DeviceStatusWithTimerV2> getDevice_status_list() {
        return device_status_list;
    }

    public List<GroupStatus> getGroup_status_list() {
        return group_status_list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getDevice_status_list.
     */
    public void setDevice_status_list(List<DeviceStatusWithTimerV2> device_status_list) {
        this.device_status_list = device_status_list;
    }

    public void setGroup_status_list(List<GroupStatus> group_status_list) {
        this.group_status_list = group_status_list;
    }
}
