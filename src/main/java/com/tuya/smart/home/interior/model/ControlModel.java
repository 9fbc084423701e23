/*
 * Sends setup commands to a gateway on the local link. For activation and access-point
 * configuration, the command is built as an HRequest2 frame whose payload is a bean serialized to
 * JSON by fastjson, and it is handed to the injected ITransferModel. Data-point queries and Wi-Fi
 * enabling go to static LocalControlModel methods. The only state is the transfer model passed in
 * at construction.
 */
package com.tuya.smart.home.interior.model;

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
import com.tuya.smart.home.interior.presenter.LocalControlModel;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.security.device.request.HRequest2;
import com.tuya.smart.security.hardware.enums.FrameTypeEnum;

public class ControlModel extends BaseModel implements IControlModel {


    private ITransferModel mGwTransferModel;

    private static final String TAG = "ControlModel";

    /**
     * The transfer model is the sole route for framed requests, so active and configAp depend on
     * it being non-null.
     */
    public ControlModel(ITransferModel iTransferModel){
        super(null);
        mGwTransferModel = iTransferModel;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void active(String devId, String homeUrl, String[] mobilePrtclUrl, IResultCallback callback) {
        // uid,token,httpurl,mxurl,timezone
        ActiveBean activeBean = new ActiveBean();
        // Uid and token come from the current user in the user manager singleton, and the token
        // field is filled from the user's ecode.
        activeBean.setUid(TuyaSmartUserManager.getInstance().getUser().getUid());
        activeBean.setToken(TuyaSmartUserManager.getInstance().getUser().getEcode());
        activeBean.setHttpUrl(homeUrl);
        // Only the first entry of mobilePrtclUrl is used, so an empty array throws
        // ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
        activeBean.setMqUrl(mobilePrtclUrl[0]);
        activeBean.setTimeZone(TyCommonUtil.getTimeZone());
        control(buildRequest(devId, FrameTypeEnum.ACTIVE, activeBean), callback);
    }

    @Override
    public void configAp(String devId, String ssid, String password, IResultCallback callback) {
        APConfigBean apConfigBean = new APConfigBean();
        apConfigBean.setSsid(ssid);
        apConfigBean.setPasswd(password);
        control(buildRequest(devId, FrameTypeEnum.AP_CONFIG, apConfigBean), callback);
    }


    @Override
    public void queryDp(String devId, String devToken, IResultCallback callback) {
        L.d(TAG, "queryDp");
        LocalControlModel.queryDp(devId, devToken, callback);
    }

    @Override
    public void enableWifi(String cid, int time, IResultCallback callback) {
        LocalControlModel.enableWifi(cid, time, callback);
    }

    private HRequest2 buildRequest(String devId, FrameTypeEnum typeEnum, Object bean) {
        HRequest2 hTuyaRequest = new HRequest2();
        hTuyaRequest.setGwId(devId);
        hTuyaRequest.setType(typeEnum.type);
        // WriteMapNullValue keeps null bean properties in the JSON as explicit nulls instead of
        // dropping them, so the payload always carries every field; getBytes uses the platform
        // default charset, which is UTF-8 on Android.
        hTuyaRequest.setData(JSONObject.toJSONString(bean, SerializerFeature.WriteMapNullValue).getBytes());
        return hTuyaRequest;
    }

    private void control(HRequest2 hRequest, IResultCallback callback) {
        // A missing request or payload is logged and reported to the callback, if one is given,
        // with a fixed error code and "data==null".
        if (hRequest == null || hRequest.getData() == null) {
            L.e(TAG, "数据非法");
            if(callback != null){
                callback.onError("11009","data==null");
            }
        }
        // Delivery and completion of the callback are left to the transfer model.
        mGwTransferModel.control(hRequest, callback);
    }
}
