/*
 * Retrofit calls for the device service: device settings and units, listing and binding devices,
 * reading, uploading and deleting measurement history, sending data by email, and wifi scale data
 * and version checks. Each call returns an RxJava Observable, so no request goes out until a
 * caller subscribes, and each new subscription sends a new request. The paths are relative, so
 * they resolve against the base URL of the Retrofit instance that builds this interface.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.BatchDeleteHistoryRequest
import com.weldelia.eufycommon.network.request.BindDeviceRequest
import com.weldelia.eufycommon.network.request.HardwareVersionRequest
import com.weldelia.eufycommon.network.request.SendDeviceDataRequest
import com.weldelia.eufycommon.network.request.UpdateDeviceRequest
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.weldelia.eufycommon.network.response.GetAllDevicesResponse
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.eufycommon.network.response.PostHistoryResponse
import com.weldelia.eufycommon.network.response.UpdateDeviceResponse
import com.dortevex.core.netscene.respond.BaseRespond
import com.weldelia.eufycommon.user.response.BindDeviceResponse
import com.weldelia.network.response.GetHistoryWifiScaleResponse
import com.weldelia.network.response.WifiScaleOtaVersionResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {
    @POST("device/setting/el")
    fun updateDeviceUnit(@Body() updateDeviceUnitRequest: UpdateDeviceUnitRequest): Observable<BaseRespond>

    /**
     * Uses the same path as getAllDevices, and only the HTTP verb tells the two apart.
     */
    @POST("device/")
    fun updateDevice(@Body() updateDeviceRequest: UpdateDeviceRequest): Observable<UpdateDeviceResponse>

    @GET("device/")
    fun getAllDevices(): Observable<GetAllDevicesResponse>

    /**
     * deviceId is URL-encoded into the path, and after is sent as decimal text, so after=1500
     * gives device/{deviceId}/data?after=1500.
     */
    @GET("device/{deviceId}/data")
    fun getHistory(
        @Path("deviceId") deviceId: String,
        @Query("after") after: Long
    ): Observable<GetHistoryResponse>

    @GET("device/last_device_data")
    fun getAllUserHistoryData(): Observable<GetHistoryResponse>

    @DELETE("device/{deviceId}/data/{id}")
    fun deleteOneHistory(@Path("deviceId") deviceId: String, @Path("id") id: String): Observable<BaseRespond>

    @HTTP(method = "DELETE", path = "device/data/batch_delete", hasBody = true)
    fun deleteBatchHistory(
        @Body() batchDeleteHistoryRequest: BatchDeleteHistoryRequest
    ):
        Observable<BaseRespond>

    @DELETE("device/data/{deviceId}/{customerId}")
    fun deleteAllHistory(
        @Path("deviceId") deviceId: String,
        @Path("customerId") customerId: String
    ): Observable<BaseRespond>

    /**
     * A PUT that carries a list of MAC entries, so several devices can be bound in one request.
     */
    @PUT("device/mul")
    fun bindDevice(@Body() bindDeviceReq: BindDeviceRequest): Observable<BindDeviceResponse>

    @DELETE("device/{deviceId}")
    fun deleteDevice(@Path("deviceId") deviceId: String): Observable<BaseRespond>

    @POST("device/send_device_data")
    fun sendDeviceDataToEmail(@Body body: SendDeviceDataRequest): Observable<BaseRespond>

    /**
     * Has the same shape as getHistory but reads wifi scale raw data into its own response type.
     */
    @GET("device/wifi_scale/raw_data/{deviceId}")
    fun getWifiScaleHistory(@Path("deviceId")
                            deviceId: String,
                            @Query("after") after: Long): Observable<GetHistoryWifiScaleResponse>

    @POST("device/bulkData")
    fun postHistory(@Body uploadHistoryRequest: UploadHistoryRequest): Observable<PostHistoryResponse>

    @POST("device/hardware_version")
    fun setHardWareVersion(@Body hardwareVersionRequest: HardwareVersionRequest): Observable<BaseRespond>

    @GET("device/wifi_scale/version/{deviceId}")
    fun checkOtaVersion(@Path("deviceId")
                        deviceId: String): Observable<WifiScaleOtaVersionResponse>
}
