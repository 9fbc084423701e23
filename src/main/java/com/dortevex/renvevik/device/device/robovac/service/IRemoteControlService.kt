/*
 * Declares manual drive commands: power plus four directions and brake, each with a start flag,
 * then spot cleaning and ending remote control. Every command reports through an optional
 * ICmdCallback, and the two flags expose the current control state.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback

/**
 *
 * Description: 远程控制
 *
 */
interface IRemoteControlService {

    val isRemoteCtrl: Boolean
    val isSpot: Boolean

    fun turnOnOff(isOnOff: Boolean, callback: ICmdCallback?)

    fun forward(ifStart: Boolean, callback: ICmdCallback?)

    fun turnLeft(ifStart: Boolean, callback: ICmdCallback?)

    fun turnRight(ifStart: Boolean, callback: ICmdCallback?)

    fun backward(ifStart: Boolean, callback: ICmdCallback?)

    fun brake(ifStart: Boolean, callback: ICmdCallback?)

    fun spot(callback: ICmdCallback?)

    fun stopRemoteCtrl(callback: ICmdCallback?)
}
