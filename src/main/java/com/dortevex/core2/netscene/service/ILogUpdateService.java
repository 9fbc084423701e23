/*
 * Declares Retrofit POSTs for pushing logs: one to push_log_hdfs with a free-form map, and six to
 * push_log_es that differ only in their body type. The leading slash resolves each path from the
 * host root, dropping any path in the base URL.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core.netscene.bean.Endpoint;
import com.dortevex.core2.netscene.bean.VoicePackageChangeEndpoint;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILogUpdateService {

    /**
     * The map body has no fixed schema, so its keys and values go unchecked at compile time and
     * are serialized by the configured converter.
     */
    @POST("/push_log_hdfs")
    Observable<BaseRespond> pushHdfsLog(@Body Map<String, Object> requestBody);

    @POST("/push_log_es")
    Observable<BaseRespond> pushConfigLog(@Body ConfigEndpoint requestBody);
    @POST("/push_log_es")
    Observable<BaseRespond> pushUpgradeStartLog(@Body DeviceUpgradeStartEndpoint requestBody);
    @POST("/push_log_es")
    Observable<BaseRespond> pushUpgradeSuccessLog(@Body DeviceUpgradeSuccessEndpoint requestBody);
    @POST("/push_log_es")
    Observable<BaseRespond> pushEndpointLog(@Body Endpoint requestBody);
    @POST("/push_log_es")
    Observable<BaseRespond> pushVoicePackageChangeLog(@Body VoicePackageChangeEndpoint requestBody);
    /**
     * Takes a free-form map like pushHdfsLog but posts it to the same push_log_es path as the
     * typed calls.
     */
    @POST("/push_log_es")
    Observable<BaseRespond> pushMapEsLog(@Body Map<String, Object> requestBody);

}
