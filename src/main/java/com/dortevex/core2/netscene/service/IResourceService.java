/*
 * Retrofit GET for voice packages; the argument is sent as the device_id query parameter, and a
 * null argument is left off the URL.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.VoicePackageRespond;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IResourceService {
    //查询音乐套餐
    @GET("resource/voicePackage")
    Observable<VoicePackageRespond> getVoicePackage(@Query("device_id") String deviceIde);
}
