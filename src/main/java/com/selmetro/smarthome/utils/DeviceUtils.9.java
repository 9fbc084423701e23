package com.selmetro.smarthome.utils;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.SingleStatusListOption;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.mvp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.TuyaPreDeviceInfo;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.common.ColorPoint;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import junit.framework.Assert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {

    /**
     * Returns false and sends 15 only when no message could be read; every other path sends 14 and
     * returns true, whether or not curLocalStatus was updated.
     */
    public static boolean getT1013LocalDeviceStatus(RobotDeviceStatus curLocalStatus, String mIp, RobotDeviceStatus preStatus,DeviceInterfaceClass mDeviceInterfaceClass,Handler handler) {
        T1013Info.DeviceMessage deviceMessage = DeviceUtils.getT1013Data(mIp, mDeviceInterfaceClass);
        if (deviceMessage == null) {
            GroupUtils.sendHandlerMsg(handler, null, 15);
            return false;
        }

        if (!deviceMessage.hasReportDevBaseInfo()) {
            // A message without base info is ignored but still counts as a completed query.
            LogUtil.i("config", "****************** 结束LAN查询 get a message not support app, abandon it");
            GroupUtils.sendHandlerMsg(handler, null, 14);
            return true;
        }
        T1013Info.DeviceMessage.ReportDevBaseInfo devInfo = deviceMessage.getReportDevBaseInfo();

        if (devInfo != null) {
            ColorLightStatus colorLightStatus = new ColorLightStatus();
            // Only status reports change curLocalStatus; other report types are dropped but still
            // end with message 14 and a true result.
            if (devInfo.getType() != T1013Info.CmdType.DEV_REPORT_STATUS) {
                LogUtil.i("config", "****************** 结束LAN查询 get a message not for app from device, abandon it");
                GroupUtils.sendHandlerMsg(handler, null, 14);
                return true;
            }
            T1013Info.LIGHT_DEV_MODE mode = devInfo.getMode();
            boolean mIsOn = false;
            // Any on/off value other than ON is stored as 0.
            if (T1013Info.LIGHT_ONOFF_STATUS.ON == devInfo.getOnoffStatus()) {
                mIsOn = true;
            }
            if (mIsOn) {
                colorLightStatus.setOn_off(1);
            } else {
                colorLightStatus.setOn_off(0);
            }

            // Mode codes stored on ColorLightStatus: white 0, color 1, streamer 2, music 3. A mode
            // not listed here leaves the mode unset while on_off is still filled in.
            switch (mode) {
                case WHITE_LIGHT_MODE:
                    colorLightStatus.setMode(0);
                    colorLightStatus.setColor_temp(devInfo.getWhite().getColorTemp());
                    colorLightStatus.setLuminous(devInfo.getWhite().getLum());
                    break;
                case STREAMER_LIGHT_MODE:
                    colorLightStatus.setMode(2);
                    T1013Info.StreamLight flowModeData = devInfo.getStreamLight();

                    FlowModeStatus flowModeStatus = new FlowModeStatus();

                    flowModeStatus.setLum(flowModeData.getBrightnessPercent());

                    flowModeStatus.setSwitchTime(flowModeData.getTime());
                    flowModeStatus.setCurState(flowModeData.getCurStep());

                    flowModeStatus.setLiveTimeStep(flowModeData.getFlashTime());

                    flowModeStatus.setPointA(new ColorPoint(flowModeData.getPoint().getPointA()));
                    flowModeStatus.setPointB(new ColorPoint(flowModeData.getPoint().getPointB()));
                    flowModeStatus.setPointC(new ColorPoint(flowModeData.getPoint().getPointC()));
                    flowModeStatus.setPointD(new ColorPoint(flowModeData.getPoint().getPointD()));

                    colorLightStatus.setFlow_mode_status(flowModeStatus);
                    break;
                case COLOR_LIGHT_MODE:
                    colorLightStatus.setMode(1);
                    LightEventInfo.LampLightRgbCtlMessage colorModeData = devInfo.getRgb();
                    ColorModeStatus colorModeStatus = new ColorModeStatus();

                    colorModeStatus.setRed(colorModeData.getRed());
                    colorModeStatus.setGreen(colorModeData.getGreen());
                    colorModeStatus.setBlue(colorModeData.getBlue());
                    // In color mode the brightness is taken from the white channel of the RGB
                    // message.
                    colorModeStatus.setLum(colorModeData.getWhite());
                    colorLightStatus.setColorModeStatus(colorModeStatus);
                    break;
                // Music mode carries no sub-status, so only mode and on_off are set.
                case MUSIC_LIGHT_MODE:
                    colorLightStatus.setMode(3);
                    break;
            }

            // The old ColorLightStatus is replaced as a whole, so sub-statuses from an earlier
            // mode do not carry over.
            curLocalStatus.setColorLightStatus(colorLightStatus);
        }
        GroupUtils.sendHandlerMsg(handler, null, 14);
        return true;
    }

    public static void getSingleDeviceFMVersionHistory(String device_id, final Handler handler) {
        OkHttpHelper.getSync(StrUtils.URL_GET_DEVICE_UPDATE_VERSION_HISTORY + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                handler.sendEmptyMessage(257);
            }

            @Override
            public void onGetTimeout(String tag) {
            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("config", action + " res = [" + res + "]");
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(257);
                    return;
                }
                int code = rj.optInt("res_code");
                if (code == 1) {
                    ArrayList<LastPackageUpgrade> list = new ArrayList<>();
                    JSONArray uj = rj.optJSONArray("version_histories");
                    Log.d("version", "array list = [" + uj + "] ");
                    if (uj != null && uj.length() != 0) {
                        for (int j = 0; j < uj.length(); j++) {
                            LastPackageUpgrade packInfo = new LastPackageUpgrade();
                            // getJSONObject can throw here; the exception leaves onGetResponse,
                            // which declares it, and no 256 or 257 is sent.
                            JSONObject tJson = uj.getJSONObject(j);
                            packInfo = DeviceUtils.buildSingleUpgradeInfo(null, packInfo, tJson, " ", "all");
                            list.add(packInfo);
                        }
                    } else {
                        // A missing or empty history is sent as a null obj with message 256, not
                        // as an empty list, so receivers must handle null.
                        list = null;
                    }
                    Message msg = new Message();
                    msg.what = 256;
                    msg.obj = list;
                    handler.sendMessage(msg);
                    Log.d("config", "at function list = [" + list + "] ");
                } else if (code == 401) {
                    // A 401 only triggers token expiry handling; no message reaches the handler.
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    handler.sendEmptyMessage(257);
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                // No network sends 998 and then 257, so the screen sees both the network notice
                // and the generic failure.
                handler.sendEmptyMessage(998);
                handler.sendEmptyMessage(257);
            }
        }, "getSingleDeviceFMVersionHistory");
    }

    public static void getLanguageInfo(final String productCode, final OnLanguageResponceListener callback) {
        OkHttpHelper.getSync(StrUtils.ALL_BASE_URL + "genie/get_languages/" + productCode, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                // Failure codes passed to the listener: 1 I/O failure, 2 timeout, 3 unparseable
                // body, 4 no network; other values are the server's res_code.
                Log.e("config", "get language fail action " + action);
                if (callback != null) {
                    callback.onLoadLanguageFailed(1, action);
                }
            }

            @Override
            public void onGetTimeout(String action) {
                Log.e("config", "get language fail timeout");
                if (callback != null) {
                    // Exceptions thrown by the listener on timeout are swallowed; the other paths
                    // let them propagate.
                    try {
                        callback.onLoadLanguageFailed(2, action);
                    } catch (Exception exception) {
                    }
                }
            }

            @Override
            public void onGetResponse(String res, String action) {
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onLoadLanguageFailed(3, action);
                    }
                    return;
                }
                int code = rj.optInt("res_code");
                // Both 1 and 2001 are treated as success.
                if (code == 1 || code == 2001) {
                    ArrayList<LanguageBean> languageArr = new ArrayList<>();
                    JSONArray ja = rj.optJSONArray("languages");
                    if (null != ja && ja.length() > 0) {
                        try {
                            for (int j = 0; j < ja.length(); j++) {
                                JSONObject json = ja.getJSONObject(j);
                                LanguageBean lb = new LanguageBean();
                                lb.setLanguage_name(json.optString("display_text"));
                                lb.setLanguage(json.optString("language"));
                                lb.setProduct_code(productCode);
                                languageArr.add(lb);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // This runs even when the array was missing, empty or cut short by a
                    // JSONException, so an empty response clears this product's cached languages
                    // and a partly parsed list replaces the full cache and is still reported as
                    // success.
                    DeviceUtils.saveLanguageInfo(languageArr,productCode);
                    if (callback != null) {
                        callback.onLoadLanguageSucess(languageArr);
                    }
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                    if (callback != null) {
                        callback.onLoadLanguageFailed(code, "401");
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadLanguageFailed(code, "onGetResponse fail");
                    }
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                Log.e("config", "get language fail no network");
                if (callback != null) {
                    callback.onLoadLanguageFailed(4, action);
                }
            }
        }, "getLanguageInfo");
    }

    private static void saveLanguageInfo(ArrayList<LanguageBean> arrList,String productCode){

        // Rows for this product are deleted before the new list is copied in, so the cache holds
        // only the latest list for that product code; other products are untouched.
        RealmResults<LanguageBean> result = RenveVikAPP.mRealm.where(LanguageBean.class).equalTo("product_code",productCode).findAll();
        if(null != result && result.size()>0){
            RenveVikAPP.mRealm.beginTransaction();
            result.deleteAllFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }

        // The copy runs in its own transaction, separate from the delete above.
        RenveVikAPP.mRealm.beginTransaction();
        RenveVikAPP.mRealm.copyToRealm(arrList);
        RenveVikAPP.mRealm.commitTransaction();
    }

    /**
     * Clears cached languages for every product; does nothing when the table is already empty.
     */
    public static void deletedAllLocalCacheLanguageInfo(){
        RealmResults<LanguageBean> result = RenveVikAPP.mRealm.where(LanguageBean.class).findAll();
        if(null != result && result.size()>0){
            RenveVikAPP.mRealm.beginTransaction();
            result.deleteAllFromRealm();
            RenveVikAPP.mRealm.commitTransaction();
        }
    }

    /**
     * True when at least one language row exists for this product code.
     */
    public static boolean hasLocalLanguageCache(String productCode){
        RealmResults<LanguageBean> result = RenveVikAPP.mRealm.where(LanguageBean.class).equalTo("product_code",productCode).findAll();
        if(null != result && result.size()>0){
            return true;
        }
        return false;
    }

    public static void getAlexaAuthorizeInfo(String device_id, final Handler handler) {
        OkHttpHelper.getSync(StrUtils.URL_GENIE_GET_AVS_PRODUCT + device_id, new OkHttpHelper.OkGetCallBack() {
            public void onGetFailure(IOException e, String action) {
                Log.d("config", action + " IOException:" + e);
                handler.sendEmptyMessage(259);
            }

            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(259);
            }

            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("config", action + " res = [" + res + "]");
                JSONObject object = null;
                try {
                    object = new JSONObject(res);
                }
                catch (JSONException e) {
                    Log.d("config", action + " JSONException:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(259);
                    return;
                }

                int code = object.optInt("res_code");
                if (code == 1) {
                    // On success the raw response string, not the parsed object, is passed as obj
                    // with message 258.
                    handler.sendMessage(handler.obtainMessage(258, res));
                }
                else if (code == 401) {
                    // A 401 sends no message; only token expiry handling runs.
                    RenveVikAPP.ProcessTokenExpire();
                    return;
                }
                else {
                    handler.sendEmptyMessage(259);
                    return;
                }
            }

            // No network sends only 998, unlike the other failures, which send 259.
            public void onGetNoNetwork(String action) {
                Log.e("config", "no network");
                handler.sendEmptyMessage(998);
            }
        }, "getAlexaAuthorizeInfo");
    }

    public static void getSingleInternetDeviceStatusWithCallback(int position, String product_code, String device_id, final Handler handler, RobotDeviceStatus deviceStatus, boolean destStateIfOn) {
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_DEVICE_STATUS + device_id, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                handler.sendEmptyMessage(13);
            }

            @Override
            public void onGetTimeout(String tag) {
                handler.sendEmptyMessage(13);
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("single", "res = " + res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    Log.d("config", "invalid return json:" + e);
                    e.printStackTrace();
                    handler.sendEmptyMessage(13);
                    return;
                }
                final int code = rj.optInt("res_code");
                // Both 1 and 2001 are treated as success; other codes apart from 401 send nothing
                // to the handler.
                if (code == 1 || code == 2001) {
                    JSONObject json = rj.optJSONObject("device_status");
                    DeviceUtils.parseSingleDeviceStatus(json, deviceStatus,false,new DeviceScheduleTimerInfo());

                    Log.d("config", "http internet status:" + deviceStatus.toString());

                    if (deviceStatus != null) {
                        // ifOn starts false and stays false for an unlisted product code or a
                        // missing sub-status, so such devices count as off and match only when
                        // destStateIfOn is false.
                        boolean ifOn = false;
                        if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                            LightStatus lightStatus = deviceStatus.getLightStatus();
                            if (lightStatus != null) {
                                if (lightStatus.getOn_off() == 1) {
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }
                        else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
                            ColorLightStatus colorLightStatus = deviceStatus.getColorLightStatus();
                            if (colorLightStatus != null) {
                                if (colorLightStatus.getOn_off() == 1) {
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }
                        else if ("T1201".equals(product_code) || "T1202".equals(product_code) || "T1211".equals(product_code)) {
                            PlugStatus plugStatus = deviceStatus.getPlugStatus();
                            if (plugStatus != null) {
                                if (plugStatus.getOn_off() == 1) {
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }
                        else if ("T2103".equals(product_code) || "T2111".equals(product_code) || "T2107".equals(product_code)) {
                            CleaningStatus cleaningStatus = deviceStatus.getCleaningStatus();
                            if (cleaningStatus != null) {
                                int mode = cleaningStatus.getMode();
                                // For the cleaning products, modes 1, 2, 4 and 5 count as on;
                                // every other mode counts as off.
                                if(mode == 2 || mode == 4 || mode == 5 || mode == 1){
                                    ifOn = true;
                                }else{
                                    ifOn = false;
                                }
                            }
                        }

                        // A match sends 2566 with the device id; a mismatch sends 2567 carrying
                        // the requested state and the caller's position, so the receiver can poll
                        // that list entry again.
                        if(ifOn == destStateIfOn){
                            Log.d("single", "get dest Single Device status ok ...");
                            GroupUtils.sendHandlerMsg(handler, deviceStatus.getDevice_id(), 2566);
                        }else{
                            Log.d("single", "getdest Single Device status failed will retry ...");
                            // The retry payload holds the target state and the list position, not
                            // the fetched status.
                            SingleStatusListOption singleStatusListOption = new SingleStatusListOption();
                            singleStatusListOption.setIfOn(destStateIfOn);
                            singleStatusListOption.setPosition(position);
                            GroupUtils.sendHandlerMsg(handler, singleStatusListOption, 2567);
                        }

                    }
                } else if (code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(13);
            }
        }, "getSingleInternetDeviceStatusWithCallback");
    }

    /**
     * 分享设备
     */
    public static void shareDevice(String deviceId,String receiverEmail,OkHttpHelper.OkPostCallBack callBack){
        // junit Assert throws AssertionFailedError on a null id or email before any request is
        // built.
        Assert.assertNotNull(deviceId);
        Assert.assertNotNull(receiverEmail);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id",deviceId);
            jsonObject.put("receiver_email",receiverEmail);
        }catch (JSONException e){
            LogUtil.e("config",e);
            if (callBack != null){
                // A JSON build error is reported through onPostTimeout with the tag "config", so
                // callers cannot tell it from a real timeout.
                callBack.onPostTimeout("config");
            }
            return;
        }
        OkHttpHelper.post(StrUtils.URL_SHARE_DEVICE,jsonObject,"shareDevice",callBack);
    }
    /**
     * 分享设备
     */
    public static void shareTuyaDevice(String deviceId,String receiverEmail,String extension,OkHttpHelper.OkPostCallBack callBack){
        // Same endpoint and action tag as shareDevice; only the extension field is added.
        Assert.assertNotNull(deviceId);
        Assert.assertNotNull(receiverEmail);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id",deviceId);
            // org.json drops a key whose value is null, so a null extension leaves the field out
            // of the body.
            jsonObject.put("extension",extension);
            jsonObject.put("receiver_email",receiverEmail);
        }catch (JSONException e){
            LogUtil.e("config",e);
            if (callBack != null){
                callBack.onPostTimeout("config");
            }
            return;
        }
        OkHttpHelper.post(StrUtils.URL_SHARE_DEVICE,jsonObject,"shareDevice",callBack);
    }

    /**
     * Result callback for JSON requests: one overload carries an error code, the other a typed
     * result alongside the body.
     */
    public interface OnHttpCallback<T> {
        void onResponse(JSONObject code,int errorCode);
        void onResponse(JSONObject jsonObject,T deviceRealmResultList);
        void onResponseFailure(Exception e);
        void onResponseNoNetwork(String resCode);
        void onResponseTimeout(String tag);
    }


    /**
     * info must not be null; its fields are read straight away. The callback may be null.
     */
    public static void uploadTuyaDeivceInfo(final TuyaPreDeviceInfo info,final IUploadTuyaDeviceInfoCallback callback){
        Log.d("info","preDeviceInfo = " + info + "");
        HashMap<String,Object> hashMap = new HashMap<>();

        hashMap.put("device_id",info.device_id);
        hashMap.put("device_name",info.device_name);
        hashMap.put("product_code",info.product_code);
        hashMap.put("software_version",info.software_version);
        //wifi mac
        hashMap.put("wifi_mac_address", info.wifi_mac_address);
        hashMap.put("wifi_ssid",info.wifi_ssid);
        hashMap.put("lan_ip_addr",info.lan_ip_addr);


        HashMap<String,Object> tuyaHashMap =new HashMap<>();

        // Concatenating with "" sends the home id as a string, for example 12345 becomes "12345".
        tuyaHashMap.put("tuya_home_id",info.home_id+"");

        tuyaHashMap.put("tuya_region_code",info.regionCode);

        // The two values are nested under tuya_home instead of sitting at the top level of the
        // body.
        hashMap.put("tuya_home", com.alibaba.fastjson.JSONObject.toJSON(tuyaHashMap));
        Log.d("info","finally body to server to add tuya device body = "+com.alibaba.fastjson.JSONObject.toJSON(hashMap));

        JSONObject jsonObject = null;
        try {
            // The map is serialised with fastjson and parsed back into an org.json object because
            // OkHttpHelper.put takes the org.json type.
            jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(hashMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpHelper.put(StrUtils.ALL_BASE_URL +"tuya/add_device", jsonObject, "uploadTuyaDeivceInfo", new OkHttpHelper.OkPutCallBack() {
            @Override
            public void onPutFailure(IOException e, String action) {
                Log.d("info","uploadTuyaDeivceInfo failed :"+e);
                if(callback != null){

                    callback.onUploadTuyaDeviceInfoFailed();
                }
            }

            @Override
            public void onPutTimeout(String action) {
                if(callback != null){

                    callback.onUploadTuyaDeviceInfoFailed();
                }
            }

            @Override
            public void onPutResponse(String res, String action) {
                Log.d("info","res = "+res);
                JSONObject rj = null;
                try {
                    rj = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(callback != null){

                        callback.onUploadTuyaDeviceInfoFailed();
                    }
                    return;
                }
                int code = rj.optInt("res_code");
                // Success is reported only when res_code is 1 and the returned device object
                // parses; every other code, including 401, ends in onUploadTuyaDeviceInfoFailed.
                if (code == 1) {
                    JSONObject object = rj.optJSONObject("device");
                    try {
                        // The returned device is parsed with all optional targets passed as null.
                        DeviceUtils.parseDeviceFromJson(object,null,null,null,null);
                        if(callback != null){

                            callback.onUploadTuyaDeviceInfoSuccess();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(callback != null){

                            callback.onUploadTuyaDeviceInfoFailed();
                        }
                    }

                } else {

                    if(callback != null){

                        callback.onUploadTuyaDeviceInfoFailed();
                    }
                }

            }

            @Override
            public void onPutNoNetwork(String action) {
                if(callback != null){

                    callback.onUploadTuyaDeviceInfoFailed();
                }
            }
        }, "");
    }
    /**
     * Exactly one of these is called per upload, and only when a callback was given.
     */
    public interface IUploadTuyaDeviceInfoCallback{
        void onUploadTuyaDeviceInfoFailed();
        void onUploadTuyaDeviceInfoSuccess();
    }
    /**
     * Three outcomes for a device list fetch: devices found, an empty list, or failure.
     */
    public interface GetDevicesListCallback{
        void getDevicesOK();
        void getDevicesOKNoDevices();
        void getDevicesFailed();
    }
}
