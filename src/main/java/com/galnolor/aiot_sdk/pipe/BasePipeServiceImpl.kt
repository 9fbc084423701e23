/*
 * Fans connection events out to any number of registered PipeConnectListener objects: subclasses
 * hand dispatchListener to their transport, and each callback it receives is replayed to every
 * listener in the list, in registration order.
 */
package com.galnolor.aiot_sdk.pipe

import android.content.Context

import com.galnolor.aiot_api.pipe.PipeConnectListener
import com.galnolor.aiot_api.pipe.PipeService

/**
 * 基类
 *
 */
abstract class BasePipeServiceImpl : PipeService {
    val listeners = mutableListOf<PipeConnectListener>()

    /**
     * 通道
     */
    val dispatchListener = object : PipeConnectListener {
        override fun connectFail() {
            listeners.forEach { it.connectFail() }
        }

        override fun connectSuccess() {
            listeners.forEach { it.connectSuccess() }
        }
    }

    override fun removeConnectListener(listener: PipeConnectListener) {
        listeners.remove(listener)
    }

    override fun init(context: Context) {
        setContext(context)
    }

    protected fun setContext(context: Context) {

    }

    override fun addConnectListener(listener: PipeConnectListener) {
        // Duplicates are skipped, so a listener added twice is still notified only once per event.
        if (!listeners.contains(listener)) listeners.add(listener)
    }
}
