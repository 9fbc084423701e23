/*
 * Declares Retrofit calls for the user's notifications: fetching the home set or a filtered page,
 * marking read by body or by type, deleting all or one, and saving a push token.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core2.netscene.request.PushTokenRequestBody;
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INotificationsService {

    @GET("notification/get/home")
    Observable<GetMessagesHomeResponse> getHomeNotifications();

    @POST("notification/mark_read")
    Observable<BaseRespond> markNotificationsRead(@Body NotificationsReadRequestBody body);

    /**
     * page and size are sent as long query values; a null notify_category or device_id is left out
     * of the URL, so that filter is not sent.
     */
    @GET("notification/get/v2")
    Observable<GetMessagesHomeResponse> getNotifications(@Query("page") long page,
                                                         @Query("size") long size,
                                                         @Query("notify_category") String notify_category,
                                                         @Query("device_id") String device_id);

    /**
     * Deletes with no body or filter, so nothing limits it to a device or category.
     */
    @DELETE("notification/delete_all")
    Observable<BaseRespond> deleteAllNotification();

    @DELETE("notification/{notificationId}/delete")
    Observable<BaseRespond> deleteSingleNotification(@Path("notificationId") String notificationId);

    @POST("notification/save-push-token")
    Observable<BaseRespond> savePushToken(@Body PushTokenRequestBody pushTokenRequestBody);

    /**
     * Sends the notification type in the path with no body, unlike markNotificationsRead, which
     * posts a NotificationsReadRequestBody.
     */
    @POST("notification/mark/{notificationType}")
    Observable<BaseRespond> markNotificationsByType(@Path("notificationType") String notificationType);

}
