/*
 * Wraps one device's AIOT SDK service. The constructor copies the device id and product code,
 * fetches the service and asks it once, asynchronously, whether the device is online. doSend turns
 * a data point map into JSON for logging and refuses it locally while isOnline is false. Otherwise
 * it hands the map to sendDps and relays the outcome to an optional ICmdCallback. getDeviceService
 * exposes the same cached service.
 */
package com.dortevex.lib_tuya.controller.aiot;

import androidx.annotation.Nullable;

import com.galnolor.aiot_api.base.AIOTCommonCallback;
import com.galnolor.aiot_api.device.DeviceService;
import com.galnolor.aiot_sdk.AIOTDeviceSdk;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.renvevik.device.Device;

import java.util.HashMap;
import java.util.Map;

public class BaseAIotController extends BaseController {
    protected String devId;
    protected String productCode;
    private DeviceService deviceService;
    protected static final String TAG = "BaseAIotController";
    /**
     * Starts false and within this class is written only by the single checkOnline callback, so
     * sends are refused as offline until that callback reports true.
     */
    public boolean isOnline;
    public BaseAIotController(Device device) {
        this.devId = device.getId();
        this.productCode = device.getProductCode();
        initDevice();
    }
    private void initDevice() {
        // The null guard makes later calls, such as the one from getDeviceService, return without
        // fetching again or repeating the online check.
        if (deviceService != null) return;
        deviceService = AIOTDeviceSdk.Companion.getInstanceLazy().getDeviceService(devId);
        deviceService.checkOnline(new AIOTCommonCallback<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                isOnline = aBoolean;
            }

            // A failed check leaves isOnline as it was, which is false for a new controller.
            @Override
            public void fail(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

    private Gson mGson = new Gson();

    public void doSend(Map map, ICmdCallback callback, String tag) {
        // The JSON form appears only in log lines; the original map is what gets sent.
        final String value = mGson.toJson(map);
        // Offline sends never reach the SDK; the callback gets an empty code with the message
        // "offline".
        if (!isOnline) {
            LogUtil.d(TAG, "send cmd fail: device is offline,tag = " + tag + " value = " + value);
            if (callback != null) {
                callback.onError("", "offline");
            }
            return;
        }
        LogUtil.d(TAG,"ready send cmd: ,tag = " + tag + " value = " + value);
        deviceService.sendDps(map, new AIOTCommonCallback<String>() {
            @Override
            public void success(String s) {
                LogUtil.d(TAG,"send cmd success:"+"tag = " + tag + " value = " + value);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int errorCode, @Nullable String errorMsg) {
                LogUtil.d(TAG,"send cmd fail:" + "tag = " + tag + " errorCode = " + errorCode + " errorMsg = " + errorMsg);
                if (callback != null) {
                    // The numeric SDK error code is passed on as text, so 5 becomes "5".
                    callback.onError(""+errorCode, errorMsg);
                }
            }
        });

    }

    @Override
    protected Map initControllers() {
        return null;
    }

    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

    public DeviceService getDeviceService() {
        initDevice();
        return deviceService;
    }
}
