package com.selmetro.smarthome.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.mvp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1012Info;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {

    /**
     * call lastPackage check api and get the response
     *
     * @param device_id:
     * @param handler
     */
    public static void checkSingleT2107DeviceFWUpdate(final String device_id, final Handler handler, final String updateTxt) {

        // device_id is appended to the URL as given, without encoding.
        String url = StrUtils.URL_SINGLE_T2107_FM_UPDATE_CHECK + device_id;

        OkHttpHelper.getSync(url, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " failed:" + e);
                handler.sendEmptyMessage(700);
            }

            @Override
            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(700);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("config", action + " res = [" + res + "]");

                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(501);
                    return;
                }

                // A missing res_code reads as 0 and ends in the failure branch.
                int code = rj.optInt("res_code");
                // td is null when the device is not cached locally. buildSingleUpgradeInfo then
                // leaves the device fields and product name unset and reports no update.
                if (code == 1) {
                    //get the cache device info , because the device version is in device
                    EufyWifiDevice td = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                                                          .equalTo("id", device_id)
                                                          .findFirst();

                    String curMCUVersion = rj.optString("current_mcu_version");
                    String curWiFiersion = rj.optString("current_version");

                    Bundle b = new Bundle();
                    b.putString("current_mcu_version", curMCUVersion);
                    b.putString("current_version", curWiFiersion);


                    // A missing needUpdate reads as false. The handler gets 701 with a null obj,
                    // then 710 carrying the current versions. The Bundle is sent only on this
                    // branch.
                    if (!rj.optBoolean("needUpdate")) {
                        Message msg = new Message();
                        msg.obj = null;
                        msg.what = 701;
                        handler.sendMessage(msg);

                        //the current mcu version and wi-fi version;
                        handler.sendMessage(handler.obtainMessage(710,b));
                    } else {
                        JSONArray pjs = rj.optJSONArray("update_packages");
                        // needUpdate true with no packages is reported as failure 700, not as
                        // "nothing to update".
                        if (pjs == null || pjs.length() == 0) {
                            handler.sendEmptyMessage(700);
                            return;
                        }
                        int plen = pjs.length();
                        LastPackageUpgrade[] lastPackageUpgradeArray = new LastPackageUpgrade[plen];
                        for (int i = 0; i < plen; i++) {
                            JSONObject trj;
                            try {
                                trj = pjs.getJSONObject(i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(700);
                                return;
                            }

                            LastPackageUpgrade packInfo = new LastPackageUpgrade();

                            // A null result leaves that slot of the array null. Callers reading
                            // msg.obj must expect null entries, and the array length always equals
                            // the number of packages.
                            if ((packInfo = buildSingleUpgradeInfo(td, packInfo, trj, updateTxt, "T2107")) != null) {
                                Log.d("T2107", "at checkSingleT2107DeviceFWUpdate packInfo = " + packInfo + ", i = " + i);
                                lastPackageUpgradeArray[i] = packInfo;
                            }
                        }

                        Message msg = new Message();
                        msg.what = 701;
                        msg.obj = lastPackageUpgradeArray;
                        handler.sendMessage(msg);
                    }
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    handler.sendEmptyMessage(700);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                // No network is reported as 998 through GroupUtils with the "Update" tag. Other
                // failures use 700, and bad JSON uses 501.
                GroupUtils.sendHandlerMsg(handler,"Update",998);
            }
        }, "checkSingleT2107DeviceFWUpdate");
    }

    /**
     * build a packInfo obj from post and device obj
     *
     * @param td
     * @param packInfo
     * @param rj
     * @param type "single" reads the "lastPackage" object of rj, any other type uses rj itself
     * @return the filled packInfo, or null when there is no package info
     */
    static LastPackageUpgrade buildSingleUpgradeInfo(EufyWifiDevice td, LastPackageUpgrade packInfo, JSONObject rj, String updateTxt, String type) {

        // Device fields come from the cached device. Package fields below come from the server
        // JSON.
        if (td != null) {
            String device_id = td.getId();
            packInfo.setDevice_id(device_id);
            packInfo.setCurDeviceFwVersion(td.getSoftware_version());
            packInfo.setMac(td.getWifi().getMac());
            packInfo.setIp(td.getWifi().getIp());

        }

        JSONObject uj = null;
        if (type.equals("single")) {
            uj = rj.optJSONObject("lastPackage");
        } else {
            uj = rj;
        }

        if (uj != null) {
            packInfo.setChange_log(uj.optString("change_log"));
            packInfo.setProduct_code(uj.optString("product_code"));
            packInfo.setProduct_icon(uj.optString("product_icon"));
            if (td != null) {
                // The alias wins whenever it is non-null, even if it is empty.
                packInfo.setProduct_name(td.getAlias_name() == null ? td.getName() : td.getAlias_name());
            }
            packInfo.setUrl(uj.optString("url"));
            packInfo.setMd5(uj.optString("md5"));
            packInfo.setIs_forced(uj.optBoolean("is_forced"));
            packInfo.setVersion(uj.optString("version"));
            // A missing size or update_time reads as 0.
            packInfo.setSize(uj.optInt("size"));
            String component = uj.optString("product_component");
            // optString returns "" for a missing key, so both a missing and an empty component
            // become "WIFI".
            if (component == null || component.equals("")) {
                component = "WIFI";
            }
            packInfo.setProduct_component(component);
            packInfo.setUpdate_time(uj.optLong("update_time"));
            packInfo.setUpdateStatusText(updateTxt);
            boolean ifNeedUpdate = false;
            if (td != null) {
                Log.d("config", "curDeviceFmVersion = " + td.getSoftware_version() + ", Server version = " + packInfo.getVersion());
                // Versions are compared as floats, so "1.5" against "1.6" sets the flag. Only a
                // strictly higher server version counts, so equal versions leave it false. With no
                // cached device the flag stays false.
                ifNeedUpdate = Float.valueOf(td.getSoftware_version()) < Float.valueOf(packInfo.getVersion()) ? true : false;
                Log.d("config", "curDeviceFmVersion = " + td.getSoftware_version() + ", Server version = " + packInfo.getVersion() + ", ifNeedUpdate = " + ifNeedUpdate);
            }
            packInfo.setNeedUpdate(ifNeedUpdate);
        } else {
            //no package info
            Log.d("config", "uj is null, rj = [" + rj + "]");
            packInfo = null;
        }
        return packInfo;
    }

    /**
     * @param handler
     * @param updateTxt
     */
    public static void checkAllDeviceFwUpgrade(final Handler handler, final String updateTxt) {


        // All devices are checked through one "updates" request. Results come back as 801,
        // failures as 800 or 501, and no network as 998.
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_FM_UPDATE_CHECK + "updates", new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                handler.sendEmptyMessage(800);
            }

            // A timeout sends no message here, unlike the single-device check, which reports 700.
            @Override
            public void onGetTimeout(String tag) {
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("config", action + " res = [" + res + "]");

                JSONObject rj;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(501);
                    return;
                }

                int code = rj.optInt("res_code");
                if (code == 1) {
                    ArrayList<LastPackageUpgrade> list = new ArrayList<>();
                    JSONArray uj = rj.optJSONArray("updates");
                    // A missing or empty updates array still produces 801 with an empty list.
                    if (uj != null && uj.length() != 0) {
                        for (int j = 0; j < uj.length(); j++) {
                            LastPackageUpgrade packInfo = new LastPackageUpgrade();

                            // getJSONObject throws on a non-object entry, and that exception
                            // leaves onGetResponse through its throws clause instead of sending a
                            // message.
                            JSONObject tJson = uj.getJSONObject(j);
                            EufyWifiDevice td;
                            JSONObject device = tJson.optJSONObject("device");

                            // Any NullPointerException while building the device or the package
                            // info abandons the whole list and reports 800.
                            try {
                                td = buildSingleDeviceObj(device, null);
                                // The "all" type makes the lastPackage object the package itself.
                                // A missing lastPackage therefore yields null, and that null is
                                // still added to the list.
                                packInfo = buildSingleUpgradeInfo(td, packInfo, tJson.optJSONObject("lastPackage"), updateTxt, "all");
                            } catch (NullPointerException e) {
                                handler.sendEmptyMessage(800);
                                return;
                            }
                            list.add(packInfo);
                        } // end of for loop
                    }
                    Message msg = new Message();
                    msg.what = 801;
                    msg.obj = list;
                    handler.sendMessage(msg);
                    Log.d("config", "at function list = [" + list.toString() + "] ");

                } else if(code==401){
                    RenveVikAPP.ProcessTokenExpire();
                }else {
                    handler.sendEmptyMessage(800);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
        }, "checkAllDeviceFwUpgrade");
    }

    /**
     * get t1012 device lan status
     * @param deviceIp
     * @param deviceInterfaceClass
     * @return
     */
    public static final boolean getT1012LanStatus(String deviceIp, DeviceInterfaceClass deviceInterfaceClass) {
        // An empty ip throws here, whereas getT1012Data simply returns null for a null ip.
        if (TextUtils.isEmpty(deviceIp)) {
            throw new IllegalArgumentException("deviceIp is empty");
        }
        T1012Info.DeviceMessage deviceMessage =  getT1012Data(deviceIp, deviceInterfaceClass);
        return deviceMessage != null;
    }

    /**
     * get t1012 device data
     * @param ip
     * @param deviceInterfaceClass
     * @return
     */
    public static final T1012Info.DeviceMessage getT1012Data(String ip, DeviceInterfaceClass deviceInterfaceClass) {
        // Returns null for a null ip, for two empty replies in a row, or for bytes that fail to
        // parse.
        T1012Info.DeviceMessage deviceMessage = null;
        if (ip != null) {
            try {
                byte[] data = deviceInterfaceClass.GetUserData(ip);
                // One empty reply gets a single retry before giving up.
                if (data == null || data.length == 0) {
                    //device no response
                    Log.e("config", "get device data of ip : " + ip + "  " + "return empty");
                    //access again
                    data = deviceInterfaceClass.GetUserData(ip);
                    if (data == null || data.length == 0) {
                        return deviceMessage;
                    }
                }

                deviceMessage = T1012Info.DeviceMessage.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                LogUtils.e("config", "getT1012Data failed");
            }
        }

        return deviceMessage;
    }

    /**
     * 设置亮度和颜色温度
     *
     * @param ip                    设备的IP地址
     * @param lum                   亮度值
     * @param temp                  颜色温度值
     * @param deviceInterfaceClass  x设备的sdk支持类
     */
    public static void setLumAndColorTemp(final String ip, int lum, int temp, final DeviceInterfaceClass deviceInterfaceClass) {
        // Unlike SetState, this sets no on/off status and ignores the send result.
        LightEventInfo.LampLightLevelCtlMessage.Builder ctlMessage = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
        ctlMessage.setColorTemp(temp);
        ctlMessage.setLum(lum);

        T1012Info.ServerMessage.SetLightData.Builder lightData = T1012Info.ServerMessage.SetLightData.newBuilder();
        lightData.setLightCtl(ctlMessage);
        lightData.setType(T1012Info.CmdType.REMOTE_SET_LIGHTING_PARA);

        T1012Info.ServerMessage.Builder serverMessageBuilder = T1012Info.ServerMessage.newBuilder();
        // Both local commands use the fixed session id 100.
        serverMessageBuilder.setSessionId(100);
        serverMessageBuilder.setSetLightData(lightData);
        T1012Info.ServerMessage message = serverMessageBuilder.build();

        Log.v("config","setLumAndColorTemp lum = "+lum+"  temp = "+temp);
        // send the message
        deviceInterfaceClass.sendUserMessageData(ip, message.toByteArray());
    }

    public static boolean SetState(String ip, boolean turnOn, DeviceInterfaceClass deviceInterfaceClass){
        // Passes -1 for lum and colorTemp, leaving the brightness decision to the checks in the
        // five-argument overload.
        return SetState(ip, turnOn, -1, -1, deviceInterfaceClass);
    }
    /**
     * 设置灯泡状态
     *
     *
     * @param ip                    设备的IP地址
     * @param turnOn                是否开灯
     * @param lum                   亮度值
     * @param colorTemp             颜色温度值
     * @param deviceInterfaceClass  x设备的sdk支持类
     * @return                      成功返回true，失败返回false
     */
    public static boolean SetState(String ip, boolean turnOn, int lum, int colorTemp, DeviceInterfaceClass deviceInterfaceClass){
        T1012Info.ServerMessage.SetLightData.Builder lightData = T1012Info.ServerMessage.SetLightData.newBuilder();

        //标识这是设置灯具的命令
        lightData.setType(T1012Info.CmdType.REMOTE_SET_LIGHTING_PARA);

        //设置开关指令
        if (turnOn )
            lightData.setOnoffStatus(T1012Info.LIGHT_ONOFF_STATUS.ON);
        else
            lightData.setOnoffStatus(T1012Info.LIGHT_ONOFF_STATUS.OFF);

        //设置亮度和颜色值
        if (turnOn && isLumEffective(lum)){
            LightEventInfo.LampLightLevelCtlMessage.Builder ctlMessage = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
            ctlMessage.setLum(lum);

            // Colour temperature rides inside the lum block, so it is never sent without an
            // accepted lum.
            if (isColorTempEffective(colorTemp))
                ctlMessage.setColorTemp(colorTemp);

            lightData.setLightCtl(ctlMessage);
        }

        T1012Info.ServerMessage.Builder serverMessageBuilder = T1012Info.ServerMessage.newBuilder();
        serverMessageBuilder.setSetLightData(lightData);
        serverMessageBuilder.setSessionId(100);
        T1012Info.ServerMessage message = serverMessageBuilder.build();

        //发送用户定义命令
        return deviceInterfaceClass.sendUserMessageData(ip, message.toByteArray());

    }

    public static void turnOffBulbOnInternet(String tag, String deviceId, OnHttpCallback onHttpCallback) {
        // Sends only onoff_option with on_off 0. No brightness, colour or mode is included.
        controlBulbOnInternet(tag, deviceId, false, true, 0, false,0, false, 0, false, onHttpCallback);
    }

    public static void turnOnBulbOnInternet(String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
        // Both values must pass, or neither is sent and the bulb is just switched on.
        if (isLumEffective(lum) && isColorTempEffective(colorTemp)) {
            controlBulbOnInternet(tag, deviceId, true, true, 0, false, lum, true, colorTemp, true, onHttpCallback);
        } else {
            turnOnBulbOnInternet(tag, deviceId, onHttpCallback);
        }
    }

    public static void turnOnBulbOnInternet(String tag, String deviceId, OnHttpCallback onHttpCallback) {
        controlBulbOnInternet(tag, deviceId, true, true, 0, false,0, false, 0, false,onHttpCallback);
    }

    public static void setLumOnBulbOnInternet(String tag, String deviceId, int lum, OnHttpCallback onHttpCallback) {
        // uploadOnOrOff is false here, so the body holds only luminous_option and the on/off state
        // is left as it is.
        controlBulbOnInternet(tag, deviceId, true, false, 0, false,lum, true, 0, false, onHttpCallback);
    }

    public static void setLumAndColorTempOnBulbOnInternet(String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
        // Sends luminous_option and color_temp_option without an on/off field.
        controlBulbOnInternet(tag, deviceId, true, false, 0, false,lum, true, colorTemp, true, onHttpCallback);
    }

    public static void controlBulbOnInternet(String tag, String deviceId, final boolean onOrOff, final boolean uploadOnOrOff,
                                             final int lightMode, final boolean uploadLightMode,
                                             final int lum, final boolean uploadLum,
                                             final int colorTemp, final boolean uploadColorTemp,final OnHttpCallback onHttpCallback) {
        // Only the options whose upload flag is true are added. With every flag false, the body is
        // an empty object.
        final JSONObject body = new JSONObject();

        try {

            if (uploadColorTemp) {
                JSONObject colorTempJsonObj = new JSONObject();
                colorTempJsonObj.put("color_temp", colorTemp);
                body.put("color_temp_option", colorTempJsonObj);
            }

            if (uploadLightMode) {
                JSONObject lightModeJsonObj = new JSONObject();
                lightModeJsonObj.put("mode", lightMode);
                body.put("light_mode", lightModeJsonObj);
            }

            if (uploadLum) {
                JSONObject luminousJsonObj = new JSONObject();
                luminousJsonObj.put("luminous", lum);
                body.put("luminous_option", luminousJsonObj);
            }


            if (uploadOnOrOff) {
                JSONObject onOffJsonObj = new JSONObject();
                // The server expects 1 or 0, not a boolean.
                onOffJsonObj.put("on_off", onOrOff ? 1 : 0);
                body.put("onoff_option", onOffJsonObj);
            }
        } catch (JSONException e) {
            LogUtil.e("config", "build json object error");
            e.printStackTrace();
            if (onHttpCallback != null) {
                onHttpCallback.onResponseFailure(e);
            }
        }

        // The target is the device control base plus deviceId plus "/action_light".
        OkHttpHelper.post(StrUtils.DEVICE_CONTROL + deviceId + "/action_light", body, tag, new OkHttpHelper.OkPostCallBack() {
            @Override
            public void onPostFailure(IOException e) {
                if (onHttpCallback != null) {
                    onHttpCallback.onResponseFailure(e);
                }
            }

            @Override
            public void onPostTimeout(String tag) {
                if (onHttpCallback != null) {
                    onHttpCallback.onResponseTimeout(tag);
                }
            }

            @Override
            public void onPostResponse(String res) throws JSONException {
                JSONObject rj;
                Log.d("config", "16842797 res:" + res);
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    if (onHttpCallback != null) {
                        onHttpCallback.onResponseFailure(e);
                    }
                    return;
                }

                int code = rj.optInt("res_code");

                // Both onResponse overloads run, in this order, for every parsed reply and before
                // res_code is checked. Callers see 2001, 2002 and unknown codes too.
                if (onHttpCallback != null) {
                    onHttpCallback.onResponse(body, code);
                }

                if (onHttpCallback != null) {
                    onHttpCallback.onResponse(body, rj);
                }

                // Codes other than 1 are only logged here. Acting on them is left to the callback.
                if (code == 1) {
                } else if (code == 2001) {
                    LogUtil.e("config", "Device Action Result is pending, need check status later");
                } else if (code == 2002) {
                    LogUtil.e("config", "Device Not Owned by current User");
                } else {
                    LogUtil.e("config", "return a unknown response code : " + code);
                }
            }

            @Override
            public void onPostNoNetwork(String action) {
                if (onHttpCallback != null) {
                    onHttpCallback.onResponseNoNetwork(action);
                }
            }
        });
    }

    public static void getSchedules(String tag, String deviceId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        OkHttpHelper.getSync(StrUtils.BASE_ACTION_TIMER_URL + deviceId + "/get_timer_settings", okGetCallBack, tag);
    }

    public static void addSchedule(String tag, String productCode, String deviceId, boolean enabled, int startHour, int startMinute,
                                   List<Integer> repeatDays, int mode, int lum, int colorTemp, boolean turnOn, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        addOrUpdateSchedule(tag, productCode, deviceId, null, enabled, startHour, startMinute, repeatDays, mode, lum, colorTemp, turnOn, okPostCallBack);
    }

    public static void updateSchedule(String tag, String productCode, String deviceId, String scheduleId,
                                      boolean enabled, int startHour, int startMinute, List<Integer> repeatDays, int mode, int lum, int colorTemp,
                                      boolean turnOn, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        // addSchedule passes null for the id, while an update demands a non-empty one.
        if (TextUtils.isEmpty(scheduleId)) {
            throw new IllegalArgumentException("********************* scheduleId can not be empty  **********************");
        }
        addOrUpdateSchedule(tag, productCode, deviceId, scheduleId, enabled, startHour, startMinute, repeatDays, mode, lum, colorTemp, turnOn, okPostCallBack);
    }

    public static void addOrUpdateSchedule(String tag, String productCode, String deviceId, String scheduleId,
                                           boolean enabled, int startHour, int startMinute, List<Integer> repeatDays, int mode, int lum, int colorTemp,
                                           boolean turnOn, final OkHttpHelper.OkPostCallBack okPostCallBack) {
        // Forwards with 0, 0, 0 for the three extra arguments of the longer overload.
        addOrUpdateSchedule(tag, productCode, deviceId, scheduleId, enabled, startHour, startMinute, repeatDays, mode, lum, colorTemp, turnOn, 0, 0, 0, okPostCallBack);
    }

    /**
     * T is the type of the parsed reply. controlBulbOnInternet passes the reply JSONObject to the
     * second onResponse.
     */
    public interface OnHttpCallback<T> {
        void onResponseFailure(Exception e);

        void onResponseNoNetwork(String tag);

        void onResponseTimeout(String tag);

        void onResponse(JSONObject requestObj, int resCode);

        void onResponse(JSONObject requestObj, T response);
    }
}
