package com.galnolor.aiot_sdk.network.service

import com.galnolor.aiot_sdk.network.request.ConfigNetBindResultReq
import com.galnolor.aiot_sdk.network.request.ConfigTokenRequest
import com.galnolor.aiot_sdk.network.request.UnBindReq
import com.galnolor.aiot_sdk.network.response.BaseRespond
import com.galnolor.aiot_sdk.network.response.ConfigNetBindResultRes
import com.galnolor.aiot_sdk.network.response.ConfigNetTokenRes

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 配网相关接口
 */
internal interface IConfigService {

    /**
     * 第一步，请求配网token值
     */
    @POST("/app/devicerelation/get_token")
    fun requestToken(@Body request: ConfigTokenRequest): Observable<ConfigNetTokenRes>

    /**
     * 第二步，请求配网成功后的设备列表，包含新绑定的设备
     */
    @POST("/app/devicerelation/get_bind_result_by_token")
    fun requestBindResult(@Body request: ConfigNetBindResultReq): Observable<ConfigNetBindResultRes>

    /**
     * 解绑设备
     */
    @POST("/app/devicerelation/unbind_device")
    fun unBindDevice(@Body request: UnBindReq): Observable<BaseRespond>
}
