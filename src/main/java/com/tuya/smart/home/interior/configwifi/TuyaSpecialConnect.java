/*
 * Builds and drives special pairing from an ActivatorSpecialBuilder. The constructor checks the
 * builder, then for the TY_SPECIAL_AP model creates a TuyaSmartSpecialApConnect fed with the
 * builder's SSID, password, token, timeout and account details. That connector's AP callbacks
 * become the activator listener's onStep, onActiveSuccess and onError calls. For most error codes
 * the service host is also pinged and the result logged to the server. start, stop and onDestroy
 * pass straight to the inner config.
 */
package com.tuya.smart.home.interior.configwifi;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.log.LogPingBean;
import com.tuya.smart.android.common.log.PingUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.home.interior.presenter.TuyaBindDevPresenter;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.builder.APConfigBuilder;
import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import okhttp3.HttpUrl;

/**
 * 配网方式1.走AP配网 2.特殊产品走绑定方式配网 （设备 不使用手机热点 使用其他热点进行配网）
 */
public class TuyaSpecialConnect extends TuyaConnect implements ITuyaActivator {
    private static final String TAG = TuyaSpecialConnect.class.getSimpleName();
    private final ActivatorSpecialBuilder mBuilder;
    private final ITuyaSmartActivatorListener mListener;

    private IConfig mConfig;
    private TuyaBindDevPresenter tuyaBindDevPresenter;

    public TuyaSpecialConnect(ActivatorSpecialBuilder mBuilder) {
        super(mBuilder);
        this.mBuilder = mBuilder;
        if (mBuilder == null) throw new NullPointerException("builder cannot be null");
        if (mBuilder.getContext() == null) throw new NullPointerException("context cannot be null");
        // The SSID is required; the password is passed on as given.
        if (TextUtils.isEmpty(mBuilder.getSsid()))
            throw new RuntimeException("ssid cannot be empty");
        mListener = this.mBuilder.getListener();
        ActivatorModelEnum activatorModel = mBuilder.getActivatorModel();
        if (activatorModel == null) throw new RuntimeException("ActivatorModel cannot be null");
        // mConfig is set only for TY_SPECIAL_AP; any other model leaves it null, so start, stop
        // and onDestroy need that model.
        switch (activatorModel) {
            case TY_SPECIAL_AP:
                mConfig = buildSpecialAP();
                break;
        }
    }

    private IConfig buildSpecialAP() {
        // Arguments go in the order uid, password, country code, then builder. The listener set on
        // the AP builder here is the one the connector saves as its caller before putting itself
        // on the builder.
        return new TuyaSmartSpecialApConnect(mBuilder.getUid(), mBuilder.getUserPassword(), mBuilder.getCountryCode(), new APConfigBuilder().setTargetSSID(mBuilder.getSsid())
                .setTargetSSIDPasswd(mBuilder.getPassword())
                .setToken(mBuilder.getToken())
                .setContext(mBuilder.getContext())
                .setTimeOut(mBuilder.getTimeOut())
                .setApConnectListener(new IApConnectListener() {
                    @Override
                    public void onDeviceConnect(String gwId) {
                        L.d(TAG, "deviceConnnect " + gwId);
                        if (mListener != null) {
                            // A device connect becomes an onStep with "device_find" and the
                            // gateway id.
                            mListener.onStep("device_find", gwId);
                        }
                    }

                    @Override
                    public void onDeviceDisconnect(String gwId) {
                        L.d(TAG, "onDeviceDisconnect " + gwId);
                    }

                    // Config success and the senders' errors are only logged; failure reaches the
                    // caller through onActiveError.
                    @Override
                    public void onConfigSuccess() {
                        L.d(TAG, "onConfigSuccess ");

                    }

                    @Override
                    public void onConfigError(int errorCode) {
                        L.d(TAG, "onConfigError ");
                    }

                    @Override
                    public void onActiveCommandError(int errorCode) {
                        L.d(TAG, "onActiveCommandError ");
                    }

                    @Override
                    public void onActiveCommandSuccess() {
                        L.d(TAG, "onActiveCommandSuccess ");
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean device) {
                        L.d(TAG, "onActiveSuccess");
                        if (mListener != null) {
                            mListener.onActiveSuccess(device);
                        }
                    }

                    @Override
                    public void onDeviceBindSuccess(DeviceBean devResp) {
                        L.d(TAG, "onDeviceBindSuccess");
                        if (mListener != null) {
                            // Bind success becomes an onStep with "device_bind_success" and the
                            // device bean.
                            mListener.onStep("device_bind_success", devResp);
                        }
                    }

                    @Override
                    public void onActiveError(String errorCode, String error) {
                        if (mListener != null) {
                            mListener.onError(errorCode, error);
                        }
                        // Every error code except "1007", including the connector's timeout code
                        // "1006", triggers a ping log.
                        if (!errorCode.equals("1007")) {
                            pingLog();
                        }
                    }
                }));
    }

    private void pingLog() {
        // Pings the host part of the service URL. The builder token is added to the timing and
        // packet counts, the result is serialised to JSON and logged to the server, and ping
        // errors are ignored.
        HttpUrl httpUrl = HttpUrl.parse(TuyaSmartNetWork.getServiceHostUrl());
        PingUtil.pingUrl(httpUrl.host(), new PingUtil.PingListener() {
            @Override
            public void onResult(PingUtil.PingBean p) {
                LogPingBean pingBean = new LogPingBean();
                pingBean.setDomain_name(p.url);
                pingBean.setElapsed_time_avg(p.delayTime);
                pingBean.setElapsed_time_max(p.maxTime);
                pingBean.setElapsed_time_min(p.minTime);
                pingBean.setPacket_receive_count(p.receivePackage);
                pingBean.setPacket_send_count(p.sendCount);
                pingBean.setToken(mBuilder.getToken());
                L.logToServer("connect_wifi_failure_ping", JSONObject.toJSONString(pingBean));
            }

            @Override
            public void onError(String message) {
            }
        });
    }


    @Override
    public void start() {
        mConfig.start();
    }

    @Override
    public void stop() {
        // stop maps to cancel on the inner config, which ends the senders and the timeout but
        // keeps the event-bus registration until onDestroy.
        mConfig.cancel();
    }

    @Override
    public void onDestroy() {
        mConfig.onDestroy();
    }


}
