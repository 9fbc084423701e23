/*
 * Drives Tuya device pairing through one shared instance. getConfigDeviceUtils makes sure the Tuya
 * SDK is initialised and returns that instance. getTuyaActivatorToken fetches an activation token
 * and reports the result through TuyaPreconfigCallback, and configDeviceDoAction then starts
 * pairing with the given Wi-Fi credentials. The pairing library reports back through onStep,
 * onFailed and onActiveSuccess, which forward to TuyaDeviceConfigingCallback when one is set. A
 * TuyaPreDeviceInfo object carries the state these steps share: the Wi-Fi name, the token and its
 * fetch time, and the paired device's id, home id, software version and region code.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.renvevik.lib_tuya.configdevice.LibTuyaConfigDevice;
import com.galnolor.tuya.LibTuyaSdk;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.ui.device.TuyaPreDeviceInfo;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaDeviceConfigDeviceUtilsV2 implements com.renvevik.lib_tuya.sdkmain.LibTuyaSdk.LibTuyaOnNeedLoginListener, LibTuyaConfigDevice.ILibConfigTuyaDeviceCallback {

    public static final String TAG = "tuya";
    /**
     * Single shared instance, created lazily by getConfigDeviceUtils, so its callbacks and
     * TuyaPreDeviceInfo stay in place between pairing attempts.
     */
    static TuyaDeviceConfigDeviceUtilsV2 configDeviceUtils;

    /**
     * Created on demand by initPreDevice or getTuyaPreDeviceInfo. configDeviceDoAction and the
     * token callbacks write to it without creating it, so one of those two must have run first.
     */
    private TuyaPreDeviceInfo tuyaPreDeviceInfo;
    private TuyaDeviceConfigingCallback configingCallback;

    public String getDevicePreStr() {
        return devicePreStr;
    }

    public void setDevicePreStr(String devicePreStr) {
        this.devicePreStr = devicePreStr;
    }

    public String devicePreStr = "";


    public void setConfigingCallback(TuyaDeviceConfigingCallback configingCallback) {
        this.configingCallback = configingCallback;
    }

    public void setTuyaPreconfigCallback(TuyaPreconfigCallback tuyaPreconfigCallback) {
        this.tuyaPreconfigCallback = tuyaPreconfigCallback;
    }

    private TuyaPreconfigCallback tuyaPreconfigCallback;

    /**
     * Initialises the Tuya SDK with the application singleton before returning the instance, so a
     * caller can reach Tuya APIs through the returned object.
     */
    public static TuyaDeviceConfigDeviceUtilsV2 getConfigDeviceUtils(){
        if(!LibTuyaSdk.ifSdkInit){
            LibTuyaSdk.initSdk(RenveVikAPP.getmSingleton(), false);
        }
        if(configDeviceUtils == null) {
            configDeviceUtils = new TuyaDeviceConfigDeviceUtilsV2();
        }
        return configDeviceUtils;
    }
    void initPreDevice(){
        if(tuyaPreDeviceInfo==null){
            tuyaPreDeviceInfo = new TuyaPreDeviceInfo();
        }
    }

    public TuyaPreDeviceInfo getTuyaPreDeviceInfo() {
        if(tuyaPreDeviceInfo==null){
            tuyaPreDeviceInfo = new TuyaPreDeviceInfo();
        }
        return tuyaPreDeviceInfo;
    }

    @Override
    public void onNeedLogin(Context context) {

    }

    /**
     * The two error strings from the pairing library are logged and passed unchanged to the
     * configuring callback. If no callback is set they are only logged.
     */
    @Override
    public void onFailed(String s1, String s2) {
        Log.d(TAG, "config device failed:" + s1 +", s2 = " + s2);
        if (configingCallback != null) {
            configingCallback.onConfigureDeviceFailed(s1, s2);
        }
    }

    /**
     * The step data object is ignored; only the step name reaches the configuring callback.
     */
    @Override
    public void onStep(String step, Object data) {
        Log.d(TAG, "onStep...s = " + step);
        if (configingCallback != null) {
            configingCallback.onStep(step);
        }
    }

    /**
     * Creates the pairing library instance with this object as its callback if none exists. It
     * then registers this object again, so an instance created elsewhere also reports here. The
     * activator is initialised with the stored user id and the Wi-Fi credentials before pairing is
     * started.
     */
    public void configDeviceDoAction(String wifiSsid, String wifiPwd){
        if(null==LibTuyaConfigDevice.getLibTuyaConfigDevice()){
            LibTuyaConfigDevice.getInstance(RenveVikAPP.context(), this);
        }
        tuyaPreDeviceInfo.wifi_ssid = wifiSsid;
        LibTuyaConfigDevice.getLibTuyaConfigDevice().setiLibConfigTuyaDeviceCallback(this);
        if("env_online".equals("env_online")){
            LibTuyaUser.getInstance().setIfMp(true);
        }

        LibTuyaConfigDevice.getLibTuyaConfigDevice().initTuyaActivatorV2(UserInfoUtils.getuidDatabase(),RenveVikAPP.context(),wifiSsid,wifiPwd);
        tuyaStartConfig();
    }
    /**
     * Only logs whether the library accepted the start request; results arrive later through
     * onStep, onFailed and onActiveSuccess.
     */
    public void tuyaStartConfig(){
        if(LibTuyaConfigDevice.getLibTuyaConfigDevice().startCongfigureDevice()){
            Log.d(TAG,"start configure tuye device true...");
        }
        else{
            Log.d(TAG,"start configure tuye device false...");
        }
    }
    /**
     * Requests a token for the current user's phone code without a login; the outcome reaches the
     * preconfig callback asynchronously.
     */
    public void getTuyaActivatorToken() {
        TuyaHomeSdk.getActivatorInstance().getTokenWithoutLogin(LibTuyaUser.getInstance().getPhoneCode(), new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                Log.d("tuyav2","token received");
                if(null==LibTuyaConfigDevice.getLibTuyaConfigDevice()){
                    LibTuyaConfigDevice.getInstance(RenveVikAPP.context(), TuyaDeviceConfigDeviceUtilsV2.this);
                }
                // The token is handed to the pairing library, saved under the "a_token" setting
                // and stamped with its fetch time, so a later failed fetch can fall back to it.
                LibTuyaConfigDevice.getLibTuyaConfigDevice().setmActivitorToken(token);
                UserInfoUtils.setNormalSetting("a_token",token);
                tuyaPreDeviceInfo.aToken = token;
                tuyaPreDeviceInfo.getATokenTime = System.currentTimeMillis();

                if(tuyaPreconfigCallback!=null){
                    tuyaPreconfigCallback.onPreconfigSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d(TAG,"get active token failed. errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                // On failure, a previous token is reused while it is under ten minutes old
                // (10*60*1000 = 600000 ms). A token fetched 9 minutes ago reports success; one
                // fetched 10 or more minutes ago, or no token at all, reports failure.
                String tToken = tuyaPreDeviceInfo.aToken;
                if(TextUtils.isEmpty(tToken)){
                    if(tuyaPreconfigCallback!=null){
                        tuyaPreconfigCallback.onPreconfigFailed();
                    }

                }
                else{
                    // reuse last active token
                    if(System.currentTimeMillis()-tuyaPreDeviceInfo.getATokenTime>=10*60*1000L){
                        Log.d(TAG,"active token expiered");

                        if(tuyaPreconfigCallback!=null){
                            tuyaPreconfigCallback.onPreconfigFailed();
                        }
                    }
                    else{
                        Log.d(TAG,"Reuse last active token.");

                        if(tuyaPreconfigCallback!=null){
                            tuyaPreconfigCallback.onPreconfigSuccess();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        // The home id is parsed as a long from the current Tuya user's group id string; a
        // non-numeric value throws NumberFormatException before the callback is reached.
        tuyaPreDeviceInfo.home_id = Long.parseLong(LibTuyaUser.getInstance().getTuyaUser().getGid());
        Log.d(TAG, "onActiveSuccess name = " + deviceBean.getName() + ", id = " + deviceBean.getDevId() + ", homeid = " + tuyaPreDeviceInfo.home_id);

        // Stores the home id as a string setting, so it can be read outside this object.
        UserInfoUtils.setNormalSetting("default_home_id", ""+tuyaPreDeviceInfo.home_id);
        tuyaPreDeviceInfo.device_id = deviceBean.devId;
        tuyaPreDeviceInfo.software_version = deviceBean.verSw;
        tuyaPreDeviceInfo.regionCode = LibTuyaUser.getInstance().getTuyaUser().getDomain().getRegionCode();

        if (configingCallback != null) {
            configingCallback.onConfigureDeviceSuccess(deviceBean);
        }
    }

    /**
     * All three methods are invoked only from the pairing library callbacks above, and only when a
     * callback has been set.
     */
    public interface TuyaDeviceConfigingCallback {
        void onStep(String s);

        void onConfigureDeviceFailed(String s1, String s2);

        void onConfigureDeviceSuccess(DeviceBean deviceBean);
    }

    /**
     * Receives the outcome of getTuyaActivatorToken, including success when a recent token is
     * reused after a failed fetch.
     */
    public interface TuyaPreconfigCallback {
        void onPreconfigSuccess();

        void onPreconfigFailed();
    }
}
