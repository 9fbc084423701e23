/*
 * Activates a device in AP mode through the ThingHomeSdk activator, fetches the activated device's
 * details, and uploads them to the app's backend before reporting success. The activator token is
 * kept in static fields shared by all instances. initActivatorToken can fetch it in advance, and
 * connectToAp reuses it while it is under 8 minutes old. Each stage sets retryCount to its code
 * (2001 activation, 2002 detail fetch, 2003 upload). Failed detail and upload steps post that code
 * to timeoutHandler after 5 seconds, and the handler built in createHandler reruns the matching
 * stage. onActiveSuccess starts the detail chain, and onError reports failure.
 */
package com.dortevex.old_configure.strategy;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galnolor.tuya.account.LibTuyaUser;
import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.configure.common.manager.TuyaActivatorTokenManager;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core.netscene.bean.TuyaHome;
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.model.TuyaDetailDeviceInfoBean;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.old_configure.OnConnectApWifiListener;
import com.dortevex.old_configure.buried.ConfigBuriedManager;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

public class TuyaConfigStrategy extends ConfigStrategy implements IThingSmartActivatorListener {
    private static final String TAG = "TuyaConfigStrategy";
    /**
     * Static, so a token fetched by any instance or by initActivatorToken is seen by all of them.
     * Elapsed time is used for age checks, and wall time is used for the buried-data record.
     */
    private static String activatorToken = "";
    private static long activatorTokenTimeMillis;
    private static long activatorTokenElapsedTime;
    private IThingActivator activator;
    private DeviceBean deviceBean = null;;
    private TuyaDetailDeviceInfoBean deviceInfoBean = null;
    private final ConfigBuriedManager buriedManager;

    public TuyaConfigStrategy(String ssid) {
        super(ssid);
        buriedManager = ConfigBuriedManager.Companion.getInstance();
    }

    /**
     * Builds an AP-mode activator from the current ssid, password and static token, with timeout
     * value 120 and this object as listener. The token is read only here, so a refreshed token
     * needs a new activator.
     */
    private IThingActivator createActivator() {
        ActivatorBuilder builder = new ActivatorBuilder();
        builder.setContext(Utils.getContext())
                .setSsid(ssid)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.THING_AP)
                .setTimeOut(120L)
                .setToken(activatorToken)
                .setListener(this);
        return ThingHomeSdk.getActivatorInstance().newActivator(builder);
    }

    private void uploadDeviceInfo() {
        // Without details, the detail fetch is retried after 5 seconds. With them, retryCount is
        // set to the upload stage before the request body is built.
        if (deviceInfoBean == null) {
            LogUtil.e(TAG, "doUploadTuyaDeivceInfo() mDeviceInfoBean is null");
            scheduleRetry(2002);
        } else {
            retryCount = 2003;
            UploadTuyaDeivceRequestBody body = new UploadTuyaDeivceRequestBody();
            body.device_id = deviceInfoBean.getDevId();
            body.device_name = ProductsConstantsUtils.getDefaultName(Utils.getContext(), productCode);
            body.lan_ip_addr = deviceInfoBean.getIp();
            body.product_code = getUploadTuyaDeviceCode(deviceInfoBean.getProductId());
            body.software_version = deviceInfoBean.getVerSw();
            body.wifi_mac_address = deviceInfoBean.getMac();
            body.wifi_ssid = ssid;
            body.tuya_home = new TuyaHome(LibTuyaUser.getInstance().getGroupId(), LibTuyaUser.getInstance().getRegionCode2());
            LogUtil.d(this, "doUploadTuyaDeivceInfo() body = " + body);
            RetrofitHelper.uploadTuyaDevice(body,new com.dortevex.core.netscene.NetCallback<BaseRespond>() {
                @Override
                public void onFail(int code, String message) {
                    buriedManager.setErrorMsg("[TuyaAP] 配网信息上传Anker后台失败 errorCode" + code + "  errorStepMsg = " + message);
                    LogUtil.d(TAG, "doUploadTuyaDeivceInfo() onCallbackFail() code = " + code + ", message = " + message);
                    // On upload failure a 2003 retry is posted, and retryCount is then overwritten
                    // with the server's error code.
                    scheduleRetry(2003);
                    retryCount = code;
                }

                @Override
                public void onStart() {
                    LogUtil.d(TAG, "doUploadTuyaDeivceInfo() onCallbackStart()");
                }

                @Override
                public void onSuccess(BaseRespond data) {
                    LogUtil.d(TAG, "doUploadTuyaDeivceInfo() onCallbackSuccess()");
                    if (callBack != null) {
                        // Success reports the devId of the deviceBean stored in onActiveSuccess,
                        // since the upload is reached only after activation.
                        callBack.onConfigSuccess(deviceBean.devId);
                    }
                }
            });
        }
    }

    private void fetchDeviceDetail(final String devId) {
        // Sets the detail stage. On success the JSON result is parsed with fastjson into
        // deviceInfoBean and the upload follows directly; on failure 2002 is reposted after 5
        // seconds.
        retryCount = 2002;
        LogUtil.d(this, "getDeviceDetailInfo() getDeviceDetailInfo from tuya");
        TuyaNetworkHelper.getDeviceDetailInfo(devId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d(TAG, "getDeviceDetailInfo() onSuccess o = " + result);
                deviceInfoBean = com.alibaba.fastjson.JSON.parseObject(result.toString(), TuyaDetailDeviceInfoBean.class);
                uploadDeviceInfo();
            }

            @Override
            public void onFailure(String code, String error) {
                LogUtil.d(TAG, "getDeviceDetailInfo() onFailure s = " + code + ", s1 = " + error);
                buriedManager.setErrorMsg("[TuyaAP] 获取设备详情失败 errorCode" + code + "  errorStepMsg = " + error + " devId = " + devId);
                scheduleRetry(2002);
            }
        });
    }

    /**
     * Fetches through the shared token manager. The wrapper records the token with the current
     * wall time, or the error, in the buried-data manager before forwarding to the given callback.
     */
    private static void requestActivatorToken(String homeId, final IThingActivatorGetToken callback) {
        IThingActivatorGetToken tokenCallback = new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                ConfigBuriedManager.Companion.getInstance().setTuyaToken(token, System.currentTimeMillis());
                callback.onSuccess(token);
            }

            @Override
            public void onFailure(String code, String error) {
                ConfigBuriedManager.Companion.getInstance().setTuyaTokenError(code, error);
                callback.onFailure(code, error);
            }
        };
        TuyaActivatorTokenManager.Companion.getInstance().fetchToken(tokenCallback);
    }

    /**
     * Fills the shared static fields in advance, so a later connectToAp within 8 minutes can skip
     * the request; failures are only logged.
     */
    public static void initActivatorToken() {
        LogUtil.d(TAG, "initActivitorToken()");
        requestActivatorToken(LibTuyaUser.getInstance().getPhoneCode(), new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                LogUtil.d(TAG, "initActivitorToken() onSuccess token=***");
                activatorToken = token;
                activatorTokenElapsedTime = SystemClock.elapsedRealtime();
                activatorTokenTimeMillis = System.currentTimeMillis();
            }

            @Override
            public void onFailure(String code, String error) {
                LogUtil.d(TAG, "initActivitorToken() onFailure errorCode=" + code + ", errorMsg = " + error);
            }
        });
    }

    /**
     * All pending callbacks and messages are removed first, so only this retry stays queued on the
     * handler. The message code selects which stage createHandler reruns.
     */
    private void scheduleRetry(int message) {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.sendEmptyMessageDelayed(message, 5 * 1000);
        } else {
            LogUtil.e(TAG, "retry() handler is null");
        }
    }

    public String getActivatorToken() {
        // Never returns null: a null or empty static token yields an empty string.
        if (!TextUtils.isEmpty(activatorToken)) {
            return activatorToken;
        }
        return "";
    }

    @Override
    boolean startConfig() {
        // Only logs the parameters with the password and token masked, and always returns true.
        LogUtil.d(TAG, "checkConfigParameter() wifiSSid = " + ssid + ", wifiPwd = ***, uid = " + extraInfo + ", token = "
                + (TextUtils.isEmpty(activatorToken) ? "" : "***"));
        return true;
    }

    @Override
    public void connectToAp(String address, OnConnectApWifiListener connectListener) {
        LogUtil.d(TAG, "connectApWifi() mActivitorToken = " + (TextUtils.isEmpty(activatorToken) ? "" : "***") + ", mActivitorTokenTime = " + activatorTokenElapsedTime + ", SystemClock.elapsedRealtime() = " + SystemClock.elapsedRealtime());
        // Token age is the absolute difference of elapsed realtime values; a token younger than
        // 480000 ms (8 minutes) is reused, and super.connectToAp runs at once.
        if (!TextUtils.isEmpty(activatorToken) && Math.abs(activatorTokenElapsedTime - SystemClock.elapsedRealtime()) < 8 * 60 * 1000) {
            super.connectToAp(address, connectListener);
            return;
        }

        requestActivatorToken(LibTuyaUser.getInstance().getPhoneCode(), new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                LogUtil.d(TAG, "getTuyaActivatorToken() onSuccess token=***");
                activatorToken = token;
                activatorTokenElapsedTime = SystemClock.elapsedRealtime();
                activatorTokenTimeMillis = System.currentTimeMillis();
                TuyaConfigStrategy.super.connectToAp(address, connectListener);
            }

            @Override
            public void onFailure(String code, String error) {
                LogUtil.d(TAG, "getTuyaActivatorToken() onFailure errorCode=" + code + ", errorMsg = " + error);
                // Before error 3002 is reported, the shared token is checked again, since
                // initActivatorToken or another instance may have stored a fresh one while this
                // request was pending.
                if (!TextUtils.isEmpty(activatorToken) && Math.abs(activatorTokenElapsedTime - SystemClock.elapsedRealtime()) < 8 * 60 * 1000) {
                    LogUtil.d(TAG, "connectApWifi() already has token, mActivitorToken =***");
                    TuyaConfigStrategy.super.connectToAp(address, connectListener);
                } else if (connectListener != null) {
                    connectListener.onConnectError(3002, error);
                }
            }
        });
    }

    @Override
    Handler createHandler() {
        // Handles retry messages by stage code: 2001 restarts the existing activator, and 2002
        // refetches details or falls back to 2001 when no device is activated yet. 2003 reruns the
        // upload. Returning false lets the Handler's own handleMessage run as well.
        return new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 2001:
                        if (activator != null) {
                            activator.start();
                        }
                        break;
                    case 2002:
                        if (deviceBean != null) {
                            fetchDeviceDetail(deviceBean.devId);
                        } else {
                            TuyaConfigStrategy.this.scheduleRetry(2001);
                        }
                        break;
                    case 2003:
                        uploadDeviceInfo();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void start(DeviceConfigCallBack configCallBack) {
        super.start(configCallBack);
        // retryCount starts at the activation stage. An empty token sets 2009 and skips building
        // an activator, but an activator kept from an earlier start of this instance is still
        // started below.
        retryCount = 2001;

        if (TextUtils.isEmpty(activatorToken)) {
            retryCount = 2009;
        } else {
            activator = createActivator();
        }

        if(activator != null){
            // The token and its wall time are recorded just before activation starts.
            buriedManager.setTuyaToken(activatorToken, activatorTokenTimeMillis);
            activator.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (activator != null) {
            activator.stop();
        }
    }

    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        LogUtil.d(TAG, "initTuyaActivatorV2() IThingSmartActivatorListener.onActiveSuccess deviceBean = " + deviceBean);
        // The device is stored before the fetch because the 2002 retry path and the upload success
        // callback both read deviceBean.
        this.deviceBean = deviceBean;
        fetchDeviceDetail(deviceBean.devId);
    }

    @Override
    public void onError(String s, String s1) {
        LogUtil.d(TAG, "initTuyaActivatorV2() IThingSmartActivatorListener.onError errorCode = " + s + ", errorMsg" + s1);
        buriedManager.setErrorMsg("[TuyaAP] 涂鸦返回配网失败 errorCode = " + s + "  errorMsg = " + s1);
        if (callBack != null) {
            try {
                // retryCount takes the SDK error code when it is all digits.
                // TextUtils.isDigitsOnly is true for an empty string, whose parse throws and is
                // caught. The callback gets the parsed value when isNumeric accepts it, and 2001
                // otherwise.
                if (TextUtils.isDigitsOnly(s)) {
                    retryCount = Integer.valueOf(s);
                }
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
            int errorCode = isNumeric(s) ? Integer.valueOf(s) : 2001;
            buriedManager.setErrorMsg("[TuyaAP] 涂鸦返回配网失败 errorCode" + s + "  errorMsg = " + s1);
            callBack.onConfigFailed(errorCode, s1);
        }

        // For error 1009, a fixed config password is saved for the current user if none exists. If
        // one already exists, it is cleared and the user is logged out.
        if (TextUtils.equals(s, "1009")) {
            // 重新配置密码
            if (!TuyaAccountUtils.hasConfigPwd(UserBean.getUserBean().id)) {
                TuyaAccountUtils.saveConfigPWD(UserBean.getUserBean().id, "12345678");
            } else {
                // 修改配置密码重新登录
                TuyaAccountUtils.saveConfigPWD(UserBean.getUserBean().id, "");
                LibTuyaUser.getInstance().logout2(null);
            }
        }
    }

    @Override
    public void onStep(String step, Object data) {
        LogUtil.d(TAG, "initTuyaActivatorV2() IThingSmartActivatorListener.onStep step = " + step + ", o = " + data);
    }
}
