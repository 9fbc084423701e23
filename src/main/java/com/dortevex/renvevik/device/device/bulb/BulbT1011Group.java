/*
 * Switches a group of single-colour bulbs on or off through a group light action request. The
 * request starts from the group's saved settings, stored as JSON and parsed into a request
 * builder, or from a fresh builder when there are none. sendCommand turns the group off and
 * sendCommandSilently turns it on. The server's result is relayed to the callback when one is
 * given.
 */
package com.dortevex.renvevik.device.device.bulb;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.group.AnkerGroup;

import java.util.List;

/**
 * 单色灯组合
 */
public class BulbT1011Group extends AnkerGroup {

    public BulbT1011Group(List devices, DeviceGroupDetail detail) {
        super(devices, detail);
    }

    protected GroupLightActionRequestBody.Builder getCachedBuilder() {
        GroupLightActionRequestBody.Builder builder;
        // An empty or missing setting, or JSON that fails to parse, leads to null so the caller
        // builds defaults.
        String setting = DeviceDatabaseManager.getInstance().getDeviceGroupSetting2(getId());
        if (!TextUtils.isEmpty(setting)) {
            Gson gson = new Gson();
            try {
                builder = gson.fromJson(setting, GroupLightActionRequestBody.Builder.class);
                return builder;
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.warn(this, "getSettingFromSp() e = ", e.getMessage());
            }
        }
        return null;
    }

    protected void sendOnOff(boolean turnOn, final com.dortevex.deviceinteraction.ICmdCallback callback) {
        GroupLightActionRequestBody.Builder builder = getCachedBuilder();
        // Without saved settings, turning on uses lum 100 and turning off sets no lum.
        if (builder == null) {
            builder = new GroupLightActionRequestBody.Builder(getId());
            if (turnOn){
                builder.setLum(100);
            }
        }
        // These two are set even on a cached builder, so the saved on/off state and product code
        // never win.
        builder.setOnOff(turnOn);
        builder.setProductCode("T1011");

        RetrofitHelper.sendGroupLightAction(builder.builder(), new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    // The numeric failure code is passed on as a string.
                    callback.onError(String.valueOf(code), msg);
                }
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void sendCommand(ICmdCallback callback) {
        sendOnOff(false, callback);
    }

    @Override
    public void sendCommandSilently(ICmdCallback callback) {
        sendOnOff(true, callback);
    }
}
