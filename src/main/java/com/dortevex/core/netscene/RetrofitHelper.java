/*
 * Static entry points for the app's HTTP requests. Each method gets a service interface from
 * RetrofitManager (RetrofitManager2 for the two log uploads), calls one endpoint to get an
 * Observable, and starts it at once. Methods that take the core NetCallback pass the Observable to
 * the nested RequestHelper. That helper runs the call on the IO scheduler and delivers results on
 * the Android main thread. It treats res_code 1 as success; 401 fails and can post a token_expired
 * event; any other code fails; thrown errors fail with code 205. Methods that take a core2
 * NetCallback hand the Observable to the core2 RequestHelper's execute instead, and one method
 * returns its Observable unsubscribed. Nothing is shared between calls except that event bus key.
 */
package com.dortevex.core.netscene;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeStartEndpoint;
import com.dortevex.core.netscene.bean.DeviceUpgradeSuccessEndpoint;
import com.dortevex.core.netscene.bean.Endpoint;
import com.dortevex.core.netscene.bean.OtaUpgradeResult;
import com.dortevex.core.netscene.bean.VoicePackageChangeEndpoint;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager2;
import com.dortevex.core.netscene.request.AddFavoriteRequest;
import com.dortevex.core.netscene.request.AmazonInviteReportBody;
import com.dortevex.core.netscene.request.ApplyFavoriteRequest;
import com.dortevex.core.netscene.request.ApplyRecommendRequestBody;
import com.dortevex.core.netscene.request.BulbTimerEnableRequestBody;
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core.netscene.request.ChangePasswordRequestBody;
import com.dortevex.core.netscene.request.CheckEmailRespond;
import com.dortevex.core.netscene.request.CreateGroupRequestBody;
import com.dortevex.core.netscene.request.DeviceIdRequestBody;
import com.dortevex.core.netscene.request.EnergyClearDataRequest;
import com.dortevex.core.netscene.request.FaqEvaluatioSubmitBody;
import com.dortevex.core.netscene.request.FeedbackSubmitBody;
import com.dortevex.core.netscene.request.ForgetPasswordMobileRequestBody;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieBindDeviceBody;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.request.InvitationRequestBody;
import com.dortevex.core.netscene.request.LogInRequestBody;
import com.dortevex.core.netscene.request.MobileLoginRequestBody;
import com.dortevex.core.netscene.request.MobileRegisterRequestBody;
import com.dortevex.core.netscene.request.ModifyFavoriteNameRequest;
import com.dortevex.core.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core.netscene.request.PushTokenRequestBody;
import com.dortevex.core.netscene.request.RatingRecordEventBody;
import com.dortevex.core.netscene.request.RegisterRequestBody;
import com.dortevex.core.netscene.request.RemoveShareRequestBody;
import com.dortevex.core.netscene.request.ResetPasswordRequestBody;
import com.dortevex.core.netscene.request.SaveAwayModeTimerRequestBody;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core.netscene.request.TuyaCreateGroupRequestBody;
import com.dortevex.core.netscene.request.UpdateGroupRequestBody;
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core.netscene.request.UserSaveHomeSettingRequest;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core.netscene.request.VerificationCodeRequestBody;
import com.dortevex.core.netscene.respond.AddFavoriteResponse;
import com.dortevex.core.netscene.respond.AmazonInviteResponse;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.CaringContentResponse;
import com.dortevex.core.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.core.netscene.respond.CaringUpgradeListResp;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.netscene.respond.ConfigDeviceRequestBody;
import com.dortevex.core.netscene.respond.ConfigureDeviceBean;
import com.dortevex.core.netscene.respond.DeviceSetting;
import com.dortevex.core.netscene.respond.DeviceShareRespond;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.core.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core.netscene.respond.ForgetPasswordByMobileRespond;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.core.netscene.respond.GetAdvertResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core.netscene.respond.GetDeviceHelpManualLanguageResponse;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.core.netscene.respond.GetDeviceSettingResponse;
import com.dortevex.core.netscene.respond.GetDeviceTimerAndAwayTimerResponse;
import com.dortevex.core.netscene.respond.GetDeviceTimerResponse;
import com.dortevex.core.netscene.respond.GetFavoriteRecommendResponse;
import com.dortevex.core.netscene.respond.GetFavoritesListResponse;
import com.dortevex.core.netscene.respond.GetGroupResponse;
import com.dortevex.core.netscene.respond.GetNotificationsResponse;
import com.dortevex.core.netscene.respond.GetRatingBean;
import com.dortevex.core.netscene.respond.GetTimerUpdateLogsResponse;
import com.dortevex.core.netscene.respond.ListDeviceGroupResponse;
import com.dortevex.core.netscene.respond.LogInRespond;
import com.dortevex.core.netscene.respond.MainMenuRedDotResponse;
import com.dortevex.core.netscene.respond.PrivacyAndTermsRespond;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.ShareListRespond;
import com.dortevex.core.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core.netscene.respond.SingleDeviceStatusV2Response;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.UpgradeStartRequestBody;
import com.dortevex.core.netscene.respond.UploadFeedbackFileResponse;
import com.dortevex.core.netscene.respond.UserCenterTokenResponse;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.core.netscene.service.IAccountService;
import com.dortevex.core.netscene.service.IActionService;
import com.dortevex.core.netscene.service.IAdvertisementService;
import com.dortevex.core.netscene.service.IAmazonInviteService;
import com.dortevex.core.netscene.service.IAwayModeService;
import com.dortevex.core.netscene.service.ICaringService;
import com.dortevex.core.netscene.service.IDeviceGhostService;
import com.dortevex.core.netscene.service.IDeviceService;
import com.dortevex.core.netscene.service.IDeviceShareService;
import com.dortevex.core.netscene.service.IEnergyService;
import com.dortevex.core.netscene.service.IFavoriteService;
import com.dortevex.core.netscene.service.IFirmwareService;
import com.dortevex.core.netscene.service.IGenieService;
import com.dortevex.core.netscene.service.IGroupService;
import com.dortevex.core.netscene.service.IHelpFeedbackService;
import com.dortevex.core.netscene.service.ILogUpdateService;
import com.dortevex.core.netscene.service.INotificationsService;
import com.dortevex.core.netscene.service.IRatingService;
import com.dortevex.core.netscene.service.IResourceService;
import com.dortevex.core.netscene.service.IRobovacService;
import com.dortevex.core.netscene.service.IStatusService;
import com.dortevex.core.netscene.service.ITuyaConfigService;
import com.dortevex.core.netscene.service.IUserService;
import com.dortevex.renvevik.commonmodule.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The class holds no fields and no instance state. Each public static method builds a service,
 * sends one request as soon as it is called, and returns that request's Disposable. A caller whose
 * screen goes away should dispose that handle so callbacks stop reaching it. Several pairs of
 * overloads differ only in callback type, core or core2 NetCallback. A call that passes a bare
 * null callback is therefore ambiguous at compile time and needs a cast to pick one.
 */
public class RetrofitHelper {
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private RetrofitHelper() {

    }

    /**
     * 加载倒计时
     */
    public static Disposable loadActionTimer(String deviceId, NetCallback<SaveDeviceTimerResponse> cb) {
        // A service proxy is requested from RetrofitManager on every call and none is kept here.
        // Each request therefore uses whatever client and base URL RetrofitManager holds at that
        // moment.
        IActionService service = RetrofitManager.createService(IActionService.class);
        Observable<SaveDeviceTimerResponse> observable = service.getCountdownTimer(deviceId);
        // The countdown reply has the same type, SaveDeviceTimerResponse, that enableBulbTimer and
        // saveSingleTimer receive, so one handler can read a load or a save. subscribe keeps the
        // token-expiry event on for a 401.
        return new RequestHelper<SaveDeviceTimerResponse>(cb).subscribe(observable);
    }

    /**
     * 加载扫地机定时
     */
    public static Disposable loadRobovacTimer(String deviceId, NetCallback<GetDeviceTimerResponse> cb) {
        // The robot's schedule is read through IRobovacService. The countdown and bulb timers use
        // IActionService instead.
        IRobovacService service = RetrofitManager.createService(IRobovacService.class);
        Observable<GetDeviceTimerResponse> observable = service.getTimerSettings(deviceId);
        return new RequestHelper<GetDeviceTimerResponse>(cb).subscribe(observable);
    }

    /**
     * 加载设备问答v2
     */
    public static Disposable loadDeviceFaqV2(String deviceId, NetCallback<GetDeviceFaqV2Response> cb) {
        // fetchDeviceFaqV2 calls the same getDeviceFaq endpoint, but delivers through a core2
        // callback instead of the nested RequestHelper.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<GetDeviceFaqV2Response> observable = service.getDeviceFaq(deviceId);
        return new RequestHelper<GetDeviceFaqV2Response>(cb).subscribe(observable);
    }

    /**
     * 加载设备问答 (第一代)
     */
    public static Disposable fetchDeviceFaq(String productCode, NetCallback<GetDeviceFaqResponse> cb) {
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        // The reply is the first-generation GetDeviceFaqResponse, a different type from the v2
        // reply. The Observable is built inline and subscribed straight away.
        return new RequestHelper<GetDeviceFaqResponse>(cb).subscribe(service.getFaq(productCode));
    }

    /**
     * 加载设备问答v2 (core2 回调)
     */
    public static Disposable fetchDeviceFaqV2(String productCode, com.dortevex.core2.netscene.NetCallback<GetDeviceFaqV2Response> cb) {
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        // execute belongs to the core2 RequestHelper. Success codes, any expiry event and error
        // mapping for this call are decided by that helper, not by the nested RequestHelper below.
        return new com.dortevex.core2.netscene.RequestHelper<GetDeviceFaqV2Response>(cb).execute(service.getDeviceFaq(productCode));
    }

    /**
     * 上报邀请弹窗的用户操作 (core2 回调)
     */
    public static Disposable amazonInviteReport(com.dortevex.core2.netscene.request.AmazonInviteReportBody body, com.dortevex.core2.netscene.NetCallback<BaseRespond> cb) {
        // The service interface and the body type come from the core2 package, yet the service is
        // still created through the core RetrofitManager.
        com.dortevex.core2.netscene.service.IAmazonInviteService service =
                RetrofitManager.createService(com.dortevex.core2.netscene.service.IAmazonInviteService.class);
        return new com.dortevex.core2.netscene.RequestHelper<BaseRespond>(cb).execute(service.updateInvitePopState(body));
    }

    /**
     * 删除设备 (core2 回调)
     */
    public static Disposable deleteDevice(String deviceId, com.dortevex.core2.netscene.NetCallback<ChangeDeviceSettingsResponse> cb) {
        // This calls the same deleteDevice endpoint as loadChangeDeviceSettings; only the callback
        // type and the helper that delivers the result differ.
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        return new com.dortevex.core2.netscene.RequestHelper<ChangeDeviceSettingsResponse>(cb).execute(service.deleteDevice(deviceId));
    }

    /**
     * 加载语音包 (core2 回调)
     */
    public static Disposable loadVoicePackage(String sn, com.dortevex.core2.netscene.NetCallback<VoicePackageRespond> cb) {
        // This is an overload of loadVoicePackage chosen by callback type. Both versions send sn
        // unchanged to getVoicePackage and expect VoicePackageRespond.
        IResourceService service = RetrofitManager.createService(IResourceService.class);
        return new com.dortevex.core2.netscene.RequestHelper<VoicePackageRespond>(cb).execute(service.getVoicePackage(sn));
    }

    /**
     * 检查固件升级 (core2 回调)
     */
    public static Disposable checkFirmwareUpgrade(String deviceId, com.dortevex.core2.netscene.NetCallback<CheckFirmwareUpgradeResponse> cb) {
        // This is an overload of checkFirmwareUpgrade chosen by callback type. Both send deviceId
        // to the same service call and expect CheckFirmwareUpgradeResponse.
        IFirmwareService service = RetrofitManager.createService(IFirmwareService.class);
        return new com.dortevex.core2.netscene.RequestHelper<CheckFirmwareUpgradeResponse>(cb).execute(service.checkFirmwareUpgrade(deviceId));
    }

    /**
     * 拉取清扫记录的完成状态 (core2 回调)
     */
    public static Disposable getCleanRecordStatus(String deviceId, com.dortevex.core2.netscene.NetCallback<com.dortevex.core2.netscene.respond.CleanRecordStatusRespond> cb) {
        // Reading and uploading the clean-record status share one service interface and one reply
        // type, CleanRecordStatusRespond. A caller can treat the upload's reply the same way as a
        // read.
        com.dortevex.core2.netscene.service.ICleanRecordStatusService service =
                RetrofitManager.createService(com.dortevex.core2.netscene.service.ICleanRecordStatusService.class);
        return new com.dortevex.core2.netscene.RequestHelper<com.dortevex.core2.netscene.respond.CleanRecordStatusRespond>(cb).execute(service.getCleanRecordStatus(deviceId));
    }

    /**
     * 上报清扫记录的完成状态 (core2 回调)
     */
    public static Disposable uploadCleanRecordStatus(com.dortevex.core2.netscene.request.CleanRecordStatus body, com.dortevex.core2.netscene.NetCallback<com.dortevex.core2.netscene.respond.CleanRecordStatusRespond> cb) {
        com.dortevex.core2.netscene.service.ICleanRecordStatusService service =
                RetrofitManager.createService(com.dortevex.core2.netscene.service.ICleanRecordStatusService.class);
        // The body goes out as the caller built it. Unlike getCleanRecordStatus, no device id is
        // passed separately here.
        return new com.dortevex.core2.netscene.RequestHelper<com.dortevex.core2.netscene.respond.CleanRecordStatusRespond>(cb).execute(service.uploadCleanRecordStatus(body));
    }

    /**
     * 拉取问卷列表 (core2 回调)
     */
    public static Disposable getQuestionIndex(com.dortevex.core2.netscene.NetCallback<com.dortevex.core2.netscene.respond.QuestionIndexResponse> cb) {
        // getSurveyList takes no arguments, so nothing the caller supplies changes which surveys
        // come back.
        com.dortevex.core2.netscene.service.IQuestionService service =
                RetrofitManager.createService(com.dortevex.core2.netscene.service.IQuestionService.class);
        return new com.dortevex.core2.netscene.RequestHelper<com.dortevex.core2.netscene.respond.QuestionIndexResponse>(cb).execute(service.getSurveyList());
    }

    /**
     * 按关键字搜索设备问答v2 (core2 回调)
     */
    public static Disposable searchDeviceFaqV2(String productCode, String search, com.dortevex.core2.netscene.NetCallback<GetDeviceFaqV2Response> cb) {
        // The search uses the core2 IHelpFeedbackService, not the core interface imported at the
        // top. The reply is still the same GetDeviceFaqV2Response type the v2 loaders receive.
        com.dortevex.core2.netscene.service.IHelpFeedbackService service =
                RetrofitManager.createService(com.dortevex.core2.netscene.service.IHelpFeedbackService.class);
        // productCode and the keyword are passed unchanged. An empty or null keyword is not caught
        // here and reaches the service call as given.
        return new com.dortevex.core2.netscene.RequestHelper<GetDeviceFaqV2Response>(cb).execute(service.searchFaqs(productCode, search));
    }

    /**
     * 加载扫地机定时更新日志
     */
    public static Disposable loadTimerUpdateLogs(String deviceId, NetCallback<GetTimerUpdateLogsResponse> cb) {
        // The update log is read per device. clearRobovacTimer deletes the same log through
        // deleteTimerUpdateLogs on the same interface.
        IRobovacService service = RetrofitManager.createService(IRobovacService.class);
        Observable<GetTimerUpdateLogsResponse> observable = service.getTimerUpdateLogs(deviceId);
        return new RequestHelper<GetTimerUpdateLogsResponse>(cb).subscribe(observable);
    }

    /**
     * 加载指定语言的产品说明书
     */
    public static Disposable loadHelpManualLanguage(String deviceId, String language, NetCallback<GetDeviceHelpManualLanguageResponse> cb) {
        // Both deviceId and language go to getHelpManualLanguage unchanged; no default language is
        // filled in when the caller passes none.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<GetDeviceHelpManualLanguageResponse> observable = service.getHelpManualLanguage(deviceId, language);
        return new RequestHelper<GetDeviceHelpManualLanguageResponse>(cb).subscribe(observable);
    }

    /**
     * 保存离家模式定时
     */
    public static Disposable saveAwayModeTimer(SaveAwayModeTimerRequestBody bean, NetCallback<BaseRespond> cb) {
        // The away-mode save is a body post. stopAwayModeTimer ends it by sending only the device
        // id wrapped in a body object.
        IAwayModeService service = RetrofitManager.createService(IAwayModeService.class);
        Observable<BaseRespond> observable = service.saveAwayModeTimer(bean);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 请求所有帮助资源
     */
    public static Disposable loadHelpResource(String deviceId, NetCallback<GetDeviceHelpResoureResponse> cb) {
        // Unlike loadHelpManualLanguage, this request carries only the device id and no language.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<GetDeviceHelpResoureResponse> observable = service.getHelpResource(deviceId);
        return new RequestHelper<GetDeviceHelpResoureResponse>(cb).subscribe(observable);
    }

    /**
     * 修改设备设置
     */
    public static Disposable postDeviceSetting2(ChangeDeviceSettingBody bean, NetCallback<ChangeDeviceSettingsResponse> cb) {
        // The body is logged with its toString under the label postDeviceSetting().
        // postDeviceSettingObject uses the same label, so log lines from these two methods look
        // alike.
        LogUtil.debugClass(RetrofitHelper.class, "postDeviceSetting() body = " + bean);
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        // The settings body is sent through the service's addDevice call. Its reply type,
        // ChangeDeviceSettingsResponse, is also what the deleteDevice calls return.
        Observable<ChangeDeviceSettingsResponse> observable = service.addDevice(bean);
        return new RequestHelper<ChangeDeviceSettingsResponse>(cb).subscribe(observable);
    }

    /**
     * 修改设备设置 (core2 回调)
     */
    public static Disposable postDeviceSetting2(ChangeDeviceSettingBody bean, com.dortevex.core2.netscene.NetCallback<ChangeDeviceSettingsResponse> cb) {
        // This core2 overload sends the same addDevice request but skips the debug log of the body
        // that the core-callback version writes.
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        return new com.dortevex.core2.netscene.RequestHelper<ChangeDeviceSettingsResponse>(cb).execute(service.addDevice(bean));
    }

    /**
     * Saves a device's settings (a bulb's default light state).
     */
    public static Disposable postDeviceSetting(DeviceSetting setting, NetCallback<BaseRespond> cb) {
        // DeviceSetting is posted to updateDeviceSetting and answered with a plain BaseRespond.
        // postDeviceSettingObject sends the identical request after logging the body.
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        Observable<BaseRespond> observable = service.updateDeviceSetting(setting);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 加载设备设置
     */
    public static Disposable loadDeviceSetting(String deviceId, NetCallback<GetDeviceSettingResponse> cb) {
        // The reply type, GetDeviceSettingResponse, differs from the BaseRespond that the settings
        // writes return, so reading and saving use different handlers.
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        Observable<GetDeviceSettingResponse> observable = service.getDeviceSetting(deviceId);
        return new RequestHelper<GetDeviceSettingResponse>(cb).subscribe(observable);
    }

    /**
     * 保存用户家庭设置
     */
    public static Disposable saveUserHomeSetting(UserSaveHomeSettingRequest bean, NetCallback<BaseRespond> cb) {
        // The home-setting body goes to IUserService.saveHomeSetting. The caller learns only the
        // res_code outcome.
        IUserService service = RetrofitManager.createService(IUserService.class);
        Observable<BaseRespond> observable = service.saveHomeSetting(bean);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 获取所有设备共享
     */
    public static Disposable loadDeviceShares(NetCallback<DeviceShareRespond> cb) {
        // getDeviceShares takes no id and covers shares across devices.
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        Observable<DeviceShareRespond> observable = service.getDeviceShares();
        return new RequestHelper<DeviceShareRespond>(cb).subscribe(observable);
    }

    /**
     * 上传Push Token（不发出token过期事件）
     */
    public static Disposable reportPushToken(PushTokenRequestBody m) {
        // The push-token upload builds its own logging-only callback, so callers get no result
        // back. The returned Disposable is their only handle on the request.
        INotificationsService service = RetrofitManager.createService(INotificationsService.class);
        Observable<BaseRespond> observable = service.savePushToken(m);
        // Each callback stage only writes a debug line under the PushToken tag. No state is
        // changed and nothing is retried.
        return new RequestHelper<BaseRespond>(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug("PushToken", "onCallbackStart()");
            }

            @Override
            public void onFail(int code, String error) {
                // Every failure lands here and is only logged. That includes a 401, which posts no
                // expiry event on this path, and the fixed 205 code for thrown errors.
                LogUtil.debug("PushToken", "onCallbackFail() code = " + code + ", message = " + error);
            }

            @Override
            public void onSuccess(BaseRespond bean) {
                LogUtil.debug("PushToken", "onCallbackSuccess()");
            }
        }).subscribeWithExpiryCheck(observable, false);
    }

    /**
     * 获取官网
     */
    public static Disposable loadEufyWebsite(NetCallback<EufyWebsiteResponse> cb) {
        // getWebsite takes no arguments. The reply type EufyWebsiteResponse carries whatever the
        // server returns for the site.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<EufyWebsiteResponse> observable = service.getWebsite();
        return new RequestHelper<EufyWebsiteResponse>(cb).subscribe(observable);
    }

    /**
     * 更新用户设置
     */
    public static Disposable loadUserSettings(UserSettingBody.SettingBean m, NetCallback<UserSettingsResponseBean> cb) {
        // The settings bean goes to updateUserSettings and the full UserSettingsResponseBean comes
        // back. refreshUserSettings sends this exact request with the same types.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<UserSettingsResponseBean> observable = service.updateUserSettings(m);
        return new RequestHelper<UserSettingsResponseBean>(cb).subscribe(observable);
    }

    /**
     * 加载设备问答评估
     */
    public static Disposable loadFaqEvaluation(String deviceId, NetCallback<FaqEvaluationResponse> cb) {
        // The core2 overload getFaqEvaluation calls this same getFaqEvaluation endpoint; its
        // parameter is named faqId.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<FaqEvaluationResponse> observable = service.getFaqEvaluation(deviceId);
        return new RequestHelper<FaqEvaluationResponse>(cb).subscribe(observable);
    }

    /**
     * 发送AlexaToken
     */
    public static Disposable sendAlexaToken(GenieSendAlexaTokenRequest m, NetCallback<BaseRespond> cb) {
        // The token body goes through IGenieService. The callback receives only the res_code
        // outcome as a BaseRespond.
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        Observable<BaseRespond> observable = service.sendAlexaToken(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 获取一个设备收藏列表
     */
    public static Disposable loadFavoritesList(String deviceId, NetCallback<GetFavoritesListResponse> cb) {
        // Favorites are listed per device. addFavorite, modifyFavoriteName, applyFavorite and
        // deleteFavorite change them through the same IFavoriteService.
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        Observable<GetFavoritesListResponse> observable = service.getFavoritesList(deviceId);
        return new RequestHelper<GetFavoritesListResponse>(cb).subscribe(observable);
    }

    /**
     * 加载设备问答评估 (core2 回调)
     */
    public static Disposable getFaqEvaluation(String faqId, com.dortevex.core2.netscene.NetCallback<FaqEvaluationResponse> cb) {
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        // This core2 variant delivers through execute, so its handling of the reply follows the
        // core2 RequestHelper.
        return new com.dortevex.core2.netscene.RequestHelper<FaqEvaluationResponse>(cb).execute(service.getFaqEvaluation(faqId));
    }

    /**
     * 提交帮助Faq评估 (core2 回调)
     */
    public static Disposable submitFaqEvaluation(FaqEvaluatioSubmitBody m, com.dortevex.core2.netscene.NetCallback<FaqEvaluationResponse> cb) {
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        // submitFaqEvaluation is overloaded by callback type. Both versions post m to the same
        // endpoint and expect FaqEvaluationResponse.
        return new com.dortevex.core2.netscene.RequestHelper<FaqEvaluationResponse>(cb).execute(service.submitFaqEvaluation(m));
    }

    /**
     * 产品列表 (core2 回调): the products of all regions; the language travels in the common headers.
     */
    public static Disposable getProductSeries(String language, com.dortevex.core2.netscene.NetCallback<com.dortevex.core2.netscene.respond.ProductSeriesBean> cb) {
        // The core2 ProductsService is created through the core RetrofitManager, and
        // getAllRegionProducts is called with no arguments.
        com.dortevex.core2.netscene.service.ProductsService service = RetrofitManager.createService(com.dortevex.core2.netscene.service.ProductsService.class);
        return new com.dortevex.core2.netscene.RequestHelper<com.dortevex.core2.netscene.respond.ProductSeriesBean>(cb).execute(service.getAllRegionProducts());
    }

    /**
     * 提交帮助Faq评估
     */
    public static Disposable submitFaqEvaluation(FaqEvaluatioSubmitBody m, NetCallback<FaqEvaluationResponse> cb) {
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        // This core-callback version goes through subscribe, so a 401 on the submission also posts
        // token_expired.
        Observable<FaqEvaluationResponse> observable = service.submitFaqEvaluation(m);
        return new RequestHelper<FaqEvaluationResponse>(cb).subscribe(observable);
    }

    /**
     * 加载设备组
     */
    public static Disposable loadDeviceGroups(String sn, NetCallback<ListDeviceGroupResponse> cb) {
        // Groups are listed by device serial sn. createGroup, updateGroup, sendGroupLightAction
        // and deleteGroup act on groups through the same IGroupService.
        IGroupService service = RetrofitManager.createService(IGroupService.class);
        Observable<ListDeviceGroupResponse> observable = service.listDeviceGroups(sn);
        return new RequestHelper<ListDeviceGroupResponse>(cb).subscribe(observable);
    }

    /**
     * 刷新用户设置
     */
    public static Disposable refreshUserSettings(UserSettingBody.SettingBean m, NetCallback<UserSettingsResponseBean> cb) {
        // This sends the identical request loadUserSettings sends: the bean goes to
        // updateUserSettings and the full settings reply comes back.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<UserSettingsResponseBean> observable = service.updateUserSettings(m);
        return new RequestHelper<UserSettingsResponseBean>(cb).subscribe(observable);
    }

    /**
     * 获取评分信息
     */
    public static Disposable loadRating(NetCallback<GetRatingBean> cb) {
        // getRating takes no arguments. Rating events are written separately through
        // recordRatingEvent on the same IRatingService.
        IRatingService service = RetrofitManager.createService(IRatingService.class);
        Observable<GetRatingBean> observable = service.getRating();
        return new RequestHelper<GetRatingBean>(cb).subscribe(observable);
    }

    /**
     * 共享自己的设备
     */
    public static Disposable shareMineDevice(ShareMineDeviceRequestBody m, NetCallback<ShareMineDeviceRespond> cb) {
        // The share body is posted to shareDevice. The reply comes back as ShareMineDeviceRespond
        // rather than a plain BaseRespond.
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        Observable<ShareMineDeviceRespond> observable = service.shareDevice(m);
        return new RequestHelper<ShareMineDeviceRespond>(cb).subscribe(observable);
    }

    /**
     * 请求所有语言
     */
    public static Disposable loadGenieLanguages(String deviceId, NetCallback<GenieGetLanguagesResponse> cb) {
        // Languages are requested per device id through IGenieService.getLanguages.
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        Observable<GenieGetLanguagesResponse> observable = service.getLanguages(deviceId);
        return new RequestHelper<GenieGetLanguagesResponse>(cb).subscribe(observable);
    }

    /**
     * 退出Alexa登录
     */
    public static Disposable deleteGenieDevice(String id, NetCallback<BaseRespond> cb) {
        // The id is passed to the service's sign-out call. The reply carries only the res_code
        // outcome.
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        Observable<BaseRespond> observable = service.signOutAlexa(id);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 首页红点
     */
    public static Disposable loadMainMenuRedDot(NetCallback<MainMenuRedDotResponse> cb) {
        // The badge data comes from IDeviceGhostService.getRedDot, which takes no arguments.
        IDeviceGhostService service = RetrofitManager.createService(IDeviceGhostService.class);
        Observable<MainMenuRedDotResponse> observable = service.getRedDot();
        return new RequestHelper<MainMenuRedDotResponse>(cb).subscribe(observable);
    }

    /**
     * 停止离家模式定时
     */
    public static Disposable stopAwayModeTimer(String deviceId, NetCallback<BaseRespond> cb) {
        // The device id is wrapped in a DeviceIdRequestBody, so the stop request carries it inside
        // a body object.
        IAwayModeService service = RetrofitManager.createService(IAwayModeService.class);
        Observable<BaseRespond> observable = service.stopAwayModeTimer(new DeviceIdRequestBody(deviceId));
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 通过code获取升级产品
     */
    public static Disposable loadCaringUpgradeCode(String deviceId, NetCallback<CaringUpgradeCodeResp> cb) {
        // deviceId is sent to getUpgradeProductByCode. loadCaringUpgradeCodeForDevice sends a code
        // to getUpgradeProduct instead, and both answer with CaringUpgradeCodeResp.
        ICaringService service = RetrofitManager.createService(ICaringService.class);
        Observable<CaringUpgradeCodeResp> observable = service.getUpgradeProductByCode(deviceId);
        return new RequestHelper<CaringUpgradeCodeResp>(cb).subscribe(observable);
    }

    /**
     * 提交反馈
     */
    public static Disposable submitFeedback(FeedbackSubmitBody m, NetCallback<BaseRespond> cb) {
        // The feedback body is posted as given. Any file is uploaded separately by
        // uploadFeedbackFile, which returns its own reply type.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<BaseRespond> observable = service.submitFeedback(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 加载隐私和条款
     */
    public static Disposable loadPrivacyAndTerms(NetCallback<PrivacyAndTermsRespond> cb, String type) {
        // Here the callback comes before type, the reverse of most methods in this class. type
        // goes to getPrivacyAndTerms unchanged.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<PrivacyAndTermsRespond> observable = service.getPrivacyAndTerms(type);
        return new RequestHelper<PrivacyAndTermsRespond>(cb).subscribe(observable);
    }

    /**
     * 启用或禁用定时（定时开关）
     */
    public static Disposable enableBulbTimer(String sn, TimerOptionWithUpdateMsg option, NetCallback<SaveDeviceTimerResponse> cb) {
        // sn and the option are packed into a BulbTimerEnableRequestBody and posted through
        // saveTimerSetting. Switching a timer on or off is therefore sent as a timer save,
        // answered with SaveDeviceTimerResponse.
        IActionService service = RetrofitManager.createService(IActionService.class);
        Observable<SaveDeviceTimerResponse> observable = service.saveTimerSetting(new BulbTimerEnableRequestBody(sn, option));
        return new RequestHelper<SaveDeviceTimerResponse>(cb).subscribe(observable);
    }

    /**
     * 获取一个设备推荐列表
     */
    public static Disposable loadFavoriteRecommend(String sn, String lang, NetCallback<GetFavoriteRecommendResponse> cb) {
        // sn and lang go to getFavoriteRecommends as given. A chosen recommendation is applied
        // with applyRecommend.
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        Observable<GetFavoriteRecommendResponse> observable = service.getFavoriteRecommends(sn, lang);
        return new RequestHelper<GetFavoriteRecommendResponse>(cb).subscribe(observable);
    }

    /**
     * 更新小精灵属性
     */
    public static Disposable updateGenieProperty(GenieUpdatePropertyRequest body, NetCallback<GenieCheckWifiSetupResponseBean> cb) {
        // The property update is answered with GenieCheckWifiSetupResponseBean, the same reply
        // type bindGenieDevice receives.
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        Observable<GenieCheckWifiSetupResponseBean> observable = service.updateGenie(body);
        return new RequestHelper<GenieCheckWifiSetupResponseBean>(cb).subscribe(observable);
    }

    /**
     * 获取一个设备的状态【v2】
     */
    public static Disposable loadSingleDeviceStatus(String deviceId, NetCallback<SingleDeviceStatusV2Response> cb) {
        IStatusService service = RetrofitManager.createService(IStatusService.class);
        // Calls getSingleDeviceStatus for deviceId.
        Observable<SingleDeviceStatusV2Response> observable = service.getSingleDeviceStatus(deviceId);
        return new RequestHelper<SingleDeviceStatusV2Response>(cb).subscribe(observable);
    }

    /**
     * 更新设备组
     */
    public static Disposable updateGroup(UpdateGroupRequestBody m, NetCallback<GetGroupResponse> cb) {
        // The reply is GetGroupResponse, the same type createGroup returns, so one handler can
        // refresh a group after either call.
        IGroupService service = RetrofitManager.createService(IGroupService.class);
        Observable<GetGroupResponse> observable = service.updateGroup(m);
        return new RequestHelper<GetGroupResponse>(cb).subscribe(observable);
    }

    /**
     * 获取第三方集成
     */
    public static Disposable loadSmartIntegrations(NetCallback<SmartIntegrationsResponse> cb) {
        // The integrations list is read through IHelpFeedbackService with no arguments, while its
        // reply type comes from the core2 package.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<SmartIntegrationsResponse> observable = service.getThirdPartyIntegrations();
        return new RequestHelper<SmartIntegrationsResponse>(cb).subscribe(observable);
    }

    /**
     * 保存小精灵升级设置
     */
    public static Disposable upgradeGenieSetting(GenieUpgradeSettingRequest body, NetCallback<BaseRespond> cb) {
        // The upgrade-setting body is saved through IGenieService. The caller gets only the
        // res_code outcome.
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        Observable<BaseRespond> observable = service.saveUpgradeSetting(body);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 加载设备定时和离家定时
     */
    public static Disposable loadDeviceTimerAndAwayTimer(String deviceId, NetCallback<GetDeviceTimerAndAwayTimerResponse> cb) {
        // One call returns both the regular timers and the away-mode timer in
        // GetDeviceTimerAndAwayTimerResponse. A screen needs no separate request for each kind.
        IActionService service = RetrofitManager.createService(IActionService.class);
        Observable<GetDeviceTimerAndAwayTimerResponse> observable = service.getTimerAndAwayTimerSettings(deviceId);
        return new RequestHelper<GetDeviceTimerAndAwayTimerResponse>(cb).subscribe(observable);
    }

    /**
     * 上报开始升级事件
     */
    public static Disposable startDeviceUpgrade(UpgradeStartRequestBody body, NetCallback<BaseRespond> cb) {
        // The start is reported through IDeviceService.reportUpgradeStart. The outcome is reported
        // separately by reportOtaUpgradeResult through IFirmwareService.
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        Observable<BaseRespond> observable = service.reportUpgradeStart(body);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 获取总用电量
     */
    public static Disposable loadEnergyElectricity(String deviceId, NetCallback<EnergyGetTotalElectricityResponse> cb) {
        // Total electricity and total runtime are separate calls on IEnergyService.
        // clearEnergyData posts the clear request with a body.
        IEnergyService service = RetrofitManager.createService(IEnergyService.class);
        Observable<EnergyGetTotalElectricityResponse> observable = service.getTotalElectricity(deviceId);
        return new RequestHelper<EnergyGetTotalElectricityResponse>(cb).subscribe(observable);
    }

    /**
     * 上传反馈文件
     */
    public static Disposable uploadFeedbackFile(MultipartBody.Part m, NetCallback<UploadFeedbackFileResponse> cb) {
        // The multipart part is uploaded as given; building it, with its name and media type, is
        // left to the caller. The reply type UploadFeedbackFileResponse differs from that of
        // submitFeedback.
        IHelpFeedbackService service = RetrofitManager.createService(IHelpFeedbackService.class);
        Observable<UploadFeedbackFileResponse> observable = service.uploadHelpFile(m);
        return new RequestHelper<UploadFeedbackFileResponse>(cb).subscribe(observable);
    }

    /**
     * 获取总运行时间
     */
    public static Disposable loadEnergyRuntime(String deviceId, NetCallback<EnergyGetTotalRuntimeResponse> cb) {
        // Runtime is read per device, the same way as loadEnergyElectricity, but with its own
        // reply type.
        IEnergyService service = RetrofitManager.createService(IEnergyService.class);
        Observable<EnergyGetTotalRuntimeResponse> observable = service.getTotalRuntime(deviceId);
        return new RequestHelper<EnergyGetTotalRuntimeResponse>(cb).subscribe(observable);
    }

    /**
     * 上传添加好的Tuya设备
     */
    /**
     * The devices the cloud saw pair with a Tuya pairing token (the configure flow polls it).
     */
    public static Observable<com.dortevex.core2.netscene.respond.TuyaDeviceInfoResponse> queryTuyaDevicesByToken(String token) {
        // This returns the raw Observable from the core2 RetrofitManager without subscribing. No
        // request goes out until the caller subscribes. The caller also chooses schedulers, checks
        // res_code and disposes, since none of RequestHelper's handling applies.
        return com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
                .createService(com.dortevex.core2.netscene.service.ITuyaConfigService.class).getPairingTokenInfo(token);
    }

    /**
     * The body describing the added device is posted through the config service's add call, and
     * the reply is a plain BaseRespond.
     */
    public static Disposable uploadTuyaDevice(UploadTuyaDeivceRequestBody m, NetCallback<BaseRespond> cb) {
        ITuyaConfigService service = RetrofitManager.createService(ITuyaConfigService.class);
        Observable<BaseRespond> observable = service.addTuyaDevice(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 获取升级产品
     */
    public static Disposable loadCaringUpgradeCodeForDevice(String code, NetCallback<CaringUpgradeCodeResp> cb) {
        // code goes to getUpgradeProduct. Despite this method's name, its only input is that code,
        // not a device id.
        ICaringService service = RetrofitManager.createService(ICaringService.class);
        Observable<CaringUpgradeCodeResp> observable = service.getUpgradeProduct(code);
        return new RequestHelper<CaringUpgradeCodeResp>(cb).subscribe(observable);
    }

    /**
     * 上报ota升级结果
     */
    public static Disposable reportOtaUpgradeResult(OtaUpgradeResult m, NetCallback<BaseRespond> cb) {
        // The OTA result body is posted to IFirmwareService.reportUpgradeResult.
        IFirmwareService service = RetrofitManager.createService(IFirmwareService.class);
        Observable<BaseRespond> observable = service.reportUpgradeResult(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 获取升级产品列表
     */
    public static Disposable loadCaringUpgradeList(NetCallback<CaringUpgradeListResp> cb) {
        // The upgrade product list needs no arguments and comes back as CaringUpgradeListResp.
        ICaringService service = RetrofitManager.createService(ICaringService.class);
        Observable<CaringUpgradeListResp> observable = service.getUpgradeProductList();
        return new RequestHelper<CaringUpgradeListResp>(cb).subscribe(observable);
    }

    /**
     * 获取用户中心令牌
     */
    public static Disposable loadUserCenterToken(NetCallback<UserCenterTokenResponse> cb) {
        // The user-center token is fetched through ICaringService with no arguments. Keeping the
        // token from the reply is up to the caller.
        ICaringService service = RetrofitManager.createService(ICaringService.class);
        Observable<UserCenterTokenResponse> observable = service.getUserCenterToken();
        return new RequestHelper<UserCenterTokenResponse>(cb).subscribe(observable);
    }

    /**
     * 获取用户信息
     * @param isRefresh 为true时，收到401会发出token过期事件
     */
    public static Disposable loadUserInfo(NetCallback<UserRespond> cb, boolean isRefresh) {
        // isRefresh is passed straight through as needExpiryCheck. With false, a 401 still reaches
        // onFail as onFail(401, message), but no token_expired event is posted.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<UserRespond> observable = service.getUserInfo();
        return new RequestHelper<UserRespond>(cb).subscribeWithExpiryCheck(observable, isRefresh);
    }

    /**
     * 通过邮箱获取用户
     */
    public static Disposable loadUserByAccount(String account, NetCallback<UserRespond> cb) {
        // The account string goes to getUserInfoByEmail. The reply is the same UserRespond type
        // loadUserInfo returns, but the expiry check here is always on.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<UserRespond> observable = service.getUserInfoByEmail(account);
        return new RequestHelper<UserRespond>(cb).subscribe(observable);
    }

    /**
     * 接受设备邀请
     */
    public static Disposable sendDeviceInvitation(InvitationRequestBody m, NetCallback<BaseRespond> cb) {
        // The invitation body goes to acceptInvitation. cancelDeviceInvitation sends the same body
        // type to denyInvitation.
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        Observable<BaseRespond> observable = service.acceptInvitation(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 加载用户设置
     */
    public static Disposable loadAccountSettings(NetCallback<UserSettingsResponseBean> cb) {
        // getUserSettings takes no arguments. Its reply type matches the updates, so loads and
        // updates can share one handler.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<UserSettingsResponseBean> observable = service.getUserSettings();
        return new RequestHelper<UserSettingsResponseBean>(cb).subscribe(observable);
    }

    /**
     * 添加一个收藏
     */
    public static Disposable addFavorite(AddFavoriteRequest body, NetCallback<AddFavoriteResponse> cb) {
        // The reply is AddFavoriteResponse, unlike the plain BaseRespond returned by the other
        // favorite writes.
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        Observable<AddFavoriteResponse> observable = service.addFavorite(body);
        return new RequestHelper<AddFavoriteResponse>(cb).subscribe(observable);
    }

    /**
     * 请求验证码
     */
    public static Disposable sendVerificationCode(VerificationCodeRequestBody m, NetCallback<BaseRespond> cb) {
        // The verification-code body is posted as given. The callback learns only whether res_code
        // was 1.
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        Observable<BaseRespond> observable = service.requestVerificationCode(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 保存扫地机单次定时
     */
    public static Disposable saveSingleTimer(SaveSingleTimerRequestBody m, NetCallback<SaveDeviceTimerResponse> cb) {
        // The robot's single timer is saved through IRobovacService.saveTimerSetting. This is a
        // different interface from the bulb timer save in enableBulbTimer, though both answer with
        // SaveDeviceTimerResponse.
        IRobovacService service = RetrofitManager.createService(IRobovacService.class);
        Observable<SaveDeviceTimerResponse> observable = service.saveTimerSetting(m);
        return new RequestHelper<SaveDeviceTimerResponse>(cb).subscribe(observable);
    }

    /**
     * 获取语音包
     */
    public static Disposable loadVoicePackage(String sn, NetCallback<VoicePackageRespond> cb) {
        // This is the core-callback overload of loadVoicePackage; it subscribes through the nested
        // RequestHelper with the expiry check on.
        IResourceService service = RetrofitManager.createService(IResourceService.class);
        Observable<VoicePackageRespond> observable = service.getVoicePackage(sn);
        return new RequestHelper<VoicePackageRespond>(cb).subscribe(observable);
    }

    /**
     * 请求亚马逊AuthToken
     */
    public static Disposable requestAmazonAuthToken(GenieAmazonAuthTokenRequest m, NetCallback<GenieAmazonAuthTokenResponse> cb) {
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        // The address is built by appending auth/o2/token to a base value from ConfigConstants and
        // is passed to the service along with the body. The base must end in a slash, since plain
        // concatenation adds none.
        Observable<GenieAmazonAuthTokenResponse> observable = service.requestAmazonAuthToken(ConfigConstants.amazonApiUrl + "auth/o2/token", m);
        return new RequestHelper<GenieAmazonAuthTokenResponse>(cb).subscribe(observable);
    }

    /**
     * 登入（通过邮箱）
     */
    public static Disposable logIn(LogInRequestBody m, NetCallback<LogInRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // Email login answers with LogInRespond, the same type as loginByMobile, registerByMobile
        // and registerAccount, so one handler can take any of them.
        Observable<LogInRespond> observable = service.loginByEmail(m);
        return new RequestHelper<LogInRespond>(cb).subscribe(observable);
    }

    /**
     * 应用一个收藏
     */
    public static Disposable applyFavorite(String id, String deviceId, NetCallback<BaseRespond> cb) {
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        // The request object is filled here from the two strings: id names the favorite and
        // deviceId the device it is applied to.
        ApplyFavoriteRequest r = new ApplyFavoriteRequest();
        r.device_id = deviceId;
        r.id = id;
        Observable<BaseRespond> observable = service.applyFavorite(r);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 登出
     */
    public static Disposable logOut(NetCallback<BaseRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // Logout goes through subscribe, so a 401 on this call also posts token_expired after
        // onFail.
        Observable<BaseRespond> observable = service.logout();
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 应用推荐
     */
    public static Disposable applyRecommend(ApplyRecommendRequestBody m, NetCallback<BaseRespond> cb) {
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        // The recommendation body is posted as given. Unlike applyFavorite, the caller builds the
        // request object.
        Observable<BaseRespond> observable = service.applyRecommend(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 忘记密码通过电话号码
     */
    public static Disposable forgetPasswordByMobile(ForgetPasswordMobileRequestBody m, NetCallback<ForgetPasswordByMobileRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // The phone-based reset has its own reply type, ForgetPasswordByMobileRespond. The email
        // variant in unbindAccount returns a plain BaseRespond.
        Observable<ForgetPasswordByMobileRespond> observable = service.forgetPasswordByMobile(m);
        return new RequestHelper<ForgetPasswordByMobileRespond>(cb).subscribe(observable);
    }

    /**
     * 配置设备
     */
    public static Disposable configureDevice(ConfigDeviceRequestBody m, NetCallback<ConfigureDeviceBean> cb) {
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        // The configuration body goes to confirmWifiSetup, and the reply ConfigureDeviceBean is
        // not a type shared with other calls here.
        Observable<ConfigureDeviceBean> observable = service.confirmWifiSetup(m);
        return new RequestHelper<ConfigureDeviceBean>(cb).subscribe(observable);
    }

    /**
     * 通过电话号码登入
     */
    public static Disposable loginByMobile(MobileLoginRequestBody m, NetCallback<LogInRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // Mobile login shares the LogInRespond reply with email login.
        Observable<LogInRespond> observable = service.loginByMobile(m);
        return new RequestHelper<LogInRespond>(cb).subscribe(observable);
    }

    /**
     * 更改密码
     */
    public static Disposable changePassword(ChangePasswordRequestBody m, NetCallback<BaseRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // The body is posted to changePassword. A 401 here also posts token_expired through
        // subscribe.
        Observable<BaseRespond> observable = service.changePassword(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 通过电话号码注册
     */
    public static Disposable registerByMobile(MobileRegisterRequestBody m, NetCallback<LogInRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // Mobile registration returns LogInRespond, the same type as a login.
        Observable<LogInRespond> observable = service.registerByMobile(m);
        return new RequestHelper<LogInRespond>(cb).subscribe(observable);
    }

    /**
     * 检查固件升级
     */
    public static Disposable checkFirmwareUpgrade(String deviceId, NetCallback<CheckFirmwareUpgradeResponse> cb) {
        IFirmwareService service = RetrofitManager.createService(IFirmwareService.class);
        // Calls checkFirmwareUpgrade for deviceId.
        Observable<CheckFirmwareUpgradeResponse> observable = service.checkFirmwareUpgrade(deviceId);
        return new RequestHelper<CheckFirmwareUpgradeResponse>(cb).subscribe(observable);
    }

    /**
     * 重置密码
     */
    public static Disposable resetPassword(ResetPasswordRequestBody m, NetCallback<BaseRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // The reset body goes to resetPassword, and the outcome is only the res_code.
        Observable<BaseRespond> observable = service.resetPassword(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 清除电量数据
     */
    public static Disposable clearEnergyData(EnergyClearDataRequest m, NetCallback<BaseRespond> cb) {
        IEnergyService service = RetrofitManager.createService(IEnergyService.class);
        // The clear request is a body post on IEnergyService and answers with a plain BaseRespond.
        Observable<BaseRespond> observable = service.clearEnergyData(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 修改收藏名称
     */
    public static Disposable modifyFavoriteName(ModifyFavoriteNameRequest m, NetCallback<BaseRespond> cb) {
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        // The rename body is sent to modifyFavoriteName; the reply carries only the outcome.
        Observable<BaseRespond> observable = service.modifyFavoriteName(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 创建一个设备组
     */
    public static Disposable createGroup(CreateGroupRequestBody m, NetCallback<GetGroupResponse> cb) {
        IGroupService service = RetrofitManager.createService(IGroupService.class);
        // createGroup answers with GetGroupResponse, the same type updateGroup returns.
        Observable<GetGroupResponse> observable = service.createGroup(m);
        return new RequestHelper<GetGroupResponse>(cb).subscribe(observable);
    }

    /**
     * 检查是否需要亚马逊邀请
     */
    public static Disposable loadAmazonInvite(NetCallback<AmazonInviteResponse> cb) {
        IAmazonInviteService service = RetrofitManager.createService(IAmazonInviteService.class);
        // checkAmazonInviteNeeded takes no arguments and answers with AmazonInviteResponse.
        Observable<AmazonInviteResponse> observable = service.checkAmazonInviteNeeded();
        return new RequestHelper<AmazonInviteResponse>(cb).subscribe(observable);
    }

    /**
     * 创建设备组tuya
     */
    public static Disposable createTuyaGroup(TuyaCreateGroupRequestBody m, NetCallback<GetGroupResponse> cb) {
        ITuyaConfigService service = RetrofitManager.createService(ITuyaConfigService.class);
        // This group creation goes through ITuyaConfigService with its own body type, yet answers
        // with the same GetGroupResponse as createGroup.
        Observable<GetGroupResponse> observable = service.createTuyaGroup(m);
        return new RequestHelper<GetGroupResponse>(cb).subscribe(observable);
    }

    /**
     * 更改亚马逊邀请弹窗状态
     */
    public static Disposable reportAmazonInvite(AmazonInviteReportBody m, NetCallback<BaseRespond> cb) {
        IAmazonInviteService service = RetrofitManager.createService(IAmazonInviteService.class);
        // The pop-up state body is posted to changeAmazonInvitePopState, and the reply is a plain
        // BaseRespond.
        Observable<BaseRespond> observable = service.changeAmazonInvitePopState(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除所有通知
     */
    public static Disposable loadNotificationStatus(NetCallback<BaseRespond> cb) {
        INotificationsService service = RetrofitManager.createService(INotificationsService.class);
        // deleteAllNotifications takes no id. deleteNotification removes a single notification by
        // its string id.
        Observable<BaseRespond> observable = service.deleteAllNotifications();
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 修改设备设置
     */
    public static Disposable postDeviceSettingObject(DeviceSetting m, NetCallback<BaseRespond> cb) {
        // The body is logged under the postDeviceSetting() label before sending. Apart from that
        // log line, this sends the same request as postDeviceSetting.
        LogUtil.debugClass(RetrofitHelper.class, "postDeviceSetting() body = " + m);
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        Observable<BaseRespond> observable = service.updateDeviceSetting(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除设备
     */
    public static Disposable loadChangeDeviceSettings(String deviceId, NetCallback<ChangeDeviceSettingsResponse> cb) {
        IDeviceService service = RetrofitManager.createService(IDeviceService.class);
        // deviceId goes to deleteDevice, the endpoint the core2 deleteDevice overload also calls.
        Observable<ChangeDeviceSettingsResponse> observable = service.deleteDevice(deviceId);
        return new RequestHelper<ChangeDeviceSettingsResponse>(cb).subscribe(observable);
    }

    /**
     * 发送一个组灯光控制
     */
    public static Disposable sendGroupLightAction(GroupLightActionRequestBody m, NetCallback<BaseRespond> cb) {
        IGroupService service = RetrofitManager.createService(IGroupService.class);
        // The group light body is posted to actionLight; only the res_code outcome comes back.
        Observable<BaseRespond> observable = service.actionLight(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除一个收藏
     */
    public static Disposable deleteFavorite(String id, NetCallback<BaseRespond> cb) {
        IFavoriteService service = RetrofitManager.createService(IFavoriteService.class);
        // The favorite id string goes to deleteFavorite unchanged.
        Observable<BaseRespond> observable = service.deleteFavorite(id);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 按类型上报日志
     */
    public static Disposable reportEndpoint(Endpoint m, NetCallback<BaseRespond> cb) {
        // If RetrofitManager2 has no Retrofit instance, the method returns null at once. No
        // request is sent and no callback runs, not even onStart, so callers must null-check the
        // return before disposing it.
        if (RetrofitManager2.getRetrofit() == null) {
            return null;
        }
        // Log uploads go through RetrofitManager2, a separate Retrofit setup from the
        // RetrofitManager used by every other method here.
        ILogUpdateService service = RetrofitManager2.createService(ILogUpdateService.class);
        Observable<BaseRespond> observable;
        // The checks run top to bottom, and the first matching subtype decides the endpoint. An
        // Endpoint that matches none of the four goes to the generic pushEndpointLog. A new
        // subtype needs its own branch placed before any type it extends; otherwise an earlier
        // branch catches it.
        if (m instanceof ConfigEndpoint) {
            observable = service.pushConfigLog((ConfigEndpoint) m);
        } else if (m instanceof DeviceUpgradeSuccessEndpoint) {
            observable = service.pushDeviceUpgradeSuccessLog((DeviceUpgradeSuccessEndpoint) m);
        } else if (m instanceof DeviceUpgradeStartEndpoint) {
            observable = service.pushDeviceUpgradeStartLog((DeviceUpgradeStartEndpoint) m);
        } else if (m instanceof VoicePackageChangeEndpoint) {
            observable = service.pushVoicePackageChangeLog((VoicePackageChangeEndpoint) m);
        } else {
            observable = service.pushEndpointLog(m);
        }
        // Log uploads also go through subscribe, so a 401 from the log service posts token_expired
        // too.
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除一个通知
     */
    public static Disposable deleteNotification(String m, NetCallback<BaseRespond> cb) {
        INotificationsService service = RetrofitManager.createService(INotificationsService.class);
        // m is the notification id string and is passed unchanged.
        Observable<BaseRespond> observable = service.deleteNotification(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 上报键值对日志
     */
    public static Disposable reportLogMap(Map<String, Object> m, NetCallback<BaseRespond> cb) {
        // This has the same null-Retrofit guard as reportEndpoint: it returns null without calling
        // any callback.
        if (RetrofitManager2.getRetrofit() == null) {
            return null;
        }
        ILogUpdateService service = RetrofitManager2.createService(ILogUpdateService.class);
        // The map is passed unchanged. How its Object values are written out depends on the
        // converter RetrofitManager2 configures.
        Observable<BaseRespond> observable = service.pushMapLog(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除一个定时
     */
    public static Disposable cancelActionTimer(String deviceId, String timerIndex, NetCallback<BaseRespond> cb) {
        IActionService service = RetrofitManager.createService(IActionService.class);
        // Both deviceId and timerIndex go to deleteTimer as strings, without parsing or range checks
        // here.
        Observable<BaseRespond> observable = service.deleteTimer(deviceId, timerIndex);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 标记通知为已读
     */
    public static Disposable markNotificationsRead(NotificationsReadRequestBody m, NetCallback<BaseRespond> cb) {
        INotificationsService service = RetrofitManager.createService(INotificationsService.class);
        // The read-marking body is posted as given, and the reply is only the outcome.
        Observable<BaseRespond> observable = service.markNotificationsRead(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除扫地机定时更新日志
     */
    public static Disposable clearRobovacTimer(String deviceId, NetCallback<BaseRespond> cb) {
        // Calls deleteTimerUpdateLogs for deviceId.
        IRobovacService service = RetrofitManager.createService(IRobovacService.class);
        Observable<BaseRespond> observable = service.deleteTimerUpdateLogs(deviceId);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 记录评分事件
     */
    public static Disposable recordRatingEvent(RatingRecordEventBody m, NetCallback<BaseRespond> cb) {
        // The event body goes to recordRatingEvent. loadRating reads the rating state from the
        // same interface.
        IRatingService service = RetrofitManager.createService(IRatingService.class);
        Observable<BaseRespond> observable = service.recordRatingEvent(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 拒绝设备邀请
     */
    public static Disposable cancelDeviceInvitation(InvitationRequestBody m, NetCallback<BaseRespond> cb) {
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        // The deny request uses the same InvitationRequestBody as sendDeviceInvitation; only the
        // endpoint differs.
        Observable<BaseRespond> observable = service.denyInvitation(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 注册通过邮箱
     */
    public static Disposable registerAccount(RegisterRequestBody m, NetCallback<LogInRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // Email registration answers with LogInRespond, the same type as the login methods.
        Observable<LogInRespond> observable = service.registerByEmail(m);
        return new RequestHelper<LogInRespond>(cb).subscribe(observable);
    }

    /**
     * 删除账号
     */
    public static Disposable deleteAccount(NetCallback<BaseRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // destroyAccount takes no arguments. A 401 on this call posts token_expired like most
        // others.
        Observable<BaseRespond> observable = service.destroyAccount();
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 检查邮箱是否已注册
     */
    public static Disposable checkEmail(String m, NetCallback<CheckEmailRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // The email string goes to checkEmailRegistered. The reply type CheckEmailRespond is
        // imported from the request package, not the respond package.
        Observable<CheckEmailRespond> observable = service.checkEmailRegistered(m);
        return new RequestHelper<CheckEmailRespond>(cb).subscribe(observable);
    }

    /**
     * 获取分享接收者
     */
    public static Disposable loadShareReceivers(RemoveShareRequestBody body, NetCallback<FetchDeviceShareReceiverResponse> cb) {
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        // A RemoveShareRequestBody is sent to fetchShareOfReceiver. This is the same body type
        // removeDeviceShare posts.
        Observable<FetchDeviceShareReceiverResponse> observable = service.fetchShareOfReceiver(body);
        return new RequestHelper<FetchDeviceShareReceiverResponse>(cb).subscribe(observable);
    }

    /**
     * 移除小精灵
     */
    public static Disposable unlinkGenie(String sn, NetCallback<BaseRespond> cb) {
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        // The sn is passed to removeGenie unchanged.
        Observable<BaseRespond> observable = service.removeGenie(sn);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 忘记密码
     */
    public static Disposable unbindAccount(String email, NetCallback<BaseRespond> cb) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // The email goes to the service's forgetPassword call. forgetPasswordByMobile is the
        // phone-number counterpart with its own reply type.
        Observable<BaseRespond> observable = service.forgetPassword(email);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 删除一个设备组
     */
    public static Disposable deleteGroup(String id, NetCallback<BaseRespond> cb) {
        IGroupService service = RetrofitManager.createService(IGroupService.class);
        // The group id goes to removeGroup, and the reply carries only the outcome.
        Observable<BaseRespond> observable = service.removeGroup(id);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 绑定小精灵设备
     */
    public static Disposable bindGenieDevice(GenieBindDeviceBody m, NetCallback<GenieCheckWifiSetupResponseBean> cb) {
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        // The bind body goes to checkWifiSetup. The reply type is the same one updateGenieProperty
        // receives.
        Observable<GenieCheckWifiSetupResponseBean> observable = service.checkWifiSetup(m);
        return new RequestHelper<GenieCheckWifiSetupResponseBean>(cb).subscribe(observable);
    }

    /**
     * 所有者移除设备分享
     */
    public static Disposable removeDeviceShare(RemoveShareRequestBody m, NetCallback<BaseRespond> cb) {
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        // The owner-side removal posts the body to removeShareByOwner. The receiver-side removal
        // goes through acceptDeviceInvitation.
        Observable<BaseRespond> observable = service.removeShareByOwner(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 获取广告
     */
    public static Disposable loadAdvertisement(NetCallback<GetAdvertResponse> cb) {
        IAdvertisementService service = RetrofitManager.createService(IAdvertisementService.class);
        // getAdvertisements takes no arguments and answers with GetAdvertResponse.
        Observable<GetAdvertResponse> observable = service.getAdvertisements();
        return new RequestHelper<GetAdvertResponse>(cb).subscribe(observable);
    }

    /**
     * 接收者移除设备分享
     */
    public static Disposable acceptDeviceInvitation(InvitationRequestBody m, NetCallback<BaseRespond> cb) {
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        // The InvitationRequestBody is sent to removeShareByReceiver.
        Observable<BaseRespond> observable = service.removeShareByReceiver(m);
        return new RequestHelper<BaseRespond>(cb).subscribe(observable);
    }

    /**
     * 加载亚马逊AVS产品
     */
    public static Disposable loadGenieAvsProduct(String deviceId, NetCallback<GenieGetAvsProductResponse> cb) {
        // getAvsProduct is called per device id and answers with GenieGetAvsProductResponse.
        IGenieService service = RetrofitManager.createService(IGenieService.class);
        // Passes deviceId unchanged to getAvsProduct.
        Observable<GenieGetAvsProductResponse> observable = service.getAvsProduct(deviceId);
        return new RequestHelper<GenieGetAvsProductResponse>(cb).subscribe(observable);
    }

    /**
     * 获取通知
     */
    public static Disposable loadNotificationsRange(long begin, long end, NetCallback<GetNotificationsResponse> cb) {
        INotificationsService service = RetrofitManager.createService(INotificationsService.class);
        // begin and end go to getNotifications as longs with no ordering or range check, so a
        // begin after end is sent unchanged.
        Observable<GetNotificationsResponse> observable = service.getNotifications(begin, end);
        return new RequestHelper<GetNotificationsResponse>(cb).subscribe(observable);
    }

    /**
     * 加载eufycare首页内容 (core2 回调)
     */
    public static Disposable getCaringContent(com.dortevex.core2.netscene.NetCallback<com.dortevex.core2.netscene.respond.CaringContentResponse> cb, long page, long size) {
        // The callback comes first and the paging values follow. page and size go to the core2
        // getCaringContent unchanged.
        com.dortevex.core2.netscene.service.ICaringService service =
                RetrofitManager.createService(com.dortevex.core2.netscene.service.ICaringService.class);
        return new com.dortevex.core2.netscene.RequestHelper<com.dortevex.core2.netscene.respond.CaringContentResponse>(cb).execute(service.getCaringContent(page, size));
    }

    /**
     * 加载eufycare首页内容
     */
    public static Disposable loadCaringContent(NetCallback<CaringContentResponse> cb, long start, long limit) {
        ICaringService service = RetrofitManager.createService(ICaringService.class);
        // start and limit go to getCaringHomepageContent unchanged, without bounds checks.
        Observable<CaringContentResponse> observable = service.getCaringHomepageContent(start, limit);
        return new RequestHelper<CaringContentResponse>(cb).subscribe(observable);
    }

    /**
     * 获取（一个设备）分享列表
     */
    public static Disposable loadShareList(String deviceId, NetCallback<ShareListRespond> cb) {
        IDeviceShareService service = RetrofitManager.createService(IDeviceShareService.class);
        // Calls getSingleDeviceShare for deviceId. loadDeviceShares covers all devices without an
        // argument.
        Observable<ShareListRespond> observable = service.getSingleDeviceShare(deviceId);
        return new RequestHelper<ShareListRespond>(cb).subscribe(observable);
    }

    /**
     * Wraps one core NetCallback for one request; a new instance is made per call and never
     * reused. Bounding T by BaseRespond lets the success consumer read res_code and message from
     * any reply type.
     */
    private static class RequestHelper<T extends BaseRespond> {
        /**
         * The callback may be null. Every use checks for it, so with a null callback the request
         * is still sent and its result is discarded.
         */
        private NetCallback<T> callback = null;

        public RequestHelper(NetCallback<T> cb) {
            this.callback = cb;
        }

        /**
         * This is the default path used by nearly every method. The expiry check is on, so a 401
         * posts token_expired after onFail.
         */
        private Disposable subscribe(Observable<T> observable) {
            return subscribeWithExpiryCheck(observable, true);
        }

        /**
         * Only reportPushToken and loadUserInfo pass a flag of their own here. All other callers
         * go through subscribe with true.
         */
        private Disposable subscribeWithExpiryCheck(Observable<T> observable, final boolean needExpiryCheck) {
            // onStart runs on the calling thread before the request is subscribed. Any exception
            // it throws is swallowed, so the request still goes out.
            try {
                if (this.callback != null) {
                    this.callback.onStart();
                }
            } catch (Exception e) {
            }
            // subscribeOn moves the subscription, and with it the request, to the IO scheduler.
            // observeOn delivers both consumers on the Android main thread, so onSuccess and
            // onFail may touch views. The request starts as soon as subscribe is called.
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<T>() {
                        @Override
                        public void accept(T bean) throws Exception {
                            // res_code 1 is the only success value. For example, a reply with
                            // res_code 1 goes to onSuccess; one with 0 or 500 goes to onFail with
                            // the server message. If onSuccess or onFail throws here, RxJava
                            // disposes the stream and passes the exception to the error consumer,
                            // so the callback may then also get onFail with 205.
                            if (1 == bean.res_code) {
                                if (callback != null) {
                                    callback.onSuccess(bean);
                                }
                            } else if (401 == bean.res_code) {
                                // onFail is called with the server's code and message before the
                                // expiry event is posted.
                                if (callback != null) {
                                    callback.onFail(bean.res_code, bean.message);
                                }
                                /* 收到401，则说明用户登录信息失效，需要更新Token */
                                if (needExpiryCheck) {
                                    // The event goes out on the token_expired key only when
                                    // needExpiryCheck is true.
                                    LiveEventBus.get("token_expired").post("");
                                }
                            } else {
                                // Any res_code other than 1 or 401 ends here with the server's own
                                // code and message; no event is posted.
                                if (callback != null) {
                                    callback.onFail(bean.res_code, bean.message);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // This consumer handles thrown errors, including network failures and
                            // errors raised in the success consumer. The try block keeps an
                            // exception from the callback or the resource lookup from propagating
                            // out of this consumer.
                            try {
                                if (callback != null) {
                                    String message;
                                    // Only UnknownHostException and SocketTimeoutException get the
                                    // localized network-disconnected text. Any other error passes
                                    // its own getMessage, which may be null.
                                    if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                        message = Utils.getAppContext().getString(R.string.common_network_disconnect);
                                    } else {
                                        message = e.getMessage();
                                    }
                                    // Every thrown error reports the fixed code 205, whatever its
                                    // cause; the message is the only detail that reaches the
                                    // callback.
                                    callback.onFail(205, message);
                                }
                            } catch (Exception ee) {
                                // A failure inside the error path is only logged with its
                                // throwable, and the callback gets no further notice.
                                LogUtil.warnThrowable(RetrofitHelper.class, "request() e = ", ee);
                            }
                        }
                    });
        }
    }
}
