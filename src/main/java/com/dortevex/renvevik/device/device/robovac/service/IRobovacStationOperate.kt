/*
 * Describes base station state and actions: docking and task flags, mop washing, mop drying,
 * one-key drainage and dust collection. Only isRobovacOnStation and isRobovacHasTask lack
 * defaults, so a model without these station features compiles by supplying just those two. Flags
 * default to false and settings to fixed values: washing by room, low frequency, level type, value
 * 0, drying closed and dust collection closed. Integer settings carry source-only annotations that
 * name which constant group applies.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

interface IRobovacStationOperate {

    companion object {

        /**
         * A shared marker for a value that matches none of the constants below; none of the
         * defaults here return it.
         */
        const val UNRECOGNIZED = -1
        /** 按照房间洗拖巾 */
        const val WASHING_MOP_MODE_BY_ROOM = 1
        /** 按照面积洗拖巾 */
        const val WASHING_MOP_MODE_BY_AREA = 2
        /** 按照时间洗拖巾 */
        const val WASHING_MOP_MODE_BY_TIME = 3

        /** 关闭烘干拖巾、自动集尘 */
        const val FREQUENCY_CLOSE = 1
        /** 每次清扫完成后执行一次 */
        const val FREQUENCY_ONCE = 2
        /** 每次清扫完成后执行2次 */
        const val FREQUENCY_TWICE = 3

        /** 洗拖巾、烘干拖巾频率低-清洁频率：三日清 */
        const val FREQUENCY_LEVEL_LOW = 1
        /** 洗拖巾、烘干拖巾频率中-清洁频率：两日清 */
        const val FREQUENCY_LEVEL_MIDDLE = 2
        /** 洗拖巾、烘干拖巾频率高-清洁频率：日清 */
        const val FREQUENCY_LEVEL_HIGH = 3

        /**
         * Makes washingMopFreqLevel the active setting, while the NUMBER type switches to
         * washingMopFreqValue.
         */
        const val WASHING_MOP_FREQ_TYPE_LEVEL = 1

        const val WASHING_MOP_FREQ_TYPE_NUMBER = 2

        /**
         * These reuse the numbers 1 to 3 like the frequency groups, so an Int alone cannot tell
         * which group it belongs to; only the annotation on the property names it.
         */
        const val CONFIG_TYPE_CLOSE = 1
        const val CONFIG_TYPE_STANDARD = 2
        const val CONFIG_TYPE_QUICK = 3


    }

    val isRobovacOnStation: Boolean

    val isRobovacHasTask: Boolean

    val isAutoWashingMopOpen: Boolean
        get() = false

    val isDryingMop: Boolean
        get() = false

    val isOneKeyDrainage: Boolean
        get() = false

    val isCollectionDust: Boolean
        get() = false

    fun isWashingMop(): Boolean = false

    @WashingMopMode
    val washingMopMode: Int
        get() = WASHING_MOP_MODE_BY_ROOM

    @FrequencyLevel
    val washingMopFreqLevel: Int
        get() = FREQUENCY_LEVEL_LOW

    @FrequencyLevel
    val dryingMopFreqLevel: Int
        get() = FREQUENCY_LEVEL_LOW

    /** 1为频率档位 2为频率值 */
    @WashingMopFreqType
    val washingMopFreqType: Int
        get() = WASHING_MOP_FREQ_TYPE_LEVEL

    /** washingMopFreqType 为 2 时的值 */
    val washingMopFreqValue: Int
        get() = 0

    /** 烘干设置 */
    @ConfigType
    val dryingMopConfigType: Int
        get() = CONFIG_TYPE_CLOSE

    /**
     * 一键排水  参数:
     * true - 打开  false - 关闭
     */
    fun operateOneKeyDrainage(isOpen: Boolean, callback: ICmdCallback): Unit = Unit

     /**
     * 洗拖巾操作  参数:
     * true - 打开  false - 关闭
     */
    fun operateWashingMop(isOpen: Boolean, callback: ICmdCallback): Unit = Unit

    /**
     * Like every operation here, the default body returns Unit and never invokes the callback, so
     * a caller waiting for a result gets none unless the implementation overrides it.
     */
    fun startGoWash(callback: ICmdCallback): Unit = Unit
    /**
     * 烘干拖巾操作  参数:
     * true - 打开  false - 关闭
     */
    fun operateDryingMop(isOpen: Boolean, callback: ICmdCallback): Unit = Unit

    /**
     * 自动集尘频率，1 关闭 2 每次，3 每两次
     */
    @CollectionDustFrequency
    val collectionDustFreq: Int
        get() = FREQUENCY_CLOSE

    /** 自动集尘操作 true - 打开  false - 关闭 */
    fun operateDustCollection(isOpen: Boolean, callback: ICmdCallback?):Unit = Unit

    /**
     * SOURCE retention drops these markers at compile time, and they list no allowed values, so
     * nothing checks at build or run time that an Int belongs to its group.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(FUNCTION, VALUE_PARAMETER, FIELD, AnnotationTarget.PROPERTY)
    annotation class WashingMopMode

    @Retention(AnnotationRetention.SOURCE)
    @Target(FUNCTION, VALUE_PARAMETER, FIELD, AnnotationTarget.PROPERTY)
    annotation class FrequencyLevel

    @Retention(AnnotationRetention.SOURCE)
    @Target(FUNCTION, VALUE_PARAMETER, FIELD, AnnotationTarget.PROPERTY)
    annotation class WashingMopFreqType

    @Retention(AnnotationRetention.SOURCE)
    @Target(FUNCTION, VALUE_PARAMETER, FIELD, AnnotationTarget.PROPERTY)
    annotation class ConfigType

    @Retention(AnnotationRetention.SOURCE)
    @Target(FUNCTION, VALUE_PARAMETER, FIELD, AnnotationTarget.PROPERTY)
    annotation class CollectionDustFrequency

}
