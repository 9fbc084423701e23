/*
 * Covers firmware updates: checking for component updates and fetching update history by device
 * id, and reporting an OTA upgrade result.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.bean.FirmwareHistorysBean;
import com.dortevex.core.netscene.bean.OtaUpgradeResult;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IFirmwareService {
    /**
     * Posts the OtaUpgradeResult bean directly as the body and gets back BaseRespond.
     */
    @POST("device/report/upgrade_result")
    Observable<BaseRespond> reportUpgradeResult(@Body OtaUpgradeResult body);

    @GET("device/update/all_components/{device_id}")
    Observable<CheckFirmwareUpgradeResponse> checkFirmwareUpgrade(@Path("device_id") String deviceId);

    /**
     * Returns FirmwareHistorysBean directly rather than a Respond type.
     */
    @GET("device/update/firmware_history/{device_id}")
    Observable<FirmwareHistorysBean> getFirmwareHistory(@Path("device_id") String deviceId);
}
