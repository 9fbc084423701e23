/*
 * Declares a device's timer endpoints, each returning an RxJava Observable of the reply.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.BulbTimerEnableRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetDeviceTimerAndAwayTimerResponse;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IActionService {

    /**
     * Uses the v2 path, whose response type covers regular and away timers together.
     */
    @GET("action/timer/v2/{deviceId}/get_timer_and_away_timer_settings")
    Observable<GetDeviceTimerAndAwayTimerResponse> getTimerAndAwayTimerSettings(@Path("deviceId") String deviceId);

    @DELETE("action/timer/{deviceId}/{timerId}")
    Observable<BaseRespond> deleteTimer(@Path("deviceId") String deviceId, @Path("timerId") String timerId);

    @GET("action/timer/{deviceId}/get_countdown_timer")
    Observable<SaveDeviceTimerResponse> getCountdownTimer(@Path("deviceId") String deviceId);

    /**
     * Returns the same SaveDeviceTimerResponse type as getCountdownTimer.
     */
    @POST("action/timer/save_timer_setting")
    Observable<SaveDeviceTimerResponse> saveTimerSetting(@Body BulbTimerEnableRequestBody body);
}
