/*
 * Two Retrofit endpoints: one posts a rating or feedback event as the request body, and the other
 * fetches stored rating data. Each request is sent only when its Observable is subscribed.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.RatingRecordEventBody;
import com.dortevex.core.netscene.respond.GetRatingBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IRatingService {

    //    添加评分/反馈数据
    @POST("rating/record_event")
    Observable<BaseRespond> recordEvent(@Body RatingRecordEventBody body);

    //    获取评分/反馈数据
    @GET("rating/get_rating")
    Observable<GetRatingBean> getRating();

}
