/*
 * Sends requests to Tuya cloud APIs by name through the home SDK's request instance, using one
 * shared instance. getDeviceDetailInfo builds a devId parameter map and calls the device info API
 * at version 1.0 through requestWithApiName. It then parses the response into
 * TuyaDetailDeviceInfoBean with fastjson and reports the result through
 * IGetTuyaDetailDeviceInfoCallback.
 */
package com.renvevik.lib_tuya.device.normal;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.renvevik.lib_tuya.bean.TuyaDetailDeviceInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.HashMap;
import java.util.Map;

public class TuyaNormalInterfaceProcess {

    static TuyaNormalInterfaceProcess tuyaNormalInterfaceProcess;

    public static final String TUYA_API_VERSION_1_0 = "1.0";

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static TuyaNormalInterfaceProcess getInstance() {
        if (tuyaNormalInterfaceProcess == null) {
            tuyaNormalInterfaceProcess = new TuyaNormalInterfaceProcess();
        }
        return tuyaNormalInterfaceProcess;
    }

    //涂鸦http接口：
    public void requestWithApiName(String interface_name, Map<String, Object> params, String version, IRequestCallback iGetTuyaDetailDeviceInfoCallback) {
        TuyaHomeSdk.getRequestInstance().requestWithApiName(interface_name, version, params, iGetTuyaDetailDeviceInfoCallback);
    }


    public interface IGetTuyaDetailDeviceInfoCallback {

        void onGetTuyaDetailDeviceInfoSuccess(TuyaDetailDeviceInfoBean tuyaDetailDeviceInfoBean);

        void onGetTuyaDetailDeviceInfoFailed(String errorCode, String errorMsg);

    }

    //1. 获取设备详情
    public void getDeviceDetailInfo(String useTuyaDevId, IGetTuyaDetailDeviceInfoCallback iGetTuyaDetailDeviceInfoCallback) {
        Log.d("info", "enter getDeviceDetailInfo  ");
        Map<String, Object> params = new HashMap<>();
        params.put("devId", useTuyaDevId);
        requestWithApiName(TuyaNormalApiNamesConstants.TUYA_NORMAL_API_NAME_DEVICE_INFO, params, TUYA_API_VERSION_1_0, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                Log.d("info", "getDeviceDetailInfo onSuccess");

                // The response object is turned into a string and parsed. A null parse result is
                // reported as a failure with an empty code and message instead of the SDK's
                // values.
                TuyaDetailDeviceInfoBean tuyaDetailDeviceInfoBean = JSON.parseObject(o.toString(), TuyaDetailDeviceInfoBean.class);
                if (tuyaDetailDeviceInfoBean != null) {
                    if (iGetTuyaDetailDeviceInfoCallback != null) {
                        iGetTuyaDetailDeviceInfoCallback.onGetTuyaDetailDeviceInfoSuccess(tuyaDetailDeviceInfoBean);
                    }
                } else {
                    Log.d("info", "getDeviceDetailInfo deviceInfoBean is null");
                    if (iGetTuyaDetailDeviceInfoCallback != null) {
                        iGetTuyaDetailDeviceInfoCallback.onGetTuyaDetailDeviceInfoFailed("", "");
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("info", "getDeviceDetailInfo onFailure s = " + errorCode + ", s1 = " + errorMsg);
                if (iGetTuyaDetailDeviceInfoCallback != null) {
                    iGetTuyaDetailDeviceInfoCallback.onGetTuyaDetailDeviceInfoFailed(errorCode, errorMsg);
                }
            }
        });
    }


}
