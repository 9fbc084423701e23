/*
 * Presents a mopping robot's base station state and commands. It translates Station enum values
 * from the status into small integer codes and forwards mop washing, drying, dust collection and
 * go-wash commands to the controller. The status and controller are read from the device once, at
 * construction.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import proto.cloud.Station

/**
 * X9Pro 基站操作类
 */
class X9RobovacStationOperate(robovacT2320: RobovacT2320) : IRobovacStationOperate{

    private val mStatus = robovacT2320.status
    private val mController = robovacT2320.controller

    /**
     * STANDARD maps to 2 and QUICK to 3; any other value, including an unset one, falls back to 1.
     */
    override val dryingMopConfigType: Int get() {
        return when (mStatus.getMopDryingCfg()) {
            Station.DryCfg.Cfg.STANDARD -> 2
            Station.DryCfg.Cfg.QUICK -> 3
            else -> 1
        }
    }

    /**
     * Unknown levels fall back to 1, the same code as SHORT, unlike the washing level below, which
     * uses -1.
     */
    override val dryingMopFreqLevel: Int get() {
        return when (mStatus.getMopDryingDurationLevel()) {
            Station.Duration.Level.SHORT -> 1
            Station.Duration.Level.MEDIUM -> 2
            Station.Duration.Level.LONG -> 3
            else -> 1
        }
    }

    /**
     * The -1 for an unrecognised level is read by washingMopFreqType, so it has to stay distinct
     * from the codes 1 to 3.
     */
    override val washingMopFreqLevel: Int get() {
        return when (mStatus.getMopWashingFreqLevel()) {
            Station.Duration.Level.SHORT -> 1
            Station.Duration.Level.MEDIUM -> 2
            Station.Duration.Level.LONG -> 3
            else -> -1
        }
    }

    override val washingMopFreqType: Int get() {
        // Derived from the level: LONG gives 3 and so type 1, while a level outside SHORT, MEDIUM
        // and LONG gives -1 and so type 2.
        return if (washingMopFreqLevel == -1) 2 else 1
    }

    override val washingMopFreqValue: Int get() {
        return mStatus.getMopWashingFreqNumber()
    }

    /**
     * ByArea maps to 2, ByTime to 3, and any other mode to 1.
     */
    override val washingMopMode: Int get() {
        val mode = mStatus.getMopWashingMode()
        return when (mode) {
            Station.WashCfg.BackwashFreq.Mode.ByArea -> {
                2
            }
            Station.WashCfg.BackwashFreq.Mode.ByTime -> {
                3
            }
            else -> {
                1
            }
        }
    }

    override val isAutoWashingMopOpen: Boolean get() {
        return mStatus.isAutoWashingMop()
    }

    override val isCollectionDust: Boolean get() {
        return mStatus.isDustCollection
    }

    override val isDryingMop: Boolean get() {
        return mStatus.isMopDrying()
    }

    override val isRobovacHasTask: Boolean get() {
        return mStatus.hasTask()
    }

    /**
     * Being on the station is judged by the charging flag alone.
     */
    override val isRobovacOnStation: Boolean get() {
        return mStatus.isCharging
    }

    override fun isWashingMop(): Boolean {
        return mStatus.isMopWashing()
    }

    override fun operateDryingMop(isOpen: Boolean, callback: ICmdCallback) {
        mController.startDry(isOpen,callback)
    }

    override fun operateDustCollection(isOpen: Boolean, callback: ICmdCallback?) {
        mController.startCollectDust(isOpen,callback)
    }

    override fun operateWashingMop(isOpen: Boolean, callback: ICmdCallback) {
        mController.startMopWashing(isOpen,callback)
    }

    override fun startGoWash(callback: ICmdCallback) {
        mController.goWash(callback)
    }

    /**
     * Fixed at 1, not read from the status.
     */
    override val collectionDustFreq: Int get() {
        return 1
    }

    override fun operateOneKeyDrainage(isOpen: Boolean, callback: ICmdCallback) {

    }

    override val isOneKeyDrainage: Boolean get() {
        return false
    }
}
