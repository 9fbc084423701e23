package com.selmetro.smarthome.utils;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.AwayMode;
import com.selmetro.smarthome.model.DefaultSetting;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightFavorite;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.mvp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.T1201Info;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.google.protobuf.InvalidProtocolBufferException;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
    /**
     * add or update schedule timer to server
     */
    public static void addOrUpdateSchedule(String tag, String productCode, final String deviceId, String scheduleId, boolean enabled,
                                           int startHour, int startMinute, List<Integer> repeatDays,
                                           int mode, int lum, int colorTemp, boolean turnOn,
                                           int red, int green, int blue,
                                           OkHttpHelper.OkPostCallBack okPostCallBack) {
        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("device_id", deviceId);
            jsonBody.put("enabled", enabled);
            jsonBody.put("timer_id", scheduleId);
            JSONObject timeAction = new JSONObject();
            JSONObject option = new JSONObject();

            JSONObject lightMode = new JSONObject();
            lightMode.put("mode", mode);
            JSONObject onOffOption = new JSONObject();
            onOffOption.put("on_off", turnOn ? 1 : 0);
            JSONObject colorTempOption = new JSONObject();
            colorTempOption.put("color_temp", colorTemp);
            JSONObject luminousOption = new JSONObject();
            luminousOption.put("luminous", lum);
            // The product code decides which option key the action goes under. A code matching no
            // branch leaves timer_action as an empty object, and the request is still sent.
            if ("T1201".equals(productCode) || "T1202".equals(productCode)
                    || "T1203".equals(productCode) || "T1211".equals(productCode)) {
                option.put("onoff_option", onOffOption);
                timeAction.put("plug_option", option);
            } else if ("T1011".equals(productCode) || "T1012".equals(productCode)) {
                option.put("light_mode", lightMode);
                option.put("onoff_option", onOffOption);
                // Color temperature and brightness are sent only when turning on. A turn-off
                // action carries just the mode and on_off.
                if (turnOn) {
                    option.put("color_temp_option", colorTempOption);
                    option.put("luminous_option", luminousOption);
                }


                timeAction.put("light_option", option);
            } else if("T1013".equals(productCode) || "T1604".equals(productCode)){
                JSONObject colorLightOption = new JSONObject();
                colorLightOption.put("mode", mode);
                colorLightOption.put("on_off", turnOn ? 1 : 0);
                if(turnOn){
                    // Only mode 0 (white) and mode 1 (color) add settings. Any other mode sends
                    // only mode and on_off, even when turning on.
                    if(mode == 0){
                        JSONObject white_mode_option = new JSONObject();
                        white_mode_option.put("color_temp_option", colorTempOption);
                        white_mode_option.put("luminous_option", luminousOption);
                        colorLightOption.put("white_mode_option", white_mode_option);
                    }else if(mode == 1){
                        JSONObject color_mode_option = new JSONObject();
                        color_mode_option.put("red", red);
                        color_mode_option.put("green", green);
                        color_mode_option.put("blue", blue);
                        // Color mode reuses the luminous option, so brightness applies to both
                        // white and color timers.
                        color_mode_option.put("luminous_option", luminousOption);
                        colorLightOption.put("color_mode_option", color_mode_option);
                    }
                }
                timeAction.put("color_light_option", colorLightOption);
            }

            // A null or empty repeatDays list makes a one-time timer. Any other list makes a
            // weekly timer, and its values are sent unchanged.
            if (repeatDays == null || repeatDays.size() == 0) {
                jsonBody.put("schedule_type", "one_time_only");
                JSONObject oneTimeOption = new JSONObject();
                oneTimeOption.put("start_hour", startHour);
                oneTimeOption.put("start_minute", startMinute);
                Calendar calendar = Calendar.getInstance();
                int curHour = calendar.get(Calendar.HOUR_OF_DAY);
                int curMin = calendar.get(Calendar.MINUTE);
                // A one-time timer whose start is at or before the current minute is moved to
                // tomorrow, so it never targets a time already past. At 14:30, a start of 14:30
                // goes to tomorrow and 14:31 stays today.
                if (startHour < curHour || (startHour == curHour && startMinute <= curMin)) {
                    // Adding to DAY_OF_MONTH rolls the month and year over, so Dec 31 becomes Jan
                    // 1 of the next year.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                oneTimeOption.put("target_year", calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so adding 1 sends 1 to 12 (January is sent as 1).
                oneTimeOption.put("target_month", calendar.get(Calendar.MONTH) + 1);
                oneTimeOption.put("target_day", calendar.get(Calendar.DAY_OF_MONTH));
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 sends 0 for
                // Sunday through 6 for Saturday.
                oneTimeOption.put("target_weekday", calendar.get(Calendar.DAY_OF_WEEK) - 1);
                oneTimeOption.put("timer_action", timeAction);
                jsonBody.put("one_time_option", oneTimeOption);
            } else {
                jsonBody.put("schedule_type", "weekly_repeat");
                JSONObject weeklyRepeatOption = new JSONObject();
                weeklyRepeatOption.put("start_hour", startHour);
                weeklyRepeatOption.put("start_minute", startMinute);
                weeklyRepeatOption.put("timer_action", timeAction);
                JSONArray weekdays = new JSONArray();
                for (Integer day : repeatDays) {
                    weekdays.put(day);
                }
                weeklyRepeatOption.put("weekdays", weekdays);
                jsonBody.put("weekly_repeat_option", weeklyRepeatOption);
            }
        } catch (JSONException e) {
            // A JSONException is only printed. The body built up to that point is still posted
            // below.
            e.printStackTrace();
        }
        addOrUpdateSchedule(tag, jsonBody, okPostCallBack);
    }

    /**
     * add or update schedule timer to server
     */
    public static void addOrUpdateSchedule(String tag, JSONObject jsonBody, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        OkHttpHelper.post(StrUtils.URL_SAVE_TIMER_SETTING, jsonBody, tag, okPostCallBack);
    }

    /**
     * Delete single schedule timer
     */
    public static void deleteSchedule(String tag, String deviceId , String scheduleId, final OkHttpHelper.OkDeleteCallBack callback){
        // deviceId and scheduleId are joined into the path as given.
        OkHttpHelper.delete(StrUtils.BASE_ACTION_TIMER_URL + deviceId + "/" + scheduleId, callback, tag);
    }

    public static void getAwayMode(String tag, String deviceId, final OkHttpHelper.OkGetCallBack okGetCallBack) {
        // These lookups use getSync, while the writes in this class use post or delete.
        OkHttpHelper.getSync(StrUtils.BASE_AWAY_URL + deviceId + "/get-timer", okGetCallBack, tag);
    }

    public static void startAwayMode(String tag, AwayMode awayMode, OkHttpHelper.OkPostCallBack callBack){
        // The model is serialized with fastjson and then reparsed into an org.json JSONObject,
        // because post takes that type. A parse error is printed and nothing is sent.
        String bodyStr = JSON.toJSONString(awayMode);
        try {
            JSONObject jsonObject = new JSONObject(bodyStr);
            OkHttpHelper.post(StrUtils.BASE_AWAY_URL + "save-timer", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void stopAwayMode(String tag, String deviceId, OkHttpHelper.OkPostCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id", deviceId);
            OkHttpHelper.post(StrUtils.BASE_AWAY_URL + "stop-timer", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * add favorite for device
     */
    public static void addFavorite(String tag, LightFavorite lightFavorite, final OkHttpHelper.OkPostCallBack callBack) {
        // Same serialize-then-reparse step as in startAwayMode. A JSONException means the request
        // is never posted.
        try {
            String jsonBody = JSON.toJSONString(lightFavorite);
            JSONObject jsonObject = new JSONObject(jsonBody);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "add", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFavorite(String tag, String favoriteId, OkHttpHelper.OkPostCallBack callBack){
        // The favorite id goes in the path, and this post has no JSON body.
        OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "delete-favorite/" + favoriteId, tag, callBack);
    }

    public static void getFavorites(String tag, String deviceId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_FAVORITE_URL + "favorites/" + deviceId, okGetCallBack, tag);
    }

    public static void applyFavorite(String tag, String deviceId, String id, OkHttpHelper.OkPostCallBack callBack){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("device_id", deviceId);
            jsonObject.put("id", id);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "apply-favorite", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void modifyFavorite(String tag, String id, String name, OkHttpHelper.OkPostCallBack callBack){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", name);
            jsonObject.put("id", id);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "modify-favorite-name", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getRecommends(String tag, String productCode, OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_FAVORITE_URL + "recommends/" + productCode, okGetCallBack, tag);
    }

    public static void applyRecommend(String tag, String deviceId, String code, String productCode, OkHttpHelper.OkPostCallBack callBack){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("device_id", deviceId);
            jsonObject.put("code", code);
            jsonObject.put("product_code", productCode);
            OkHttpHelper.post(StrUtils.BASE_FAVORITE_URL + "apply-recommend", jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void getDefaultState(String tag, String deviceId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_SETTING_URL + deviceId, okGetCallBack, tag);
    }

    public static void setDefaultState(String tag, DefaultSetting defaultSetting, OkHttpHelper.OkPostCallBack callBack) {
        try {
            String jsonBody = JSON.toJSONString(defaultSetting);
            JSONObject jsonObject = new JSONObject(jsonBody);
            OkHttpHelper.post(StrUtils.BASE_SETTING_URL, jsonObject, tag, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts stored devices with product code T1240 or T1241. A null result counts as 0.
     */
    public static int getGenieCount() {
        int alen;
        int blen;
        RealmResults<EufyWifiDevice> aList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("productCode", "T1240").findAll();
        if(aList != null){
            alen = aList.size();
        }else{
            alen = 0;
        }

        RealmResults<EufyWifiDevice> bList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("productCode", "T1241").findAll();
        if(bList != null){
            blen = bList.size();
        }else{
            blen = 0;
        }

        return alen + blen;
    }
    public static void switchOnOrOffPlugInternet(final String device_id, final boolean ifTurnOn,
                                         final Handler handler,
                                         final RobotDeviceStatus deviceStatus) {
        // Taken before the request so the response callback can log the round-trip time in
        // milliseconds.
        final long onTouchTime = System.currentTimeMillis();
        LogUtil.v("PlugControlActivity11", "ontouch time" + onTouchTime);

        JSONObject pj = new JSONObject();
        JSONObject oj = new JSONObject();
        try {
            oj.put("on_off", ifTurnOn ? 1 : 0);
            pj.put("onoff_option", oj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("PlugControlActivity11", "switchOnOrOffPlug json pj = " + pj);

        // device_id is substituted into the URL_SWITCH_PLUG format string.
        OkHttpHelper.post(String.format(StrUtils.URL_SWITCH_PLUG, device_id), pj, "switchOnOrOffPlug", new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                LogUtil.v("PlugControlActivity11", "onPostFailure");
                GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", 433);
            }

            @Override
            public void onPostTimeout(String tag) {
                LogUtil.v("PlugControlActivity11", "onPostTimeout");
            }

            @Override
            public void onPostResponse(String res) {
                Log.v("PlugControlActivity11", "switchOnOrOffPlug res = " + res);
                LogUtil.v("PlugControlActivity11", "onPostResponse time" + (System.currentTimeMillis() - onTouchTime));
                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", 433);
                    return;
                }

                // optInt gives 0 when res_code is missing or not a number, and that falls into the
                // failure branch (433).
                int code = rj.optInt("res_code");
                // Only code 1 updates deviceStatus from the response. Code 2001 reports 432 too,
                // but it leaves the status untouched. In both cases the code travels in arg1.
                if (code == 1) {
                    // A new DeviceScheduleTimerInfo is passed here rather than one of the
                    // caller's, so only deviceStatus is meant to be updated.
                    parseSingleDeviceStatus(rj.optJSONObject("device_status"), deviceStatus, false, new DeviceScheduleTimerInfo());
                    if(handler != null){
                        handler.sendMessage(handler.obtainMessage(432, code, -1));
                    }
                } else if (code == 2001) {
                    if(handler != null) {
                        handler.sendMessage(handler.obtainMessage(432, code, -1));
                    }
                }else if (code == 401) {
                    // On 401 the token-expiry handling runs and the handler gets no message.
                    RenveVikAPP.ProcessTokenExpire();
                    return;
                } else {
                    GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", 433);
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, "switchOnOrOffPlug", 998);
            }
        });

    }

    public static final T1201Info.DeviceMessage getT1201Data(String ip, DeviceInterfaceClass deviceInterfaceClass) {
        T1201Info.DeviceMessage devMessage = null;
        try {
            // An empty or null reply is retried once. A second empty reply returns null without
            // parsing.
            byte[] data = deviceInterfaceClass.GetUserData(ip);
            if (data == null || data.length == 0) {
                Log.e("config", "get device data of ip : " + ip + "  return empty");
                data = deviceInterfaceClass.GetUserData(ip);
                if (data == null || data.length == 0) {
                    return null;
                }

            }
            devMessage = T1201Info.DeviceMessage
                    .parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            LogUtils.e("config", "getT1201Data failed");
        }
        return devMessage;
    }

    /**
     * 通过局域网获取插座数据<br/>
     *
     * @param localAddr   局域网地址
     * @param status 设备状态对象
     * @param lanInterface 局域网通信接口
     * @return 获取成功返回true，失败返回false
     */
    public static boolean getT1201PlugLocalDeviceStatus(String localAddr, RobotDeviceStatus status, Handler handler,
                                                 DeviceInterfaceClass lanInterface) {
        // Every failure path below sends message 15 and returns false. Success stores the plug
        // status first and then sends 14.
        if (localAddr == null) {
            GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                    15);
            return false;
        }

        T1201Info.DeviceMessage devMessage = getT1201Data(localAddr, lanInterface);
        if (devMessage == null) {
            GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                    15);
            return false;
        }

        T1201Info.APPDataMessage appData = devMessage.getAppData();
        if (appData == null) {
            GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                    15);
            return false;
        }
        // The relay state, working time and electric reading from the device map to on/off,
        // today's runtime and current power.
        PlugStatus pStatus = new PlugStatus();
        pStatus.setOn_off(appData.getRelayState());
        pStatus.setToday_runtime(appData.getWorkingTime());
        pStatus.setCurrent_power(appData.getElectric());
        Log.d("config", "get NewPlugStatus success:" + pStatus);
        status.setPlugStatus(pStatus);

        GroupUtils.sendHandlerMsg(handler, "getT1201PlugLocalDeviceStatus",
                14);
        return true;
    }


    public static boolean switchOnOffPlugLocalnet(String device_ip, int state, DeviceInterfaceClass lanInterface) {
        // Builds a REMOTE_SET_PLUG_STATE command with the given relay state and sends it straight
        // to the device over the local network.
        T1201Info.DevStateMessage.Builder devStateMessageBuilder = T1201Info.DevStateMessage.newBuilder();
        devStateMessageBuilder.setRelayState(state);
        devStateMessageBuilder.setType(T1201Info.CmdType.REMOTE_SET_PLUG_STATE);
        T1201Info.ServerMessage.Builder serverMessageBuilder = T1201Info.ServerMessage.newBuilder();
        // The session id is always the fixed value 100.
        serverMessageBuilder.setSessionId(100);
        serverMessageBuilder.setDevState(devStateMessageBuilder);
        T1201Info.ServerMessage serverMessage = serverMessageBuilder.build();
        // The result is whatever sendUserMessageData reports. No reply from the device is read
        // here.
        return lanInterface.sendUserMessageData(device_ip, serverMessage.toByteArray());
    }
}
