/*
 * Runs easy-mode pairing through a config built from an EZConfigBuilder. This object is put in as
 * the builder's listener, so each callback passes through here on its way to the caller's
 * listener. start, cancel and onDestroy run the base-class step and then the inner config.
 */
package com.tuya.smart.home.interior.configwifi;

import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.api.config.IConnectListener;
import com.tuya.smart.home.sdk.builder.EZConfigBuilder;
import com.tuya.smart.sdk.bean.DeviceBean;

/**
 * 通过easy模式配网
 */
@Deprecated
public class TuyaSmartEasyConnect extends BaseConnect implements IConfig, IConnectListener {
    private IConfig mEZConfig;
    private IConnectListener mConnectListener;

    public TuyaSmartEasyConnect(EZConfigBuilder builder) {
        setTimeOut(builder.getTimeOut());
        // Saved before the builder is given this object as its listener, so callbacks go to the
        // caller and not back to this wrapper.
        mConnectListener = builder.getConnectListener();
        this.mEZConfig = builder.setConnectListener(this).build();
    }

    @Deprecated
    public void startConfig() {
        mEZConfig.start();
    }

    @Deprecated
    public void stopConfig() {
        mEZConfig.cancel();
    }

    @Override
    public void start() {
        super.start();
        startConfig();
    }

    @Override
    public void cancel() {
        super.cancel();
        stopConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEZConfig.onDestroy();
    }

    @Override
    public void onConfigStart() {
        if (mConnectListener != null) {
            mConnectListener.onConfigStart();
        }
    }

    @Override
    public void onConfigEnd() {
        if (mConnectListener != null) {
            mConnectListener.onConfigEnd();
        }
    }

    @Override
    public void onWifiError(final String errorCode) {
        if (mConnectListener != null) {
            mConnectListener.onWifiError(errorCode);
        }
        // Stops the inner config directly after a Wi-Fi error, once the caller has been notified.
        mEZConfig.cancel();
    }

    @Override
    public void onDeviceFind(String gwId) {
        if (mConnectListener != null) {
            mConnectListener.onDeviceFind(gwId);
        }
    }

    @Override
    public void onDeviceBindSuccess(final DeviceBean devResp) {
        if (mConnectListener != null) {
            mConnectListener.onDeviceBindSuccess(devResp);
        }
    }

    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        super.onSuccess();
        // cancel goes through super.cancel and stopConfig, so both the base state and the inner
        // config stop as soon as one device is active, before the caller hears of it.
        cancel();
        if (mConnectListener != null) {
            mConnectListener.onActiveSuccess(deviceBean);
        }
    }

    @Override
    public void onActiveError(String errorCode, String error) {
        super.onActiveError(errorCode, error);
        if (mConnectListener != null) {
            mConnectListener.onActiveError(errorCode, error);
        }
    }


}
