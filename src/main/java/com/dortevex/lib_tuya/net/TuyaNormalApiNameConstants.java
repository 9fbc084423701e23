package com.dortevex.lib_tuya.net;

/**
 * 涂鸦业务目前涉及到的常规的apiName
 */
public interface TuyaNormalApiNameConstants {
    /**
     * 获取所有的timer
     */
    String GET_ALL_TIMER_LIST = "tuya.m.timer.all.list";
    /**
     * 添加定时的一个category
     */
    String INIT_ONE_TIMER_GROUP = "tuya.m.timer.group.init";
    /**
     * 删除定时的一个category
     */
    String REMOVE_ONE_TIMER_GROUP = "tuya.m.timer.group.remove";
    /**
     * 根据category获取所有定时集合
     */
    String GET_CATEGORY_TIMER_LIST = "tuya.m.timer.group.list";
    /**
     * 更新定时的一个category
     */
    String UPDATE_ONE_TIMER_GROUP = "tuya.m.timer.group.update";
    /**
     * 添加一个定时组
     */
    String ADD_ONE_TIMER_GROUP = "tuya.m.timer.group.add";
    /**
     * 更新一组定时的状态
     */
    String UPDATE_ONE_TIMER_GROUP_STATUS = "tuya.m.timer.group.status.update";

    /**
     * 获取固件升级历史记录
     */
    String GET_FIRMWARE_UPDATE_HISTORY = "tuya.m.firmware.upgrade.history";
    /**
     * 获得操作日志
     */
    String GET_OPERATION_LOG = "tuya.m.user.operation.log.get";
    /**
     * 添加操作日志
     */
    String ADD_OPERATION_LOG = "tuya.m.user.operation.log.add";
    /**
     * 获得最后一条操作日志
     */
    String GET_LATEST_OPERATION_LOG = "tuya.m.user.operation.log.lastest.get";
    /**
     * 删除所有的操作日志
     */
    String REMOVE_ALL_OPERATION_LOG = "tuya.m.user.operation.log.remove.all";
    /**
     * 获得设备信息的json数据
     */
    String GET_DEVICE_INFO = "tuya.m.device.get";
    /**
     * 获取设备列表的扩展字段
     */
    String GET_DEVICE_LIST_EXT_INFO = "tuya.m.device.my.list.ext";
    /**
     * 云端获取历史数据
     */
    String GET_HISTORY_LIST = "m.smart.scale.history.get.list";
    /**
     * 删除一条历史数据
     */
    String DELETE_HISTORY_LIST = "m.smart.scale.history.delete";
    /**
     * 删除所有的历史记录
     */
    String DELETE_ALL_HISTORY = "m.smart.sweep.record.clear";
    /**
     * 删除所有的分集历史记录
     */
    String DELETE_ALL_HISTORY_T2190 = "tuya.m.common.file.all.delete";
}
