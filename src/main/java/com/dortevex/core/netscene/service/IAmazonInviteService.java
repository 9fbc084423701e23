/*
 * Two calls for an invite pop-up: a bodiless POST that asks whether it is needed, and a PUT that
 * reports a pop-up state change in its body.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.AmazonInviteReportBody;
import com.dortevex.core.netscene.respond.AmazonInviteResponse;
import com.dortevex.core.netscene.respond.BaseRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 亚马逊邀请接口.
 */

public interface IAmazonInviteService {

    @POST("pop_up/is_need")
    Observable<AmazonInviteResponse> checkAmazonInviteNeeded();

    @PUT("pop_up/change_pop_state")
    Observable<BaseRespond> changeAmazonInvitePopState(@Body AmazonInviteReportBody body);
}
