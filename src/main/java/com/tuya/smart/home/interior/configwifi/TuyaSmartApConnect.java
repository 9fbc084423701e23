/*
 * Drives device pairing over the device's own access point. An AP sender, and a UDP sender when
 * the builder carries a token, push Wi-Fi settings to the device, and each reports back through
 * this object as its AP listener. When a device reports a connection, its gateway id is handed to
 * a DeviceBindLoop. The loop's bind and activation results come back through the same handlers
 * that reach the caller's listener. start, cancel and onDestroy run the base-class step, then
 * reach each sender; cancel and onDestroy also reach the bind loop.
 */
package com.tuya.smart.home.interior.configwifi;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.FindDeviceBean;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.api.config.IConnectListener;
import com.tuya.smart.home.sdk.builder.APConfigBuilder;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * 通过设备AP模式配网
 */
@Deprecated
public class TuyaSmartApConnect extends BaseConnect implements IApConnectListener, IConfig {
    private static final String TAG = TuyaSmartApConnect.class.getSimpleName();
    private final APConfigBuilder mBuilder;
    private DeviceBindLoop mDeviceBindLoop;
    private IApConnectListener mApConnectListener;
    private ApConfig mApConfig;
    private ApConfigUDP mApConfigUDP;
    private String mToken;

    public TuyaSmartApConnect(APConfigBuilder builder) {
        mBuilder = builder;
        setTimeOut(builder.getTimeOut());
        // Taken before setApConnectListener(this), so forwarded callbacks go to the caller's
        // listener and not back to this wrapper.
        mApConnectListener = builder.getApConnectListener();
        this.mApConfig = builder.setApConnectListener(this).build();
        // The UDP sender exists only when a token was given, so every later use checks it for
        // null.
        if (builder.getToken() != null) {
            mApConfigUDP = builder.setApConnectListener(this).buildUDP();
        }
        initDeviceBindLoop();
        // The token is read only when a device connects or config succeeds, so setting it after
        // the loop is built is enough.
        mToken = builder.getToken();
    }

    private void initDeviceBindLoop() {
        // The loop's listener ignores start, end, Wi-Fi and discovery events. It routes only bind
        // success, activation success and activation error into this class's own handlers, so
        // those results take the same path as the senders' callbacks.
        mDeviceBindLoop = new DeviceBindLoop(mBuilder.getContext(), new IConnectListener() {
            @Override
            public void onConfigStart() {

            }

            @Override
            public void onConfigEnd() {

            }

            @Override
            public void onWifiError(final String errorCode) {
            }

            @Override
            public void onDeviceFind(String gwId) {
            }

            @Override
            public void onDeviceBindSuccess(final DeviceBean devResp) {
                TuyaSmartApConnect.this.onDeviceBindSuccess(devResp);
            }

            @Override
            public void onActiveSuccess(DeviceBean device) {
                TuyaSmartApConnect.this.onActiveSuccess(device);
            }

            @Override
            public void onActiveError(String errorCode, String error) {
                TuyaSmartApConnect.this.onActiveError(errorCode, error);
            }
        });

    }

    @Override
    public void start() {
        super.start();
        //开启配网任务，传递WiFi 信息到要配网的设备
        mApConfig.start();
        if (mApConfigUDP != null) {
            mApConfigUDP.start();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        mApConfig.cancel();
        if (mApConfigUDP != null) {
            mApConfigUDP.cancel();
        }
        // Stopping the loop here ends any activation started by onDeviceConnect.
        mDeviceBindLoop.stopLoop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApConfig.onDestroy();
        if (mApConfigUDP != null) {
            mApConfigUDP.onDestroy();
        }
        mDeviceBindLoop.onDestroy();
    }

    @Override
    public void onDeviceConnect(String gwId) {
        if (mApConnectListener != null) {
            mApConnectListener.onDeviceConnect(gwId);
        }
        // Marks the found device as an AP-mode, new-version device before asking the loop to
        // activate it with the builder's token; each connect callback starts an activation.
        FindDeviceBean findDeviceBean = new FindDeviceBean();
        findDeviceBean.setGwId(gwId);
        findDeviceBean.setAP(true);
        findDeviceBean.setNewVersion(true);
        mDeviceBindLoop.startActive(findDeviceBean, mToken);
    }

    @Override
    public void onDeviceDisconnect(String gwId) {
        if (mApConnectListener != null) {
            mApConnectListener.onDeviceDisconnect(gwId);
        }
    }

    @Override
    public void onConfigSuccess() {
        // Logs a server record carrying the token before notifying the caller.
        L.logServer("wifi_config_ap", TuyaConnect.configLog("active_device", mToken));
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
        // The base success step runs before the caller is told. Unlike the easy-mode wrapper,
        // nothing here cancels the senders.
        super.onSuccess();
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
    }


}
