/*
 * Answers voice and volume queries for an AIot device from its mopping status and sends voice
 * changes through its controller. The three language methods (reset default, set, and set by UID)
 * all issue the same setLanguage command with the given package, so they behave the same here.
 * Controller and status are resolved lazily on first use.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.core.netscene.bean.VoicePackage
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.IVoiceService
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController

class AIotVoiceService(
    val mDevice: AIotDevice
) : IVoiceService {
    private val controller: CommonAIotController by lazy { mDevice.controller }
    private val status: MoppingStatus by lazy { mDevice.status }

    override fun getVoiceSetting(): VoiceSettingBean = status.voiceSetting

    override fun getVolume(): Int = status.volume

    /**
     * The battery check depends on the product, so the device's product code is passed along.
     */
    override fun isLowBatteryCapacity(): Boolean = status.isLowBatteryCapacity(mDevice.productCode)

    override fun isVoiceUpdating(): Boolean = status.isVoiceUpdating

    override fun resetDefaultLanguage(voicePackage: VoicePackage, callback: ICmdCallback?) = controller.setLanguage(voicePackage, callback)

    override fun setLanguage(voicePackage: VoicePackage, callback: ICmdCallback?) = controller.setLanguage(voicePackage, callback)

    override fun setUidLanguage(voicePackage: VoicePackage, callback: ICmdCallback?) = controller.setLanguage(voicePackage, callback)

    /**
     * progress is forwarded as the volume level without any range check here.
     */
    override fun setVolume(progress: Int, callback: ICmdCallback?) = controller.updateVolumeLevelCmd(progress, callback)
}
