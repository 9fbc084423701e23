/*
 * Sends log records to a push_log_es endpoint: all six methods POST to it and differ only in the
 * body type the converter serializes, including a free-form Map. The leading slash makes Retrofit
 * resolve the path against the host root and drop any path part of the base URL, so a base of
 * host/api/ yields host/push_log_es.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core.netscene.bean.Endpoint;
import com.dortevex.core.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core.netscene.respond.BaseRespond;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILogUpdateService {
    @POST("/push_log_es")
    Observable<BaseRespond> pushEndpointLog(@Body Endpoint body);

    @POST("/push_log_es")
    Observable<BaseRespond> pushMapLog(@Body Map<String, Object> body);

    @POST("/push_log_es")
    Observable<BaseRespond> pushVoicePackageChangeLog(@Body VoicePackageChangeEndpoint body);

    @POST("/push_log_es")
    Observable<BaseRespond> pushDeviceUpgradeStartLog(@Body DeviceUpgradeStartEndpoint body);

    @POST("/push_log_es")
    Observable<BaseRespond> pushDeviceUpgradeSuccessLog(@Body DeviceUpgradeSuccessEndpoint body);

    @POST("/push_log_es")
    Observable<BaseRespond> pushConfigLog(@Body ConfigEndpoint body);

}
