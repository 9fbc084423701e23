/*
 * One GET to the reddot/ path, trailing slash included, returning MainMenuRedDotResponse.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.respond.MainMenuRedDotResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IDeviceGhostService {
    @GET("reddot/")
    Observable<MainMenuRedDotResponse> getRedDot();
}
