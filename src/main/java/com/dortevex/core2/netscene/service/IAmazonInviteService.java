/*
 * Declares Retrofit calls for an invite pop-up: a bodiless POST asks whether the pop-up is needed,
 * and a PUT reports its new state in an AmazonInviteReportBody.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.AmazonInviteReportBody;
import com.dortevex.core2.netscene.respond.AmazonInviteResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IAmazonInviteService {

    @POST("pop_up/is_need")
    Observable<AmazonInviteResponse> checkAmazonInviteNeeded();

    @PUT("pop_up/change_pop_state")
    Observable<BaseRespond> updateInvitePopState(@Body AmazonInviteReportBody body);

}
