package com.galnolor.aiot_api.pipe

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Cached per type in AIOTDeviceSdk, so repeated getPipeService calls return the same instance.
 */
interface PipeService : IProvider {
    /**
     * 开始连接服务
     */
    fun startConnect()

    fun stopConnect()

    /**
     * 添加连接监听
     * @param   listener 设备连接监听
     */
    fun addConnectListener(listener: PipeConnectListener)

    /**
     * 移除监听
     * @param   listener 设备连接监听
     */
    fun removeConnectListener(listener: PipeConnectListener)

    /**
     * 是否连接
     */
    fun isConnect() : Boolean
}
