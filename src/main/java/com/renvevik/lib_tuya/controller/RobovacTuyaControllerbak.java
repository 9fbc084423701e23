/*
 * Controls one robot vacuum through the Tuya home SDK by writing data points and relaying the
 * device's events. getTuyaRobovacController asks the SDK for the home detail with this object as
 * the callback. onSuccess then creates the device handle and bean for tuyaDeviceId, registers this
 * object as the device listener and reports through IGetRobovacControlCallback, while onError
 * passes the SDK's code and message on. Each command method puts one value under a data point id
 * and passes that map to doSend. Device events arriving on the listener methods are forwarded to
 * ITuyaDeviceListenerCallback when one is set.
 */
package com.renvevik.lib_tuya.controller;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.bean.robovac.TuyaRobovacStatusBean;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public class RobovacTuyaControllerbak extends TuyaBaseController implements ITuyaHomeResultCallback {

    /**
     * Speed codes taken by switchSpeed: 0 is sent as "Standard", 1 as "Max" and 4 as "Boost_IQ".
     */
    public static final int CLEANER_SPEED_STANDARD = 0;
    public static final int CLEANER_SPEED_BOOSTED = 1;
    public static final int CLEANER_SPEED_INSTENCE = 2;
    public static final int CLEANER_SPEED_SILENT = 3;
    public static final int CLEANER_SPEED_CARPET_BOOST = 4;

    /**
     * Data point ids used as map keys by the commands: 2 takes a boolean play flag, 5 a clean mode
     * string and 3 a direction string.
     */
    public static final String ROBOVAC_PLAY_OR_PAUSE_DPS_ID_2 = "2";
    public static final String ROBOVAC_CLEAN_MODE_DPS_ID_5 = "5";
    public static final String ROBOVAC_MODE_STATUS_DPS_ID_15 = "15";

    /**
     * Among these, 101 and 103 take booleans, and 102 takes the speed string built by switchSpeed.
     */
    public static final String ROBOVAC_DIRECTION_DPS_ID_3 = "3";
    public static final String ROBOVAC_FIND_ROBOVAC_DPS_ID_103 = "103";
    public static final String ROBOVAC_GO_HOME_DPS_ID_101 = "101";
    public static final String ROBOVAC_ROBOVAC_SPEED_DPS_ID_102 = "102";
    public static final String ROBOVAC_ELECTRIC_DPS_ID_104 = "104";
    public static final String ROBOVAC_ERROR_ALARM_DPS_ID_105 = "105";
    /**
     * Handle for tuyaDeviceId, created in onSuccess and null until then; registerDeiviceListener
     * and unregisterDeviceListener do nothing while it is null.
     */
    private ITuyaDevice mDevice;
    /**
     * Cached SDK bean for the device, set in onSuccess and re-read from the SDK cache on every
     * onDpUpdate.
     */
    private DeviceBean deviceBean;
    /**
     * Set by getTuyaRobovacController and told the outcome of the home detail request.
     */
    private IGetRobovacControlCallback iGetRobovacControlCallback;
    private TuyaRobovacStatusBean roboVacStatusBean;
    private RobovacStatus robovacStatus;

    /**
     * Receives the events relayed by onDpUpdate, onRemoved, onStatusChanged and
     * onNetworkStatusChanged; each of them skips the relay while this is null.
     */
    private ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback;
    private long homeid;

    @Override
    public String getTuyaDeviceId() {
        return tuyaDeviceId;
    }

    @Override
    public void setTuyaDeviceId(String tuyaDeviceId) {
        this.tuyaDeviceId = tuyaDeviceId;
    }

    private String tuyaDeviceId;

    @Override
    public long getHomeid() {
        return homeid;
    }

    @Override
    public void setHomeid(long homeid) {
        this.homeid = homeid;
    }

    @Override
    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    @Override
    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    @Override
    public void setiTuyaDeviceListenerCallback(ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback) {
        this.iTuyaDeviceListenerCallback = iTuyaDeviceListenerCallback;
    }

    @Override
    public ITuyaDevice getmDevice() {
        return mDevice;
    }

    @Override
    protected Map initControllers() {
        return null;
    }

    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

    public RobovacTuyaControllerbak() {

    }

    /**
     * Only stores the ids; no SDK objects exist until a home detail request made by
     * getTuyaRobovacController succeeds.
     */
    public RobovacTuyaControllerbak(long homeid, String devid) {
        this.tuyaDeviceId = devid;
        this.homeid = homeid;
    }

    /**
     * Starts setup: the home detail request reports back to this object's onSuccess or onError,
     * and onSuccess builds the device from the tuyaDeviceId stored here. Calling again with
     * another devId makes the next success replace the old device.
     */
    public void getTuyaRobovacController(long homeId, String devId, IGetRobovacControlCallback iGetRobovacControlCallback) {
        this.iGetRobovacControlCallback = iGetRobovacControlCallback;
        ITuyaHome mHomeDevice = TuyaHomeSdk.newHomeInstance(homeId);
        mHomeDevice.getHomeDetail(this);
        this.tuyaDeviceId = devId;
        this.homeid = homeId;
    }

    /**
     * A listener passed before onSuccess has created mDevice is not kept anywhere.
     */
    @Override
    public void registerDeiviceListener(IDevListener iDevListener) {
        if (this.mDevice != null) {
            this.mDevice.registerDevListener(iDevListener);
        }
    }

    @Override
    public void unregisterDeviceListener() {
        if (this.mDevice != null) {
            this.mDevice.unRegisterDevListener();
        }
    }


    //switch suction speed; unmapped speed values send an empty string
    public void switchSpeed(int speed, OnCmdExecuteCallback cmdExecuteCallback) {
        Log.d("tuya", "switchSpeed cmd send...");
        HashMap<String, Object> hashMap = new HashMap<>();
        String sspeed = "";
        if (speed == CLEANER_SPEED_STANDARD) {
            sspeed = "Standard";
        } else if (speed == CLEANER_SPEED_CARPET_BOOST) {
            sspeed = "Boost_IQ";
        } else if (speed == CLEANER_SPEED_BOOSTED) {
            sspeed = "Max";
        }
        // Example: speed 4 gives "Boost_IQ", so the map sent is {"102": "Boost_IQ"}.
        hashMap.put(ROBOVAC_ROBOVAC_SPEED_DPS_ID_102, sspeed);
        doSend(hashMap, cmdExecuteCallback, "switchSpeed");
    }

    //play or pause
    public void playOrPause(boolean ifPlay, OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_PLAY_OR_PAUSE_DPS_ID_2, ifPlay);
        doSend(hashMap, cmdExecuteCallback, "playOrPause");
    }

    //auto brush
    public void auto(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_CLEAN_MODE_DPS_ID_5, "auto");
        doSend(hashMap, cmdExecuteCallback, "auto");
    }

    //single room(small brush mode)
    public void smallRoom(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_CLEAN_MODE_DPS_ID_5, "SmallRoom");
        doSend(hashMap, cmdExecuteCallback, "sm");
    }

    //edge brushing mode
    public void edge(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_CLEAN_MODE_DPS_ID_5, "Edge");
        doSend(hashMap, cmdExecuteCallback, "edge");
    }

    //point brushing mode
    public void spot(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_CLEAN_MODE_DPS_ID_5, "Spot");
        doSend(hashMap, cmdExecuteCallback, "spot");
    }

    //find robovac
    public void findMe(boolean ifFindMe, OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_FIND_ROBOVAC_DPS_ID_103, ifFindMe);
        doSend(hashMap, cmdExecuteCallback, "findMe");
    }


    //four directions control:"left", "right", "forward", "back"
    public void turnLeft(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_DIRECTION_DPS_ID_3, "left");
        doSend(hashMap, cmdExecuteCallback, "turnLeft");
    }

    public void turnRight(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_DIRECTION_DPS_ID_3, "right");
        doSend(hashMap, cmdExecuteCallback, "turnRight");
    }

    public void turnForward(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_DIRECTION_DPS_ID_3, "forward");
        doSend(hashMap, cmdExecuteCallback, "turnForward");
    }

    public void turnBack(OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_DIRECTION_DPS_ID_3, "back");
        doSend(hashMap, cmdExecuteCallback, "turnBack");
    }


    //go home
    public void goHome(boolean ifGoHome, OnCmdExecuteCallback cmdExecuteCallback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(ROBOVAC_GO_HOME_DPS_ID_101, ifGoHome);
        doSend(hashMap, cmdExecuteCallback, "goHome");
    }


    @Override
    public void onSuccess(HomeBean homeBean) {
        Log.d("tuya", "get Home detail success..." + homeBean.getHomeId());
        // device and bean are built on the first success and rebuilt when tuyaDeviceId no longer
        // matches the current bean
        if (this.mDevice == null || this.deviceBean == null || !tuyaDeviceId.equals(this.deviceBean.getDevId())) {
            // The old handle's listener is removed and the handle destroyed before it is replaced,
            // so events from the previous device stop reaching this controller.
            if (this.mDevice != null) {
                this.mDevice.unRegisterDevListener();
                this.mDevice.onDestroy();
            }
            // Both lookups use tuyaDeviceId as it stands when the callback runs; once a device
            // exists it must be non-null, since equals is called on it above.
            this.mDevice = TuyaHomeSdk.newDeviceInstance(tuyaDeviceId);
            this.deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(tuyaDeviceId);
        }
        // Registration runs on every success, also when the existing device was kept, and happens
        // before the caller is told the controller is ready.
        this.registerDeiviceListener(this);
        if (iGetRobovacControlCallback != null) {
            this.iGetRobovacControlCallback.getControllerSuccess(homeBean);
        }
    }

    /**
     * Leaves mDevice and deviceBean as they were and only relays the SDK's code and message.
     */
    @Override
    public void onError(String errorCode, String errorMsg) {
        Log.d("tuya", "get Home detail failed...s =" + errorCode + ", s1 = " + errorMsg);
        if (iGetRobovacControlCallback != null) {
            this.iGetRobovacControlCallback.getControllerFailed(errorCode, errorMsg);
        }
    }


    /**
     * Result of getTuyaRobovacController: success carries the home bean after the device handle is
     * ready, and failure carries the SDK's error code and message.
     */
    public interface IGetRobovacControlCallback {
        void getControllerSuccess(HomeBean bean);

        void getControllerFailed(String errorCode, String errorMsg);
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        Log.d("tuya", "onDpUpdate at controller...");
        // the bean is re-read from the SDK cache, so the forwarded string is the whole dps map as
        // JSON, not only the changed points in dpStr
        this.deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(tuyaDeviceId);
        // fastjson serialises the dps map; deviceBean must be found in the SDK cache here, because
        // getDps is called on it directly.
        String newDps = JSONObject.toJSONString(deviceBean.getDps());
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceDpUpdate(devId, newDps);
        }

    }

    /**
     * Relays the removal only; mDevice and deviceBean stay as they are.
     */
    @Override
    public void onRemoved(String devId) {
        Log.d("tuya", "onRemoved at controller...");
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceRemoved(devId);
        }
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        Log.d("tuya", "onStatusChanged at controller...");
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceStatusChanged(devId, online);
        }
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        Log.d("tuya", "onNetworkStatusChanged at controller...");
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceNetworkStatusChanged(devId, status);
        }
    }

    /**
     * Device info updates are not relayed.
     */
    @Override
    public void onDevInfoUpdate(String devId) {

    }
}
