/*
 * Covers the device list, adding and deleting devices, reading and writing device settings, the
 * wifi setup confirmation and upgrade-start reports.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core.netscene.respond.ConfigDeviceRequestBody;
import com.dortevex.core.netscene.respond.ConfigureDeviceBean;
import com.dortevex.core.netscene.respond.DeviceListAndGroupV2;
import com.dortevex.core.netscene.respond.DeviceSetting;
import com.dortevex.core.netscene.respond.GetDeviceSettingResponse;
import com.dortevex.core.netscene.respond.UpgradeStartRequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IDeviceService {

    @POST("device/report/upgrade_start")
    Observable<BaseRespond> reportUpgradeStart(@Body UpgradeStartRequestBody body);

    /**
     * Fetches devices and groups together in one call on the v2 path.
     */
    @GET("device/v2")
    Observable<DeviceListAndGroupV2> getDeviceListAndGroups();

    /**
     * Delete and add both answer with ChangeDeviceSettingsResponse. The id is encoded into the
     * path.
     */
    @DELETE("device/{device_id}")
    Observable<ChangeDeviceSettingsResponse> deleteDevice(@Path("device_id") String deviceId);

    /**
     * Reads settings by the id in the path. updateDeviceSetting writes them back with a POST
     * carrying the whole DeviceSetting.
     */
    @GET("device/setting/{deviceId}")
    Observable<GetDeviceSettingResponse> getDeviceSetting(@Path("deviceId") String deviceId);

    /**
     * Its body type, ChangeDeviceSettingBody, comes from the core2 package rather than this one.
     */
    @POST("device")
    Observable<ChangeDeviceSettingsResponse> addDevice(@Body ChangeDeviceSettingBody body);

    @POST("device/setting")
    Observable<BaseRespond> updateDeviceSetting(@Body DeviceSetting deviceSetting);

    @POST("device/setup/wifi_setup_confirm")
    Observable<ConfigureDeviceBean> confirmWifiSetup(@Body ConfigDeviceRequestBody body);
}
