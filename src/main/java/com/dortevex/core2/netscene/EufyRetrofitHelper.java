/*
 * Static entry points that each turn one app request into one server call. A method asks a manager
 * for a Retrofit service proxy, takes the Observable that the proxy returns, and hands it to a new
 * RequestHelper bound to the caller's NetCallback. RequestHelper fires the callback's start hook
 * and subscribes. It later routes the response to success or failure on the main thread, so the
 * methods return the subscription's Disposable for the caller to keep or dispose. Account,
 * sharing, notification, voice-pack, Alexa and cleaning-log calls go through RetrofitManager. The
 * three log and endpoint uploads go through RetrofitLogManager and return null without sending
 * anything when that manager has no Retrofit instance.
 */
package com.dortevex.core2.netscene;

import android.util.Log;

import com.dortevex.core.netscene.request.MobileLoginRequestBody;
import com.weldelia.eufycommon.user.response.AiotTokenResponseBean;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core.netscene.bean.Endpoint;
import com.dortevex.core2.netscene.bean.VoicePackComposeRespond;
import com.dortevex.core2.netscene.bean.VoicePackLangRespond;
import com.dortevex.core2.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitLogManager;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.request.ChangePasswordRequestBody;
import com.dortevex.core2.netscene.request.CheckEmailRespond;
import com.dortevex.core2.netscene.request.EmailRegisterRequestBody;
import com.dortevex.core2.netscene.request.ForgetPasswordMobileRequestBody;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core2.netscene.request.LogInRequestBody;
import com.dortevex.core2.netscene.request.MobileRegisterRequestBody;
import com.dortevex.core2.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core2.netscene.request.RegisterRequestBody;
import com.dortevex.core2.netscene.request.RemoveShareRequestBody;
import com.dortevex.core2.netscene.request.ResetPasswordRequestBody;
import com.dortevex.core2.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core2.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core2.netscene.request.VoicePackNameBody;
import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core.netscene.respond.ForgetPasswordByMobileRespond;
import com.dortevex.core2.netscene.respond.AlexaBindStateResponse;
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse;
import com.dortevex.core2.netscene.respond.HomeLogInRespond;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.core2.netscene.respond.WetDryCleanBean;
import com.dortevex.core2.netscene.respond.WetDryDeleteCleanBean;
import com.dortevex.core2.netscene.respond.WetDryDeleteCleanBeanBody;
import com.dortevex.core2.netscene.service.IAlexaBindService;
import com.dortevex.core2.netscene.service.IAccountService;
import com.dortevex.core2.netscene.service.ICaringService;
import com.dortevex.core2.netscene.respond.InvitationResponse;
import com.dortevex.core.netscene.respond.UserCenterTokenResponse;
import com.dortevex.core2.netscene.service.ICustomVoicePackService;
import com.dortevex.core2.netscene.service.IDeviceShareService;
import com.dortevex.core2.netscene.service.ILogUpdateService;
import com.dortevex.core2.netscene.service.INotificationsService;
import com.dortevex.core2.netscene.service.IResourceService;
import com.dortevex.core2.netscene.service.IWetDryCleanService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EufyRetrofitHelper {
    /**
     * Private and empty, so the class holds no state and is used only through its static methods.
     */
    private EufyRetrofitHelper(){

    }

    /**
     * Sends a free-form key/value map as one log record through pushHdfsLog; unlike the account
     * calls, it depends on RetrofitLogManager having been set up.
     */
    public static Disposable sendLog(Map<String, Object> map, NetCallback<BaseRespond> callback){
        // With no log Retrofit the method returns null before building anything, so the callback
        // gets no start, success or failure call, and callers must accept a null Disposable.
        if(RetrofitLogManager.getRetrofit() == null){
            return null;
        }
        Observable<BaseRespond> observable = RetrofitLogManager.createService(ILogUpdateService.class).pushHdfsLog(map);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchNotification(String type){
        // No callback is given: RequestHelper skips every callback step when it is null, so the
        // result is dropped, but a 401 still broadcasts token_expired because execute asks for
        // that event.
        Observable<BaseRespond> observable = RetrofitManager.createService(INotificationsService.class).markNotificationsByType(type);
        return new RequestHelper<>(null).execute(observable);
    }

    /** Links the Alexa skill with the code its account linking handed back. */
    public static Disposable linkAlexa(String code, NetCallback<BaseRespond> callback){
        Observable<BaseRespond> observable = RetrofitManager.createService(IAlexaBindService.class).linkAlexa(code);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable getAlexaBindState(NetCallback<AlexaBindStateResponse> callback){
        // Takes no arguments; the AlexaBindStateResponse reaches onCallbackSuccess only when its
        // res_code is 1, and any other code goes to onCallbackFail instead.
        Observable<AlexaBindStateResponse> observable = RetrofitManager.createService(IAlexaBindService.class).getAlexaBindState();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable readNotifications(NotificationsReadRequestBody body, NetCallback<BaseRespond> callback){
        // The request body alone decides which notifications markNotificationsRead targets; this
        // method only forwards it.
        Observable<BaseRespond> observable = RetrofitManager.createService(INotificationsService.class).markNotificationsRead(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable register(RegisterRequestBody body, NetCallback<HomeLogInRespond> callback){
        // Email registration; a res_code of 1 delivers a HomeLogInRespond, the same reply type
        // that logIn, loginByMobile and registerByMobile produce.
        Observable<HomeLogInRespond> observable = RetrofitManager.createService(IAccountService.class).registerByEmail(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable removeShare(RemoveShareRequestBody body, NetCallback<BaseRespond> callback){
        // Forwards the body to removeOwnerShare; the same RemoveShareRequestBody type is also what
        // fetchShareReceivers sends.
        Observable<BaseRespond> observable = RetrofitManager.createService(IDeviceShareService.class).removeOwnerShare(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable inviteUser(InvitationRequestBody body, NetCallback<BaseRespond> callback){
        Observable<BaseRespond> observable = RetrofitManager.createService(IDeviceShareService.class).removeReceiverShare(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable getMessagesHome(NetCallback<GetMessagesHomeResponse> callback){
        // Takes no filter; the home notification list arrives as GetMessagesHomeResponse, the same
        // type that getMessages uses.
        Observable<GetMessagesHomeResponse> observable = RetrofitManager.createService(INotificationsService.class).getHomeNotifications();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable getMessages(long beginDate, long endDate, String snIds, String eventType, NetCallback<GetMessagesHomeResponse> callback){
        // The date range, device ids and event type go to getNotifications unchanged; nothing here
        // checks that beginDate precedes endDate or that snIds is non-empty, so the caller must
        // supply sensible values.
        Observable<GetMessagesHomeResponse> observable = RetrofitManager.createService(INotificationsService.class).getNotifications(beginDate, endDate, snIds, eventType);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable updateUserSettings(UserSettingBody.SettingBean settingBean, NetCallback<UserSettingsResponseBean> callback){
        // Sends only the inner SettingBean rather than a whole UserSettingBody, and reads the
        // reply as UserSettingsResponseBean.
        Observable<UserSettingsResponseBean> observable = RetrofitManager.createService(IAccountService.class).updateUserSettings(settingBean);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable shareMineDevice(ShareMineDeviceRequestBody body, NetCallback<ShareMineDeviceRespond> callback){
        // Sends the share body to shareDevice and hands back a ShareMineDeviceRespond rather than
        // a bare BaseRespond.
        Observable<ShareMineDeviceRespond> observable = RetrofitManager.createService(IDeviceShareService.class).shareDevice(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable createVoicePack(String presetName, NetCallback<BaseRespond> callback){
        // Wraps the preset name in a VoicePackNameBody; the name is the only value sent.
        Observable<BaseRespond> observable = RetrofitManager.createService(ICustomVoicePackService.class).updateVoicePackName(new VoicePackNameBody(presetName));
        return new RequestHelper<>(callback).execute(observable);
    }

    /** Uploads the recorded pack: its language, the robots' product codes and the wav and mp3 zips. */
    public static Disposable uploadVoicePack(String language, String productCodes, File wav, File mp3, NetCallback<BaseRespond> callback, ProgressRequestListener listener){
        // Both archives are labelled application/zip, and each part takes its file name from
        // File.getName(), so a null wav or mp3 throws NullPointerException before any request
        // exists and before the callback's start hook runs.
        MediaType zip = MediaType.parse("application/zip");
        // Builds a multipart/form-data body of two text fields and two file parts; OkHttp reads
        // each File only when the body is written, so the files must still exist until the upload
        // actually runs.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("language", language)
                .addFormDataPart("product_codes", productCodes)
                .addFormDataPart("wav_file", wav.getName(), RequestBody.create(zip, wav))
                .addFormDataPart("mp3_file", mp3.getName(), RequestBody.create(zip, mp3))
                .build();
        // ProgressRequestBody wraps the multipart body so the listener can follow the upload's
        // progress; the service sends the wrapper, not the raw body.
        Observable<BaseRespond> observable = RetrofitManager.createService(ICustomVoicePackService.class).uploadVoicePack(new ProgressRequestBody(body, listener));
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable composeVoicePack(String voicePresetId, NetCallback<VoicePackComposeRespond> callback){
        // Sends the preset id to getVoicePackStatus and delivers the reply to the callback as a
        // VoicePackComposeRespond.
        Observable<VoicePackComposeRespond> observable = RetrofitManager.createService(ICustomVoicePackService.class).getVoicePackStatus(voicePresetId);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable getVoicePackLanguages(NetCallback<VoicePackLangRespond> callback){
        // No arguments; the supported languages arrive in a VoicePackLangRespond.
        Observable<VoicePackLangRespond> observable = RetrofitManager.createService(ICustomVoicePackService.class).getSupportedVoicePackLanguages();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable cancelInvitation(InvitationRequestBody body, NetCallback<BaseRespond> callback){
        Observable<BaseRespond> observable = RetrofitManager.createService(IDeviceShareService.class).acceptInvitation(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable changePassword(ChangePasswordRequestBody body, NetCallback<BaseRespond> callback){
        // The body is sent as is; any res_code other than 1, including 401, reaches onCallbackFail
        // with the server's message.
        Observable<BaseRespond> observable = RetrofitManager.createService(IAccountService.class).changePassword(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable checkEmailRegistered2(String email, NetCallback<CheckEmailRespond> callback){
        // Wraps the email in an EmailRegisterRequestBody; the answer comes back as a
        // CheckEmailRespond.
        Observable<CheckEmailRespond> observable = RetrofitManager.createService(IAccountService.class).checkEmailRegistered(new EmailRegisterRequestBody(email));
        RequestHelper<CheckEmailRespond> helper = new RequestHelper<>(callback);
        // Creates a Throwable only to capture the current call stack and writes it to the debug
        // log, recording which caller triggered the check; nothing is thrown.
        LogUtil.d(EufyRetrofitHelper.class, "checkEmailRegistered() " + Log.getStackTraceString(new Throwable()));
        return helper.execute(observable);
    }

    public static Disposable checkPhoneRegistered2(String phone, NetCallback<CheckEmailRespond> callback){
        // Same shape as the email check, but the phone string is passed directly to registered,
        // and the reply is also read as a CheckEmailRespond.
        Observable<CheckEmailRespond> observable = RetrofitManager.createService(IAccountService.class).registered(phone);
        RequestHelper<CheckEmailRespond> helper = new RequestHelper<>(callback);
        // Logs the caller's stack, as the email check does.
        LogUtil.d(EufyRetrofitHelper.class, "checkPhoneRegistered() " + Log.getStackTraceString(new Throwable()));
        return helper.execute(observable);
    }

    public static Disposable deleteAllNotifications(NetCallback<BaseRespond> callback){
        // Sends no id or filter, unlike deleteNotification, which names a single entry.
        Observable<BaseRespond> observable = RetrofitManager.createService(INotificationsService.class).deleteAllNotification();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable deleteNotification(String id, NetCallback<BaseRespond> callback){
        // The id is forwarded unchanged to deleteSingleNotification.
        Observable<BaseRespond> observable = RetrofitManager.createService(INotificationsService.class).deleteSingleNotification(id);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable clearVoicePacks(NetCallback<BaseRespond> callback){
        // Calls deleteVoicePack without a preset id, so the request names no single pack.
        Observable<BaseRespond> observable = RetrofitManager.createService(ICustomVoicePackService.class).deleteVoicePack();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable destroyAccount(NetCallback<BaseRespond> callback){
        // Sends destroyUser with no arguments; this method asks for no confirmation, so any
        // confirmation must come from the caller.
        Observable<BaseRespond> observable = RetrofitManager.createService(IAccountService.class).destroyUser();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchShareReceivers(RemoveShareRequestBody body, NetCallback<FetchDeviceShareReceiverResponse> callback){
        // Reuses RemoveShareRequestBody as the body for fetchShareOfReceiver; the receivers come
        // back as a FetchDeviceShareReceiverResponse.
        Observable<FetchDeviceShareReceiverResponse> observable = RetrofitManager.createService(IDeviceShareService.class).fetchShareOfReceiver(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable requestPasswordReset(String email, NetCallback<BaseRespond> callback){
        // Passes the raw email string to forgotPassword instead of wrapping it in a request body.
        Observable<BaseRespond> observable = RetrofitManager.createService(IAccountService.class).forgotPassword(email);
        return new RequestHelper<>(callback).execute(observable);
    }

    /** The user-center token the shop and referral pages sign in with. */
    public static Disposable getUserCenterToken(NetCallback<UserCenterTokenResponse> callback){
        // The only call in this class that goes through ICaringService.
        Observable<UserCenterTokenResponse> observable = RetrofitManager.createService(ICaringService.class).getUserCenterToken();
        return new RequestHelper<>(callback).execute(observable);
    }

    /** The user's invitation code, from the private profile of the given email. */
    public static Disposable getInvitationCode(String email, NetCallback<InvitationResponse> callback){
        Observable<InvitationResponse> observable = RetrofitManager.createService(IAccountService.class).getPrivateProfile(email);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchAiotToken(NetCallback<AiotTokenResponseBean> callback){
        // Calls getUserCenterInfo and reads the reply as an AiotTokenResponseBean.
        Observable<AiotTokenResponseBean> observable = RetrofitManager.createService(IAccountService.class).getUserCenterInfo();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchPrivacyAndTerms(NetCallback<PrivacyAndTermsRespond> callback, String language){
        // Takes the callback before the language, the reverse of most methods here; the language
        // string is forwarded unchanged.
        Observable<PrivacyAndTermsRespond> observable = RetrofitManager.createService(IAccountService.class).getPrivacyAndTerms(language);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchUser(NetCallback<UserRespond> callback, boolean postTokenExpireEvent){
        Observable<UserRespond> observable = RetrofitManager.createService(IAccountService.class).getUserInfo();
        // The only method here that calls executeRequest directly: passing false keeps a 401 from
        // broadcasting token_expired while still reporting onCallbackFail(401, message), and
        // passing true behaves like execute.
        return new RequestHelper<>(callback).executeRequest(observable, postTokenExpireEvent);
    }

    public static Disposable getUserInfo(String email, NetCallback<UserRespond> callback){
        // Looks the user up by email rather than through getUserInfo, and posts token_expired on a
        // 401 because it goes through execute.
        Observable<UserRespond> observable = RetrofitManager.createService(IAccountService.class).getUserInfoByEmail(email);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable sendVerificationCode(VerificationCodeRequestBody body, NetCallback<BaseRespond> callback){
        // Sends the body to sendMobileVerificationCode; the reply is a bare BaseRespond, so the
        // callback learns only success or failure plus the message.
        Observable<BaseRespond> observable = RetrofitManager.createService(IAccountService.class).sendMobileVerificationCode(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchVoicePackage(String voicePresetId, NetCallback<VoicePackageRespond> callback){
        // Unlike the other voice-pack calls, this one goes through IResourceService, keyed by the
        // preset id.
        Observable<VoicePackageRespond> observable = RetrofitManager.createService(IResourceService.class).getVoicePackage(voicePresetId);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable deleteWetDryClean(WetDryDeleteCleanBeanBody body, NetCallback<WetDryDeleteCleanBean> callback){
        // Sends the delete body to deleteCleanLog and reads the reply as a WetDryDeleteCleanBean.
        Observable<WetDryDeleteCleanBean> observable = RetrofitManager.createService(IWetDryCleanService.class).deleteCleanLog(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable fetchWetDryClean(String deviceUID, Long startDate, Long endDate, NetCallback<WetDryCleanBean> callback){
        // startDate and endDate are boxed Longs passed through as given, so null values reach
        // getCleanLog unchanged.
        Observable<WetDryCleanBean> observable = RetrofitManager.createService(IWetDryCleanService.class).getCleanLog(deviceUID, startDate, endDate);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable logIn(LogInRequestBody body, NetCallback<HomeLogInRespond> callback){
        Observable<HomeLogInRespond> observable = RetrofitManager.createService(IAccountService.class).loginByEmail(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable logOut(NetCallback<BaseRespond> callback){
        // Sends no body; a 401 here also broadcasts token_expired, since this call goes through
        // execute.
        Observable<BaseRespond> observable = RetrofitManager.createService(IAccountService.class).logout();
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable resetPasswordByMobile(ForgetPasswordMobileRequestBody body, NetCallback<ForgetPasswordByMobileRespond> callback){
        // Sends the mobile reset body to forgetPasswordByMobile and reads the reply as a
        // ForgetPasswordByMobileRespond.
        Observable<ForgetPasswordByMobileRespond> observable = RetrofitManager.createService(IAccountService.class).forgetPasswordByMobile(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable loginByMobile(MobileLoginRequestBody body, NetCallback<HomeLogInRespond> callback){
        Observable<HomeLogInRespond> observable = RetrofitManager.createService(IAccountService.class).mobileLogin(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable registerByMobile(MobileRegisterRequestBody body, NetCallback<HomeLogInRespond> callback){
        Observable<HomeLogInRespond> observable = RetrofitManager.createService(IAccountService.class).registerByMobile(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    public static Disposable resetPassword(ResetPasswordRequestBody body, NetCallback<BaseRespond> callback){
        // Sends the ResetPasswordRequestBody to resetPassword; the reply is a bare BaseRespond.
        Observable<BaseRespond> observable = RetrofitManager.createService(IAccountService.class).resetPassword(body);
        return new RequestHelper<>(callback).execute(observable);
    }

    /**
     * Chooses the log upload call from the endpoint's runtime type.
     */
    public static Disposable reportEndpoint(Endpoint endpoint, NetCallback<BaseRespond> callback){
        // Same null guard as sendLog: without a log Retrofit the method returns null and the
        // callback is never called.
        if(RetrofitLogManager.getRetrofit() == null){
            return null;
        }
        ILogUpdateService service = RetrofitLogManager.createService(ILogUpdateService.class);
        Observable<BaseRespond> observable;
        // The first matching instanceof wins, so a subtype must be tested before any type it
        // extends; a null endpoint matches none of the tests and falls through to pushEndpointLog.
        if (endpoint instanceof ConfigEndpoint) {
            observable = service.pushConfigLog((ConfigEndpoint) endpoint);
        } else if (endpoint instanceof DeviceUpgradeSuccessEndpoint) {
            observable = service.pushUpgradeSuccessLog((DeviceUpgradeSuccessEndpoint) endpoint);
        } else if (endpoint instanceof DeviceUpgradeStartEndpoint) {
            observable = service.pushUpgradeStartLog((DeviceUpgradeStartEndpoint) endpoint);
        } else if (endpoint instanceof VoicePackageChangeEndpoint) {
            observable = service.pushVoicePackageChangeLog((VoicePackageChangeEndpoint) endpoint);
        } else {
            // Any other Endpoint, including the base type itself, is sent through the general
            // pushEndpointLog.
            observable = service.pushEndpointLog(endpoint);
        }
        return new RequestHelper<>(callback).execute(observable);
    }

    /**
     * Same null guard and map body as sendLog, but sent through pushMapEsLog instead of
     * pushHdfsLog.
     */
    public static Disposable sendLogs(Map<String, Object> body, NetCallback<BaseRespond> callback){
        if(RetrofitLogManager.getRetrofit() == null){
            return null;
        }
        Observable<BaseRespond> observable = RetrofitLogManager.createService(ILogUpdateService.class).pushMapEsLog(body);
        return new RequestHelper<>(callback).execute(observable);
    }
}
