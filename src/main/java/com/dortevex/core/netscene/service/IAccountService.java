/*
 * Declares the account HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, resolves each relative path against its base URL, serializes @Body objects with
 * its configured converter and wraps each reply in an RxJava Observable. Login and both register
 * calls share LogInRespond, while calls with no specific payload use BaseRespond.
 */
package com.dortevex.core.netscene.service;

import com.dortevex.core.netscene.request.ChangePasswordRequestBody;
import com.dortevex.core.netscene.request.CheckEmailRespond;
import com.dortevex.core.netscene.request.ForgetPasswordMobileRequestBody;
import com.dortevex.core.netscene.request.LogInRequestBody;
import com.dortevex.core.netscene.request.MobileLoginRequestBody;
import com.dortevex.core.netscene.request.MobileRegisterRequestBody;
import com.dortevex.core.netscene.request.RegisterRequestBody;
import com.dortevex.core.netscene.request.ResetPasswordRequestBody;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ForgetPasswordByMobileRespond;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core.storage.db.table.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 账号相关接口.
 */

public interface IAccountService {

    @POST("user/logout")
    Observable<BaseRespond> logout();

    /**
     * Retrofit encodes the email as a single path segment, so a "/" inside it cannot add an extra
     * segment.
     */
    @GET("user/info/{email}")
    Observable<UserRespond> getUserInfoByEmail(@Path("email") String email);

    @POST("user/mobile/forgetPassword")
    Observable<ForgetPasswordByMobileRespond> forgetPasswordByMobile(@Body ForgetPasswordMobileRequestBody body);

    /**
     * Unlike the mobile flow, this sends only the email as a query parameter and gets back a plain
     * BaseRespond.
     */
    @GET("user/password/forget")
    Observable<BaseRespond> forgetPassword(@Query("email") String email);

    @POST("user/email/register")
    Observable<LogInRespond> registerByEmail(@Body RegisterRequestBody body);

    @GET("user/email/registered")
    Observable<CheckEmailRespond> checkEmailRegistered(@Query("email") String email);

    @POST("user/password/reset")
    Observable<BaseRespond> resetPassword(@Body ResetPasswordRequestBody body);

    /**
     * Uses the same path as getUserInfo. This POST sends the whole UserBean as the body, and both
     * calls return UserRespond.
     */
    @POST("user/info")
    Observable<UserRespond> updateUserInfo(@Body UserBean userBean);

    @GET("help/privacy_and_terms")
    Observable<PrivacyAndTermsRespond> getPrivacyAndTerms(@Query("last_time") String last_time);

    @POST("user/mobile/register")
    Observable<LogInRespond> registerByMobile(@Body MobileRegisterRequestBody body);

    @GET("user/info")
    Observable<UserRespond> getUserInfo();

    @POST("user/password/change")
    Observable<BaseRespond> changePassword(@Body ChangePasswordRequestBody body);

    /**
     * Sent as a DELETE with no body and no parameters.
     */
    @DELETE("user/destroy")
    Observable<BaseRespond> destroyAccount();

    @POST("user/mobile/login")
    Observable<LogInRespond> loginByMobile(@Body MobileLoginRequestBody body);

    /**
     * Posts only the nested SettingBean, not the outer UserSettingBody. getUserSettings reads the
     * same path with GET.
     */
    @POST("user/setting")
    Observable<UserSettingsResponseBean> updateUserSettings(@Body  UserSettingBody.SettingBean bean);

    @POST("user/email/login")
    Observable<LogInRespond> loginByEmail(@Body LogInRequestBody loginInfoBean);

    @POST("user/mobile/verificationCode")
    Observable<BaseRespond> requestVerificationCode(@Body VerificationCodeRequestBody body);

    @GET("user/setting")
    Observable<UserSettingsResponseBean> getUserSettings();

}
