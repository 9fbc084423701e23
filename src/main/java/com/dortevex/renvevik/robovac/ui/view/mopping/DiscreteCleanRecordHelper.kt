package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.renvevik.report.EufyEventReport

/**
 * Records a clean the user breaks off by sending the robot home, and reports it once the robot
 * has taken it up (finishRecord).
 */
object DiscreteCleanRecordHelper {
    private var tag: String? = null
    private var mode = false
    private var startTime = 0L

    /**
     * tag: the clean mode the user was in; mode: true for the newer robots (type above 2300).
     */
    @JvmStatic
    fun onClickGoHome(tag: String, mode: Boolean) {
        this.tag = tag
        this.mode = mode
        startTime = System.currentTimeMillis()
    }

    /**
     * Reports the open record and closes it; without an open record nothing is sent.
     */
    @JvmStatic
    fun finishRecord() {
        val recordTag = tag ?: return
        tag = null
        val duration = System.currentTimeMillis() - startTime
        EufyEventReport.reportMonitorEvent("DEVICE_CONTROL", "DISCRETE_CLEAN_GO_HOME", "$recordTag,$mode,$duration")
    }
}
