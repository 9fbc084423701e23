/*
 * Wraps an easy-mode config built from a MultiEZConfigBuilder and stands between it and the
 * caller's listener. It puts itself in as the builder's connect listener, so each callback from
 * the built config passes through here before being forwarded to the listener the builder held at
 * first. Lifecycle calls run the base-class step first and then reach the inner config. A Wi-Fi
 * error also cancels the inner config, and activation success cancels the base timeout tip before
 * the caller is told.
 */
package com.tuya.smart.home.interior.configwifi;

import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.api.config.IConnectListener;
import com.tuya.smart.home.sdk.builder.MultiEZConfigBuilder;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaMultiEasyConnect extends BaseConnect implements IConfig, IConnectListener {
    private IConfig mEZConfig;
    private IConnectListener mConnectListener;

    public TuyaMultiEasyConnect(MultiEZConfigBuilder multiEZConfigBuilder) {
        setTimeOut(multiEZConfigBuilder.getTimeOut());
        // Read before the next line puts this object on the builder, so the saved reference is the
        // caller's listener rather than this wrapper.
        mConnectListener = multiEZConfigBuilder.getConnectListener();
        this.mEZConfig = multiEZConfigBuilder.setConnectListener(this).build();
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
        // A Wi-Fi error stops the inner config directly, once the caller has been told.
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
        //激活或绑定成功时取消超时提示
        super.cancelTimeOutTip();
        if (mConnectListener != null) {
            mConnectListener.onActiveSuccess(deviceBean);
        }
    }

    @Override
    public void onActiveError(String errorCode, String error) {
        // Base error handling runs before the caller hears of the error.
        super.onActiveError(errorCode,error);
        if (mConnectListener != null) {
            mConnectListener.onActiveError(errorCode, error);
        }
    }
}
