/*
 * Declares Retrofit calls for paged notification retrieval, marking notifications read, single and
 * bulk deletion, and registering a push token.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core.netscene.request.PushTokenRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetNotificationsResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INotificationsService {
    /**
     * page and size are sent as query parameters, so getNotifications(2, 20) requests
     * notification/get?page=2&size=20.
     */
    @GET("notification/get")
    Observable<GetNotificationsResponse> getNotifications(
            @Query("page") long page,
            @Query("size") long size
    );

    @POST("notification/mark_read")
    Observable<BaseRespond> markNotificationsRead(@Body NotificationsReadRequestBody body);

    /**
     * The id sits in the middle of the path, giving notification/{id}/delete, and is URL-encoded.
     */
    @DELETE("notification/{notificationId}/delete")
    Observable<BaseRespond> deleteNotification(@Path("notificationId") String notificationId);

    @DELETE("notification/delete_all")
    Observable<BaseRespond> deleteAllNotifications();

    /**
     * 提交推送Token
     * @param body
     * @return
     */
    @POST("notification/save-push-token")
    Observable<BaseRespond> savePushToken(@Body PushTokenRequestBody body);
}
