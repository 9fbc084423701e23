/*
 * Fetches one device's status from the v2 endpoint, with the device id URL-encoded into the last
 * path segment.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.respond.SingleDeviceStatusV2Response;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IStatusService {

    @GET("status/v2/single_device_status/{deviceId}")
    Observable<SingleDeviceStatusV2Response> getSingleDeviceStatus(@Path("deviceId") String deviceId);

}
