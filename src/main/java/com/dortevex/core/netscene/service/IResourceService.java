/*
 * Fetches voice package data for a device; a null deviceId makes Retrofit omit the device_id query
 * parameter.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.respond.VoicePackageRespond;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IResourceService {
    @GET("resource/voicePackage")
    Observable<VoicePackageRespond> getVoicePackage(@Query("device_id") String deviceId);

}
