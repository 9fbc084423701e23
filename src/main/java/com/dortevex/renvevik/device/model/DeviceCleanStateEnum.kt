/*
 * Maps integer device state codes to named robot states and answers yes/no groupings over them,
 * such as cleaning, returning to base, fast mapping and showing a pause. getDeviceCleanStateEnum
 * turns a raw code into a constant, and any code it cannot match becomes DEVICE_STATE_UNKNOWN, so
 * the predicates always have a constant to work on. Each predicate is a fixed when over constants,
 * so a new state falls into the else branch of every predicate until it is listed.
 */
package com.dortevex.renvevik.device.model

/**
 * value is the raw code matched by getDeviceCleanStateEnum; codes are unique, 14 and 28 are
 * unused, and the relocating-cleaning pause uses 126 out of sequence.
 */
enum class DeviceCleanStateEnum(
    val value: Int
) {

    /**
     * 未知状态
     */
    DEVICE_STATE_UNKNOWN(-1),

    /**
     * 待机
     */
    DEVICE_STATE_STANDBY(0),

    /**
     * 休眠
     */
    DEVICE_STATE_SLEEP(1),

    /**
     * 正在充电
     */
    DEVICE_STATE_CHARGING(2),

    /**
     * 已充满
     */
    DEVICE_STATE_CHARGED(3),

    /**
     * 故障
     */
    DEVICE_STATE_FAULT(4),

    /**
     * 升级中
     */
    DEVICE_STATE_UPDATING(5),

    /**
     * 快速建图暂停
     */
    DEVICE_STATE_FAST_MAPPING_PAUSED(6),

    /**
     * 快速建图
     */
    DEVICE_STATE_FAST_MAPPING(7),

    /**
     * 控制操作
     */
    DEVICE_STATE_CONTROLS(8),

    /**
     * 返回充电
     */
    DEVICE_STATE_GO_HOME(9),

    /**
     * 返回充电暂停
     */
    DEVICE_STATE_GO_HOME_PAUSED(10),

    /**
     * 按预设路线巡航
     */
    DEVICE_STATE_GLOBAL_CRUISE(11),

    /**
     * 定区清扫
     */
    DEVICE_STATE_ZONES_CRUISE(12),

    /**
     * 巡航暂停
     */
    DEVICE_STATE_CRUISE_PAUSED(13),

    /**
     * 拖地中
     */
    DEVICE_STATE_WASH_DOING(15),

    /**
     * 拖地暂停
     */
    DEVICE_STATE_WASH_PAUSED(16),

    /**
     * 导航中
     */
    DEVICE_STATE_NAVIGATION_DOING(17),

    /**
     * 导航暂停
     */
    DEVICE_STATE_NAVIGATION_PAUSED(18),

    /**
     * 烘干中
     */
    DEVICE_STATE_DRYING_DOING(19),

    /**
     * 烘干暂停
     */
    DEVICE_STATE_DRYING_PAUSED(20),

    /**
     * 自动清洁
     */
    DEVICE_STATE_AUTO_CLEANING(21),

    /**
     * 区域清扫
     */
    DEVICE_STATE_ZONE_CLEANING(22),

    /**
     * 房间清扫
     */
    DEVICE_STATE_ROOM_CLEANING(23),

    /**
     * 定点清扫
     */
    DEVICE_STATE_SPOT_CLEANING(24),

    /**
     * 暂停
     */
    DEVICE_STATE_PAUSED_CLEANING(25),

    /**
     * 重定位清扫
     */
    DEVICE_STATE_RELOCATING_CLEANING(26),

    /**
     * 重定位清扫暂停
     */
    DEVICE_STATE_RELOCATING_CLEANING_PAUSE(126),

    /**
     * 去指定位置清扫
     */
    DEVICE_STATE_GOTO_POS_CLEANING(27),

    /**
     * 重定位
     */
    DEVICE_STATE_RELOCATING(29),

    /**
     * 断点
     */
    DEVICE_STATE_BREAKPOINT(30),

    /**
     * 刷刀清洗
     */
    DEVICE_STATE_BRUSH_CLEANING(31),

    /**
     * 智能跟随
     */
    DEVICE_STATE_SMART_FOLLOW(32),

    /**
     * 集尘中
     */
    DEVICE_STATE_COLLECT_DUST(33),

    /**
     * 去充电暂停
     */
    DEVICE_STATE_PAUSED_CLEANING_CHARGING(34),

    /**
     * 去充电暂停返回充电已充满
     */
    DEVICE_STATE_PAUSED_CLEANING_CHARGED(35);


    /**
     * 是否处于返回充电
     */
    fun isBackStationState(): Boolean {
        // NAVIGATION_DOING counts as heading home alongside GO_HOME, while GO_HOME_PAUSED does
        // not.
        return when (this) {
            DEVICE_STATE_GO_HOME,
            DEVICE_STATE_NAVIGATION_DOING -> {
                true
            }
            else -> {
                false
            }
        }
    }


    /**
     * 是否正在清扫
     */
    fun isCleaningState(): Boolean {
        // Only the four active cleaning modes qualify; the paused states, fast mapping and washing
        // all give false.
        return when (this) {
            DEVICE_STATE_AUTO_CLEANING, DEVICE_STATE_ZONE_CLEANING, DEVICE_STATE_ROOM_CLEANING, DEVICE_STATE_SPOT_CLEANING -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * 是否处于快速建图
     */
    fun isFastMopping(): Boolean {
        return when (this) {
            // Only code 7; the paused variant (6) gives false here and is covered by
            // isFastMoppingPause.
            DEVICE_STATE_FAST_MAPPING -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * 是否处于快速建图暂停
     */
    fun isFastMoppingPause(): Boolean {
        return when (this) {
            DEVICE_STATE_FAST_MAPPING_PAUSED -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * 回充是否可用
     */
    fun isBackStationEnable(): Boolean {
        // Inverted set: return is blocked while already heading home, during station tasks (dust,
        // brush, wash, drying), at the breakpoint and in both charging-pause states. Every other
        // state, DEVICE_STATE_UNKNOWN included, gives true.
        return when (this) {
            DEVICE_STATE_BREAKPOINT, DEVICE_STATE_COLLECT_DUST,
            DEVICE_STATE_BRUSH_CLEANING, DEVICE_STATE_WASH_DOING,
            DEVICE_STATE_DRYING_DOING, DEVICE_STATE_GO_HOME,
            DEVICE_STATE_NAVIGATION_DOING, DEVICE_STATE_PAUSED_CLEANING_CHARGING, DEVICE_STATE_PAUSED_CLEANING_CHARGED -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * 继续任务是否可用
     */
    fun isResumeTaskEnable(): Boolean {
        // A smaller block list than isBackStationEnable: NAVIGATION_DOING, BREAKPOINT and the
        // charging-pause states are allowed here, and UNKNOWN also gives true.
        return when (this) {
            DEVICE_STATE_COLLECT_DUST, DEVICE_STATE_BRUSH_CLEANING,
            DEVICE_STATE_WASH_DOING, DEVICE_STATE_DRYING_DOING,
            DEVICE_STATE_GO_HOME -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * 是否需要显示清扫状态
     * 是否需要显示拖布状态
     */
    fun isShowCleaningState(): Boolean {
        return when (this) {
            // The isCleaningState set plus FAST_MAPPING.
            DEVICE_STATE_AUTO_CLEANING, DEVICE_STATE_ZONE_CLEANING,
            DEVICE_STATE_ROOM_CLEANING, DEVICE_STATE_SPOT_CLEANING,
            DEVICE_STATE_FAST_MAPPING -> {
                true
            }
            else -> {
                false
            }
        }
    }


    /**
     * 是否需要显示暂停状态
     */
    fun isShowPauseState(): Boolean {
        return when (this) {
            // Includes idle states such as STANDBY, SLEEP and FAULT. GO_HOME_PAUSED,
            // CRUISE_PAUSED, WASH_PAUSED, DRYING_PAUSED and UNKNOWN fall to the else branch and
            // give false.
            DEVICE_STATE_FAST_MAPPING_PAUSED, DEVICE_STATE_RELOCATING_CLEANING_PAUSE,
            DEVICE_STATE_SLEEP, DEVICE_STATE_STANDBY,
            DEVICE_STATE_FAULT, DEVICE_STATE_BREAKPOINT,
            DEVICE_STATE_COLLECT_DUST, DEVICE_STATE_BRUSH_CLEANING,
            DEVICE_STATE_WASH_DOING, DEVICE_STATE_DRYING_DOING,
            DEVICE_STATE_GO_HOME, DEVICE_STATE_PAUSED_CLEANING,
            DEVICE_STATE_NAVIGATION_DOING, DEVICE_STATE_NAVIGATION_PAUSED,
            DEVICE_STATE_PAUSED_CLEANING_CHARGING, DEVICE_STATE_PAUSED_CLEANING_CHARGED

            -> {
                true
            }
            else -> {
                false
            }
        }
    }


    companion object{
        fun getDeviceCleanStateEnum(value:Int):DeviceCleanStateEnum{
            // Linear scan over values() on each call, returning the first match. Example: 126
            // gives DEVICE_STATE_RELOCATING_CLEANING_PAUSE, and 14 matches nothing.
            for (dcse in values()){
                if (dcse.value == value){
                    return dcse
                }
            }
            // Reached for unmatched codes such as 14; -1 also ends up here, but by a direct match
            // with UNKNOWN's own value.
            return DEVICE_STATE_UNKNOWN
        }
    }


}
