/*
 * Names the operations on schedules: fetching, adding, deleting, modifying, switching on or off,
 * and fetching map data.
 */
package com.dortevex.schedule.data

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based value.
 */
enum class ScheduleOperateType {

    /**
     * 获取数据
     */
    SCHEDULE_OPERATE_TYPE_GET_DATA,

    /**
     * 添加
     */
    SCHEDULE_OPERATE_TYPE_ADD,

    /**
     * 删除
     */
    SCHEDULE_OPERATE_TYPE_DELETE,

    /**
     * 修改
     */
    SCHEDULE_OPERATE_TYPE_MODIFY,

    /**
     * 打开
     */
    SCHEDULE_OPERATE_TYPE_OPEN,

    /**
     * 关闭
     */
    SCHEDULE_OPERATE_TYPE_CLOSE,

    /**
     * 获取地图数据
     */
    SCHEDULE_OPERATE_TYPE_GET_MAP_DATA,
}
