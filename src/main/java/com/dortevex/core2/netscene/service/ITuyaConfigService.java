/*
 * Retrofit endpoints for pairing and grouping devices: look up a pairing token, create a group,
 * and add a device with PUT, each returned as an RxJava Observable.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.request.TuyaCreateGroupRequestBody;
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core.netscene.respond.GetGroupResponse;
import com.dortevex.core2.netscene.respond.TuyaDeviceInfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ITuyaConfigService {

    //  get pairing token info
    @GET("tuya/paring_tokens/{token}")
    Observable<TuyaDeviceInfoResponse> getPairingTokenInfo(@Path("token") String token);

    //  create tuya group
    @POST("tuya/create_group")
    Observable<GetGroupResponse> createGroup(@Body TuyaCreateGroupRequestBody body);

    //  tuya add device
    @PUT("tuya/add_device")
    Observable<BaseRespond> addDevice(@Body UploadTuyaDeivceRequestBody body);

}
