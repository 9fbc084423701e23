/*
 * Declares Retrofit GET calls for upgrade-product lookups, a paged homepage content feed and a
 * user-center token. Two lookups return the same CaringUpgradeCodeResp type, one keyed by a new
 * code and one by an upgrade id, each placed in the path.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.CaringContentResponse;
import com.dortevex.core2.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.core2.netscene.respond.CaringUpgradeListResp;
import com.dortevex.core.netscene.respond.UserCenterTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ICaringService {

    @GET("caring/upgrade_product/new_code/{code}")
    Observable<CaringUpgradeCodeResp> getUpgradeProductByNewCode(@Path("code") String code);

    @GET("caring/upgrade_product/{upgrade_id}")
    Observable<CaringUpgradeCodeResp> getUpgradeProductById(@Path("upgrade_id") String upgradeId);

    @GET("caring/upgrade_product")
    Observable<CaringUpgradeListResp> getUpgradeProductList();

    /**
     * page and size are sent as query parameters, e.g. page 2 and size 20 give page=2&size=20.
     */
    @GET("caring/homepage/content")
    Observable<CaringContentResponse> getCaringContent(@Query("page") long page, @Query("size") long size);

    @GET("user/user_center_token")
    Observable<UserCenterTokenResponse> getUserCenterToken();


}
