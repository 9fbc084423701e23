/*
 * Wraps two asynchronous home SDK queries behind the caller's ITuyaCommonCallback. One picks a
 * home id and the other lists that home's devices, so requestHomeId's result is what
 * requestDeviceList expects as its homeId. Each method returns at once and answers only through
 * the callback. SDK error codes and messages are passed through unchanged.
 */
package com.galnolor.tuya.device;

import androidx.annotation.NonNull;

import com.galnolor.tuya.ITuyaCommonCallback;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.LinkedList;
import java.util.List;

/**
 * the one request tuya apis util.
 * request home id, request device list.
 */
public class TuyaHomeUtils {

    /**
     * Fetches the home detail for homeId and hands back one list with the home's own devices first
     * and its shared devices after them. For example, 3 owned and 2 shared devices give a
     * 5-element list with the owned ones at indexes 0 to 2.
     */
    public static void requestDeviceList(long homeId, @NonNull ITuyaCommonCallback<List<DeviceBean>> callback) {
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                LogUtil.d("TuyaHomeIdUtils", "requestDeviceList(): success.");
                // add all kind of device into the list
                List<DeviceBean> deviceBeanList = new LinkedList<>();
                deviceBeanList.addAll(bean.getDeviceList());
                deviceBeanList.addAll(bean.getSharedDeviceList());

                callback.onSuccess(deviceBeanList);
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.d("TuyaHomeIdUtils", "requestDeviceList(): fail." + error);
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * Queries the account's home list and reports the id of the first home returned; any further
     * homes are ignored.
     */
    public static void requestHomeId(@NonNull ITuyaCommonCallback<Long> callback) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // An empty list is reported as an error with code "0" rather than a success, so
                // the caller never receives an id when no home exists.
                if (ListUtils.isEmpty(homeBeans)) {
                    LogUtil.d("TuyaHomeIdUtils", "requestHomeId(): home list is empty.");
                    callback.onError("0", "requestHomeId(): home list is empty.");
                    return;
                }
                callback.onSuccess(homeBeans.get(0).getHomeId());
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.d("TuyaHomeIdUtils", "requestHomeId(): fail." + error);
                callback.onError(errorCode, error);
            }
        });
    }
}
