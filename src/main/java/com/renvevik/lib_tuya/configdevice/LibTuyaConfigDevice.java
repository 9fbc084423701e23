/*
 * Wraps the Tuya SDK's device configuration in one shared object that getInstance creates once
 * with a context and a result callback. A caller fetches a token with getTokenForConfigDevice,
 * stores it with setmActivitorToken, builds an activator with initTuyaActivator or
 * initTuyaActivatorV2, and runs it with startCongfigureDevice. The activator's listener forwards
 * each error, step and success to whichever callback is held when the event arrives. stopConfigure
 * halts a run, and relese destroys the activator and drops the callback and context. createHome
 * and the default home id are a separate helper that the activator builders do not read.
 */
package com.renvevik.lib_tuya.configdevice;

import android.content.Context;
import android.util.Log;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.tuya.smart.home.interior.configwifi.TuyaActivator;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.ActivatorSpecialBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置设备
 */

public class LibTuyaConfigDevice {

    /**
     * Null until the first getInstance call; relese leaves it in place.
     */
    static LibTuyaConfigDevice libTuyaConfigDevice;

    /**
     * Only the first call uses its arguments. Later calls ignore ctx and the callback and return
     * the existing object, so use setiLibConfigTuyaDeviceCallback to change the callback.
     */
    public static LibTuyaConfigDevice getInstance(Context ctx, ILibConfigTuyaDeviceCallback libConfigTuyaDeviceCallback) {
        if (libTuyaConfigDevice == null) {
            libTuyaConfigDevice = new LibTuyaConfigDevice(ctx, libConfigTuyaDeviceCallback);
            return libTuyaConfigDevice;
        } else {
            return libTuyaConfigDevice;
        }
    }

    /**
     * Returns null if getInstance has never run; it never creates the instance.
     */
    public static LibTuyaConfigDevice getLibTuyaConfigDevice() {
        return libTuyaConfigDevice;
    }

    private long defaultHomeId;
    private Context mCtx;
    private ITuyaActivator mActivator;
    private ILibConfigTuyaDeviceCallback iLibConfigTuyaDeviceCallback;
    /**
     * Passed to the activator builders and null until setmActivitorToken runs, since
     * getTokenForConfigDevice does not store the token it fetches.
     */
    private String mActivitorToken;

    public String getmActivitorToken() {
        return mActivitorToken;
    }

    public void setmActivitorToken(String mActivitorToken) {
        this.mActivitorToken = mActivitorToken;
    }

    private LibTuyaConfigDevice(Context ctx, ILibConfigTuyaDeviceCallback libConfigTuyaDeviceCallback) {
        mCtx = ctx;
        iLibConfigTuyaDeviceCallback = libConfigTuyaDeviceCallback;
    }

    public void setiLibConfigTuyaDeviceCallback(ILibConfigTuyaDeviceCallback iLibConfigTuyaDeviceCallback) {
        this.iLibConfigTuyaDeviceCallback = iLibConfigTuyaDeviceCallback;
    }

    public static final int CONFIG_TIME_OUT = 120; // 配置超时时间

    /**
     * Builds the activator but does not start it; startCongfigureDevice does that. The token is
     * read now, so setmActivitorToken must run first. A later token change does not reach an
     * activator that is already built. Calling this again destroys the previous activator before
     * replacing mActivator.
     */
    public void initTuyaActivator(Context mContext, String ssid, String password) {
        Log.d("tuya", "initTuyaActivator...mActivitorToken = " + mActivitorToken);
        Log.d("tuya", "ssid = [" + ssid + "]");
        if (mActivator != null) {
            mActivator.onDestroy();
        }
        mActivator = TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(mContext)
                .setPassword(password)
                .setTimeOut(CONFIG_TIME_OUT)
                .setActivatorModel(ActivatorModelEnum.TY_SPECIAL_AP)
                .setToken(mActivitorToken)
                .setListener(new ITuyaSmartActivatorListener() {
                    // Each listener method reads the callback field when the event arrives and
                    // skips it when null. A callback set later, or cleared by relese, therefore
                    // takes effect at once, unlike the token.
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback != null) {
                            LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback.onFailed(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean deviceBean) {
                        if (LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback != null) {
                            LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback.onActiveSuccess(deviceBean);
                        }
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        if (LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback != null) {
                            LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback.onStep(step, data);
                        }
                    }
                }));

    }

    /**
     * Same flow as initTuyaActivator, but the country code, uid and user password come from
     * LibTuyaUser. makeUid(renvevikUid) is evaluated twice, once for the uid and once for the
     * password lookup.
     */
    public void initTuyaActivatorV2(String renvevikUid, Context mContext, String ssid, String password) {
        Log.d("tuya", "initTuyaActivator...mActivitorToken = " + mActivitorToken);
        Log.d("tuya", "ssid = [" + ssid + "]");
        if (mActivator != null) {
            mActivator.onDestroy();
        }
        mActivator = TuyaActivator.getInstance().newSpecialActivator(new ActivatorSpecialBuilder()
                .setSsid(ssid)
                .setContext(mContext)
                .setPassword(password)
                .setActivatorModel(ActivatorModelEnum.TY_SPECIAL_AP)
                .setTimeOut(CONFIG_TIME_OUT)
                .setCountryCode(LibTuyaUser.getInstance().getPhoneCode())
                .setUid(LibTuyaUser.getInstance().makeUid(renvevikUid))
                .setUserPassword(LibTuyaUser.getInstance().getPassword(LibTuyaUser.getInstance().makeUid(renvevikUid)))
                .setToken(mActivitorToken)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.d("tuya", "errorcode=" + errorCode + "---errmsg=" + errorMsg);
                        if (LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback != null) {
                            LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback.onFailed(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        if (LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback != null) {
                            LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback.onActiveSuccess(devResp);
                        }
                    }

                    @Override
                    public void onStep(String step, Object data) {

                        if (LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback != null) {
                            LibTuyaConfigDevice.this.iLibConfigTuyaDeviceCallback.onStep(step, data);
                        }

                        // Runs after the callback, so a null step throws NullPointerException here
                        // after the callback has already received it; the two named cases and the
                        // default do nothing.
                        switch (step) {
                            case "device_find":
                                //发现设备

                                break;
                            case "device_bind_success":
                                //绑定设备成功

                                break;
                            default:
                        }
                    }
                }));

    }

    /**
     * Package-private twin of getmActivitorToken that returns the same field.
     */
    String getActivatorToken() {
        return mActivitorToken;
    }

    /**
     * Only requests the token. The result arrives in getTokencallback and is not saved here, so
     * the caller must pass it to setmActivitorToken before building an activator.
     */
    public void getTokenForConfigDevice(long homeId, ITuyaActivatorGetToken getTokencallback) {
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, getTokencallback);
    }

    //启动配置步骤
    public boolean startCongfigureDevice() {
        // Returns false without starting anything if no activator was built or relese has already
        // cleared it.
        if (mActivator != null) {
            mActivator.start();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Stops a run but keeps the activator; relese or a new init call destroys it.
     */
    public void stopConfigure() {
        if (mActivator != null) {
            mActivator.stop();
        }
    }

    public void setDefaultHomeId(long homeId) {
        this.defaultHomeId = homeId;
    }

    /**
     * Returns 0 until setDefaultHomeId runs; createHome does not set it.
     */
    public long getDefaultHomeId() {
        return defaultHomeId;
    }

    /**
     * Creates a home named "default" with 0 and 0 for the two numeric arguments and one room, "New
     * Home". The outcome goes only to the given callback, and nothing here stores it.
     */
    public void createHome(ITuyaHomeResultCallback iTuyaHomeResultCallback) {
        List<String> rooms = new ArrayList<>();
        rooms.add("New Home");
        TuyaHomeSdk.getHomeManagerInstance().createHome("default", 0, 0, "shenzhen", rooms, iTuyaHomeResultCallback);
    }

    /**
     * Destroys and nulls the activator, so startCongfigureDevice then returns false, and clears
     * the callback and context. The static instance remains, so a later getInstance returns this
     * object with no callback until setiLibConfigTuyaDeviceCallback runs.
     */
    public void relese() {
        if (mActivator != null) {
            mActivator.onDestroy();
            mActivator = null;
        }
        iLibConfigTuyaDeviceCallback = null;
        mCtx = null;
    }


    /**
     * Receives each event the activator listener forwards: onStep for progress, onFailed with the
     * SDK error code and message, and onActiveSuccess with the device bean.
     */
    public interface ILibConfigTuyaDeviceCallback {
        public void onStep(String step, Object data);

        public void onFailed(String errorCode, String errorMsg);

        public void onActiveSuccess(DeviceBean deviceBean);
    }
}
