package com.galnolor.aiot_sdk.network.service

import com.galnolor.aiot_sdk.network.request.CleanRecordListReq
import com.galnolor.aiot_sdk.network.request.DeviceListReq
import com.galnolor.aiot_sdk.network.request.MapDataReq
import com.galnolor.aiot_sdk.network.request.MultiMapDataReq
import com.galnolor.aiot_sdk.network.request.OTAUpgradeListReq
import com.galnolor.aiot_sdk.network.request.OtaProgressReq
import com.galnolor.aiot_sdk.network.request.ProductDataReq
import com.galnolor.aiot_sdk.network.request.RecordListDeleteReq
import com.galnolor.aiot_sdk.network.request.RomVersionReq
import com.galnolor.aiot_sdk.network.response.CleanRecordListRes
import com.galnolor.aiot_sdk.network.response.DeviceListRes
import com.galnolor.aiot_sdk.network.response.MapDataRes
import com.galnolor.aiot_sdk.network.response.MultiMapDataRes
import com.galnolor.aiot_sdk.network.response.OTAProgressRes
import com.galnolor.aiot_sdk.network.response.OTAUpgradeListRes
import com.galnolor.aiot_sdk.network.response.ProductDataRes
import com.galnolor.aiot_sdk.network.response.RecordListDeleteRes
import com.galnolor.aiot_sdk.network.response.RomVersionRes

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 扫地机器人相关网络请求
 */
interface IRobovacService {

    /**
     * 设备param列表
     *
     */
    @POST(value = "/app/devicemanage/get_device_param_list")
    fun getDeviceParamList(): Call<ResponseBody>

    /**
     * 更新设备param列表
     *
     */
    @POST(value = "/app/devicemanage/update_device_params")
    fun updateDeviceParams(): Call<ResponseBody>

    /**
     * 根据url请求设备地图
     *
     * @param url 下载设备地图文件的路径
     */
    @GET
    @Streaming
    fun requestCleanRecordDetail(@Url url: String): Call<ResponseBody>

    /**
     * 请求产品信息
     */
    @POST("/app/things/get_product_data_point")
    fun requestProductData(
        @Body request: ProductDataReq
    ): Observable<ProductDataRes>

    /**
     * 请求设备列表
     */
    @POST("/app/devicerelation/get_device_list")
    fun requestDeviceList(
        @Body request: DeviceListReq
    ): Observable<DeviceListRes>

    /**
     * 请求OTA列表
     */
    @POST("/app/ota/get_rom_versions")
    fun requestOTAUpgradeList(
        @Body request: OTAUpgradeListReq
    ): Observable<OTAUpgradeListRes>

    /**
     * 获取指定位置的版本信息
     */
    @POST("/app/ota/get_rom_version")
    fun getRomVersion(
        @Body request: RomVersionReq
    ): Observable<RomVersionRes>

    /**
     * 请求设备升级进度
     */
    @POST("/app/ota/get_device_upgrade_progress")
    fun getDeviceUpgradeProgress(
        @Body request: OtaProgressReq
    ): Observable<OTAProgressRes>

    /**
     * 请求地图列表
     */
    @POST("/app/clean/get_device_map_list")
    fun requestMapData(
        @Body request: MapDataReq
    ): Observable<MapDataRes>

    /**
     * 清扫记录
     */
    @POST("/app/clean/get_device_clean_record_list")
    fun requestCleanRecordList(
        @Body request: CleanRecordListReq
    ): Observable<CleanRecordListRes>

    /**
     * 清扫记录删除
     */
    @POST("/app/clean/delete_device_clean_record")
    fun deleteCleanRecordList(
        @Body request: RecordListDeleteReq
    ): Observable<RecordListDeleteRes>

    /**
     * 多机地图
     */
    @POST("/app/clean/get_many_device_map_content")
    fun requestMultiMapData(@Body request: MultiMapDataReq): Observable<MultiMapDataRes>
}
