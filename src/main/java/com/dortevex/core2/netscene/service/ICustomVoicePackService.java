/*
 * Declares Retrofit calls to list supported languages and to upload, rename, apply, query,
 * auto-upgrade and delete a custom voice pack. Apply and delete send no body or id.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.bean.VoicePackComposeRespond;
import com.dortevex.core2.netscene.bean.VoicePackLangRespond;
import com.dortevex.core2.netscene.request.VoicePackNameBody;
import com.dortevex.core2.netscene.request.VoicePackUpgradeBody;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ICustomVoicePackService {

    @GET("voice_pkg/support_lang")
    Observable<VoicePackLangRespond> getSupportedVoicePackLanguages();

    /**
     * These headers hold 120000 ms, two-minute, values for connect, read and write timeouts;
     * Retrofit only adds them to the request, so they change timeouts only if the OkHttp client
     * reads these header names.
     */
    @Headers({"CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
    })
    @POST("voice_pkg/upload")
    Observable<BaseRespond> uploadVoicePack(@Body RequestBody body);

    @POST("voice_pkg/update")
    Observable<BaseRespond> updateVoicePackName(@Body VoicePackNameBody body);

    @POST("voice_pkg/apply")
    Observable<BaseRespond> applyVoicePack();

    /**
     * product_codes is a single query string, sent exactly as the caller formats it.
     */
    @GET("voice_pkg/status")
    Observable<VoicePackComposeRespond> getVoicePackStatus(@Query("product_codes") String productCodes);

    @POST("voice_pkg/auto_upgrade")
    Observable<BaseRespond> setVoicePackAutoUpgrade(@Body VoicePackUpgradeBody body);

    @DELETE("voice_pkg/delete")
    Observable<BaseRespond> deleteVoicePack();

}
