/*
 * Declares Retrofit calls that save, read and stop a device's away-mode timer. Saving and stopping
 * post a body, while reading puts the device id into the URL path.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.DeviceIdRequestBody;
import com.dortevex.core2.netscene.request.SaveAwayModeTimerRequestBody;
import com.dortevex.core.netscene.respond.GetAwayTimerResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IAwayModeService {

    @POST("away/save-timer")
    Observable<BaseRespond> saveAwayModeTimer(@Body SaveAwayModeTimerRequestBody body);

    /**
     * The device id is URL-encoded into the middle path segment, between away and get-timer.
     */
    @GET("away/{deviceId}/get-timer")
    Observable<GetAwayTimerResponse> getAwayModeTimer(@Path("deviceId") String deviceId);

    @POST("away/stop-timer")
    Observable<BaseRespond> stopAwayModeTimer(@Body DeviceIdRequestBody body);

}
