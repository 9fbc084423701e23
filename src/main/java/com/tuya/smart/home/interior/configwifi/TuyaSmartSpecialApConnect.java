/*
 * Runs AP pairing that can move on to binding through an account. start records the phone's
 * current SSID, sends Wi-Fi settings through the AP sender (plus a single UDP pass when a token
 * exists) and posts a timeout message. The object listens to network-status events on the SDK
 * event bus. Once the phone is on Wi-Fi whose SSID differs from the one recorded at start, it logs
 * in or registers with the stored country code, uid and password through a TuyaBindDevPresenter,
 * whose results come back through this class's handlers. Success or error cancels the run, and
 * onDestroy stops the presenter's loops and unregisters from the bus.
 */
package com.tuya.smart.home.interior.configwifi;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.home.interior.presenter.TuyaBindDevPresenter;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.api.config.IConnectListener;
import com.tuya.smart.home.sdk.builder.APConfigBuilder;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

//获取设备走AP配网or设备绑定方式配网
public class TuyaSmartSpecialApConnect extends BaseConnect implements NetWorkStatusEvent, IApConnectListener, IConfig {
    private static final String TAG = TuyaSmartSpecialApConnect.class.getSimpleName();
    /**
     * What of the handler message that ends a run with an activation error when it fires before
     * cancel removes it.
     */
    private static final int CONFIG_OUT_OF_TIME = 10009;
    private final APConfigBuilder mBuilder;
    private DeviceBindLoop mDeviceBindLoop;
    private IApConnectListener mApConnectListener;
    private ApConfig mApConfig;
    private ApConfigUDP mApConfigUDP;
    private String mToken;
    private String uid; // 注册
    private String userPwd; // 注册密码
    /**
     * Delay in milliseconds for the handler's timeout message; the constructor replaces the -1
     * with the builder's timeout.
     */
    private long timeOut = -1; // 超时时间
    /**
     * SSID the phone was on when start ran. It is set only from a non-empty name, so a failed read
     * keeps any earlier value.
     */
    private String wifiHotPoint;
    /**
     * Set true by start and false once binding is triggered or on cancel, so one start leads to at
     * most one bind from network events.
     */
    private boolean isWifiConnected = false;
    private String countryCode;
    private TuyaBindDevPresenter tuyaBindDevPresenter;

    /**
     * Bound to the looper of the thread that constructs this object. The timeout message reports
     * an error through onActiveError, which also cancels the run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CONFIG_OUT_OF_TIME:
                    onActiveError("1006", "out of time");
                    break;
            }
            return false;
        }
    });

    public TuyaSmartSpecialApConnect(String uid, String userPwd, String countryCode, APConfigBuilder builder) {
        this.uid = uid;
        this.userPwd = userPwd;
        this.countryCode = countryCode;
        mBuilder = builder;
        setTimeOut(builder.getTimeOut());
        timeOut = builder.getTimeOut();
        mApConnectListener = builder.getApConnectListener();
        this.mApConfig = builder.setApConnectListener(this).build();
        if (builder.getToken() != null) {
            mApConfigUDP = builder.setApConnectListener(this).buildUDP();
        }
        mToken = builder.getToken();
        // Network events arrive from construction on, but isWifiConnected stays false until start,
        // so isWifi rejects them until then.
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public void start() {
        super.start();
        //开启配网任务，传递WiFi 信息到要配网的设备
        setPointName(WiFiUtil.getCurrentSSID(mBuilder.getContext()));
        // Arms network-triggered binding; cancel and the first bind clear it.
        isWifiConnected = true;
        mApConfig.start();
        if (mApConfigUDP != null) {
            // Unlike the plain AP connector, the UDP sender makes one pass here, without a loop.
            mApConfigUDP.startWithoutLoop();
        }
        // Example: a builder timeout of 100000 makes onActiveError fire 100 seconds after start
        // unless cancel removes the message first.
        mHandler.sendEmptyMessageDelayed(CONFIG_OUT_OF_TIME, timeOut);
    }

    @Override
    public void cancel() {
        cancelTimeOutTip();
        // Clearing the flag here stops a later network event from starting a bind after the run is
        // over.
        isWifiConnected = false;
        mHandler.removeMessages(CONFIG_OUT_OF_TIME);
        mApConfig.cancel();
        if (mApConfigUDP != null) {
            mApConfigUDP.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApConfig.onDestroy();
        if (mApConfigUDP != null) {
            mApConfigUDP.onDestroy();
        }
        if (mHandler != null) {
            mHandler.removeMessages(CONFIG_OUT_OF_TIME);
        }
        if (tuyaBindDevPresenter != null) {
            tuyaBindDevPresenter.stopLoginOrBindLoop();
            tuyaBindDevPresenter.stopLoop();
        }
        mHandler = null;
        // Ends the event delivery that the constructor began.
        TuyaSdk.getEventBus().unregister(this);
    }

    @Override
    public void onDeviceConnect(String gwId) {
        if (mApConnectListener != null) {
            mApConnectListener.onDeviceConnect(gwId);
        }
    }

    @Override
    public void onDeviceDisconnect(String gwId) {
        if (mApConnectListener != null) {
            mApConnectListener.onDeviceDisconnect(gwId);
        }
    }

    @Override
    public void onConfigSuccess() {
        if (mApConnectListener != null) {
            mApConnectListener.onConfigSuccess();
        }
    }

    @Override
    public void onConfigError(int errorCode) {
        if (mApConnectListener != null) {
            mApConnectListener.onConfigError(errorCode);
        }
    }

    @Override
    public void onActiveCommandError(int errorCode) {
        if (mApConnectListener != null) {
            mApConnectListener.onActiveCommandError(errorCode);
        }
    }

    @Override
    public void onActiveCommandSuccess() {
        if (mApConnectListener != null) {
            mApConnectListener.onActiveCommandSuccess();
        }
    }

    @Override
    public void onActiveSuccess(final DeviceBean device) {
        super.onSuccess();
        // Cancelling first removes the timeout message, so a late timeout cannot report an error
        // after success.
        cancel();
        if (mApConnectListener != null) {
            mApConnectListener.onActiveSuccess(device);
        }
    }

    @Override
    public void onDeviceBindSuccess(final DeviceBean devResp) {
        if (mApConnectListener != null) {
            mApConnectListener.onDeviceBindSuccess(devResp);
        }
    }

    @Override
    public void onActiveError(String errorCode, String error) {
        super.onActiveError(errorCode, error);
        if (mApConnectListener != null) {
            mApConnectListener.onActiveError(errorCode, error);
        }
        // Both presenter loops stop before cancel, so an error from any source, including the
        // timeout message, ends all work.
        if (tuyaBindDevPresenter != null) {
            tuyaBindDevPresenter.stopLoginOrBindLoop();
            tuyaBindDevPresenter.stopLoop();
        }
        cancel();
    }

    public void bind(String countryCode, String uid, String passwd) {
        // The presenter is created once and reused; each later call only starts another login or
        // register.
        if (tuyaBindDevPresenter == null) {
            tuyaBindDevPresenter = new TuyaBindDevPresenter(mBuilder.getContext(), mBuilder.getToken(), new IConnectListener() {
                @Override
                public void onConfigStart() {

                }

                @Override
                public void onConfigEnd() {

                }

                @Override
                public void onWifiError(String errorCode) {

                }

                @Override
                public void onDeviceFind(String gwId) {
                    // A device found by the presenter is reported as a device connect, which here
                    // only forwards to the caller.
                    onDeviceConnect(gwId);
                }

                @Override
                public void onDeviceBindSuccess(DeviceBean devResp) {
                    TuyaSmartSpecialApConnect.this.onDeviceBindSuccess(devResp);
                }

                @Override
                public void onActiveSuccess(DeviceBean devResp) {
                    TuyaSmartSpecialApConnect.this.onActiveSuccess(devResp);
                }

                @Override
                public void onActiveError(String errorCode, String error) {
                    TuyaSmartSpecialApConnect.this.onActiveError(errorCode,error);
                }
            });
        }
        tuyaBindDevPresenter.loginOrRegister(countryCode,uid, passwd);
    }


    private void setPointName(String wifiName) {
        if (!TextUtils.isEmpty(wifiName)) {
            this.wifiHotPoint = wifiName;
        }
    }

    /**
     * True only when an SSID was recorded, the current SSID differs from it and binding is still
     * armed. Example: recorded "A", now on "B", armed: true; back on "A": false.
     */
    private boolean isWifi() {
        if (!TextUtils.isEmpty(wifiHotPoint)) {
            String currentWifi = WiFiUtil.getCurrentSSID(mBuilder.getContext());
            L.d(TAG, "current wifi:" + currentWifi + " " + isWifiConnected + "--wifiHotPoint:" + wifiHotPoint);
            return !TextUtils.equals(wifiHotPoint, currentWifi) && isWifiConnected;
        }
        return false;
    }

    @Override
    public void onEvent(NetWorkStatusEventModel eventModel) {
        L.d(TAG, "ap special 网络状态变化 " + WiFiUtil.getCurrentSSID(mBuilder.getContext()) + "---" + eventModel.isAvailable() + "---" + "wifi state" + NetworkUtil.isWifiConnected(mBuilder.getContext()));
        // Ignores events while the network is unavailable or not on Wi-Fi, because the SSID check
        // needs a Wi-Fi connection.
        if (!eventModel.isAvailable() || !NetworkUtil.isWifiConnected(mBuilder.getContext())) {
            return;
        }
        if (isWifi()) {
            L.d(TAG, "NetWorkStatusEventModel");
            // Cleared before bind so that repeated network events during one run start only one
            // login.
            isWifiConnected = false;
            bind(countryCode, uid, userPwd);
        }
    }
}
