/*
 * Keeps the gateway id and the access-point Wi-Fi settings for one device setup, and asks the
 * TuyaSmartHardwareManager singleton to send activation or AP configuration to that gateway.
 * setGwId must come first, because active and sendConfig do nothing while the id is null or empty.
 * sendConfig also needs a bean from setApConfig. The result callbacks passed here take no action
 * on success or error.
 */
package com.tuya.smart.home.interior.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.model.IActiveModel;
import com.tuya.smart.android.hardware.intranet.bean.APConfigBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.sdk.api.IResultCallback;

public class ActiveModel extends BaseModel implements IActiveModel {
    private static final String TAG = "ActiveModel";
    // Returned by getGWId(); set together with mGwId in setGwId
    private volatile String mDevId;

    public String getGwId() {
        return mGwId;
    }

    private volatile String mGwId;
    private APConfigBean mAPConfigBean;

    public ActiveModel(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        mAPConfigBean = null;
        // After this call isGWExists returns false, and active and sendConfig do nothing until
        // setGwId is called again.
        mGwId = null;
    }


    @Override
    public void setApConfig(APConfigBean apConfig) {
        this.mAPConfigBean = apConfig;
    }

    @Override
    public void setGwId(String qrcode) {
        this.mGwId = qrcode;
        // getGWId reads this copy, so it returns the same id that setGwId stored.
        this.mDevId = this.mGwId;

    }

    @Override
    public void active() {
        L.d(TAG, "ap active send");
        if (!TextUtils.isEmpty(mGwId)) {
            // The gateway gets the HTTP API URL and the MQTT URLs that TuyaSmartNetWork currently
            // holds.
            TuyaSmartHardwareManager.getInstance().active(mGwId, TuyaSmartNetWork.getGwApiUrl(), TuyaSmartNetWork.getGwMqttUrl(), new IResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }

    @Override
    public boolean isGWExists() {
        return !TextUtils.isEmpty(mGwId);
    }

    public String getGWId() {
        return mDevId;
    }


    public void sendConfig() {
        if (mAPConfigBean != null && !TextUtils.isEmpty(mGwId)) {
            L.d(TAG, "ap config send");
            // The SSID and password are read from the stored bean at send time, so a later
            // setApConfig call changes what is sent.
            TuyaSmartHardwareManager.getInstance().configAp(mGwId, mAPConfigBean.getSsid(), mAPConfigBean.getPasswd(), new IResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {

                }

                @Override
                public void onSuccess() {

                }
            });
        }
    }
}
