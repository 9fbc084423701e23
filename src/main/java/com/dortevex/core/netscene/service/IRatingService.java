/*
 * Declares two Retrofit calls: one posts a rating event body, and the other fetches a
 * GetRatingBean with no parameters.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.RatingRecordEventBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetRatingBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IRatingService {
    @POST("rating/record_event")
    Observable<BaseRespond> recordRatingEvent(@Body RatingRecordEventBody requestBody);

    @GET("rating/get_rating")
    Observable<GetRatingBean> getRating();
}
