/*
 * Starts the activity's OTA update check once the guidance task listener reports that every task
 * has finished.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.solnetec.novice_guidance.mapping_guidance.interfaces.TaskExecuteListener

class OtaCheckTaskListener constructor(private val activity: T2320ControlActivity) : TaskExecuteListener {
    override fun onFinishAll() {
        activity.checkOTAUpdate()
    }
}
