/*
 * Declares do-not-disturb access: whether start and end times are set, the hour and minute of
 * each, the toggle, whether now falls inside the window, and one command that sends all five
 * values together.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback

/**
 * @Description:勿扰相关的接口
 */
interface IDisturbService {
    //判断当前是否已经设置过勿扰时间
    fun hasSetedEndTime(): Boolean

    fun hasSetedStartTime(): Boolean

    fun getDisturbStartHour(): Int

    fun getDisturbStartMin(): Int

    fun getDisturbEndHour(): Int

    fun getDisturbEndMin(): Int

    //该方法做两个共用
    //1.判断当前的勿扰按钮是否开启，用于判断go to sleep的dialog的弹出
    //2.用于判断当前的理想状态是否开启了desturb,用于sleep单独处理
    fun doNotDisturbToggleOpen(): Boolean

    /**
     * Display text for the do-not-disturb setting; its format is left to the implementation.
     */
    fun getDoNotDistrubStr(): String

    //判读当前是否在勿扰的设定时间内
    fun isDisturbActive(): Boolean

    //发送勿扰的指令
    fun sendDoNotDistrubCmd(enable: Boolean, startHour: Int, startMin: Int, endHour: Int, endMin: Int, callback: ICmdCallback?)
}
