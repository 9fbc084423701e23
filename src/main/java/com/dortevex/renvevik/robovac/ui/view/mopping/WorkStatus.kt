package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.renvevik.device.Device
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Tells which work events a robot reports are new: a robot repeats its last event with each
 * report, and a page acts only on the first of a run.
 */
object WorkStatus {
    /** The robot paused its clean and waits in the station (e.g. for its water tank); group 0x0A. */
    const val PAUSE_PEDDING_EVENT = 0x0A01

    private val lastPausePedding = HashMap<String, Int>()
    private val lastBreakPointTimeOut = HashMap<String, Int>()

    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun isNewPausePeddingEvent(device: Device?, status: Int): Boolean {
        contract { returns(true) implies (device != null) }
        if (device == null) return false
        return isNew(lastPausePedding, device.id, status) && status == PAUSE_PEDDING_EVENT
    }

    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun isNewBreakPointTimeOutEvent(device: Device?, status: Int): Boolean {
        contract { returns(true) implies (device != null) }
        if (device == null) return false
        return isNew(lastBreakPointTimeOut, device.id, status) &&
            CSBreakPointTimeOutEvent.isBreakPointTimeOutEvent(status)
    }

    /** Records status as the device's last one; true when it differs from the one before. */
    @Synchronized
    private fun isNew(last: HashMap<String, Int>, deviceId: String?, status: Int): Boolean {
        val key = deviceId ?: ""
        return last.put(key, status) != status
    }
}
