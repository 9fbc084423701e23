/*
 * Retrofit calls that read the rating state and record rating events, each sent only when its
 * Observable is subscribed.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.RatingRecordEventRequest
import com.weldelia.eufycommon.network.response.GetRatingResponse
import com.dortevex.core.netscene.respond.BaseRespond
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RatingApi {
    @GET("rating/get_rating")
    fun getRating(): Observable<GetRatingResponse>

    @POST("rating/record_event")
    fun recordEvent(@Body ratingRecordEventRequest: RatingRecordEventRequest): Observable<BaseRespond>
}
