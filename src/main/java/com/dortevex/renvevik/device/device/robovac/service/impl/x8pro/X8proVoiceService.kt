/*
 * Adapts the voice interface onto a RobovacT22X6Controller and a T2276RobovacStatus that the
 * caller supplies. Getters read the status object, and setters forward to the controller with the
 * caller's callback.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.IVoiceService
import com.dortevex.lib_tuya.controller.t2276.RobovacT22X6Controller
import com.dortevex.lib_tuya.model.robovac.T2276RobovacStatus

class X8proVoiceService(
    val controller: RobovacT22X6Controller,
    val status: T2276RobovacStatus
):IVoiceService {

    override fun getVoiceSetting(): VoiceSettingBean = status.voiceSetting

    /**
     * Strict comparison: a capacity of 9 gives true and 10 gives false.
     */
    override fun isLowBatteryCapacity(): Boolean = status.battery_capacity < 10

    override fun getVolume(): Int = status.volume

    override fun isVoiceUpdating(): Boolean = status.isVoiceUpdating

    override fun resetDefaultLanguage(voicePackage: VoicePackage?, cmdCallback: ICmdCallback?) {
        // The voicePackage argument is not passed on; the controller resets without it.
        controller.resetDefaultLanguage(cmdCallback)
    }

    override fun setLanguage(voicePackage: VoicePackage?, cmdCallback: ICmdCallback?) {
        controller.setLanguage(voicePackage,cmdCallback)
    }

    override fun setUidLanguage(voicePackage: VoicePackage?, cmdCallback: ICmdCallback?) {
        // As with resetDefaultLanguage, voicePackage is dropped and only the callback is
        // forwarded.
        controller.setUidLanguage(cmdCallback)
    }

    override fun setVolume(progress: Int, callback: ICmdCallback?) {
        controller.setVolume(progress,callback)
    }
}
