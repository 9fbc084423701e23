/*
 * Generic callback for one map data transfer session with result type T. It reports the start, a
 * connection success or failure, the delivered result, transfer failures and data parse errors.
 */
package com.dranetor.map.edit.listener

interface TuyaMapTransferListener<T> {

    fun onTransferStart()

    /**
     * @param errorCode     错误码
     * @param errorMsg      错误信息
     */
    fun onConnectFail(errorCode: String?, errorMsg: String?)

    /**
     * 地图数据收发成功回调
     */
    fun onResult(result: T?)

    /**
     * 地图数据收发失败回调
     */
    fun onTransferFail(errorCode: String?, errorMsg: String?)

    /**
     * 地图数据解析错误
     */
    fun onTransferError(errorCode: String?, errorMsg: String?)

    fun connectSuccess()
}
