package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import proto.cloud.Station

/**
 * Adapts an AIotDevice's MoppingStatus and CommonAIotController to IRobovacStationOperate. Both
 * are looked up on first use and then kept, so later reads reuse that first reference.
 */
class AIotStationOperate(mDevice: AIotDevice) : IRobovacStationOperate {
    private val controller: CommonAIotController by lazy { mDevice.controller }
    private val status: MoppingStatus by lazy { mDevice.status }
    /**
     * Fixed at 1 whatever the device state.
     */
    override fun getCollectionDustFreq(): Int = 1

    /**
     * Any configuration other than STANDARD (2) or QUICK (3) maps to 1.
     */
    override fun getDryingMopConfigType(): Int = status.mopDryingCfg.let {
        when (it) {
            Station.DryCfg.Cfg.STANDARD -> {
                2
            }

            Station.DryCfg.Cfg.QUICK -> {
                3
            }

            else -> 1
        }
    }

    /**
     * MEDIUM gives 2, LONG gives 3, and anything else, SHORT included, gives 1.
     */
    override fun getDryingMopFreqLevel(): Int = status.mopDryingDurationLevel.let {
        when (it) {
            Station.Duration.Level.MEDIUM -> {
                2
            }

            Station.Duration.Level.LONG -> {
                3
            }

            else -> 1
        }
    }

    /**
     * Unlike the drying mappings, an unrecognised level gives -1 rather than 1, and
     * getWashingMopFreqType depends on that -1.
     */
    override fun getWashingMopFreqLevel(): Int = status.mopWashingFreqLevel.let {
        when (it) {
            Station.Duration.Level.SHORT -> {
                1
            }

            Station.Duration.Level.MEDIUM -> {
                2
            }

            Station.Duration.Level.LONG -> {
                3
            }

            else -> -1
        }
    }

    /**
     * Type 2 when no SHORT/MEDIUM/LONG level is set (level -1), otherwise type 1.
     */
    override fun getWashingMopFreqType(): Int = if (getWashingMopFreqLevel() == -1) {
        2
    } else {
        1
    }

    override fun getWashingMopFreqValue(): Int = status.mopWashingFreqNumber

    override fun getWashingMopMode(): Int =
        status.mopWashingMode.let {
            when (it) {
                Station.WashCfg.BackwashFreq.Mode.ByArea -> {
                    2
                }

                Station.WashCfg.BackwashFreq.Mode.ByTime -> {
                    3
                }
                else -> 1
            }

        }

    override fun isAutoWashingMopOpen(): Boolean = status.isAutoWashingMop

    override fun isCollectionDust(): Boolean = status.isDustCollection

    override fun isDryingMop(): Boolean = status.isMopDrying

    override fun isOneKeyDrainage(): Boolean = false

    override fun isRobovacHasTask(): Boolean = status.hasTask()

    /**
     * Being on the station is read from the charging flag alone.
     */
    override fun isRobovacOnStation(): Boolean = status.isCharging

    override fun isWashingMop(): Boolean = status.isMopWashing

    override fun operateDryingMop(isOpen: Boolean, callback: ICmdCallback) =
        controller.startDry(isOpen, callback)

    override fun operateDustCollection(isOpen: Boolean, callback: ICmdCallback?) = controller.startCollectDust(isOpen, callback)

    /**
     * No command is sent and the callback is never invoked.
     */
    override fun operateOneKeyDrainage(isOpen: Boolean, callback: ICmdCallback) {
        // One-key drainage is not supported here.
    }

    override fun operateWashingMop(isOpen: Boolean, callback: ICmdCallback) = controller.startMopWashing(isOpen, callback)

    override fun startGoWash(callback: ICmdCallback) = controller.goWash(callback)
}
