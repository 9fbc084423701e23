/*
 * Callbacks for HTTP map transfer connect success, errors and forced heartbeats.
 */
package com.dranetor.map.edit.t2320

/**
 * 描述： HTTP连接状态
 */
interface HttpMapTransferListener {
    fun connectSuccess()

    fun connectError()

    /**
     * 强制回心跳
     */
    fun forceHeart()
}
