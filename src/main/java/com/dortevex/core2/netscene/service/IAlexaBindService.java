/*
 * Declares two Retrofit GET calls for Alexa linking: one passes a code as a query parameter, the
 * other reads whether linking is in place.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.respond.AlexaBindStateResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAlexaBindService {

    @GET("voice/alexa/linkByApp2App")
    Observable<BaseRespond> linkAlexa(@Query("code") String code);

    @GET("voice/alexa/is_linked")
    Observable<AlexaBindStateResponse> getAlexaBindState();

}
