package com.galnolor.aiot_sdk.network.service

import com.galnolor.aiot_sdk.network.request.AcceptDeviceShareReq
import com.galnolor.aiot_sdk.network.request.DeviceShareListReq
import com.galnolor.aiot_sdk.network.request.RefuseDeviceShareReq
import com.galnolor.aiot_sdk.network.request.ShareDeviceReq
import com.galnolor.aiot_sdk.network.request.UpdateShareReq
import com.galnolor.aiot_sdk.network.response.BaseRespond
import com.galnolor.aiot_sdk.network.response.DeviceShareListRes
import com.galnolor.aiot_sdk.network.response.ShareDeviceRes

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 设备共享相关接口
 */
interface IShareService {
    /**
     * 设备共享列表
     */
    @POST("/app/devicerelation/get_invites")
    fun requestDeviceShareList(@Body deviceShareListReq: DeviceShareListReq): Observable<DeviceShareListRes>

    /**
     * 邀请共享设备
     */
    @POST("/app/devicerelation/device_invite")
    fun shareDevice(@Body shareDeviceReq: ShareDeviceReq): Observable<ShareDeviceRes>

    /**
     * 更新共享权限设备
     */
    @POST("/app/devicerelation/update_share")
    fun updateDeivceShare(@Body updateShareReq: UpdateShareReq): Observable<BaseRespond>

    /**
     * 同意共享
     */
    @POST("/app/devicerelation/confirm_invite")
    fun acceptDeviceShare(@Body editDeviceShareReq: AcceptDeviceShareReq): Observable<BaseRespond>

    /**
     * 拒绝共享
     */
    @POST("/app/devicerelation/ignore_invite")
    fun refuseDeviceShare(@Body refuseDeviceShareReq: RefuseDeviceShareReq): Observable<BaseRespond>
}
