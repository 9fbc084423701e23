/*
 * Sends commands to devices over the local network. Each public method wraps its payload in a
 * LocalControl subclass, and the control(LocalControl, …) overload runs it. On success, that
 * overload hands the produced HRequest2 to the hardware manager's transfer model. publish looks up
 * the device in the SDK's data cache and picks the LocalControl class from the gateway version;
 * the other entry points always use LocalControlNormal. Failures, from a missing device to a null
 * request or an absent transfer model, are reported through the caller's callback only when that
 * callback is not null, and nothing is thrown.
 */
package com.tuya.smart.home.interior.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.bean.SandO;
import com.tuya.smart.android.hardware.intranet.bean.EnableWifiBean;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.security.device.control.local.LocalControl;
import com.tuya.smart.security.device.control.local.LocalControl1_0;
import com.tuya.smart.security.device.control.local.LocalControl1_1;
import com.tuya.smart.security.device.control.local.LocalControl3_1;
import com.tuya.smart.security.device.control.local.LocalControl3_2;
import com.tuya.smart.security.device.control.local.LocalControlNormal;
import com.tuya.smart.security.device.request.HRequest2;
import com.tuya.smart.security.hardware.enums.FrameTypeEnum;

public class LocalControlModel {

    private static final String TAG = "LocalControlModel";

    /**
     * Fails early with the same error code for an unknown device and for a device with no HgwBean.
     * The HgwBean's version then becomes the lpv that chooses the frame format.
     */
    public static void publish(final String devId, JSONObject data, SandO sandR, FrameTypeEnum frameTypeEnum, final IResultCallback callback) {


        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            if (callback != null) {
                callback.onError("11005", "device is not exist");
            }
            return;
        }
        final HgwBean hgwBean = deviceBean.getHgwBean();
        if (hgwBean == null) {
            if (callback != null) {
                callback.onError("11005", "device is not local online");
            }
            return;
        }
        String lpv = hgwBean.getVersion();

        // Devices not marked as encrypted reach the builder with a null key.
        String localKey = null;
        if (deviceBean.isEncrypt()) {
            localKey = deviceBean.getLocalKey();
        }
        control(devId, localKey, data, lpv, sandR, frameTypeEnum, callback);


    }


    /**
     * Builds the shared frame settings once, then picks a LocalControl subclass; only the 3.2 and
     * 1.1 variants also receive sandO.
     */
    private static void control(String devId, String localKey, JSONObject data, String lpv, SandO sandO, FrameTypeEnum frameTypeEnum, final IResultCallback callback) {
        LocalControl.Builder builder = new LocalControl.Builder()
                .setData(data)
                .setFrameTypeEnum(frameTypeEnum)
                .setDevId(devId)
                .setLocalKey(localKey)
                .setLpv(lpv);
        LocalControl localControl;

        // Checks run from the newest version down and the first that passes wins, so 3.2 must be
        // tested before 3.1. An lpv that passes neither check and does not equal 1.1 falls through
        // to the 1.0 format.
        if (TuyaUtil.checkHgwVersion(lpv, 3.2F)) {
            L.d(TAG, "version_3_2");
            localControl = new LocalControl3_2(builder, sandO);
        } else if (TuyaUtil.checkHgwVersion(lpv, 3.1F)) {
            L.d(TAG, "version_3_1");
            localControl = new LocalControl3_1(builder);
        } else if (TuyaUtil.isHgwVersionEquals(lpv, "1.1")) {
            L.d(TAG, "version_1_1");
            localControl = new LocalControl1_1(builder, sandO);
        } else {
            L.d(TAG, "version_1_0");
            localControl = new LocalControl1_0(builder);
        }
        control(localControl, callback);
    }

    public static void enableWifi(String devId, int time, final IResultCallback callback) {
        L.d(TAG, "enableWifi");


        // Type is fixed at 0, and time is narrowed to a short, so a value such as 40000 is sent as
        // -25536.
        EnableWifiBean enableWifiBean = new EnableWifiBean();
        enableWifiBean.setType(0);
        enableWifiBean.setTime((short) time);
        LocalControlNormal localControl = new LocalControlNormal(new LocalControl.Builder()
                .setFrameTypeEnum(FrameTypeEnum.ENABLE_WIFI)
                .setData(enableWifiBean)
                .setDevId(devId));
        control(localControl, callback);
    }

    public static void queryDp(String devId, String cid, final IResultCallback callback) {
        L.d(TAG, "queryDp");


        JSONObject queryData = new JSONObject();

        DeviceBean dev = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);

        // A cached device with cadv of at least 1.0.0 never queries with an empty cid. An empty
        // cid becomes devId, which leaves queryData empty and selects DP_QUERY_NEW.
        if (dev != null && TuyaUtil.compareVersion(dev.getCadv(), "1.0.0") >= 0) {
            if (TextUtils.isEmpty(cid)) {
                cid = devId;
            }
        }

        FrameTypeEnum frameType;
        // Only the legacy DP_QUERY path puts gwId and devId in the payload. The new path adds cid
        // only when it differs from the device's own id.
        if (TextUtils.isEmpty(cid)) {
            queryData.put("gwId", devId);
            queryData.put("devId", devId);
            frameType = FrameTypeEnum.DP_QUERY;
        } else {
            if (!TextUtils.equals(cid, devId)) {
                queryData.put("cid", cid);
            }
            frameType = FrameTypeEnum.DP_QUERY_NEW;
        }
        L.d(TAG, "queryDp: " + queryData.toJSONString());
        LocalControlNormal localControl = new LocalControlNormal(new LocalControl.Builder()
                .setFrameTypeEnum(frameType)
                .setData(queryData)
                .setDevId(devId));
        control(localControl, callback);
    }

    public static void sendToken(String devId, String mToken, final IResultCallback callback) {


        // The token is the whole payload of a TOKEN_BIND frame, sent with the normal frame format
        // whatever the gateway version.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mToken);

        LocalControlNormal localControl = new LocalControlNormal(new LocalControl.Builder()
                .setFrameTypeEnum(FrameTypeEnum.TOKEN_BIND)
                .setData(jsonObject)
                .setDevId(devId));
        control(localControl, callback);

    }

    public static void localSceneExecute(String devId, String gid, String sid, final IResultCallback callback) {

        // gid and sid are put into the payload exactly as the caller passes them, with no check
        // here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gid", gid);
        jsonObject.put("sid", sid);

        LocalControl localControl = new LocalControlNormal(new LocalControl.Builder()
                .setFrameTypeEnum(FrameTypeEnum.SCENE_EXECUTE)
                .setData(jsonObject)
                .setDevId(devId));
        control(localControl, callback);
    }

    /**
     * Sending takes two steps: the LocalControl first produces an HRequest2 asynchronously, and
     * only its success path calls the HRequest2 overload that transmits it. The caller's
     * IResultCallback is accepted there as an IControlCallback.
     */
    private static void control(LocalControl localControl, final IResultCallback callback) {

        localControl.excute(new ITuyaDataCallback<HRequest2>() {
            @Override
            public void onSuccess(HRequest2 hRequest2) {
                control(hRequest2, callback);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    private static void control(HRequest2 request, final IControlCallback callback) {
        // Rejects a missing request or missing payload before transmission, so the transfer model
        // only receives requests that carry data.
        if (request == null || request.getData() == null) {
            L.e(TAG, "数据非法");
            if (callback != null) {
                callback.onError("11009", "data==null");
            }
            return;
        }


        // The transfer model's callback is adapted so that its success and error results go
        // straight to the caller's callback.
        if (TuyaSmartHardwareManager.getInstance().getTransferModel() != null) {
            TuyaSmartHardwareManager.getInstance().getTransferModel().control(request, new IResultCallback() {
                @Override
                public void onError(String errorCode, String errorMessage) {
                    if (callback != null) {
                        callback.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        } else if (callback != null) {
            callback.onError("11005", "transfer model == null");
        }

    }

}
