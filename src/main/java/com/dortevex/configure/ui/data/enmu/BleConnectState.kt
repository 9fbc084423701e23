/*
 * Lists three Bluetooth connection outcomes: not connected, connected, and connection failed.
 */
package com.dortevex.configure.ui.data.enmu

enum class BleConnectState {

    /**
     * 未连接
     */
    BLE_CONNECT_STATE_NONE,

    /**
     * 连接成功
     */
    BLE_CONNECT_STATE_SUCCESS,

    /**
     * 连接失败
     */
    BLE_CONNECT_STATE_FAIL,
}
