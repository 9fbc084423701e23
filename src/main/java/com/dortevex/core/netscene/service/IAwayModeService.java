/*
 * Saves or stops an away-mode timer. Both calls POST a request body and share the generic
 * BaseRespond reply.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.DeviceIdRequestBody;
import com.dortevex.core.netscene.request.SaveAwayModeTimerRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IAwayModeService {

    @POST("away/stop-timer")
    Observable<BaseRespond> stopAwayModeTimer(@Body DeviceIdRequestBody body);

    @POST("away/save-timer")
    Observable<BaseRespond> saveAwayModeTimer(@Body SaveAwayModeTimerRequestBody body);
}
