package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.device.bean.SandO;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.LinkedHashMap;

/**
 * Camera calls made through the cloud. Both methods report their outcome only through the given
 * IResultCallback.
 */
public interface IDevCloudControl {
    /**
     * 摄像机控制接口
     *
     * @param devId    设备id
     * @param dps      dp点
     * @param dataCall 回调
     */
    void queryCameraData(String devId, final LinkedHashMap<String, Object> dps, final SandO sando, final IResultCallback dataCall);

    /**
     * 和摄像机交互的接口
     *
     * @param uuid     设备id
     * @param ctrlData dp数据
     * @param callback 回调
     */
    void sendCommand(final String uuid, final LinkedHashMap<String, Object> ctrlData, String method, final int pv
            , final SandO sando, final IResultCallback callback);
}
