/*
 * Drives Tuya device network setup in special AP mode: it fetches an activation token (with or
 * without a logged-in Tuya user), connects to the device's AP Wi-Fi through the base strategy,
 * then starts an activator whose callbacks report the activated device. After activation it
 * fetches the device's details from Tuya, uploads them to the app backend and reports success to
 * the callback. The token and its fetch time are static, so every instance shares them, and a
 * token prefetched by initActivatorToken can stand in for up to 8 minutes when a later fetch
 * fails. Failed detail fetches and uploads are retried after 5 seconds by the handler from
 * createHandler, whose message codes 2001 to 2003 also serve as status values. start needs a token
 * already fetched; without one it sets status 2009 and builds no new activator.
 */
package com.dortevex.renvevik.configure.strategy;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galnolor.tuya.account.LibTuyaUser;
import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.TuyaHome;
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.configure.OnConnectApWifiListener;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.model.TuyaDetailDeviceInfoBean;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

/**
 * TUYA配网
 *
 */
public class TuyaConfigStrategy extends ConfigStrategy implements ITuyaSmartActivatorListener {
    private static final String TAG = "TuyaConfigStrategy";
    /**
     * Built in start only when a token exists; the handler's 2001 case and stop skip it while it
     * is null.
     */
    private ITuyaActivator mActivitor;
    /**
     * Shared by all instances and written by both initActivatorToken and connectApWifi on success;
     * empty means no token has been fetched yet.
     */
    private static String mActivitorToken = "";
    /**
     * SystemClock.elapsedRealtime at the last successful fetch; it counts from boot, so the
     * 8-minute freshness check is not affected by wall-clock changes.
     */
    private static long mActivitorTokenTime = 0;
    /**
     * Set by onActiveSuccess; its devId drives the detail fetch, the 2002 retry and the final
     * success callback.
     */
    private DeviceBean deviceBean=null;
    /**
     * Parsed Tuya detail result; an upload is only attempted once this is non-null.
     */
    private TuyaDetailDeviceInfoBean deviceInfoBean=null;

    /**
     * 向涂鸦获取token
     */
    private static void getTuyaToken(final String countryCode, final ITuyaActivatorGetToken listener) {
        // Without a logged-in user the token is requested by country code; with a login the
        // country code is not used.
        if (!TuyaHomeSdk.getUserInstance().isLogin()) {
            TuyaHomeSdk.getActivatorInstance().getTokenWithoutLogin(countryCode, listener);
            LogUtil.debugClass(TuyaConfigStrategy.class, "getTuyaToken() getTokenWithoutLogin countryCode = " + countryCode);
        } else {
            LogUtil.debugClass(TuyaConfigStrategy.class, "getTuyaToken() getTokenWithLogin");
            TuyaHomeSdk.getActivatorInstance().getTokenWithLogin(listener);
        }
    }

    /**
     * 提前请求涂鸦获取token
     */
    public static void initActivatorToken() {
        // A prefetch with no caller waiting: failures are only logged and leave any earlier token
        // in place.
        LogUtil.debug(TAG, "initActivitorToken()");
        getTuyaToken(UserBean.getUserBean().getPhoneCode(), new ITuyaActivatorGetToken() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TAG, "initActivitorToken() onFailure errorCode=" + errorCode + ", errorMsg = " + errorMsg);
            }

            @Override
            public void onSuccess(String token) {
                LogUtil.debug(TAG, "initActivitorToken() onSuccess token=" + token);
                mActivitorToken = token;
                mActivitorTokenTime = SystemClock.elapsedRealtime();
            }
        });
    }

    TuyaConfigStrategy(String productCode) {
        super(productCode);
    }

    /**
     * 连接设备SSID广播的wifi
     */
    @Override
    public void connectApWifi(final String apSsid, final OnConnectApWifiListener listener) {
        LogUtil.debug(TAG, "connectApWifi() mActivitorToken = " + mActivitorToken +
                ", mActivitorTokenTime = " + mActivitorTokenTime +
                ", SystemClock.elapsedRealtime() = " + SystemClock.elapsedRealtime());

        // A fresh token is always requested first; the base connection to the AP runs only from
        // inside one of these callbacks.
        getTuyaToken(UserBean.getUserBean().getPhoneCode(), new ITuyaActivatorGetToken() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TAG, "getTuyaActivatorToken() onFailure errorCode=" + errorCode + ", errorMsg = " + errorMsg);
                // Fallback check: the cached token is reused if it was fetched under 480000 ms
                // ago. Example: fetched at 100000 ms, failure at 500000 ms gives 400000, so the
                // connection proceeds; failure at 600000 ms gives 500000, so error 3002 is
                // reported.
                if (!TextUtils.isEmpty(mActivitorToken) && Math.abs(mActivitorTokenTime - SystemClock.elapsedRealtime())< 8*60*1000){
                    // token没有过期
                    LogUtil.debug(TAG, "connectApWifi() already has token, mActivitorToken =" + mActivitorToken);
                    TuyaConfigStrategy.super.connectApWifi(apSsid, listener);
                }else {
                    // With a null listener a token failure is reported to no one.
                    if (null != listener) {
                        listener.onApWifiError(3002, errorMsg);
                    }
                }

            }

            @Override
            public void onSuccess(String token) {
                LogUtil.debug(TAG, "getTuyaActivatorToken() onSuccess token=" + token);
                mActivitorToken = token;
                mActivitorTokenTime = SystemClock.elapsedRealtime();
                TuyaConfigStrategy.super.connectApWifi(apSsid, listener);
            }
        });
    }

    private ITuyaActivator createActivator() {

        // Uses the inherited wifiSsid, wifiPassword and uid; the Tuya uid comes from makeUid2 and
        // the user password is derived from that same uid. The token is read at build time, so it
        // must already be set, and this object receives the activator callbacks.
        ActivatorSpecialBuilder builder = new ActivatorSpecialBuilder()
                .setSsid(wifiSsid)
                .setContext(Utils.getContext())
                .setPassword(wifiPassword)
                .setActivatorModel(ActivatorModelEnum.TY_SPECIAL_AP)
                .setTimeOut(120L)
                .setCountryCode(UserBean.getUserBean().getPhoneCode())
                .setUid(TuyaAccountUtils.makeUid2(uid))
                .setUserPassword(TuyaAccountUtils.encryptPassword(TuyaAccountUtils.makeUid2(uid)))
                .setToken(mActivitorToken)
                .setListener(this);

        return TuyaHomeSdk.getActivatorInstance().newSpecialActivator(builder);
    }

    @Override
    boolean checkConfigParameter() {
        // Only logs the parameters, masking a non-empty password as asterisks; it never rejects
        // them.
        LogUtil.debug(TAG, "checkConfigParameter() wifiSSid = " + wifiSsid
                + ", wifiPwd = " + (TextUtils.isEmpty(wifiPassword) ? "" : "******")
                + ", uid = " + uid
                + ", token = " + mActivitorToken);
        return true;
    }


    @Override
    Handler createHandler() {
        // Handler(Callback) binds to the calling thread's Looper, so this must be called on a
        // thread that has one.
        return new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 2001 启动配网, 2002 获取设备详情, 2003 上传设备信息
                switch (msg.what){
                    case 2003:
                        doUploadTuyaDeviceInfo();
                        break;
                    case 2001:
                        // Retrying 2001 restarts the activator already built by start.
                        if(null != mActivitor){
                            mActivitor.start();
                        }
                        break;
                    case 2002:
                        // With no activated device yet, the detail step falls back to restarting
                        // activation.
                        if(null != deviceBean){
                            getDeviceDetailInfo2(deviceBean.devId);
                        }else {
                            scheduleRetry(2001);
                        }

                        break;
                }
                // Returning false passes the message on to Handler.handleMessage, which does
                // nothing on a plain Handler.
                return false;
            }
        });
    }

    private void scheduleRetry(final int action){
        if(null !=handler){
            // Clearing every pending message and runnable keeps at most one retry queued, so a
            // newer retry replaces an older one, for example a pending 2002 by a 2003.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(action, 5000L);
        }else{
            LogUtil.warn(TAG, "retry() handler is null");
        }
    }

    /**
     * 提交设备信息到api
     */
    private void doUploadTuyaDeviceInfo(){
        // Without device details the upload cannot be built, so the flow steps back to fetching
        // them.
        if(null == deviceInfoBean){
            LogUtil.warn(TAG, "doUploadTuyaDeivceInfo() mDeviceInfoBean is null");
            scheduleRetry(2002);
            return;
        }

        status = 2003;
        final UploadTuyaDeivceRequestBody uploadTuyaDeivceRequestBody = new UploadTuyaDeivceRequestBody();
        uploadTuyaDeivceRequestBody.device_id = deviceInfoBean.getDevId();
        // The device name is the product's default name, not a name reported by Tuya.
        uploadTuyaDeivceRequestBody.device_name = ProductsConstantsUtils.getDefaultName(Utils.getContext(), productCode);
        uploadTuyaDeivceRequestBody.lan_ip_addr = deviceInfoBean.getIp();
        uploadTuyaDeivceRequestBody.product_code = productCode;
        uploadTuyaDeivceRequestBody.software_version = deviceInfoBean.getVerSw();
        uploadTuyaDeivceRequestBody.wifi_mac_address = deviceInfoBean.getMac();
        uploadTuyaDeivceRequestBody.wifi_ssid = wifiSsid;
        // Ties the device to the current Tuya home by group id and region code.
        uploadTuyaDeivceRequestBody.tuya_home = new TuyaHome(LibTuyaUser.getInstance().getGroupId(),
                LibTuyaUser.getInstance().getRegionCode2());

        LogUtil.debug(this, "doUploadTuyaDeivceInfo() body = " + uploadTuyaDeivceRequestBody);

        RetrofitHelper.uploadTuyaDevice(uploadTuyaDeivceRequestBody, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(TAG, "doUploadTuyaDeivceInfo() onCallbackStart()");
            }


            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(TAG, "doUploadTuyaDeivceInfo() onCallbackFail() code = " + code + ", message = " + message);
                // The upload retries after 5 seconds, and status takes the backend's error code.
                scheduleRetry(2003);
                status = code;
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.debug(TAG, "doUploadTuyaDeivceInfo() onCallbackSuccess()");
                if(null != callback){
                    // Success reports the id of the activated device kept by onActiveSuccess.
                    callback.onConfigSuccess(deviceBean.devId );
                }
            }
        });
    }

    private void getDeviceDetailInfo2(String deviceId){
        status = 2002;
        LogUtil.debug(this, "getDeviceDetailInfo() getDeviceDetailInfo from tuya");
        TuyaNetworkHelper.getDeviceDetailInfo(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.debug(TAG, "getDeviceDetailInfo() onSuccess o = " + o);
                // The result is parsed from its string form with fastjson; a null parse result
                // retries the fetch after 5 seconds.
                TuyaDetailDeviceInfoBean deviceInfoBean = JSON.parseObject(o.toString(), TuyaDetailDeviceInfoBean.class);
                if(null != deviceInfoBean){
                    // The local variable hides the field, so the field is named through the outer
                    // instance.
                    TuyaConfigStrategy.this.deviceInfoBean = deviceInfoBean;
                    doUploadTuyaDeviceInfo();
                }else{
                    LogUtil.debug(TAG, "getDeviceDetailInfo() deviceInfoBean is null");
                    scheduleRetry(2002);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TAG, "getDeviceDetailInfo() onFailure s = " + errorCode + ", s1 = " + errorMsg);
                scheduleRetry(2002);
            }
        });
    }


    @Override
    public void start(DeviceConfigCallBack deviceConfigCallBack) {
        super.start(deviceConfigCallBack);
        // Status starts at the activation stage; later steps overwrite it with 2002, 2003 or an
        // error code.
        status = 2001;
        // An empty token means connectApWifi or initActivatorToken has not yet succeeded.
        if (TextUtils.isEmpty(mActivitorToken)) {
            status = 2009;
        }else{
            mActivitor = createActivator();
        }

        if (mActivitor != null) {
            mActivitor.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (mActivitor != null) {
            mActivitor.stop();
        }
    }

    /**
     * 注册完成
     */
    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        LogUtil.debug(TAG, "initTuyaActivatorV2() ITuyaSmartActivatorListener.onActiveSuccess deviceBean = " + deviceBean);
        // Kept so the 2002 retry and the final success callback can read devId.
        this.deviceBean = deviceBean;
        getDeviceDetailInfo2(deviceBean.devId);
    }

    @Override
    public void onError(String errorStepCode, String errorStepMsg,
                        String errorCode, String errMsg) {
        LogUtil.debug(TAG, "initTuyaActivatorV2() ITuyaSmartActivatorListener.onError errorStepCode = " + errorStepCode
                + ", errorStepMsg" + errorStepMsg + ", errorCode = " + errorCode + ", errMsg = " + errMsg);
        if (callback != null) {
            try {
                // isDigitsOnly is true for "" and for digit strings too long for an int;
                // Integer.valueOf then throws, the catch absorbs it and status keeps its previous
                // value.
                if (TextUtils.isDigitsOnly(errorStepCode)) {
                    status = Integer.valueOf(errorStepCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Failure is always reported with code 2001 and the step message, whatever the step
            // code was.
            callback.onConfigFailed(2001, errorStepMsg);
        }
    }

    @Override
    public void onError(String code, String msg) {

    }



    @Override
    public void onStep(String step, Object data) {
        // Intermediate steps are only logged; they do not change status.
        LogUtil.debug(TAG, "initTuyaActivatorV2() ITuyaSmartActivatorListener.onStep step = " + step + ", o = " + data);
    }

    public String getActivatorToken(){
        // Returns "" for a null or empty token, so callers never get null.
        if(!TextUtils.isEmpty(mActivitorToken)){
            return mActivitorToken;
        }

        return "";
    }
}
