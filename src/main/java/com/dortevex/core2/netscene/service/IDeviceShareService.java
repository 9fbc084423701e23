/*
 * Declares Retrofit calls for device sharing: listing shares for one device or all, fetching a
 * receiver's shares, sending an invitation, removing a share as owner or receiver, and accepting
 * or denying an invitation. The remove calls use @HTTP with hasBody set because Retrofit's @DELETE
 * does not allow a request body.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core2.netscene.request.RemoveShareRequestBody;
import com.dortevex.core2.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core.netscene.respond.DeviceShareRespond;
import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core2.netscene.respond.ShareListRespond;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IDeviceShareService {

    @GET("share/active/single_device_share/{deviceId}")
    Observable<ShareListRespond> getSingleDeviceShare(@Path("deviceId") String deviceId);
    /**
     * Fetches with a POST whose body is a RemoveShareRequestBody, the same body type the owner
     * removal sends.
     */
    @POST("share/active/fetch_share_of_receiver")
    Observable<FetchDeviceShareReceiverResponse> fetchShareOfReceiver(@Body RemoveShareRequestBody body);
    @GET("share/active/list_device_share")
    Observable<DeviceShareRespond> listDeviceShares();

    @POST("share/active/share_device")
    Observable<ShareMineDeviceRespond> shareDevice(@Body ShareMineDeviceRequestBody body);

    /**
     * Owner removal sends a RemoveShareRequestBody as the DELETE body.
     */
    @HTTP(method = "DELETE", path = "share/active/owner_remove_share", hasBody = true)
    Observable<BaseRespond> removeOwnerShare(@Body RemoveShareRequestBody body);
    /**
     * Receiver removal takes an InvitationRequestBody, the same body type as accept and deny,
     * unlike owner removal.
     */
    @HTTP(method = "DELETE", path = "share/active/receiver_remove_share", hasBody = true)
    Observable<BaseRespond> removeReceiverShare(@Body InvitationRequestBody body);

    @POST("share/active/accept_invitation")
    Observable<BaseRespond> acceptInvitation(@Body InvitationRequestBody body);

    @POST("share/active/deny_invitation")
    Observable<BaseRespond> denyInvitation(@Body InvitationRequestBody body);

}
