/*
 * Retrofit calls that fetch advertisements and tell the server an advert was closed; each
 * Observable sends its request only once it is subscribed.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.response.GetAdvertResponse
import com.dortevex.core.netscene.respond.BaseRespond
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface AdvertisementApi {
    @GET("advertisement/life")
    fun getAdvertisement(): Observable<GetAdvertResponse>

    @GET("advertisement/close/{advertiseID}")
    fun saveAdvertToNotice(@Path("advertiseID") advertiseID: String): Observable<BaseRespond>
}
