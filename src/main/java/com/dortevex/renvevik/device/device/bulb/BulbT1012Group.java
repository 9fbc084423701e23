/*
 * Group on/off for T1012 bulbs, overriding the single-colour version so the request never starts
 * from saved group settings.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.deviceinteraction.ICmdCallback;

import java.util.List;

/**
 * 调色<br>
 *
 */

public class BulbT1012Group extends BulbT1011Group {

    public BulbT1012Group(List devices, DeviceGroupDetail detail) {
        super(devices, detail);
    }

    @Override
    protected void sendOnOff(boolean turnOn, final com.dortevex.deviceinteraction.ICmdCallback callback) {
        // Always a fresh builder, so any cached setting used by the parent class is ignored here.
        GroupLightActionRequestBody.Builder builder = new GroupLightActionRequestBody.Builder(getId());
        builder.setOnOff(turnOn);
        builder.setProductCode("T1012");

        // Turning on sends lum 100 and colour temperature 0; turning off sends only the on/off
        // flag and product code.
        if (turnOn) {
            builder.setLum(100);
            builder.setColorTemp(0);
        }

        // Failures arrive as an int code and are forwarded to the callback in its string form.
        RetrofitHelper.sendGroupLightAction(builder.builder(), new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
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
}
