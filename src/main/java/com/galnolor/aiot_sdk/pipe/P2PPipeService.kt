/*
 * Registers a P2P pipe route whose connect and stop calls do nothing and which always reports
 * itself as not connected.
 */
package com.galnolor.aiot_sdk.pipe

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * P2P链接
 *
 */
@Route(path = "/aiot_sdk/pipe_p2p")
internal class P2PPipeService : BasePipeServiceImpl() {

    /**
     * 开始连接
     */
    override fun startConnect() {}

    /**
     * 停止连接
     */
    override fun stopConnect() {}

    /**
     * 是否相连
     */
    override fun isConnect(): Boolean {
        return false
    }
}
