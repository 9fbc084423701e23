/*
 * Adapts an AIot device to the robovac station interface by reading its mopping status and turning
 * station protobuf enums into small integer codes. Station commands go straight to the device
 * controller, with the caller's flag and callback passed on unchanged. Controller and status are
 * fetched from the device on first use and then kept. Each getter is computed again on every
 * access, so it reflects the status at the moment it is read.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import proto.cloud.Station

class AIotStationOperate(mDevice: AIotDevice) : IRobovacStationOperate {
    /**
     * mDevice is captured only by these lazy initializers and is not stored as a property.
     */
    private val controller: CommonAIotController by lazy { mDevice.controller }
    private val status: MoppingStatus by lazy { mDevice.status }
    override val collectionDustFreq: Int get() = 1

    /**
     * STANDARD gives 2 and QUICK gives 3. Any other value, including enum entries added later,
     * falls through to 1.
     */
    override val dryingMopConfigType: Int get() = status.mopDryingCfg.let {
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
     * Only MEDIUM and LONG are matched, so SHORT and any unknown level both give 1.
     */
    override val dryingMopFreqLevel: Int get() = status.mopDryingDurationLevel.let {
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
     * Unlike the drying level, an unmatched level gives -1, and washingMopFreqType reads that
     * value as a sentinel.
     */
    override val washingMopFreqLevel: Int get() = status.mopWashingFreqLevel.let {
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
     * A level of -1, meaning none of SHORT, MEDIUM or LONG, gives type 2. Any matched level gives
     * 1; for example, LONG gives level 3 and therefore type 1.
     */
    override val washingMopFreqType: Int get() = if (washingMopFreqLevel == -1) {
        2
    } else {
        1
    }

    override val washingMopFreqValue: Int get() = status.mopWashingFreqNumber

    /**
     * ByArea gives 2 and ByTime gives 3. Every other mode, including an unset one, gives 1.
     */
    override val washingMopMode: Int get() =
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

    override val isAutoWashingMopOpen: Boolean get() = status.isAutoWashingMop

    override val isCollectionDust: Boolean get() = status.isDustCollection

    override val isDryingMop: Boolean get() = status.isMopDrying

    override val isOneKeyDrainage: Boolean get() = false

    override val isRobovacHasTask: Boolean get() = status.hasTask()

    /**
     * Being on the station is read from the charging flag alone.
     */
    override val isRobovacOnStation: Boolean get() = status.isCharging

    override fun isWashingMop(): Boolean = status.isMopWashing

    /**
     * This callback is non-null, while operateDustCollection accepts a null one.
     */
    override fun operateDryingMop(isOpen: Boolean, callback: ICmdCallback) =
        controller.startDry(isOpen, callback)

    override fun operateDustCollection(isOpen: Boolean, callback: ICmdCallback?) = controller.startCollectDust(isOpen, callback)

    override fun operateOneKeyDrainage(isOpen: Boolean, callback: ICmdCallback) {
        // One-key drainage is not supported here.
    }

    override fun operateWashingMop(isOpen: Boolean, callback: ICmdCallback) = controller.startMopWashing(isOpen, callback)

    /**
     * goWash takes no on/off flag, only the callback.
     */
    override fun startGoWash(callback: ICmdCallback) = controller.goWash(callback)
}
