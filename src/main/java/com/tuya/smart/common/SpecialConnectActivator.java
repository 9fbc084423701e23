/*
 * Builds a SpecialApConnect for the TY_SPECIAL_AP model and turns its callbacks into calls on the
 * app's ITuyaSmartActivatorListener. start, stop and onDestroy delegate to that connection. Device
 * progress becomes onStep calls and success passes straight through. On error, a config result
 * code the device reported earlier is turned into one of SpecialApConnect's string error codes.
 * That code, or one already held in the shared static lastErrorCode, adds a second, detailed
 * onError after the plain one.
 */
package com.tuya.smart.common;

import android.text.TextUtils;

import com.tuya.sdk.config.model.IConfigResultListener;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.api.config.IApConnectListener;
import com.tuya.smart.home.sdk.api.config.IConfig;
import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SpecialConnectActivator extends ActivatorBase implements ITuyaActivator {
    private final ActivatorSpecialBuilder builder;
    private final ITuyaSmartActivatorListener activatorListener;
    private static final String TAG = "TuyaSpecialConnect";
    /**
     * The provisioning pass that start, stop and onDestroy delegate to.
     */
    private IConfig apConnect;
    private static final String KEY_CONFIG_CODE = "configCodeFromDevice";
    private TuyaBindDevPresenter ankerActivator;
    /**
     * Holds at most one entry: the latest config result code the device reported, stored under
     * KEY_CONFIG_CODE and read and cleared on the next error.
     */
    private Map<String, Integer> resultCodes = new HashMap<>();

    public SpecialConnectActivator(ActivatorSpecialBuilder builder) {
        super(builder);
        this.builder = builder;
        Objects.requireNonNull(builder, "builder cannot be null");
        // Construction fails with an exception for a missing context, an empty SSID or a missing
        // model, before any connection is created.
        Objects.requireNonNull(builder.getContext(), "context cannot be null");
        if (TextUtils.isEmpty(builder.getSsid())) {
            throw new RuntimeException("ssid cannot be empty");
        }
        L.d(TAG, "phoneCode: " + builder.getCountryCode());
        this.activatorListener = builder.getListener();
        ActivatorModelEnum modelEnum = builder.getActivatorModel();
        if (modelEnum == null) {
            throw new RuntimeException("ActivatorModel cannot be null");
        }
        // Only TY_SPECIAL_AP assigns apConnect, and every lifecycle method below uses it.
        switch (modelEnum) {
            case TY_SPECIAL_AP:
                apConnect = createSpecialApConnect();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        apConnect.onDestroy();
    }

    @Override
    public void start() {
        apConnect.start();
    }

    @Override
    public void stop() {
        // stop only cancels the pass; onDestroy does the full teardown, including the presenter
        // and the timeout handler.
        apConnect.cancel();
    }


    private IConfig createSpecialApConnect() {
        // SpecialApConnect saves the listener set below as its forwarding target before it
        // replaces the builder's listener. The callbacks here therefore receive everything it
        // forwards from the Wi-Fi task, the hotspot monitor and the bind presenter.
        return new SpecialApConnect(builder.getUid(),builder.getUserPassword(), builder.getCountryCode(), new ActivatorConfigBuilder()
                .setSsid(builder.getSsid())
                .setPassword(builder.getPassword())
                .setToken(builder.getToken())
                .setContext(builder.getContext())
                .setTimeOut(builder.getTimeOut())
                .setConfigResultListener(new IConfigResultListener() {
                    @Override
                    public void onConfigResult(int i) {
                        L.d(TAG, "onConfigResult :" + i);
                        // Each result overwrites the previous one, so only the latest code is
                        // mapped when an error occurs.
                        resultCodes.put(KEY_CONFIG_CODE, i);
                    }
                })
                .setListener(new IApConnectListener() {
                    @Override
                    public void onActiveCommandError(int code) {
                        L.d(TAG, "onActiveCommandError ");
                    }

                    @Override
                    public void onActiveCommandSuccess() {
                        L.d(TAG, "onActiveCommandSuccess ");
                    }

                    @Override
                    public void onActiveError(String errCode, String errMsg) {
                        // Without a listener nothing is reported, and neither resultCodes nor
                        // lastErrorCode is cleared.
                        if (activatorListener != null) {
                            // The plain two-argument error always goes out first; a detailed
                            // four-argument error may follow.
                            activatorListener.onError(errCode, errMsg);
                            if (resultCodes != null && resultCodes.containsKey(KEY_CONFIG_CODE)) {
                                // Map the config result reported by the device to an error code
                                switch (resultCodes.get(KEY_CONFIG_CODE)) {
                                    // Example: result 3 sets ERROR_PASSWORD "1018", which the
                                    // switch below reports as onError("1018", "password error",
                                    // errCode, errMsg). Results outside 1 to 5 leave lastErrorCode
                                    // as it was.
                                    case 1:
                                        SpecialApConnect.lastErrorCode = SpecialApConnect.ERROR_CONFIG_PACKAGE;
                                        break;
                                    case 2:
                                        SpecialApConnect.lastErrorCode = SpecialApConnect.ERROR_ROUTER_NOT_FOUND;
                                        break;
                                    case 3:
                                        SpecialApConnect.lastErrorCode = SpecialApConnect.ERROR_PASSWORD;
                                        break;
                                    case 4:
                                        SpecialApConnect.lastErrorCode = SpecialApConnect.ERROR_ROUTER_CONNECT;
                                        break;
                                    case 5:
                                        SpecialApConnect.lastErrorCode = SpecialApConnect.ERROR_DHCP;
                                        break;
                                }

                                // Cleared so that this attempt's result is not mapped again on a
                                // later error.
                                resultCodes.clear();
                            }
                            // lastErrorCode is static, so it is reset once used below; a value
                            // from an earlier run must not produce the second callback.
                            if (SpecialApConnect.lastErrorCode != null) {
                                // Each detailed call passes the original errCode and errMsg as its
                                // last two arguments. A code missing from this switch, such as
                                // ERROR_OUT_OF_TIME or ERROR_CODE_EXTRA, gets no second callback
                                // but is still reset.
                                switch (SpecialApConnect.lastErrorCode) {
                                    case SpecialApConnect.ERROR_DEVICE_NOT_FOUND:
                                        activatorListener.onError(SpecialApConnect.ERROR_DEVICE_NOT_FOUND,
                                                "no device find by token query", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_DEVICE_OFFLINE:
                                        activatorListener.onError(SpecialApConnect.ERROR_DEVICE_OFFLINE,
                                                "device is offline by token query", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_LOGIN_FAILED:
                                        activatorListener.onError(SpecialApConnect.ERROR_LOGIN_FAILED,
                                                "login failed", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_TOKEN_EXPIRED:
                                        activatorListener.onError(SpecialApConnect.ERROR_TOKEN_EXPIRED,
                                                "token expired or not exist", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_HOTSPOT_CONNECTED:
                                        activatorListener.onError(SpecialApConnect.ERROR_HOTSPOT_CONNECTED,
                                                "still connect device hotspot or network unavailable", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_BIND_FAILED:
                                        activatorListener.onError(SpecialApConnect.ERROR_BIND_FAILED,
                                                "bind home failed", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_TOKEN_QUERY_FAILED:
                                        activatorListener.onError(SpecialApConnect.ERROR_TOKEN_QUERY_FAILED,
                                                "token query failed", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_QUERY_DEVICE_INFO_FAILED:
                                        activatorListener.onError(SpecialApConnect.ERROR_QUERY_DEVICE_INFO_FAILED,
                                                "query device info failed", errCode, errMsg);
                                        break;

                                    case SpecialApConnect.ERROR_CONFIG_PACKAGE:
                                        activatorListener.onError(SpecialApConnect.ERROR_CONFIG_PACKAGE,
                                                "config package error", errCode, errMsg);
                                        break;

                                    case SpecialApConnect.ERROR_ROUTER_NOT_FOUND:
                                        activatorListener.onError(SpecialApConnect.ERROR_ROUTER_NOT_FOUND,
                                                "router not found", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_PASSWORD:
                                        activatorListener.onError(SpecialApConnect.ERROR_PASSWORD,
                                                "password error", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_ROUTER_CONNECT:
                                        activatorListener.onError(SpecialApConnect.ERROR_ROUTER_CONNECT,
                                                "cannot connect to router", errCode, errMsg);
                                        break;
                                    case SpecialApConnect.ERROR_DHCP:
                                        activatorListener.onError(SpecialApConnect.ERROR_DHCP,
                                                "DHCP error", errCode, errMsg);
                                        break;
                                }
                                SpecialApConnect.lastErrorCode = null;
                            }
                        }
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean deviceBean) {
                        L.d(TAG, "onActiveSuccess");
                        if (activatorListener != null) {
                            // Success goes to the app unchanged, with the bound DeviceBean.
                            activatorListener.onActiveSuccess(deviceBean);
                        }
                    }

                    // Config and command results, and device disconnects, are only logged and
                    // never reach the app listener.
                    @Override
                    public void onConfigError(int code) {
                        L.d(TAG, "onConfigError ");
                    }

                    @Override
                    public void onConfigSuccess() {
                        L.d(TAG, "onConfigSuccess ");
                    }

                    @Override
                    public void onDeviceBindSuccess(DeviceBean deviceBean) {
                        L.d(TAG, "onDeviceBindSuccess");
                        if (activatorListener != null) {
                            // Progress is reported as onStep with a fixed step name;
                            // "device_bind_success" carries the DeviceBean.
                            activatorListener.onStep("device_bind_success", deviceBean);
                        }
                    }

                    @Override
                    public void onDeviceConnect(String devId) {
                        L.d(TAG, "deviceConnnect " + devId);
                        if (activatorListener != null) {
                            // "device_find" carries the device id that the bind presenter reported
                            // through onDeviceFind.
                            activatorListener.onStep("device_find", devId);
                        }
                    }

                    @Override
                    public void onDeviceDisconnect(String devId) {
                        L.d(TAG, "onDeviceDisconnect " + devId);
                    }
                }));
    }
}
