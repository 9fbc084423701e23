/*
 * Exposes the MQTT session held by the MqttManager singleton as a pipe service: construction
 * routes the manager's connection callbacks into the shared dispatchListener, state queries read
 * the manager directly, and startConnect opens a connection using the MQTT info from
 * DomainManager.
 */
package com.galnolor.aiot_sdk.pipe

import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.aiot_api.base.PipeConnectStatus
import com.galnolor.aiot_sdk.mqtt.MqttManager
import com.galnolor.aiot_sdk.user.DomainManager
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import com.galnolor.aiot_sdk.util.ContextUtils

/**
 * MQTT 类
 *
 */
@Route(path = "/aiot_sdk/pipe_mqtt")
internal class MqttPipeService : BasePipeServiceImpl() {
    /**
     * 初始化
     */
    init {
        // dispatchListener is already set here because the base class is initialized before this
        // block runs.
        MqttManager.getInstance().setConnectListener(dispatchListener)
    }

    /**
     * 获取连接状态
     */
    fun getPipeStatus(): PipeConnectStatus {
        return when {
            isConnect() -> PipeConnectStatus.CONNECTED
            // A connection that has no active session yet is reported as CONNECTING.
            MqttManager.getInstance().isConnected() -> PipeConnectStatus.CONNECTING
            else -> PipeConnectStatus.DISCONNECTING
        }
    }

    /**
     * 是否相连
     */
    override fun isConnect(): Boolean {
        return MqttManager.getInstance().isSessionActive()
    }

    /**
     * 开始连接
     */
    override fun startConnect() {
        AIOTLogUtils.d("MqttPipeService", "startConnect getConnectStatus()= ${getPipeStatus()}")
        with(MqttManager.getInstance()) {
            if (isSessionActive()) {
                dispatchListener.connectSuccess()
                return
            }
            if (isConnected()) {
                return
            }
            connect(ContextUtils.getContext(), DomainManager.instance.getMqttInfo())
            // Re-entering rechecks the manager: an active session reports success to listeners,
            // while a connection without a session returns quietly.
            startConnect()
        }
    }

    /**
     * 停止连接
     */
    override fun stopConnect() {
        MqttManager.getInstance().disconnect()
    }
}
