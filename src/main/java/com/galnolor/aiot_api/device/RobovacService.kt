package com.galnolor.aiot_api.device

import com.alibaba.android.arouter.facade.template.IProvider
import com.galnolor.aiot_api.base.AIOTBusinessCallback
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.bean.CleanRecordBean
import com.galnolor.aiot_api.bean.MultiMapDataBean

/**
 * Description: 扫地机Service
 */
interface RobovacService : IProvider {
    /**
     * 获取地图数据
     * @param  callback  返回地图数据
     */
    fun getMapData(callback: AIOTCommonCallback<AIOTMapDataBean>)

    /**
     * 获取地图数据
     * @param  callback  返回地图数据
     */
    fun getMapDataList(callback: AIOTCommonCallback<AIOTMapDataBean>)

    /**
     * Description: 获取地图数据
     * @param index 多地图目标地图index
     * @param type  地图数据类型
     * @param splicedMapId 拼接地图id
     * @param callback 地图数据
     */
    fun getMapDataByIndex(index: Int, type: Int, splicedMapId: Int, callback: AIOTCommonCallback<AIOTMapDataBean>)

    /**
     * Delivers the result as a String; the caller parses it.
     */
    fun getRobovacInfo(callback: AIOTCommonCallback<String>)

    /**
     * Description: 添加房间/区域清扫
     * @param areaIds 区域id
     * @param isCustomMode 是否进行自定义吸力
     * @param callback 服务端返回信息
     */
    fun startClean(areaIds: IntArray, isCustomMode: Boolean, callback: AIOTCommonCallback<String>)

    /**
     * 设置设备模型
     * */
    fun setRobovacDeviceBean(robovacDeviceBean: AIOTDeviceBean)

    /**
     * 获取清扫记录
     * @param deviceSn 设备sn
     * @param page 页码
     * @param callback 服务端返回信息
     */
    fun getCleanRecords(
        deviceSn: String,
        page: Int,
        offset: Int,
        callback: AIOTCommonCallback<List<CleanRecordBean>>,
    )

    /**
     * 推送状态
     * */
    fun getCleanStatus(callback: AIOTCommonCallback<String>)


    /**
     * Returns the bean set by setRobovacDeviceBean. When RobovacDeviceSdk first creates the
     * service, that bean has only device_sn filled in.
     */
    fun getRobovacDeviceBean():AIOTDeviceBean

    /**
     * 获取多地图数据
     * @param mapIds id
     * @param callback 地图数据
     */
    fun getMultiMapData(mapIds: IntArray, callback: AIOTCommonCallback<MultiMapDataBean>)

    /**
     * 添加业务监听
     * @param listener 监听
     */
    fun addBusinessListener(listener: AIOTBusinessCallback)


    /**
     * 移除业务监听
     * @param listener 监听
     */
    fun removeBusinessListener(listener:AIOTBusinessCallback)

    /**
     * Takes a map url and delivers the result as a String.
     */
    fun getMapImage(url: String, callback: AIOTCommonCallback<String>)
    /**
     * Same url input as getMapImage, but delivers the content as a ByteArray.
     */
    fun getMapBytes(url: String, callback: AIOTCommonCallback<ByteArray>)
}
