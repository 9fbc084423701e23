/*
 * Declares the Retrofit endpoints for a voice-assistant device: wifi-setup check, Alexa token
 * exchange and delivery, upgrade settings, property updates, removal, Alexa sign-out, language
 * lookup by product code and AVS product lookup. Each method returns an RxJava Observable, and the
 * call is issued when that Observable is subscribed. All paths are relative and resolve against
 * the Retrofit base URL, except requestAmazonAuthToken, which takes its full URL as an argument.
 * The interface holds no state and enforces no call order between these requests.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieBindDeviceBody;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import retrofit2.http.Path;

public interface IGenieService {
    @POST("genie/check_wifi_setup")
    Observable<GenieCheckWifiSetupResponseBean> checkWifiSetup(@Body GenieBindDeviceBody body);

    /**
     * The absolute URL (Amazon's token endpoint, ConfigConstants.amazonApiUrl) replaces the
     * configured base URL, so this call goes to Amazon instead of the app's own server.
     */
    @POST
    Observable<GenieAmazonAuthTokenResponse> requestAmazonAuthToken(@Url String url,
            @Body GenieAmazonAuthTokenRequest request);

    @POST("genie/send_alexa_token")
    Observable<BaseRespond> sendAlexaToken(
            @Body GenieSendAlexaTokenRequest request);

    @POST("genie/save_upgrade_setting")
    Observable<BaseRespond> saveUpgradeSetting(@Body GenieUpgradeSettingRequest request);

    /**
     * Reuses the wifi-setup response type, so callers read the result of a property update from
     * the same bean that checkWifiSetup yields.
     */
    @POST("genie/update_genie")
    Observable<GenieCheckWifiSetupResponseBean> updateGenie(@Body GenieUpdatePropertyRequest request);

    /**
     * Retrofit URL-encodes deviceId into a single path segment, so a value containing a slash is
     * sent as %2F rather than adding a segment; a null value is rejected before any request is
     * made.
     */
    @DELETE("genie/remove_genie/{deviceId}")
    Observable<BaseRespond> removeGenie(@Path("deviceId") String deviceId);

    @DELETE("genie/sign_out_alexa/{deviceId}")
    Observable<BaseRespond> signOutAlexa(@Path("deviceId") String deviceId);

    @GET("genie/get_languages/{productCode}")
    Observable<GenieGetLanguagesResponse> getLanguages(@Path("productCode") String productCode);

    @GET("genie/get_avs_product/{deviceId}")
    Observable<GenieGetAvsProductResponse> getAvsProduct(@Path("deviceId") String deviceId);

}
