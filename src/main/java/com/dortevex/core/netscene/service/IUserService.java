/*
 * Posts a home-setting request body to user/save-home-setting and yields only the base response;
 * it is the only user call declared here.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.UserSaveHomeSettingRequest;
import com.dortevex.core.netscene.respond.BaseRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IUserService {
    @POST("user/save-home-setting")
    Observable<BaseRespond> saveHomeSetting(@Body UserSaveHomeSettingRequest body);

}
