/*
 * Declares Retrofit calls for firmware: reading a device's update history, checking all its
 * components for available upgrades, and posting an OTA upgrade result. The two reads put
 * device_id into the path, while the report sends an OtaUpgradeResult body.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.bean.FirmwareHistorysBean;
import com.dortevex.core.netscene.bean.OtaUpgradeResult;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IFirmwareService {

    @GET("device/update/firmware_history/{device_id}")
    Observable<FirmwareHistorysBean> getFirmwareHistory(@Path("device_id") String deviceId);

    @GET("device/update/all_components/{device_id}")
    Observable<CheckFirmwareUpgradeResponse> checkFirmwareUpgrade(@Path("device_id") String deviceId);

    @POST("device/report/upgrade_result")
    Observable<BaseRespond> reportUpgradeResult(@Body OtaUpgradeResult item);
}
