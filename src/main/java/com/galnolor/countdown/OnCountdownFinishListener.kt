/*
 * A callback for being told when a CountdownButton countdown reaches zero.
 */
package com.galnolor.countdown

interface OnCountdownFinishListener {
    /**
     * 在[CountdownButton]倒计时完成后回调
     */
    fun onCountdownFinish()
}
