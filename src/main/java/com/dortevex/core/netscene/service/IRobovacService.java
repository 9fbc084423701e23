/*
 * Declares Retrofit calls for per-device timers: reading and deleting a device's timer update
 * logs, saving a single timer setting, and reading the timer settings through a v2 path. Each call
 * except saveTimerSetting puts the device id in the path, while saveTimerSetting carries only a
 * body.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetDeviceTimerResponse;
import com.dortevex.core.netscene.respond.GetTimerUpdateLogsResponse;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IRobovacService {
    @DELETE("action/timer/{deviceId}/del_update_logs")
    Observable<BaseRespond> deleteTimerUpdateLogs(@Path("deviceId") String deviceId);

    @GET("action/timer/{deviceId}/get_update_logs")
    Observable<GetTimerUpdateLogsResponse> getTimerUpdateLogs(@Path("deviceId") String deviceId);

    @POST("action/timer/save_timer_setting")
    Observable<SaveDeviceTimerResponse> saveTimerSetting(@Body SaveSingleTimerRequestBody body);

    /**
     * Only this read uses the v2 prefix; the other three calls stay directly under action/timer.
     */
    @GET("action/timer/v2/{deviceId}/get_timer_settings")
    Observable<GetDeviceTimerResponse> getTimerSettings(@Path("deviceId") String deviceId);
}
