/*
 * Continues the voice-update flow when a guidance prompt is cancelled. Confirming does nothing.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.dortevex.core2.netscene.bean.VoiceSettingBean
import com.dortevex.core.netscene.respond.VoicePackageRespond

class VoiceUpdateGuidanceCallback constructor(private  val activity: T2320ControlActivity, private val respond: VoicePackageRespond, private val bean: VoiceSettingBean) : GuidanceCallback {
    override fun onOk() {
    }

    override fun onCancel() {
        // If the activity shows the voice-update dialog, the flow stops here. Otherwise it falls
        // back to handleVoiceUpdateAndNotSame.
        if (!activity.ifNeedShowShowVoiceUpdateDialogAndShow(respond, bean)) {
            activity.handleVoiceUpdateAndNotSame()
        }
    }
}
