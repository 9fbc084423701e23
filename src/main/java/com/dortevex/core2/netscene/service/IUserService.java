/*
 * Single Retrofit POST that saves home settings with the request object as its body; the base
 * response arrives through an RxJava Observable.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.request.UserSaveHomeSettingRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IUserService {
    // 修改用户信息【address】：/user/save-home-setting
    @POST("user/save-home-setting")
    Observable<BaseRespond> saveHomeSetting(@Body UserSaveHomeSettingRequest request);
}
