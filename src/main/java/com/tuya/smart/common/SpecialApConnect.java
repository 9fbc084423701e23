/*
 * Runs one access-point style provisioning pass. start records the Wi-Fi the phone is on, launches
 * the Wi-Fi connect task and the optional hotspot monitor, and arms a timeout. The object then
 * listens on the SDK event bus; once the network is available on a different SSID while still
 * waiting, it starts a TuyaBindDevPresenter that binds the device with the stored country code,
 * uid and password. Callbacks from the tasks and the presenter come back here and are passed to
 * the listener the builder held at construction. Success, error or timeout ends the pass through
 * cancel, which stops the tasks, removes the timeout and unregisters from the bus.
 */
package com.tuya.smart.common;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.home.sdk.api.config.IAnkerConnectListener;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class SpecialApConnect extends ConnectBase implements NetWorkStatusEvent, IApConnectListener, IConfig {

    private static final String TAG = "TuyaSmartSpecialApConnect";
    /**
     * What-code of the single delayed message that serves as the provisioning deadline.
     */
    private static final int MSG_TIMEOUT = 10009;
    public static final String ERROR_OUT_OF_TIME = "1006";
    /**
     *  token 失效, 过期或者不存在
     */
    public static final String ERROR_TOKEN_EXPIRED = "1011";
    /**
     * token 查询返回设备不在线
     */
    public static final String ERROR_DEVICE_OFFLINE = "1012";
    /**
     *  token 查询查询不到绑定设备
     */
    public static final String ERROR_DEVICE_NOT_FOUND = "1013";
    /**
     *  登录失败
     */
    public static final String ERROR_LOGIN_FAILED = "1009";
    /**
     * 绑定配网设备失败
     */
    public static final String ERROR_BIND_FAILED = "1010";
    public static final String ERROR_HOTSPOT_CONNECTED = "1008";
    /**
     * 根据 token 查询绑定状态失败
     */
    public static final String ERROR_TOKEN_QUERY_FAILED = "1014";
    /**
     *  查询设备信息失败
     */
    public static final String ERROR_QUERY_DEVICE_INFO_FAILED = "1015";
    /**
     * 打配网包出错
     */
    public static final String ERROR_CONFIG_PACKAGE = "1016";
    /**
     * 路由器未找到
     */
    public static final String ERROR_ROUTER_NOT_FOUND = "1017";
    /**
     *  密码错误
     */
    public static final String ERROR_PASSWORD = "1018";
    /**
     * 路由器连接失败
     */
    public static final String ERROR_ROUTER_CONNECT = "1019";
    /**
     * DHCP 没有分配到IP
     */
    public static final String ERROR_DHCP = "1020";
    public static final String ERROR_CODE_EXTRA = "1021";

    private String userPassword;
    private String uid;
    private String countryCode;
    private TuyaBindDevPresenter ankerActivator;
    /**
     * Volatile because start, onEvent and hasSwitchedNetwork all touch it; it is true from start
     * until the first network switch triggers binding, so one start leads to at most one bind.
     */
    private volatile boolean waitingForHotspot = false;
    /**
     * SSID the phone was on when start ran; if that SSID was empty it stays unset, and
     * hasSwitchedNetwork then never reports a switch.
     */
    private String wifiHotPoint;
    /**
     * Delay for the timeout message, taken from the builder and passed to sendEmptyMessageDelayed
     * in start.
     */
    private long timeout = -1;
    private IApConnectListener apConnectListener;
    /**
     * Static and public, so every instance shares it; the activator sets it from the device's
     * config result and reads it when an error arrives.
     */
    public static String lastErrorCode;
    private final ActivatorConfigBuilder configBuilder;
    private WifiConnectTask wifiConnectTask;
    private HotspotMonitor hotspotMonitor;
    private String ssid;

    public SpecialApConnect(String uid, String userPassword, String countryCode, ActivatorConfigBuilder builder) {
        this.uid = uid;
        this.userPassword = userPassword;
        this.countryCode = countryCode;
        this.configBuilder = builder;
        setTimeOut(builder.getTimeOut());

        timeout = builder.getTimeOut();
        // The caller's listener is read before setListener(this) replaces it on the builder, so
        // the tasks created next report to this object, which forwards to the saved listener.
        apConnectListener = builder.getListener();
        this.wifiConnectTask = builder.setListener(this).createWifiConnectTask();
        // The hotspot monitor exists only when an SSID was given, so cancel, start and onDestroy
        // null-check it.
        if (builder.getSsid() != null) {
            this.hotspotMonitor = builder.setListener(this).createHotspotMonitor();
        }
        ssid = builder.getSsid();
        TuyaSdk.getEventBus().register(this);
    }

    /**
     * True when the phone is no longer on the network recorded at start while still waiting for that switch.
     */
    private boolean hasSwitchedNetwork() {
        // Example: started on "A", now on "B" and still waiting gives true; still on "A", or
        // already switched once so the flag is false, gives false.
        if (!TextUtils.isEmpty(wifiHotPoint)) {
            String currentSSID = WiFiUtil.getCurrentSSID(configBuilder.getContext());
            L.d(TAG, "current wifi:" + currentSSID + " " + waitingForHotspot + "--wifiHotPoint:" + wifiHotPoint);
            if (!TextUtils.equals(wifiHotPoint, currentSSID) && waitingForHotspot) {
                return true;
            }
        }
        return false;
    }

    public void bindDevice(String countryCode, String uid, String password) {
        // The presenter is built once and reused; onActiveError, onActiveSuccess and onDestroy
        // null it, so a later bind builds a fresh one.
        if (ankerActivator == null) {
            ankerActivator = new TuyaBindDevPresenter(configBuilder.getContext(), configBuilder.getSsid(), new IAnkerConnectListener() {
                @Override
                public void onActiveSuccess(DeviceBean deviceBean) {
                    SpecialApConnect.this.onActiveSuccess(deviceBean);
                }

                @Override
                public void onDeviceFind(String deviceId) {
                    SpecialApConnect.this.onDeviceConnect(deviceId);
                }

                @Override
                public void onDeviceBindSuccess(DeviceBean deviceBean) {
                    SpecialApConnect.this.onDeviceBindSuccess(deviceBean);
                }

                @Override
                public void onActiveError(String errorCode, String from) {
                    SpecialApConnect.this.onActiveError(errorCode, from);
                }

                @Override
                public void onConfigStart() {
                }

                @Override
                public void onConfigEnd() {
                }

                @Override
                public void onTokenExpire() {
                    // An expired token is reported as the timeout code 1006 and goes down the same
                    // error path as a real timeout.
                    onActiveError(ERROR_OUT_OF_TIME, "out of time");

                }

                @Override
                public void onWifiError(String msg) {
                }
            });

        }

        ankerActivator.startBind(countryCode, uid, password);
    }

    @Override
    public void cancel() {
        super.cancelConfig();
        // Removing the pending message keeps a later timeout from raising onActiveError after the
        // pass has ended.
        timeoutHandler.removeMessages(MSG_TIMEOUT);
        wifiConnectTask.cancel();
        if (hotspotMonitor != null) {
            hotspotMonitor.cancel();
        }
        TuyaSdk.getEventBus().unregister(this);
    }

    @Override
    public void onActiveCommandError(int code) {
        if (apConnectListener != null) {
            apConnectListener.onActiveCommandError(code);
        }
    }

    @Override
    public void onActiveCommandSuccess() {
        if (apConnectListener != null) {
            apConnectListener.onActiveCommandSuccess();
        }
    }

    @Override
    public void onActiveError(String errCode, String errorMsg) {
        // The listener hears the error first; only then is the presenter torn down and cancel run,
        // which also stops the timeout.
        super.onActiveError(errCode, errorMsg);
        L.d(TAG, "onActiveError code:" + errCode + "  " + errorMsg);
        if (apConnectListener != null) {
            apConnectListener.onActiveError(errCode, errorMsg);
        }
        if (ankerActivator != null) {
            ankerActivator.onDestroy();
            ankerActivator = null;
        }
        cancel();
    }

    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        // Here cancel runs before the listener is told of success, so the timeout cannot fire
        // during or after that callback.
        super.finishConfig();
        cancel();
        if (ankerActivator != null) {
            ankerActivator.onDestroy();
            ankerActivator = null;
        }
        if (apConnectListener != null) {
            apConnectListener.onActiveSuccess(deviceBean);
        }
    }

    @Override
    public void onConfigError(int code) {
        if (apConnectListener != null) {
            apConnectListener.onConfigError(code);
        }
    }

    @Override
    public void onConfigSuccess() {
        if (apConnectListener != null) {
            apConnectListener.onConfigSuccess();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wifiConnectTask.onDestroy();
        if (hotspotMonitor != null) {
            hotspotMonitor.onDestroy();
        }
        if (ankerActivator != null) {
            ankerActivator.onDestroy();
            ankerActivator = null;
        }
        timeoutHandler.removeMessages(MSG_TIMEOUT);
        // start and cancel both dereference timeoutHandler, so they depend on this not having run.
        timeoutHandler = null;
        TuyaSdk.getEventBus().unregister(this);
    }

    @Override
    public void onDeviceBindSuccess(DeviceBean deviceBean) {
        if (apConnectListener != null) {
            apConnectListener.onDeviceBindSuccess(deviceBean);
        }
    }

    @Override
    public void onDeviceConnect(String devId) {
        if (apConnectListener != null) {
            apConnectListener.onDeviceConnect(devId);
        }

    }

    @Override
    public void onDeviceDisconnect(String devId) {
        if (apConnectListener != null) {
            apConnectListener.onDeviceDisconnect(devId);
        }
    }

    @Override
    public void onEvent(NetWorkStatusEventModel eventModel) {
        L.d(TAG, "ap special 网络状态变化 " + WiFiUtil.getCurrentSSID(configBuilder.getContext()) + "---" + eventModel.isAvailable() + "---wifi state" + NetworkUtil.isWifiConnected(configBuilder.getContext()));
        // The lock, together with clearing waitingForHotspot inside it, keeps two quick network
        // events from both starting a bind.
        synchronized (this) {
            if (eventModel.isAvailable() && hasSwitchedNetwork()) {
                L.d(TAG, "NetWorkStatusEventModel");
                waitingForHotspot = false;
                bindDevice(countryCode, uid, userPassword);
            }
        }
    }

    @Override
    public void start() {
        super.start();
        setWifiHotPoint(WiFiUtil.getCurrentSSID(configBuilder.getContext()));
        // Unregistering first leaves exactly one registration whether the constructor's
        // registration is still in place or cancel has removed it.
        TuyaSdk.getEventBus().unregister(this);
        TuyaSdk.getEventBus().register(this);
        waitingForHotspot = true;
        wifiConnectTask.start();
        if (hotspotMonitor != null) {
            hotspotMonitor.startMonitor();
        }
        // Armed last; when it fires, onActiveError with 1006 ends the pass unless cancel has
        // removed the message first.
        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
    }

    private void setWifiHotPoint(String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            wifiHotPoint = ssid;
        }
    }

    /**
     * Built during construction with the constructing thread's Looper, so the timeout callback
     * runs on that thread.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TIMEOUT) {
                onActiveError(ERROR_OUT_OF_TIME, "out of time");
            }

            // Returning false leaves the message unconsumed, so Handler's own handleMessage also
            // runs after the error is raised.
            return false;
        }
    });
}
