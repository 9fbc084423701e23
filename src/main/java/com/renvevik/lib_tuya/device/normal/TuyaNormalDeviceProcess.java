/*
 * Fetches the latest detail record for one Tuya device from the server, including its dp values,
 * and turns the JSON reply into a TuyaDetailDeviceInfoBean. A single shared instance comes from
 * getInstance. getDeviceDetailInfo hands the request to TuyaNetworkHelper and reports the outcome
 * through the caller's IGetTuyaDetailDeviceInfoCallback, which may be null.
 */
package com.renvevik.lib_tuya.device.normal;

import com.alibaba.fastjson.JSON;
import com.renvevik.lib_tuya.model.TuyaDetailDeviceInfoBean;
import com.renvevik.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.sdk.api.IRequestCallback;

/**
 * 设备的主动查询流程类
 *
 */
public class TuyaNormalDeviceProcess
{
    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance that another
     * thread has published.
     */
    private static volatile TuyaNormalDeviceProcess sTuyaNormalDeviceProcess = null;

    /**
     * 单例
     */
    public static TuyaNormalDeviceProcess getInstance(){
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // second check stops two threads that both passed the first check from each creating an
        // instance.
        if (sTuyaNormalDeviceProcess == null){
            synchronized (TuyaNormalDeviceProcess.class){
                if (sTuyaNormalDeviceProcess == null){
                    sTuyaNormalDeviceProcess = new TuyaNormalDeviceProcess();
                }
            }
        }
        return sTuyaNormalDeviceProcess;
    }

    /**
     * 从服务端获取最新的涂鸦设备详情信息，包括dps数据
     */
    public void getDeviceDetailInfo(String tuyaDevId, final IGetTuyaDetailDeviceInfoCallback callback){
        LogUtil.debug(this, "getDeviceDetailInfo() getDeviceDetailInfo from tuya");
        TuyaNetworkHelper.getDeviceDetailInfo(tuyaDevId, new IRequestCallback()
        {
            @Override
            public void onSuccess(Object o)
            {
                // the response carries the device's localKey, so its content is not logged
                LogUtil.debug(TuyaNormalDeviceProcess.this, "getDeviceDetailInfo() onSuccess");
                // fastjson maps the reply's JSON keys onto the bean through its setters. A reply
                // that yields null is reported as a failure with an empty code and message, not as
                // a success.
                TuyaDetailDeviceInfoBean deviceInfoBean = JSON.parseObject(o.toString(), TuyaDetailDeviceInfoBean.class);
                if (deviceInfoBean != null){
                    if (callback != null){
                        callback.onGetTuyaDetailDeviceInfoSuccess(deviceInfoBean);
                    }
                }
                else{
                    LogUtil.debug(TuyaNormalDeviceProcess.this, "getDeviceDetailInfo() deviceInfoBean is null");
                    if (callback != null){
                        callback.onGetTuyaDetailDeviceInfoFailed("", "");
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg)
            {
                LogUtil.debug(TuyaNormalDeviceProcess.this, "getDeviceDetailInfo() onFailure s = " + errorCode
                    + ", s1 = " + errorMsg);
                if (callback != null){
                    callback.onGetTuyaDetailDeviceInfoFailed(errorCode, errorMsg);
                }
            }
        });
    }

    public interface IGetTuyaDetailDeviceInfoCallback{
        void onGetTuyaDetailDeviceInfoSuccess(TuyaDetailDeviceInfoBean deviceInfoBean);
        void onGetTuyaDetailDeviceInfoFailed(String errorCode, String errorMsg);
    }
}
