/*
 * Covers upgrade-product lookups, paged homepage content and a user center token, each returned as
 * an RxJava Observable.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.respond.CaringContentResponse;
import com.dortevex.core.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.core.netscene.respond.CaringUpgradeListResp;
import com.dortevex.core.netscene.respond.UserCenterTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ICaringService {
    /**
     * Looks up by code on a different path from getUpgradeProduct, yet both return
     * CaringUpgradeCodeResp.
     */
    @GET("caring/upgrade_product/new_code/{code}")
    Observable<CaringUpgradeCodeResp> getUpgradeProductByCode(@Path("code") String code);

    @GET("caring/upgrade_product")
    Observable<CaringUpgradeListResp> getUpgradeProductList();

    @GET("caring/upgrade_product/{upgrade_id}")
    Observable<CaringUpgradeCodeResp> getUpgradeProduct(@Path("upgrade_id") String upgradeId);

    /**
     * page and size go out as query parameters, and Retrofit converts the long values to strings.
     */
    @GET("caring/homepage/content")
    Observable<CaringContentResponse> getCaringHomepageContent(@Query("page")long page, @Query("size")long size);

    @GET("user/user_center_token")
    Observable<UserCenterTokenResponse> getUserCenterToken();
}
