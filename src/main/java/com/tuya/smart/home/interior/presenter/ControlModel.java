/*
 * Builds typed frames for a gateway and forwards them through the transfer model given to the
 * constructor. active fills an ActiveBean with the current user's uid and ecode token, the HTTP
 * URL, the first MQTT URL and the time zone. configAp fills an APConfigBean with an SSID and
 * password. buildRequest serializes either bean to JSON bytes tagged with the frame type, and
 * control hands the frame to the transfer model. queryDp and enableWifi skip this path and call
 * LocalControlModel directly.
 */
package com.tuya.smart.home.interior.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.android.hardware.intranet.bean.APConfigBean;
import com.tuya.smart.android.hardware.intranet.bean.ActiveBean;
import com.tuya.smart.android.hardware.model.IControlModel;
import com.tuya.smart.android.hardware.model.ITransferModel;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.security.device.request.HRequest2;
import com.tuya.smart.security.hardware.enums.FrameTypeEnum;

public class ControlModel extends BaseModel implements IControlModel {
    private static final String TAG = "ControlModel";
    private ITransferModel mGwTransferModel;

    public ControlModel(ITransferModel znzk4gModel) {
        // No Context is given to BaseModel, so this model reaches devices only through the
        // transfer model and LocalControlModel.
        super(null);
        this.mGwTransferModel = znzk4gModel;
    }

    @Override
    public void active(String gwId, String httpUrl, String[] mqUrl, IResultCallback callback) {
        ActiveBean hub = new ActiveBean();
        hub.setUid(TuyaSmartUserManager.getInstance().getUser().getUid());
        hub.setToken(TuyaSmartUserManager.getInstance().getUser().getEcode());
        hub.setHttpUrl(httpUrl);
        // Only the first MQTT URL is sent, and an empty array throws
        // ArrayIndexOutOfBoundsException here.
        hub.setMqUrl(mqUrl[0]);
        hub.setTimeZone(TyCommonUtil.getTimeZone());
        HRequest2 request = buildRequest(gwId, FrameTypeEnum.ACTIVE, hub);
        control(request, callback);
    }

    @Override
    public void configAp(String gwId, String ssid, String passwd, IResultCallback callback) {
        APConfigBean apConfig = new APConfigBean();
        apConfig.setSsid(ssid);
        apConfig.setPasswd(passwd);
        HRequest2 request = buildRequest(gwId, FrameTypeEnum.AP_CONFIG, apConfig);
        control(request, callback);
    }

    @Override
    public void queryDp(String devId, String cid, IResultCallback callback) {
        L.d(TAG, "queryDp");
        LocalControlModel.queryDp(devId, cid, callback);
    }

    @Override
    public void enableWifi(String devId, int time, IResultCallback callback) {
        LocalControlModel.enableWifi(devId, time, callback);
    }

    @Override
    public void onDestroy() {

    }

    private HRequest2 buildRequest(String gwId, FrameTypeEnum frameTypeEnum, Object data) {
        HRequest2 hTuyaRequest = new HRequest2();
        hTuyaRequest.setGwId(gwId);
        hTuyaRequest.setType(frameTypeEnum.type);
        // WriteMapNullValue keeps null fields as "key":null instead of dropping them, so a null
        // password still yields a passwd key. getBytes() uses the platform default charset, which
        // is UTF-8 on Android.
        hTuyaRequest.setData(JSONObject.toJSONString(data, SerializerFeature.WriteMapNullValue).getBytes());
        return hTuyaRequest;
    }

    private void control(HRequest2 request, IResultCallback callback) {
        // A null request or null payload is reported to the callback as error code 11009 with the
        // message data==null.
        if (null == request || null == request.getData()) {
            L.e(TAG, "数据非法");
            if (null != callback) {
                callback.onError("11009", "data==null");
            }
        }
        mGwTransferModel.control(request, callback);
    }

}
