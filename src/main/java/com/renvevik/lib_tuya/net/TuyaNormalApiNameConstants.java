/*
 * String constants naming Tuya cloud API actions: scale history list and delete, timer group list,
 * add, init, update and remove, firmware upgrade history, clearing all sweep records, user
 * operation logs, and device info.
 */
package com.renvevik.lib_tuya.net;

public interface TuyaNormalApiNameConstants {
    String GET_HISTORY_LIST = "m.smart.scale.history.get.list";
    String DELETE_HISTORY_LIST = "m.smart.scale.history.delete";

    String GET_ALL_TIMER_LIST = "tuya.m.timer.all.list";
    String GET_CATEGORY_TIMER_LIST = "tuya.m.timer.group.list";

    String UPDATE_ONE_TIMER_GROUP = "tuya.m.timer.group.update";
    String UPDATE_ONE_TIMER_GROUP_STATUS = "tuya.m.timer.group.status.update";

    String ADD_ONE_TIMER_GROUP = "tuya.m.timer.group.add";
    String INIT_ONE_TIMER_GROUP = "tuya.m.timer.group.init";

    String REMOVE_ONE_TIMER_GROUP = "tuya.m.timer.group.remove";

    String GET_FIRMWARE_UPDATE_HISTORY="tuya.m.firmware.upgrade.history";
    String DELETE_ALL_HISTORY = "m.smart.sweep.record.clear";
    /**
     * A separate clear-all action name from DELETE_ALL_HISTORY, with the suffix T2190.
     */
    String DELETE_ALL_HISTORY_T2190 = "tuya.m.common.file.all.delete";

    String ADD_OPERATION_LOG = "tuya.m.user.operation.log.add";
    String GET_OPERATION_LOG = "tuya.m.user.operation.log.get";
    String GET_LATEST_OPERATION_LOG = "tuya.m.user.operation.log.lastest.get";
    String REMOVE_ALL_OPERATION_LOG = "tuya.m.user.operation.log.remove.all";

    String GET_DEVICE_INFO            = "tuya.m.device.get";
    /**
     * Name for a per-home extension info list, as opposed to GET_DEVICE_INFO for a single device.
     */
    String GET_DEVICE_LIST_EXT_INFO   = "tuya.m.device.my.list.ext";
}
