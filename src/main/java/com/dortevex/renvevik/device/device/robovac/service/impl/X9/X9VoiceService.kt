/*
 * Serves voice and volume settings for a T2320 mopping device from two separate constructor
 * arguments. Getters read the shared MoppingStatus, and setters send commands through the
 * controller, reporting only via the callback. A read therefore shows a change only after that
 * status object has been updated.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.IVoiceService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

class X9VoiceService(val controller: MoppingT2320Controller, val status: MoppingStatus) : IVoiceService {
    override fun getVoiceSetting(): VoiceSettingBean {
        return status.voiceSetting
    }

    override fun getVolume(): Int {
        return status.volume
    }

    override fun setVolume(progress: Int, callback: ICmdCallback?) {
        controller.updateVolumeLevelCmd(progress, callback)
    }

    /**
     * The controller's product code goes into the status check, so the same status can give
     * different answers for different products.
     */
    override fun isLowBatteryCapacity(): Boolean {
        return status.isLowBatteryCapacity(controller.productCode)
    }

    /**
     * This call, setLanguage and resetDefaultLanguage all send the same controller setLanguage
     * command with the given package.
     */
    override fun setUidLanguage(voicePackage: VoicePackage?, callback: ICmdCallback?) {
        controller.setLanguage(voicePackage, callback)
    }

    override fun setLanguage(voicePackage: VoicePackage?, callback: ICmdCallback?) {
        controller.setLanguage(voicePackage, callback)
    }

    override fun isVoiceUpdating(): Boolean {
        return status.isVoiceUpdating
    }

    /**
     * Reset has no logic of its own and sends whichever package the caller supplies.
     */
    override fun resetDefaultLanguage(voicePackage: VoicePackage?, callback: ICmdCallback?) {
        controller.setLanguage(voicePackage, callback)
    }
}
