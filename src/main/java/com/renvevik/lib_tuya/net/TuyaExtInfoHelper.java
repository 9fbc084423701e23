/*
 * Gets extension info for Tuya devices by merging requests per home. Callers register a callback
 * under a device id, and within a 3-second window only one getDeviceListExtInfo request is sent.
 * On success the returned list replaces the cached DeviceExtInfo list, and every waiting callback
 * gets the entry for its own device id, or null. On failure every waiting callback gets the error.
 * In both cases the waiting callbacks are cleared and requestTime resets to 0, so the next call
 * fetches again at once.
 */
package com.renvevik.lib_tuya.net;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.renvevik.lib_tuya.model.DeviceExtInfo;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.android.network.bean.ApiResponeBean;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦设备扩展信息拉取
 */
public class TuyaExtInfoHelper {

    private static TuyaExtInfoHelper tuyaExtInfoHelper;
    private static final String TAG = "TuyaExtInfoHelper";
    /**
     * Window in milliseconds, measured on SystemClock.uptimeMillis, during which new calls attach
     * to the request in flight instead of sending another.
     */
    private static final int requestEffectiveTime = 3000;//3s

    private long requestTime = 0;
    private final List<DeviceExtInfo> deviceExtInfoList = new ArrayList<>();
    /**
     * Waiting callbacks keyed by device id. Only one callback is held per device until the next
     * notify.
     */
    private final ArrayMap<String ,IExtInfoCallback> iExtInfoCallbackList = new ArrayMap<>();

    public static TuyaExtInfoHelper getInstance() {
        if (tuyaExtInfoHelper == null) {
            synchronized (TuyaExtInfoHelper.class) {
                if (tuyaExtInfoHelper == null) {
                    tuyaExtInfoHelper = new TuyaExtInfoHelper();
                }
            }
        }
        return tuyaExtInfoHelper;
    }

    public void getDeviceExtInfo(long homeId , String deviceId, IExtInfoCallback callback) {
        synchronized (iExtInfoCallbackList) {
            // If a device id is already waiting, the new callback is ignored and never called, and
            // the first one registered is the one notified.
            if (iExtInfoCallbackList != null && !iExtInfoCallbackList.containsKey(deviceId)) {
                iExtInfoCallbackList.put(deviceId, callback);
            }
        }
        //合并请求
        if (SystemClock.uptimeMillis() - requestTime > requestEffectiveTime) {
            requestTime = SystemClock.uptimeMillis();
            getDeviceExtInfo(homeId);
        }
    }

    private void getDeviceExtInfo(long homeId) {
        LogUtil.debug(TAG, "getDeviceExtInfo(): get ext info by homeId = " + homeId);
        TuyaNetworkHelper.getDeviceListExtInfo(homeId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug(TAG, "getDeviceExtInfo(): get ext info success ");
                if (result instanceof List) {
                    // A result that is not a List leaves the cache as it is, but the callbacks are
                    // still notified from the cached data.
                    parserDeviceExtInfo((List) result);
                }
                notifySuccess();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (SystemClock.uptimeMillis() - requestTime > requestEffectiveTime) {
                    requestTime = SystemClock.uptimeMillis();
                }
                notifyFail(errorCode, errorMsg);
            }
        });
    }

    private void parserDeviceExtInfo(List list){
        if(ListUtils.isEmpty(list)) {
            LogUtil.debug(TAG,"parserDeviceExtInfo(): get ext info is empty.");
            return;
        }
        List<DeviceExtInfo> deviceExtInfos = new ArrayList<>();
        for (Object object:list) {
            if (object instanceof ApiResponeBean) {
                String result = ((ApiResponeBean) object).getResult();
                try {
                    LogUtil.debug(TAG,"parserDeviceExtInfo(): parser ext info :" + result);
                    // Each ApiResponeBean result is parsed as a JSON array. When there are
                    // several, the last one parsed replaces earlier ones, and a parse failure
                    // keeps the previous value.
                    deviceExtInfos = JSON.parseArray(result, DeviceExtInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty or failed parse keeps the old cache rather than clearing it.
        if (!ListUtils.isEmpty(deviceExtInfos)) {
            synchronized (deviceExtInfoList) {
                deviceExtInfoList.clear();
                deviceExtInfoList.addAll(deviceExtInfos);
            }
        }
    }

    private DeviceExtInfo getDeviceExtInfo(String deviceId){
        DeviceExtInfo extInfo = null;
        if(ListUtils.isEmpty(deviceExtInfoList) || TextUtils.isEmpty(deviceId)){
            LogUtil.debug(TAG,"getDeviceExtInfo(): ext info is empty or device is empty.");
            return extInfo;
        }

        // Copies the cache under its lock and searches the copy, so a refresh running at the same
        // time cannot change the list during the loop.
        List<DeviceExtInfo> deviceExtInfos = new ArrayList<>();
        synchronized (deviceExtInfoList) {
            deviceExtInfos.addAll(deviceExtInfoList);
        }
        for (DeviceExtInfo info:deviceExtInfos) {
            // The first entry whose devId matches is returned. Null is returned for an empty id,
            // an empty cache or no match.
            if (TextUtils.equals(info.devId, deviceId)) {
                extInfo = info;
                break;
            }
        }

        if (extInfo == null) {
            LogUtil.debug(TAG, "getDeviceExtInfo(): can't find ext info by deviceId = " + deviceId);
        }

        return extInfo;
    }

    private void notifySuccess(){
        // Resetting to 0 reopens the window, so the next getDeviceExtInfo call sends a new request
        // right away.
        requestTime = 0;
        if (iExtInfoCallbackList.isEmpty()) {
            return;
        }

        ArrayMap<String, IExtInfoCallback> extInfoCallbacks = new ArrayMap<>();
        // Takes and clears the waiting callbacks under the lock. Callbacks registered while these
        // run wait for the next fetch.
        synchronized (iExtInfoCallbackList) {
            extInfoCallbacks.putAll(iExtInfoCallbackList);
            iExtInfoCallbackList.clear();
        }

        for (String key: extInfoCallbacks.keySet()) {
            // Each callback runs in its own try, so an exception in one does not stop the others
            // from being notified.
            try {
                IExtInfoCallback extInfoCallback = extInfoCallbacks.get(key);
                if (extInfoCallback != null) {
                    extInfoCallback.onSuccess(getDeviceExtInfo(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyFail(String errorCode, String errorMsg){
        requestTime = 0;
        if (iExtInfoCallbackList.isEmpty()) {
            return;
        }

        ArrayMap<String, IExtInfoCallback> extInfoCallbacks = new ArrayMap<>();
        synchronized (iExtInfoCallbackList) {
            extInfoCallbacks.putAll(iExtInfoCallbackList);
            iExtInfoCallbackList.clear();
        }

        for (String key: extInfoCallbacks.keySet()) {
            try {
                IExtInfoCallback extInfoCallback = extInfoCallbacks.get(key);
                if (extInfoCallback != null) {
                    // The map key is passed as the device id, so each caller learns which device
                    // failed even though the error is shared.
                    extInfoCallback.onFailure(key,errorCode,errorMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface IExtInfoCallback{
        void onSuccess(DeviceExtInfo extInfo);
        void onFailure(String deviceId, String errorCode, String errorMsg);
    }

}
