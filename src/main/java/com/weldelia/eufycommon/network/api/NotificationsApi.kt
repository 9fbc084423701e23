/*
 * Retrofit calls for the main menu red dot, for listing, reading and deleting notifications, and
 * for saving a push token. Lists come either in full, optionally limited by an update time, or
 * page by page, and each form uses the same response type.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.NotificationsReadRequest
import com.weldelia.eufycommon.network.request.PushTokenRequest
import com.weldelia.eufycommon.network.response.GetNotificationsResponse
import com.weldelia.eufycommon.network.response.MainMenuRedDotResponse
import com.dortevex.core.netscene.respond.BaseRespond
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {

    @GET("reddot/life")
    fun getMainMenuRedDot(): Observable<MainMenuRedDotResponse>

    @GET("notification/get_all")
    fun requestNotificationsList(): Observable<GetNotificationsResponse>

    /**
     * Overloads the call above on the same path; the Long named email is sent as the
     * lastUpdateTime query parameter.
     */
    @GET("notification/get_all")
    fun requestNotificationsList(@Query("lastUpdateTime") email: Long):
        Observable<GetNotificationsResponse>

    /**
     * page and size are sent as query values, e.g. page=2&size=20, and the server decides whether
     * pages start at zero.
     */
    @GET("notification/life")
    fun requestNotificationsPaginationList(@Query("page") page: Long, @Query("size") size: Long):
        Observable<GetNotificationsResponse>

    @POST("notification/mark_read")
    fun readNotifications(@Body body: NotificationsReadRequest): Observable<BaseRespond>

    @DELETE("notification/delete_all")
    fun deleteAllNotification(): Observable<BaseRespond>

    @DELETE("notification/{notificationId}/delete")
    fun deleteSingleNotification(@Path("notificationId") notificationId: String): Observable<BaseRespond>

    @POST("notification/life/save-push-token")
    fun savePushToken(@Body body: PushTokenRequest): Observable<BaseRespond>
}
