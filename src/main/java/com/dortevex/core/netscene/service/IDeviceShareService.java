/*
 * Covers device sharing: listing shares, sending, accepting and denying invitations, and removing
 * a share from either side. InvitationRequestBody serves the receiver's accept, deny and remove
 * calls. RemoveShareRequestBody serves the owner's removal and the receiver fetch.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.InvitationRequestBody;
import com.dortevex.core.netscene.request.RemoveShareRequestBody;
import com.dortevex.core.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceShareRespond;
import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core.netscene.respond.ShareListRespond;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IDeviceShareService {
    @GET("share/active/list_device_share")
    Observable<DeviceShareRespond> getDeviceShares();

    @POST("share/active/deny_invitation")
    Observable<BaseRespond> denyInvitation(@Body InvitationRequestBody body);

    @POST("share/active/fetch_share_of_receiver")
    Observable<FetchDeviceShareReceiverResponse> fetchShareOfReceiver(@Body RemoveShareRequestBody body);

    /**
     * Gets one device's shares by the id in the path, unlike getDeviceShares, which takes no
     * parameters.
     */
    @GET("share/active/single_device_share/{deviceId}")
    Observable<ShareListRespond> getSingleDeviceShare(@Path("deviceId") String deviceId);

    @POST("share/active/accept_invitation")
    Observable<BaseRespond> acceptInvitation(@Body InvitationRequestBody body);

    /**
     * The only share call with its own request and response types.
     */
    @POST("share/active/share_device")
    Observable<ShareMineDeviceRespond> shareDevice(@Body ShareMineDeviceRequestBody body);

    @HTTP(method = "DELETE", path = "share/active/receiver_remove_share", hasBody = true)
    Observable<BaseRespond> removeShareByReceiver(@Body InvitationRequestBody body);

    @HTTP(method = "DELETE", path = "share/active/owner_remove_share", hasBody = true)
    Observable<BaseRespond> removeShareByOwner(@Body RemoveShareRequestBody body);
}
