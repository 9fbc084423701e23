package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Result of a command sent to the robot.
 */
interface IOnOperateStatusListener {
    fun onSuccess()
    fun onFailed(what: Int, msg: String?)
}
