/*
 * Covers a device's favorites and recommendations: list, add, rename, delete and apply favorites,
 * list recommendations by product code, and apply one. Each call returns an RxJava Observable.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.AddFavoriteRequest;
import com.dortevex.core.netscene.request.ApplyFavoriteRequest;
import com.dortevex.core.netscene.request.ApplyRecommendRequestBody;
import com.dortevex.core.netscene.request.ModifyFavoriteNameRequest;
import com.dortevex.core.netscene.respond.AddFavoriteResponse;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetFavoriteRecommendResponse;
import com.dortevex.core.netscene.respond.GetFavoritesListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IFavoriteService {

    /**
     * Deletes with a POST, not DELETE, passing the id only in the path.
     */
    @POST("favorite/delete-favorite/{favId}")
    Observable<BaseRespond> deleteFavorite(@Path("favId") String favId);

    @POST("favorite/modify-favorite-name")
    Observable<BaseRespond> modifyFavoriteName(@Body ModifyFavoriteNameRequest body);

    @GET("favorite/favorites/{deviceId}")
    Observable<GetFavoritesListResponse> getFavoritesList(@Path("deviceId") String deviceId);

    @POST("favorite/add")
    Observable<AddFavoriteResponse> addFavorite(@Body AddFavoriteRequest body);

    @POST("favorite/apply-recommend")
    Observable<BaseRespond> applyRecommend(@Body ApplyRecommendRequestBody body);

    /**
     * productCode goes into the path and deviceId into a query named exactly deviceID. A null
     * deviceId drops that parameter.
     */
    @GET("favorite/recommends/{productCode}")
    Observable<GetFavoriteRecommendResponse> getFavoriteRecommends(@Path("productCode") String productCode,
                                                                   @Query("deviceID") String deviceId);

    /**
     * Applying a favorite and applying a recommendation use separate paths and body types, but
     * both reply with BaseRespond.
     */
    @POST("favorite/apply-favorite")
    Observable<BaseRespond> applyFavorite(@Body ApplyFavoriteRequest body);
}
