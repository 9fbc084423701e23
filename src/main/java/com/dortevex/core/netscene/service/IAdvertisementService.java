/*
 * A single parameterless GET for advertisement data, delivered as an RxJava Observable.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.respond.GetAdvertResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IAdvertisementService {

    @GET("advertisement")
    Observable<GetAdvertResponse> getAdvertisements();
}
