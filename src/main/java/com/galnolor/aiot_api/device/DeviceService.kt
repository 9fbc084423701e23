package com.galnolor.aiot_api.device

import com.alibaba.android.arouter.facade.template.IProvider
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.ShareInviterBean

/**
 * One instance per device serial: AIOTDeviceSdk.getDeviceService creates it once through
 * AIotDeviceManager and returns the cached one afterwards.
 */
interface DeviceService : IProvider {
    fun setNotifyEnabled(isEnable: Boolean)

    /**
     * 判断设备是否为共享(非主账号管理)的设备
     * true 共享设备 false 不是
     * */
    fun checkDeviceShare(deviceSn: String, callback: AIOTCommonCallback<Boolean>)

    /**
     * 设置设备模型
     * */
    fun setDeviceBean(aiotDeviceBean: AIOTDeviceBean)

    /**
     * 获取设备模型
     * */
    fun getDeviceBean():AIOTDeviceBean

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(): AIOTDeviceBean

    /**
     * 监控DP通道变化
     * @param  listener  返回监听信息
     */
    fun registerDpChangeListener(listener: OnDpChangedListener)

    /**
     * 取消监听
     * @param  listener  取消监听
     */
     fun unRegisterAllDpChangeListener(listener: OnDpChangedListener)


    /**
     * 发送指令
     * @param  code  请求编码
     * @param  params  请求参数json格式
     * @param  callback  返回dp通道信息
     */
     fun sendCommand(code: Int, params: String, callback: AIOTCommonCallback<String>)

    /**
     * 发送指令
     * @param  identifiers  通道
     * @param  callback  返回dp通道信息
     */
    fun sendDps(identifiers: Map<String,Any>,callback: AIOTCommonCallback<String>)

    /**
     * 获取DP通道值
     * @param   identifier  通道参数id
     * @param  callback  返回dp通道信息
     */
    fun getDpValue(identifier: String, callback: AIOTCommonCallback<String>)

    /**
     * 发送指定请求
     * @param   requestType  请求类型
     * @param  requestParams  通道请求数据，只包含数据部分即可。
     * @param  responseType  返回类型
     */
    fun requestAction(
        requestType: Int,
        requestParams: String,
        responseType: Int,
        callback: AIOTCommonCallback<String>
    )

    /**
     * 获取分享用户
     * @param  index  分页信息
     * @param  callback  返回分享对象信息
     */
    fun getShareInviters(index: Int, callback: AIOTCommonCallback<List<ShareInviterBean>>)

    /**
     *  清除数据dp数据
     * */
    fun clearDpCache()

    /**
     * 判断设备是否在线
     * @param  callback  是否在线
     */
    fun checkOnline(callback: AIOTCommonCallback<Boolean>)

    /**
     * 获取设备ota相关能力
     */
    fun getOtaService(): OTAService

    /**
     * AIOTDeviceSdk.refreshDevices calls this and then clearDpCache on every cached service after
     * each device list fetch, whether the fetch succeeded or failed.
     */
    fun unbindDevice()

    /**
     * Unbinds the device from the account on the cloud; the callback hears the cloud's answer.
     */
    fun unBind(callback: AIOTCommonCallback<String>)

    fun onDestroy()
}
