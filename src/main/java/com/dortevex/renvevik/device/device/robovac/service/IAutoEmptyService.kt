package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback

/**
 *自清空需要支持的接口
 */
interface IAutoEmptyService {
    /**
     * 是否开启了自清空
     */
    fun isAutoEmpty(): Boolean

    /**
     * 自清空选项
     */
    fun freq(): String

    /**
     * 设置自清空
     */
    fun setAutoEmpty(collectLevel: Int, callback: ICmdCallback?)
}
