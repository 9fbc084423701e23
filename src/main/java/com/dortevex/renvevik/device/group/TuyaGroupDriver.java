/*
 * Turns a group light action request into a map of Tuya data points and publishes it to the group
 * through the Tuya home SDK. sendLightAction chooses the data points from light_option, or from
 * color_light_option by mode when light_option is absent, then calls sendDps. The SDK result is
 * mapped onto the NetCallback: an error becomes onFail with code -1, and success becomes a
 * BaseRespond with res_code 1. Exceptions in either method are logged and swallowed, so the
 * callback may receive no result.
 */
package com.dortevex.renvevik.device.group;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.FlowColorOption;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.HashMap;

public class TuyaGroupDriver implements IGroupDriver {

    public TuyaGroupDriver() {
    }

    @Override
    public void sendLightAction(GroupLightActionRequestBody.Builder builder , NetCallback<BaseRespond> callback) {
        final GroupLightActionRequestBody body = builder.builder();
        try {
            LogUtil.d(this, "sendCommand() body = " + body);
            HashMap<String, Object> dps = new HashMap<>();
            // light_option takes precedence over color_light_option. If neither is set, dps stays
            // an empty map and is still published.
            if (body.light_option != null) {
                int lum = body.light_option.getLum();
                if (body.light_option.isTurnOn()) {
                    // Without a color temperature option, the turn-on points carry only the
                    // brightness.
                    if (body.light_option.getColorTempOption() == null) {
                        dps = BulbTuyaDpsUtils.getTurnOnDps(lum);
                    } else {
                        dps = BulbTuyaDpsUtils.getTurnOnDps(lum, body.light_option.getColorTemp());
                    }
                } else {
                    dps = BulbTuyaDpsUtils.getTurnOffDps();
                }
            } else if (body.color_light_option != null) {
                boolean turnOn = body.color_light_option.isTurnOn();
                int mode = body.color_light_option.mode;
                if (turnOn) {
                    // mode: 0 白光, 1 彩光, 2 流光, 3 音乐
                    if (mode == 0 && body.color_light_option.white_mode_option != null) {
                        dps = BulbTuyaDpsUtils.getLumAndTempDps(body.color_light_option.white_mode_option.getLum(), body.color_light_option.white_mode_option.getColorTemp());
                    } else if (1 == mode && body.color_light_option.color_mode_option != null) {
                        // Color.rgb packs the three components into one ARGB int with full alpha.
                        // For example, 255, 0, 0 gives 0xFFFF0000.
                        int color = Color.rgb(body.color_light_option.color_mode_option.red, body.color_light_option.color_mode_option.green, body.color_light_option.color_mode_option.blue);
                        dps = BulbTuyaDpsUtils.getLumAndColorDps(body.color_light_option.color_mode_option.getLum(), color);
                    } else if (2 == mode && body.color_light_option.flow_mode_option != null) {
                        // The four colour points and speed_option are not null-checked. If one is
                        // missing, the exception is caught below, logged, and the callback gets
                        // neither onStart nor a result.
                        FlowColorOption option = body.color_light_option.flow_mode_option.color_option;
                        ColorPoint colorA = new ColorPoint(option.point_a.red, option.point_a.green, option.point_a.blue);
                        ColorPoint colorB = new ColorPoint(option.point_b.red, option.point_b.green, option.point_b.blue);
                        ColorPoint colorC = new ColorPoint(option.point_c.red, option.point_c.green, option.point_c.blue);
                        ColorPoint colorD = new ColorPoint(option.point_d.red, option.point_d.green, option.point_d.blue);
                        dps = BulbTuyaDpsUtils.getFolwColorDps(body.color_light_option.flow_mode_option.getLum(), body.color_light_option.flow_mode_option.speed_option.switch_time, colorA, colorB, colorC, colorD);
                    } else if (3 == mode) {
                        dps = BulbTuyaDpsUtils.getSwitchToMusicModeDpStr();
                    }
                } else {
                    dps = BulbTuyaDpsUtils.getTurnOffDps();
                }
            }
            // onStart is called before publishing, so it fires even if the send then fails.
            if (callback != null)
                callback.onStart();
            sendDps(body.tuya_gruop_id, dps, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    // The SDK's string error code is dropped, and onFail always receives -1.
                    if (callback != null)
                        callback.onFail(-1, error);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        BaseRespond respond = new BaseRespond();
                        respond.res_code = 1;
                        callback.onSuccess(respond);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.errorThrowable(this, "", e);
        }
    }

    public void sendDps(String groupId, HashMap<String, Object> json, IResultCallback myCallback) {
        try {
            LogUtil.d(this, "sendCommand [" + JSON.toJSONString(json) + "]");
            // The group id must parse as a Long. A null or non-numeric id throws, is caught below,
            // and myCallback is never invoked.
            TuyaHomeSdk.newAnkerGroupInstance(Long.valueOf(groupId))
                    .publishDps(JSON.toJSONString(json), myCallback);
        } catch (Exception e) {
            LogUtil.errorThrowable(this, "", e);
        }
    }
}
