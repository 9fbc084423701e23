/*
 * Fetches extension info for all devices in a home with one request and answers each device's
 * caller from the cached list. A caller registers a callback under its device id. If the last
 * request started more than 3000 ms ago, a new home-wide request is sent; otherwise the caller
 * waits for the request already running. On success the response replaces the cache, and each
 * waiting callback is removed and given its device's entry, or null if there is none. On failure,
 * each waiting callback gets the error. Both outcomes reset the request time, so the next call
 * always sends a request.
 */
package com.dortevex.lib_tuya.net;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.lib_tuya.model.DeviceExtInfo;
import com.tuya.smart.android.network.bean.ApiResponeBean;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 *  封装装涂鸦请求扩展字段类
 * */
public class TuyaExtInfoHelper {

    private static final String TAG = TuyaExtInfoHelper.class.getSimpleName();
    private static TuyaExtInfoHelper tuyaExtInfoHelper;
    /**
     * Window in milliseconds, compared against SystemClock.uptimeMillis().
     */
    private static final int requestEffectiveTime = 3000;
    /**
     * Uptime in milliseconds when the last request was sent. A value of 0 lets the window check
     * pass once uptime passes 3000 ms.
     */
    private long requestTime = 0;

    private final List<DeviceExtInfo> deviceExtInfoList = new ArrayList<>();
    /**
     * At most one callback waits per device id.
     */
    private final ArrayMap<String, IExtInfoCallback> iExtInfoCallbackList = new ArrayMap<>();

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

    /**
     * 接口获取扩展数据失败
     * */
    private void notifyFail(String code, String error){
        // Resetting the request time here lets the next caller request again right away instead of
        // waiting for the window to run out.
        requestTime = 0;
        if (iExtInfoCallbackList.isEmpty()) {
            return;
        }
        ArrayMap<String, IExtInfoCallback> tempList = new ArrayMap<>();
        // The callbacks are copied and cleared under the lock and then called outside it. A
        // callback registered while these are running waits for a later request.
        synchronized (iExtInfoCallbackList) {
            tempList.putAll(iExtInfoCallbackList);
            iExtInfoCallbackList.clear();
        }
        for (String devId : tempList.keySet()) {
            try {
                IExtInfoCallback iExtInfoCallback = tempList.get(devId);
                if (iExtInfoCallback != null) {
                    iExtInfoCallback.onFailure(devId, code, error);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接口获取扩展数据成功
     * */
    private void notifySuccess(){
        requestTime = 0;
        if (iExtInfoCallbackList.isEmpty()) {
            return;
        }

        ArrayMap<String, IExtInfoCallback> tempList = new ArrayMap<>();
        synchronized(iExtInfoCallbackList) {
            tempList.putAll(iExtInfoCallbackList);
            iExtInfoCallbackList.clear();
        }

        for (String devId : tempList.keySet()) {
            try {
                IExtInfoCallback iExtInfoCallback = tempList.get(devId);
                if (iExtInfoCallback != null) {
                    // The argument may be null when the cache has no entry for this device.
                    // Callers must handle a null onSuccess argument.
                    iExtInfoCallback.onSuccess(getDeviceExtInfo(devId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析深拷贝扩展数据
     * */
    private void parserDeviceExtInfo(List objList) {
        if (ListUtils.isEmpty(objList)) {
            LogUtil.d(TAG, "parserDeviceExtInfo(): get ext info is empty.");
            return;
        }
        List<DeviceExtInfo> tempList = new ArrayList<>();
        for (Object object : objList) {
            if (object instanceof ApiResponeBean) {
                String jsonString = ((ApiResponeBean) object).getResult();
                try {
                    LogUtil.d(TAG, "parserDeviceExtInfo(): parser ext info :" + jsonString);
                    // Each parsable ApiResponeBean replaces the previous result, so the last one
                    // in the list wins. A failed parse leaves tempList as it was.
                    tempList = JSON.parseArray(jsonString, DeviceExtInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty or null parse keeps the older cache. notifySuccess still runs afterward and
        // answers callers from that older data.
        if (!ListUtils.isEmpty(tempList)) {
            synchronized (deviceExtInfoList) {
                deviceExtInfoList.clear();
                deviceExtInfoList.addAll(tempList);
            }
        }
    }

    /**
     * 获取扩展数据
     * */
    public void getDeviceExtInfo(long homeId, String devId, IExtInfoCallback iExtInfoCallback) {
        synchronized (iExtInfoCallbackList) {
            // If the device already has a waiting callback, the new one is dropped and will never
            // be called, even though a request may still be sent.
            if (iExtInfoCallbackList != null
                    && !iExtInfoCallbackList.containsKey(devId)) {
                iExtInfoCallbackList.put(devId, iExtInfoCallback);
            }
        }
        // Example: a request is sent at uptime 10000. A call at 12000 gives 2000, which is not
        // over 3000, so it only waits. A call at 13500, with no answer yet, gives 3500 and sends a
        // second request.
        if ((SystemClock.uptimeMillis() - requestTime) > requestEffectiveTime) {
            requestTime = SystemClock.uptimeMillis();
            getDeviceExtInfo(homeId);
        }
    }

    private void getDeviceExtInfo(long homeId) {
        LogUtil.d(TAG, "getDeviceExtInfo(): get ext info by homeId = " + homeId);
        TuyaNetworkHelper.getDeviceListExtInfo(homeId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d(TAG, "getDeviceExtInfo(): get ext info success ");
                // A result that is not a List skips parsing, but waiting callers are still
                // answered from the existing cache.
                if (result instanceof List) {
                    parserDeviceExtInfo((List) result);
                }
                notifySuccess();
            }

            @Override
            public void onFailure(String code, String error) {
                if (SystemClock.uptimeMillis() - requestTime > requestEffectiveTime) {
                    requestTime = SystemClock.uptimeMillis();
                }
                notifyFail(code, error);
            }
        });
    }

    /**
     * 查找扩展数据
     * return 返回结果为空时说明未找到数据或者解析过程出错
     * */
    private DeviceExtInfo getDeviceExtInfo(String devId) {
        // Null is returned for an empty cache or an empty device id, and notifySuccess passes that
        // null on to the caller.
        if (ListUtils.isEmpty(deviceExtInfoList) || TextUtils.isEmpty(devId)) {
            LogUtil.d(TAG, "getDeviceExtInfo(): ext info is empty or device is empty.");
            return null;
        }
        // The cache is copied under its lock and searched outside it. The first entry whose devId
        // matches is returned.
        List<DeviceExtInfo> tempList = new ArrayList<>();
        synchronized (deviceExtInfoList) {
            tempList.addAll(deviceExtInfoList);
        }
        for (DeviceExtInfo deviceExtInfo : tempList) {
            if (TextUtils.equals(deviceExtInfo.devId, devId)) {
                return deviceExtInfo;
            }
        }
        LogUtil.d(TAG, "getDeviceExtInfo(): can't find ext info by deviceId = " + devId);
        return null;
    }

    /**
     * onFailure carries the device id because one failure is reported to every waiting device.
     */
    public interface IExtInfoCallback {

        void onSuccess(DeviceExtInfo deviceExtInfo);

        void onFailure(String deviceId, String code, String error);
    }
}
