/*
 * Switches a T2351 robot vacuum between pet and normal presets by sending four commands back to
 * back: dust collection, station settings, suction and poop avoidance. No command waits for
 * another, and each callback only logs its result. A failed command therefore neither stops nor
 * undoes the others, and the caller is never told the outcome.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.RobovacT2351
import com.dortevex.renvevik.device.device.robovac.service.IPetModeService

class AIOTPetModeService(private val mDevice: RobovacT2351) : IPetModeService {

    /**
     * Pet mode passes time 15, suction 2, poop avoidance on and go-wash time 15. Normal mode
     * passes 30, 1, off and 20.
     */
    override fun setPetMode(isPetMode: Boolean) {
        if (isPetMode) {
            // 宠物模式
            updatePetsParams(15, 2, true, 15)
        } else {
            updatePetsParams(30, 1, false, 20)
        }
    }


    /**
     * In the station command only goWashTime changes. Auto dry, wash mode, wash and dry durations
     * and auto wash are read back from the device, so they are resent as they are.
     */
    private fun updatePetsParams(time: Int, suctionPower: Int, poopAvoid: Boolean, goWashTime: Int) {
        mDevice.updateCollectionDustConfig(true, time, 0, 1, object :
            ICmdCallback {
            override fun onSuccess() {
                LogUtil.d(TAG, "updateCollectionDustConfig onSuccess")
            }

            override fun onError(errorCode: String?, msg: String?) {
                LogUtil.d(TAG, "updateCollectionDustConfig onError errorCode: $errorCode msg: $msg")
            }
        })

        mDevice.updateStationSettingCmd(
            mDevice.isAutoDryOpen, mDevice.washMode, goWashTime,
            mDevice.washDuration, mDevice.dryDuration, object : ICmdCallback {
                override fun onSuccess() {
                    LogUtil.d(TAG, "updateStationSettingCmd onSuccess")
                }

                override fun onError(errorCode: String?, msg: String?) {
                    LogUtil.d(TAG, "updateStationSettingCmd onError errorCode: $errorCode msg: $msg")
                }

            }, mDevice.isAutoWashOpen
        )

        // With ?. the suction change is skipped without notice when the custom clean service is
        // null, and the other commands are still sent.
        mDevice.mCleanCustomService?.sendUpdateSuctionCmd(suctionPower, object : ICmdCallback {
            override fun onSuccess() {
                LogUtil.d(TAG, "sendUpdateSuctionCmd onSuccess")
            }

            override fun onError(errorCode: String?, msg: String?) {
                LogUtil.d(TAG, "sendUpdateSuctionCmd onError errorCode: $errorCode msg: $msg")
            }
        })

        mDevice.controller?.switchPoopAvoidStatus(poopAvoid, object : ICmdCallback {
            override fun onSuccess() {
                LogUtil.d(TAG, "switchPoopAvoidStatus onSuccess")
            }

            override fun onError(errorCode: String?, msg: String?) {
                LogUtil.d(TAG, "switchPoopAvoidStatus onError errorCode: $errorCode msg: $msg")
            }
        })
    }


    companion object {
        internal val TAG = AIOTPetModeService::class.simpleName

    }
}
