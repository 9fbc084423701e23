/*
 * Turns a group light-action request into a map of Tuya data points and publishes it to a Tuya
 * group through the Tuya home SDK. sendLightAction picks turn-on, turn-on-with-colour-temperature
 * or turn-off points from light_option, signals the start, then hands the map to publishTuyaDps.
 * The SDK result is mapped onto NetCallback success or failure. Exceptions in either method are
 * caught and logged.
 */
package com.dortevex.renvevik.device.device.group;

import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.utils.BulbTuyaDpsUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.HashMap;

public class TuyaGroupDriver implements IGroupDriver {

    @Override
    public void sendLightAction(GroupLightActionRequestBody.Builder builder, final NetCallback<BaseRespond> callback) {
        final GroupLightActionRequestBody body = builder.builder();

        try {
            // Starts empty; when light_option is null the map stays empty and an empty point set
            // is still published.
            HashMap<String, Object> hm = new HashMap<>();
            if (body.light_option != null) {
                // Read before the on/off check but used only by the two turn-on branches.
                int brightness = body.light_option.getLum();
                if (body.light_option.isTurnOn()) {
                    // No colour-temperature option gives brightness-only turn-on points; otherwise
                    // getColorTemp() is added to them.
                    if (body.light_option.getColorTempOption() == null) {
                        hm = BulbTuyaDpsUtils.getTurnOnDps(brightness);
                    } else {
                        hm = BulbTuyaDpsUtils.getTurnOnDps(brightness, body.light_option.getColorTemp());
                    }

                } else {
                    hm = BulbTuyaDpsUtils.getTurnOffDps();
                }
            } else {
                // color options are not sent to Tuya groups
                ColorLightOption colorLightOption = body.color_light_option;
            }


            // A null callback is allowed: every use of it in this method and in the SDK callback
            // is guarded.
            if (callback != null) {
                callback.onRequestStart();
            }

            // tuya_gruop_id must be a decimal number string, since publishTuyaDps parses it with
            // Long.valueOf.
            publishTuyaDps(body.tuya_gruop_id, hm, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    if (callback != null) {
                        // The Tuya error code is dropped; failure always reaches the caller as
                        // code -1 with the error text.
                        callback.onFailure(-1, error);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        BaseRespond baseRespond = new BaseRespond();
                        // The SDK success carries no payload, so a BaseRespond with res_code 1 is
                        // made to report success to the caller.
                        baseRespond.res_code = 1;
                        callback.onSuccess(baseRespond);
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.log(this, "", e);
        }

    }

    /**
     * Serializes datas to a JSON string with fastjson and publishes it to the group with the
     * parsed numeric id; a bad id or SDK exception is logged here and not passed to callback.
     */
    public void publishTuyaDps(String id, HashMap<String, Object> datas, IResultCallback callback) {
        try {
            TuyaHomeSdk.newAnkerGroupInstance(Long.valueOf(id)).publishDps(JSONObject.toJSONString(datas), callback);
        } catch (Exception e) {
            LogUtil.log(this, "", e);
        }
    }
}
