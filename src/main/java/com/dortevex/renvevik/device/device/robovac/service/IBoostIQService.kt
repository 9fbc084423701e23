package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback

/**
 * @Description:智能增压的相关接口
 */
interface IBoostIQService {
    //判断是否开启了boostIQ
    fun getBoostIQ(): Boolean

    //发送boostIQ相关的指令
    fun setBoostIQ(isOpen: Boolean, callback: ICmdCallback?)
}
