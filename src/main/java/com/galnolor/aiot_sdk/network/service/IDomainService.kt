package com.galnolor.aiot_sdk.network.service

import com.galnolor.aiot_api.bean.TokenResponseBean
import com.galnolor.aiot_sdk.network.request.DomainApiRequest
import com.galnolor.aiot_sdk.network.response.DomainApiResponse
import com.galnolor.aiot_sdk.network.response.DomainMqttResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 推测网络环境，获取对应的接口地址
 */
interface IDomainService {

    /**
     * 获取mqtt地址信息列表
     *
     */
    @POST("/app/devicemanage/get_user_mqtt_info")
    fun requestMqttDomain(): Observable<DomainMqttResponse>

    /**
     * 推测网络环境，返回对应的接口地址
     *
     */
    @POST("/passport/estimate_domain")
    fun requestApiDomain(@Body request: DomainApiRequest): Observable<DomainApiResponse>

    /**
     * 请求登录Token
     */
    @GET("/v1/user/user_center_info")
    fun requestToken(): Observable<TokenResponseBean>
}
