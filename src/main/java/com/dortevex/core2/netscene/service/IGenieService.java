/*
 * Declares Retrofit calls for Genie device setup: upgrade settings, language lists per product
 * code, Wi-Fi setup checks, property updates, removal, Alexa token handling and AVS product
 * lookup. Most paths are relative to the base URL; one call targets a full external URL and one
 * takes its URL from the caller.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieBindDeviceBody;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface IGenieService {

    @POST("genie/save_upgrade_setting")
    Observable<BaseRespond> saveUpgradeSetting(@Body GenieUpgradeSettingRequest body);

    @GET("genie/get_languages/{productCode}")
    Observable<GenieGetLanguagesResponse> getLanguages(@Path("productCode") String productCode);

    /**
     * checkWifiSetup and updateGenie return the same GenieCheckWifiSetupResponseBean, so an update
     * is answered in the same shape as the setup check.
     */
    @POST("genie/check_wifi_setup")
    Observable<GenieCheckWifiSetupResponseBean> checkWifiSetup(@Body GenieBindDeviceBody body);

    @POST("genie/update_genie")
    Observable<GenieCheckWifiSetupResponseBean> updateGenie(@Body GenieUpdatePropertyRequest body);

    @DELETE("genie/remove_genie/{deviceId}")
    Observable<BaseRespond> removeGenie(@Path("deviceId") String deviceId);

    @POST("genie/send_alexa_token")
    Observable<BaseRespond> sendAlexaToken(@Body GenieSendAlexaTokenRequest body);

    @GET("genie/get_avs_product/{deviceId}")
    Observable<GenieGetAvsProductResponse> getAvsProduct(@Path("deviceId") String deviceId);

    @GET
    Observable<BaseRespond> getByUrl(@Url String url);

    /**
     * The absolute URL in the annotation makes Retrofit send this request straight to the Amazon
     * token host instead of the base URL; the body is serialized by the configured converter.
     */
    @POST("https://api.amazon.com/auth/o2/token")
    Observable<GenieAmazonAuthTokenResponse> getAmazonAuthToken(@Body GenieAmazonAuthTokenRequest body);

    @DELETE("genie/sign_out_alexa/{deviceId}")
    Observable<BaseRespond> signOutAlexa(@Path("deviceId") String deviceId);

}
