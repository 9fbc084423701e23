package com.selmetro.smarthome.mvp.model;

/**
 * Model层：添加成员
 */
public interface IAddMemberModel {

    // 分享设备至成员
    void activeShareDeviceToMember();

}
