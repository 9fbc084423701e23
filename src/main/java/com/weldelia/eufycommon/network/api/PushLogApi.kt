/*
 * Retrofit calls that post log payloads, five to push_log_es and one to push_log_hdfs. They return
 * Call instead of Observable, so nothing is sent until the caller runs execute or enqueue, and
 * each Call can run only once.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.AdvertGAEvent
import com.weldelia.eufycommon.network.request.pushlog.PushLogCreateTimeDetails
import com.weldelia.eufycommon.network.request.pushlog.PushLogDeleteHistoryDetails
import com.weldelia.eufycommon.network.request.pushlog.PushLogElectrodeDetails
import com.weldelia.eufycommon.network.request.pushlog.PushLogHistoryDetails
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PushLogApi {
    @POST("push_log_es")
    fun pushLogAdvert(@Body advert: AdvertGAEvent): Call<String>

    @POST("push_log_es")
    fun pushLogCreateTime(@Body pushLog: PushLogCreateTimeDetails): Call<String>

    @POST("push_log_es")
    fun pushLogDeleteHistory(@Body deleteHistory: PushLogDeleteHistoryDetails): Call<String>

    @POST("push_log_es")
    fun pushLogHistory(@Body deleteHistory: PushLogHistoryDetails): Call<String>

    @POST("push_log_es")
    fun pushLogElectrode(@Body pushLog: PushLogElectrodeDetails): Call<String>

    /**
     * Takes the same electrode payload as pushLogElectrode but sends it to the other log path.
     */
    @POST("push_log_hdfs")
    fun pushLogElectrodeHDFS(@Body pushLog: PushLogElectrodeDetails): Call<String>
}
