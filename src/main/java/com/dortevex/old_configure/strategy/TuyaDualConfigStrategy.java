/*
 * Provisions a Tuya-style device and registers it with the backend: it obtains an activator token,
 * cached in static fields shared by every instance, which must be non-empty before start() hands
 * off to the subclass's startDeviceConfig(). A device id arrives either through the SDK listener's
 * onActiveSuccess or by polling the backend with the short token in startLoopDeviceQuery(). Either
 * path then fetches the device detail and uploads it, after which callBack receives success.
 * Failed stages are re-driven by messages 2001, 2002 and 2003 on timeoutHandler, which
 * createHandler() maps back to config, detail fetch and upload. retryCount records the most recent
 * stage or error code.
 */
package com.dortevex.old_configure.strategy;

import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galnolor.tuya.account.LibTuyaUser;
import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.configure.common.manager.TuyaActivatorTokenManager;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core.netscene.bean.TuyaHome;
import com.dortevex.core.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core2.netscene.respond.TuyaDeviceInfoResponse;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.model.TuyaDetailDeviceInfoBean;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.old_configure.OnConnectApWifiListener;
import com.dortevex.old_configure.OnWifiListCallbackListener;
import com.dortevex.old_configure.buried.ConfigBuriedManager;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * 涂鸦设备配网策略基类：获取配网token，激活后查询并上传设备信息
 */
public abstract class TuyaDualConfigStrategy extends ConfigStrategy implements IThingSmartActivatorListener {
    private static final String logTag = "TuyaDualConfigStrategy";
    /**
     * Wall-clock time of the last successful token fetch, written together with
     * activatorTokenTime.
     */
    protected static long activatorTokenWallTime;

    /**
     * Held weakly so a pending WiFi list request does not keep the listener alive after its owner
     * is gone.
     */
    WeakReference<OnWifiListCallbackListener> wifiListListener;
    /**
     * Shared by all instances. Empty means no token yet, and start() then fails at once with code
     * 2009.
     */
    public static String activatorToken = "";
    /**
     * SystemClock.elapsedRealtime() at the last token fetch, so the 8-minute reuse window in
     * connectToAp is unaffected by changes to the wall clock.
     */
    public static long activatorTokenTime;

    /**
     * Non-null only while a polling loop exists; disposeLoop() resets it to null.
     */
    private Disposable loopDisposable;
    /**
     * Set only by onActiveSuccess. It stays null when the device is found by polling, which
     * changes how the 2002 retry and onUploadSuccess behave.
     */
    private DeviceBean deviceBean = null;
    private TuyaDetailDeviceInfoBean deviceInfoBean = null;

    /**
     * 2 while start() is configuring a device; set back to 1 by stop() and
     * requestConfigWifiList().
     */
    int configMode = 1;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    List<ScannedWifiInfo> scannedWifiList = new ArrayList<>();
    /**
     * Reset to false by start() and set to true once the backend accepts the upload.
     */
    boolean uploaded;

    TuyaDualConfigStrategy(String ssid) {
        super(ssid);
    }

    /**
     * Wraps the caller's callback so each result is also recorded in ConfigBuriedManager, a token
     * with the current time or an error code with its message. The caller is notified before that
     * recording happens. The fetch itself is delegated to TuyaActivatorTokenManager.
     */
    public static void requestActivatorToken(String countryCode, IThingActivatorGetToken callback) {
        IThingActivatorGetToken tokenCallback = new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                callback.onSuccess(token);
                ConfigBuriedManager.Companion.getInstance().setTuyaToken(token, System.currentTimeMillis());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
                ConfigBuriedManager.Companion.getInstance().setTuyaTokenError(errorCode, errorMsg);
            }
        };

        TuyaActivatorTokenManager.Companion.getInstance().fetchToken(tokenCallback);
    }

    /**
     * Pre-fetches a token into the static cache. A failure is only logged, and any token cached
     * earlier stays in place.
     */
    public static void initActivatorToken() {
        LogUtil.d(logTag, "initActivitorToken()");
        requestActivatorToken(LibTuyaUser.getInstance().getPhoneCode(), new IThingActivatorGetToken() {

            @Override
            public void onSuccess(String token) {
                LogUtil.d(logTag, "initActivitorToken() onSuccess token=***");
                activatorToken = token;
                activatorTokenTime = SystemClock.elapsedRealtime();
                activatorTokenWallTime = System.currentTimeMillis();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.d(logTag, "initActivitorToken() onFailure errorCode=" + errorCode + ", errorMsg = " + errorMsg);
            }
        });
    }

    /**
     * Turns "\x" escapes into "%" escapes and URL-decodes the result as UTF-8. For example,
     * "Caf\xc3\xa9+50%" becomes "Caf%c3%a9%2B50%25" and then "Café+50%". A stray "%" is escaped
     * first so that decoding does not reject it. A "+" is escaped so it survives instead of
     * turning into a space. If decoding throws, the escaped intermediate string is returned.
     */
    protected String decodeUrlString(String title) {
        String regexStr = "\\\\x"; //匹配类似"\x"格式
        String resutStr = title.replaceAll(regexStr, "%"); //将匹配到的"\x"改为"%"
        String regexUrl = "%(?![0-9a-fA-F]{2})";
        resutStr = resutStr.replaceAll(regexUrl, "%25"); //将非法的encode替换为合法的format
        String regexAdd = "\\+"; //匹配"+"
        resutStr = resutStr.replaceAll(regexAdd, "%2B"); //将匹配到的"+"改为"%2B"
        try {
            resutStr = URLDecoder.decode(resutStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.d(logTag, e.getMessage());
        }
        return resutStr;
    }

    protected abstract void startDeviceConfig();

    /**
     * TextUtils.isEmpty also covers null, so callers always get a non-null string.
     */
    public String getActivatorToken() {
        return TextUtils.isEmpty(activatorToken) ? "" : activatorToken;
    }

    abstract void loadWifiList();

    /**
     * Reads the bytes little-endian: {0x01, 0x02} gives 0x0201 = 513. Java masks int shift
     * distances to 5 bits, so a fifth byte would shift by 0 and be ORed into the lowest byte.
     */
    protected int bytesToInt(byte[] bytes) {
        int addr = 0;
        for (int i = 0; i < bytes.length; i++) {
            addr |= (bytes[i] & 0xff) << (8 * i);
        }
        return addr;
    }

    /**
     * Maps a numeric error code to a readable label for logs or reports. Any code not listed
     * yields "UNKNOWN_ERROR".
     */
    protected String errorCodeToString(int code) {
        String errorCode = "UNKNOWN_ERROR";
        switch (code) {
            case 1:
                errorCode = "1_PASSWORD_ERROR";
                break;
            case 2:
                errorCode = "2_WPA_SUPPLICANT_LAUNCH_ERROR";
                break;
            case 3:
                errorCode = "3_DHCP_LAUNCH_ERROR";
                break;
            case 4:
                errorCode = "4_GET_IP_FAILED";
                break;
            case 5:
                errorCode = "5_CONNECTION_CLOUD_ERROR";
                break;
            case -100:
                errorCode = "-100_NET_CODE_CONNECTION_CLOUD_TIMEOUT";
                break;
            case -101:
                errorCode = "-101_NET_CODE_REGISTER_CLOUD_FAILURE";
                break;
            case -102:
                errorCode = "-102_NET_CODE_CLOUD_OFFLINE";
                break;
            case -200:
                errorCode = "-200_NET_CODE_AUTHENTICATION_FAILURE";
                break;
            case -201:
                errorCode = "-201_NET_CODE_NETWORK_NOT_FOUND";
                break;
            case -202:
                errorCode = "-202_NET_CODE_INTERNET_CONNECTION_FAILURE";
                break;
            case -203:
                errorCode = "-203_NET_CODE_INVALID_PARAM";
                break;
            case -204:
                errorCode = "-204_NET_CODE_NETWORK_CONNECTION_TIMEOUT";
                break;
            case -205:
                errorCode = "-205_NET_CODE_NETWORK_CONNECTION_WEAK_SIGNAL";
                break;
            case -300:
                errorCode = "-300_NET_CODE_SUP_FAILURE";
                break;
            case -301:
                errorCode = "-301_NET_CODE_IP_FAILURE";
                break;
            case -302:
                errorCode = "-302_NET_CODE_IP_FAILURE_WEAK_SIGNAL";
                break;
        }
        return errorCode;
    }

    /**
     * Lays out a 4-byte header (three fixed bytes plus packetType), a 2-byte length and then the
     * payload. The length counts the whole packet, header included. A 3-byte payload gives length
     * 9, written as 0x09 0x00. A 300-byte payload gives 306, written as 0x32 0x01. A null payload
     * yields a bare 6-byte packet.
     */
    byte[] buildPacket(byte packetType, @Nullable byte[] payload) {
        int offset = 0;
        int payloadLen = payload == null ? 0 : payload.length;
        int packetlen = 6 + payloadLen;
        byte[] packet = new byte[packetlen];

        byte[] packetHeader = new byte[]{(byte) 0xAE, (byte) 0xEA, 0x00, packetType};
        System.arraycopy(packetHeader, 0, packet, offset, packetHeader.length);
        offset += packetHeader.length;

        // 长度以小端两字节写入
        packet[offset++] = (byte) (packetlen % 256);
        // The (byte) cast keeps only the low 8 bits, so a packet longer than 65535 bytes would
        // have its length truncated.
        packet[offset++] = (byte) (packetlen / 256);

        if (payload != null) {
            System.arraycopy(payload, 0, packet, offset, payload.length);
        }

        return packet;
    }

    /**
     * Polls the backend for a device bound to the short activator token. There are 23 ticks 5 s
     * apart, starting immediately, so the last query goes out at 110 s. Each query has its own 5 s
     * timeout. The first response carrying a device id stops the loop and moves on to the detail
     * fetch.
     */
    void startLoopDeviceQuery() {
        LogUtil.d(logTag, "startLoopTuyaDevice");
        // Disposes any earlier loop first, so two loops never report into the same strategy.
        if (loopDisposable != null && !loopDisposable.isDisposed()) {
            disposeLoop();
        }

        loopDisposable = Observable.intervalRange(0L, 23L, 0L, 5L, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<TuyaDeviceInfoResponse>>() {
                    @Override
                    public ObservableSource<TuyaDeviceInfoResponse> apply(Long aLong) throws Exception {
                        return RetrofitHelper.queryTuyaDevicesByToken(TuyaActivatorTokenManager.Companion.getInstance().getShortToken())
                                .timeout(5L, TimeUnit.SECONDS)
                                .onErrorReturn(new Function<Throwable, TuyaDeviceInfoResponse>() {
                                    @Override
                                    public TuyaDeviceInfoResponse apply(Throwable throwable) throws Exception {
                                        // Turns a failed or timed-out query into an empty
                                        // response, which onDeviceInfoResponse ignores. One bad
                                        // request therefore does not end the whole polling loop.
                                        return new TuyaDeviceInfoResponse(null);
                                    }
                                });
                    }
                })
                .subscribe(new Consumer<TuyaDeviceInfoResponse>() {
                    @Override
                    public void accept(TuyaDeviceInfoResponse tuyaDeviceInfoResponse) throws Exception {
                        onDeviceInfoResponse(tuyaDeviceInfoResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Individual query failures are absorbed above, so this is reached only by
                        // other errors, for example an exception thrown while handling a response.
                        onTokenQueryError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion fires only when all 23 ticks pass without a device id.
                        // Finding one disposes the loop, and a disposed stream never completes.
                        onTokenQueryTimeout();
                    }
                });
    }

    private void onDeviceInfoResponse(TuyaDeviceInfoResponse tuyaDeviceInfoResponse) throws Exception {
        LogUtil.d(logTag, "thingDeviceInfoResponse = ${it.result.toString()}");

        if (tuyaDeviceInfoResponse.getResult() != null) {
            List<TuyaDeviceInfoResponse.TuyaDeviceInfoSuccess> successList = tuyaDeviceInfoResponse.getResult().getSuccess();
            if (successList != null && !successList.isEmpty()) {
                // Only the first success entry is used, even if the backend reports several
                // devices.
                String devId = successList.get(0).getDevice_id();
                if (!TextUtils.isEmpty(devId)) {
                    // Disposing before the fetch stops later ticks from triggering a second detail
                    // fetch for the same device.
                    disposeLoop();

                    fetchDeviceDetail(devId);
                }
            }
        }
    }

    private void onTokenQueryTimeout() throws Exception {
        callBack.onConfigFailed(2001, "120秒内没有通过token查询到涂鸦设备");
    }

    private void onTokenQueryError(Throwable throwable) throws Exception {
        callBack.onConfigFailed(2001, "通过token未查询到涂鸦设备");
    }

    private void disposeLoop() {
        if (loopDisposable != null && !loopDisposable.isDisposed()) {
            loopDisposable.dispose();
        }
        loopDisposable = null;
    }

    /**
     * Marks the stage with retryCount 2002. A reply whose devId is empty, or a failed request,
     * queues message 2002, which the handler turns into another fetch when deviceBean is set. When
     * the device was found by polling, deviceBean is null, so 2002 escalates to 2001 and restarts
     * the device config.
     */
    private void fetchDeviceDetail(String devId) {
        retryCount = 2002;
        LogUtil.d(this, "getDeviceDetailInfo() getDeviceDetailInfo from tuya");
        TuyaNetworkHelper.getDeviceDetailInfo(devId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                TuyaDetailDeviceInfoBean detailDeviceInfoBean = com.alibaba.fastjson.JSON.parseObject(result.toString(), TuyaDetailDeviceInfoBean.class);
                if (!TextUtils.isEmpty(detailDeviceInfoBean.getDevId())) {
                    deviceInfoBean = detailDeviceInfoBean;
                    uploadDeviceInfo();
                } else {
                    LogUtil.d(logTag, "getDeviceDetailInfo() deviceInfoBean is null");
                    retry(2002);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.d(logTag, "getDeviceDetailInfo() onFailure s = " + errorCode + ", s1 = " + errorMsg);
                retry(2002);

            }
        });
    }

    /**
     * The argument is the message code to send, not a delay. Every pending message on
     * timeoutHandler is cleared first, so at most one retry is queued, always 5 s out.
     */
    private void retry(int delayMsg) {
        if (this.timeoutHandler != null) {
            this.timeoutHandler.removeCallbacksAndMessages(null);
            this.timeoutHandler.sendEmptyMessageDelayed(delayMsg, 5 * 1000L);
        } else {
            LogUtil.e(logTag, "retry() handler is null");
        }
    }

    /**
     * Builds the upload body from the fetched detail plus the configured ssid, the default name
     * for productCode and the current Tuya home. On success it posts onUploadSuccess to the main
     * thread after 500 ms. On failure it re-queues message 2003, so the upload repeats every 5 s
     * while the handler runs.
     */
    private void uploadDeviceInfo() {
        if (deviceInfoBean == null) {
            LogUtil.e(logTag, "doUploadTuyaDeivceInfo() mDeviceInfoBean is null");
            retry(2002);
        } else {
            retryCount = 2003;
            final UploadTuyaDeivceRequestBody tuyaDeivceRequestBody = new UploadTuyaDeivceRequestBody();
            tuyaDeivceRequestBody.device_id = deviceInfoBean.getDevId();

            tuyaDeivceRequestBody.device_name = ProductsConstantsUtils.getDefaultName(Utils.getContext(), productCode);
            tuyaDeivceRequestBody.lan_ip_addr = deviceInfoBean.getIp();
            tuyaDeivceRequestBody.product_code = getUploadTuyaDeviceCode(deviceInfoBean.getProductId());
            tuyaDeivceRequestBody.software_version = deviceInfoBean.getVerSw();
            tuyaDeivceRequestBody.wifi_mac_address = deviceInfoBean.getMac();
            tuyaDeivceRequestBody.wifi_ssid = ssid;
            tuyaDeivceRequestBody.tuya_home = new TuyaHome(LibTuyaUser.getInstance().getGroupId(), LibTuyaUser.getInstance().getRegionCode2());

            LogUtil.d(this, "doUploadTuyaDeivceInfo() body = " + tuyaDeivceRequestBody);
            RetrofitHelper.uploadTuyaDevice(tuyaDeivceRequestBody, new com.dortevex.core.netscene.NetCallback<BaseRespond>() {
                @Override
                public void onStart() {
                    LogUtil.d(logTag, "doUploadTuyaDeivceInfo() onCallbackStart()");
                }

                @Override
                public void onSuccess(BaseRespond baseRespond) {
                    LogUtil.d(logTag, "doUploadTuyaDeivceInfo() onCallbackSuccess()");
                    uploaded = true;
                    cancelRetry();
                    mainHandler.postDelayed(() -> onUploadSuccess(), 500L);
                }

                @Override
                public void onFail(int code, String s) {
                    cancelRetry();
                    LogUtil.d(logTag, "doUploadTuyaDeivceInfo() onCallbackFail() code = " + code + ", message = " + s);
                    retry(2003);
                    // Written after the retry is queued, so retryCount holds the server's failure
                    // code instead of the stage marker 2003.
                    retryCount = code;
                }

                private void onUploadSuccess() {
                    if (callBack != null) {
                        // Prefers the id from SDK activation and falls back to the fetched detail
                        // when the device was found by polling.
                        callBack.onConfigSuccess(deviceBean != null ? deviceBean.devId : deviceInfoBean.getDevId());
                    }
                }
            });
        }
    }


    abstract void cancelRetry();

    @Override
    boolean startConfig() {
        // Performs no parameter check; it only logs, with secrets masked, and always allows the
        // config to proceed.
        LogUtil.d(logTag, "checkConfigParameter() wifiSSid = " + ssid + ", wifiPwd = ***, uid = " + extraInfo + ", token = ***");
        return true;
    }

    @Override
    public void connectToAp(String apSsid, OnConnectApWifiListener wifiListener) {
        LogUtil.d(logTag, "connectApWifi() mActivitorToken = ***, mActivitorTokenTime = " +
                activatorTokenTime + ", SystemClock.elapsedRealtime() = " + SystemClock.elapsedRealtime());
        // Fast path: with a cached token, if the phone is already on a device AP (judged by SSID),
        // it connects without refreshing the token.
        if (!TextUtils.isEmpty(activatorToken)) {
            WifiInfo wifiInfo = NetworkUtils.getWifiInfo();
            if (wifiInfo != null && ProductsConstantsUtils.isEufyDeviceApSsid(wifiInfo.getSSID())) {
                LogUtil.d(this, "ap is eufy device, connect ap directly");
                super.connectToAp(apSsid, wifiListener);
                return;
            }
        }
        /**
         * 1.获取到token.
         * 2.去开启ap
         * 3.SDK查不到token，但是在之前的8分钟内获取到过token。可以继续开启ap
         * 4.SDK查不到token，距离上次查到有超过8分钟了拒绝开启ap
         */
        requestActivatorToken(LibTuyaUser.getInstance().getPhoneCode(), new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                LogUtil.d(logTag, "getTuyaActivatorToken() onSuccess token=***");

                activatorToken = token;
                activatorTokenTime = SystemClock.elapsedRealtime();
                activatorTokenWallTime = System.currentTimeMillis();
                TuyaDualConfigStrategy.super.connectToAp(apSsid, wifiListener);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.d(logTag, "getTuyaActivatorToken() onFailure errorCode=" + errorCode + ", errorMsg = " + errorMsg);

                //获取token失败，但8分钟内获取到过token
                if (!TextUtils.isEmpty(TuyaDualConfigStrategy.activatorToken) &&
                        Math.abs(activatorTokenTime - SystemClock.elapsedRealtime()) < 8 * 60 * 1000L) {
                    LogUtil.d(logTag, "connectApWifi() already has token, mActivitorToken =***");
                    TuyaDualConfigStrategy.super.connectToAp(apSsid, wifiListener);
                } else {
                    if (wifiListener != null) {
                        wifiListener.onConnectError(3002, errorMsg);
                    }
                }
            }
        });
    }

    @Override
    Handler createHandler() {
        return new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 2003: {
                        uploadDeviceInfo();
                        break;
                    }
                    case 2002: {
                        if (deviceBean != null) {
                            fetchDeviceDetail(deviceBean.devId);
                        } else {
                            retry(2001);
                        }
                        break;
                    }
                    case 2001:{
                        startDeviceConfig();
                        break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void start(DeviceConfigCallBack callBack) {
        super.start(callBack);
        retryCount = 2001;
        if (TextUtils.isEmpty(activatorToken)) {
            retryCount = 2009;
            if (this.callBack != null) {
                this.callBack.onConfigFailed(2009, "");
            }
        } else {
            configMode = 2;
            uploaded = false;
            LogUtil.d(logTag, "start config device");
            startDeviceConfig();
        }
    }

    @Override
    public void stop() {
        // Also disposes the polling loop, so no late query result can report after the strategy
        // has stopped.
        super.stop();
        disposeLoop();
        configMode = 1;
    }

    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        LogUtil.d(logTag, "initTuyaActivatorV2() IThingSmartActivatorListener.onActiveSuccess deviceBean = " + deviceBean);
        // Kept so that message 2002 can re-fetch the detail for this device after a failed fetch.
        this.deviceBean = deviceBean;
        fetchDeviceDetail(deviceBean.devId);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        LogUtil.d(logTag, "initTuyaActivatorV2() IThingSmartActivatorListener.onError errorCode = " + errorCode + ", errorMsg" + errorMsg);
        cancelRetry();
        if (callBack != null) {
            try {
                if (TextUtils.isDigitsOnly(errorCode)) {
                    retryCount = Integer.valueOf(errorCode);
                }
            } catch (Exception e) {
                LogUtil.d(logTag, e.getMessage());
            }
            int code = 2001;
            if (isNumeric(errorCode)) {
                code = Integer.valueOf(errorCode);
            }
            callBack.onConfigFailed(code, errorMsg);
        }

        // On code "1009" it toggles the stored config password for the current user. If none is
        // stored, a fixed value is saved. Otherwise the stored value is cleared and the Tuya
        // account is logged out.
        if (TextUtils.equals(errorCode, "1009")) {
            if (!TuyaAccountUtils.hasConfigPwd(UserBean.getUserBean().id)) {
                TuyaAccountUtils.saveConfigPWD(UserBean.getUserBean().id, "12345678");
            } else {
                //清空db中的密码
                TuyaAccountUtils.saveConfigPWD(UserBean.getUserBean().id, "");
                LibTuyaUser.getInstance().logout2(null);
            }
        }
    }

    @Override
    public void onStep(String step, Object data) {
        // Step reports only go to the log and do not change state.
        LogUtil.d(logTag, "initTuyaActivatorV2() IThingSmartActivatorListener.onStep step = " + step + ", o = " + data);
    }

    /**
     * Switches back to mode 1 and asks the subclass to load the WiFi list. The results are
     * expected to go to the listener stored here.
     */
    public void requestConfigWifiList(OnWifiListCallbackListener wifiListListener) {
        this.wifiListListener = new WeakReference<>(wifiListListener);
        configMode = 1;
        LogUtil.d(logTag, "requestConfigWifiList");
        loadWifiList();
    }

}
