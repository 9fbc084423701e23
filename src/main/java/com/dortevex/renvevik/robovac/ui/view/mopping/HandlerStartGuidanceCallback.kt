/*
 * Resumes the activity's start-button handling when a guidance prompt closes. Confirm and cancel
 * both take this same path.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback

class HandlerStartGuidanceCallback constructor(private val activity: T2320ControlActivity) : GuidanceCallback {
    override fun onOk() {
        activity.handlerStartBtn()
    }

    override fun onCancel() {
        activity.handlerStartBtn()
    }
}
