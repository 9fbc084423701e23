/*
 * Declares the Retrofit endpoints for user accounts: email and mobile sign-up and login, password
 * change, reset and recovery, profile and settings, account deletion, logout and the
 * privacy-and-terms text. Each method returns an RxJava Observable that performs the HTTP call
 * when subscribed and converts the response body to the named type. Relative paths resolve against
 * the Retrofit base URL.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core.netscene.request.MobileLoginRequestBody;
import com.weldelia.eufycommon.user.response.AiotTokenResponseBean;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.ChangePasswordRequestBody;
import com.dortevex.core2.netscene.request.CheckEmailRespond;
import com.dortevex.core2.netscene.request.EmailRegisterRequestBody;
import com.dortevex.core2.netscene.request.ForgetPasswordMobileRequestBody;
import com.dortevex.core2.netscene.request.LogInRequestBody;
import com.dortevex.core2.netscene.request.MobileRegisterRequestBody;
import com.dortevex.core2.netscene.request.RegisterRequestBody;
import com.dortevex.core2.netscene.request.ResetPasswordRequestBody;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core2.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.ForgetPasswordByMobileRespond;
import com.dortevex.core2.netscene.respond.HomeLogInRespond;
import com.dortevex.core2.netscene.respond.InvitationResponse;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core2.storage.db.table.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IAccountService {

    /**
     * Checks registration with the email in a POST body; registered does the same check with the
     * email in a GET query.
     */
    @POST("user/email/registered")
    Observable<CheckEmailRespond> checkEmailRegistered(@Body EmailRegisterRequestBody request);

    @POST("user/email/login")
    Observable<HomeLogInRespond> loginByEmail(@Body LogInRequestBody request);

    @POST("user/email/register")
    Observable<HomeLogInRespond> registerByEmail(@Body RegisterRequestBody request);

    @GET("user/info")
    Observable<UserRespond> getUserInfo();

    @DELETE("user/destroy")
    Observable<BaseRespond> destroyUser();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, so it lands under v1 rather than beside the other account paths.
     */
    @GET("/v1/user/user_center_info")
    Observable<AiotTokenResponseBean> getUserCenterInfo();

    @POST("user/password/change")
    Observable<BaseRespond> changePassword(@Body ChangePasswordRequestBody body);

    /**
     * Retrofit URL-encodes the email into the path segment, so characters such as @ or + are
     * escaped rather than breaking the URL.
     */
    @GET("user/info/{email}")
    Observable<UserRespond> getUserInfoByEmail(@Path("email") String email);

    @GET("user/private_profile/{email}")
    Observable<InvitationResponse> getPrivateProfile(@Path("email") String email);

    @POST("user/logout")
    Observable<BaseRespond> logout();

    /**
     * Sends the email as a query parameter on a GET; Retrofit omits a null query value, so a null
     * email sends the request without it.
     */
    @GET("user/password/forget")
    Observable<BaseRespond> forgotPassword(@Query("email") String email);

    @POST("user/password/reset")
    Observable<BaseRespond> resetPassword(@Body ResetPasswordRequestBody body);

    /**
     *get user's privacy and terms from server
     */
    @GET("help/privacy_and_terms")
    Observable<PrivacyAndTermsRespond> getPrivacyAndTerms(@Query("last_time") String last_time);

    /**
     * Same path as getUserInfo but POST, sending the whole UserBean as the body.
     */
    @POST("user/info")
    Observable<UserRespond> updateUserInfo(@Body UserBean user);

    /**
     * Posts only the nested SettingBean, not a full UserSettingBody.
     */
    @POST("user/setting")
    Observable<UserSettingsResponseBean> updateUserSettings(@Body UserSettingBody.SettingBean settingBean);

    @GET("user/setting")
    Observable<UserSettingsResponseBean> getUserSettings();

    /**
     * 发送注册或忘记密码验证码
     */
    @POST("user/mobile/verificationCode")
    Observable<BaseRespond> sendMobileVerificationCode(@Body VerificationCodeRequestBody verificationCodeRequestBody);

    /**
     * 手机注册
     */
    @POST("user/mobile/register")
    Observable<HomeLogInRespond> registerByMobile(@Body MobileRegisterRequestBody mobileRegisterRequestBody);

    /**
     * 忘记密码
     */
    @POST("user/mobile/forgetPassword")
    Observable<ForgetPasswordByMobileRespond> forgetPasswordByMobile(@Body ForgetPasswordMobileRequestBody forgetPasswordMobileRequestBody);


    /**
     * 手机登录
     */
    @POST("user/mobile/login")
    Observable<HomeLogInRespond> mobileLogin(@Body MobileLoginRequestBody body);

    /**
     * Same path as checkEmailRegistered, but a GET with the email in the query instead of a POST
     * body.
     */
    @GET("user/email/registered")
    Observable<CheckEmailRespond> registered(@Query("email") String email);

}
