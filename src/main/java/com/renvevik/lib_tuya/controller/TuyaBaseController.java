/*
 * Wraps one Tuya device for the app's device-interaction layer. It caches the device's DeviceBean
 * and online flags, relays Tuya SDK events to a single root ITuyaDeviceListenerCallback, passes
 * firmware-upgrade progress on to a list of listeners, and publishes command data points. The
 * usual order is setHomeid and setTuyaDeviceId (or the two-argument constructor), then initHome,
 * whose home fetch leads to initDevice; initDevice creates the ITuyaDevice and registers this
 * object as its device and firmware listener. Device events first refresh the cached bean from
 * TuyaHomeSdk's data instance, then forward it; most of them call checkListener first so the
 * device list can reattach a missing root callback. doSend serializes a map to JSON and reports
 * the outcome through TuyaCmdResultCallBack, and release undoes initDevice's registration.
 */
package com.renvevik.lib_tuya.controller;

import androidx.annotation.CallSuper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.core.netscene.pushlog.EuyfHomePushLog;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.WifiSignalListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuyaBaseController extends BaseController implements IDevListener, IFirmwareUpgradeListener, WifiSignalListener {

    protected static final String TAG = "TuyaBaseController";

    /**
     * Latest bean for the device; setDeviceBean never replaces it with null, so a failed SDK
     * lookup keeps the previous one.
     */
    protected DeviceBean deviceBean;
    /**
     * Created once in initDevice and set to null by release; while it is null, doSend fails at
     * once and listener registration and signal requests do nothing.
     */
    protected ITuyaDevice tuyaDevice;
    protected long homeid;
    protected String ssid;
    /**
     * Set true by initDevice once it gets a non-null bean; release leaves it as it is.
     */
    private boolean isInit = false;
    /**
     * Phone network state: starts true, then is set from NetworkUtils in initDevice and from
     * onNetworkStatusChanged.
     */
    private boolean isConnect = true;
    private boolean isWanOnline = false;
    private boolean isLanOnline = false;
    /**
     * Both initializers run once at construction. With isWanOnline and isLanOnline false, isOnline
     * starts false, and isWorking = true && false also starts false. Neither follows later changes
     * to the other flags; initDevice, onStatusChanged and notifyWorkingStatusChang assign them
     * directly.
     */
    private boolean isOnline = isWanOnline && isLanOnline;
    /**
     * Last working state reported through onTuyaDeviceNetworkStatusChanged;
     * notifyWorkingStatusChang compares against it so that only changes are reported.
     */
    private boolean isWorking = isConnect && isOnline;

    protected String productCode;
    protected String tuyaDeviceId;
    /**
     * Public firmware state written by onProgress and reset by onSuccess and onFailure.
     */
    public boolean isUpdating = false;
    public int updateProgress = 0;
    /**
     * Root callback for device events; set by the two setters and cleared by release.
     */
    public ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback;
    /**
     * Holds the listeners and is also the lock guarding them; the firmware callbacks iterate a
     * copy taken under this lock.
     */
    protected final List<IFirmwareUpgradeListener> iFirmwareUpgradeListeners = new ArrayList<>();

    // What the older device list keeps of a device beside its Tuya state
    protected String mac;
    protected String deviceType;
    protected int grantBy;
    protected String shareOwner;
    protected int tuyaStatusType;
    protected int tuyaStatus;
    protected String todayScheduleString;
    /** Its row in the older device list. */
    protected int position;
    /** The screen showing the device; the list's root callback passes events on to it. */
    protected ITuyaDeviceListenerCallback iTuyaDeviceListenerClientCallback;
    /**
     * Asked by checkListener to reattach the root callback when an event arrives with none set.
     */
    protected ITuyaDeviceListenerIfNullListener listenerIfNullListener;
    protected IGetTuyaControlCallback iGetTuyaControlCallback;

    /** Told of the home fetched by initHome(). */
    public interface IGetTuyaControlCallback {
        void getControllerSuccess(HomeBean homeBean);

        void getControllerFailed(String errorCode, String errorStr);
    }

    /** Told when an event finds no root callback set, so the list can set it again. */
    public interface ITuyaDeviceListenerIfNullListener {
        void onListenerNull(TuyaBaseController controller);
    }

    public TuyaBaseController(String tuyaDeviceId, String productCode) {
        this.productCode = productCode;
        this.tuyaDeviceId = tuyaDeviceId;
    }

    public TuyaBaseController() {
    }

    /** Fetches the home's detail, sets the device up from it and tells iGetTuyaControlCallback. */
    public void initHome() {
        // The fetch uses homeid, so setHomeid must come first. On success the bean is looked up by
        // tuyaDeviceId in the SDK's data cache. If that lookup gives null, initDevice returns
        // early but getControllerSuccess is still called.
        TuyaHomeSdk.newHomeInstance(homeid).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                initDevice(homeid, TuyaHomeSdk.getDataInstance().getDeviceBean(tuyaDeviceId));
                if (iGetTuyaControlCallback != null) {
                    iGetTuyaControlCallback.getControllerSuccess(homeBean);
                }
            }

            @Override
            public void onError(String code, String error) {
                if (iGetTuyaControlCallback != null) {
                    iGetTuyaControlCallback.getControllerFailed(code, error);
                }
            }
        });
    }

    @CallSuper
    public void initDevice(long homeid, DeviceBean deviceBean) {
        if (deviceBean == null) {
            return;
        }
        isInit = true;
        tuyaDeviceId = deviceBean.getDevId();
        this.homeid = homeid;
        this.deviceBean = deviceBean;
        isWanOnline = deviceBean.getIsOnline();
        isLanOnline = deviceBean.getIsLocalOnline();
        // True when the bean reports cloud or local online; isWanOnline already equals getIsOnline
        // at this point.
        isOnline = deviceBean.getIsOnline() || isLanOnline || isWanOnline;
        isConnect = NetworkUtils.isNetworkConnected();

        if (deviceBean.dps != null) {
            // Refreshes the field from the SDK cache, but the JSON below is built from the
            // parameter's dps, because the parameter shadows the field. The empty changed-string
            // marks this as a full initial push, not an update.
            setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(deviceBean.getDevId()));
            String dpsStr = JSON.toJSONString(deviceBean.dps);
            callbackDpUpdateListener(deviceBean.getDevId(), dpsStr, "");
            LogUtil.debug(TAG, "initDevice():  dpsStr = " + dpsStr);
        }

        // Example: a fresh controller has isWorking false. A bean that is online, with the phone
        // connected, makes isOnline && isConnect true, so the callback gets (devId, true). With no
        // root callback set, isWorking stays false and the next call reports the change.
        notifyWorkingStatusChang(deviceBean.getDevId());

        // Only the first initialization creates the device and registers listeners, so later calls
        // with a new bean do not register twice.
        if (tuyaDevice == null) {
            tuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId());
            initListener();
        }

        // 请求wifi强度
        requestWifiSignal();

        // Receives the parameter bean, not the possibly refreshed field.
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onGetTuyaDeviceBean(deviceBean);
        } else {
            LogUtil.debug(TAG, "initDevice():  iTuyaDeviceListenerCallback is null.");
        }

        LogUtil.debug(TAG, "initDevice():  " + this.toString());
    }

    @Override
    protected Map initControllers() {
        return null;
    }

    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

    @Override
    public void release() {
        super.release();
        LogUtil.debug(TAG, "release(): tuya controller release");
        unregisterDeviceListener();
        if(tuyaDevice != null) {
            tuyaDevice.onDestroy();
            tuyaDevice = null;
        }
        deviceBean = null;
        iTuyaDeviceListenerCallback = null;
        iFirmwareUpgradeListeners.clear();
    }

    /**
     * Registers this object for device events and firmware-upgrade events. An SDK exception is
     * printed and swallowed, which leaves the controller without events.
     */
    public void initListener() {
        if (tuyaDevice != null) {
            try {
                tuyaDevice.registerDevListener(this);
                tuyaDevice.setHardwareUpgradeListener(this);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        LogUtil.debug(TAG, "onDpUpdate devId =" + devId + " change dpStr =" + dpStr);
        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        String allDpStr;
        if (deviceBean != null && deviceBean.getDps() != null) {
            allDpStr = JSON.toJSONString(deviceBean.getDps());
            LogUtil.debug(TAG, "onDpUpdate devId =" + devId + " all dpStr =" +allDpStr);
        } else {
            allDpStr = dpStr;
        }
        callbackDpUpdateListener(devId, allDpStr, dpStr);
    }

    /**
     * Shared by initDevice and onDpUpdate. checkListener runs before the null check, so a root
     * callback reattached by the list receives this very update.
     */
    public void callbackDpUpdateListener(String devId, String dpsStr, String changedDpStr) {
        checkListener();
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceDpUpdate(devId, dpsStr, changedDpStr);
        }
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        LogUtil.debug(TAG, "onDevInfoUpdate call back devId = " + devId);
        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        checkListener();
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceDevInfoUpdate(devId);
        }
    }

    @Override
    public void onStatusChanged(String devId, boolean isOnline) {
        LogUtil.info(TAG, "onStatusChanged at controller...devId = " + devId + ", b = " + isOnline);
        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        if (deviceBean != null) {
            isWanOnline = deviceBean.isCloudOnline();
            isLanOnline = deviceBean.getIsLocalOnline();
        }

        checkListener();
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceStatusChanged(devId, isOnline);
            this.isOnline = isOnline;
            notifyWorkingStatusChang(devId);
        }
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean isConnect) {
        LogUtil.info(TAG, "onNetworkStatusChanged(): devId = " + devId + ", b = " + isConnect);
        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        this.isConnect = isConnect;
        notifyWorkingStatusChang(devId);
    }

    @Override
    public void onRemoved(String devId) {
        LogUtil.info(TAG, "onRemoved at controller...");
        checkListener();
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceRemoved(devId);
        }
    }

    @Override
    public void onSignalValueFind(String signalValue) {
        LogUtil.debug(TAG, "onSignalValueFind(): wifi signal value " + signalValue);
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onSignalValueFind(signalValue);
        }
    }

    @Override
    public void onError(String code, String error) {
        LogUtil.debug(TAG, "onSignalValueFind(): code = " + code + " error = " + error);
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum type, int progress) {
        LogUtil.debug(TAG, "Tuya device is firmware upgrading " + progress + "%");
        isUpdating = true;
        updateProgress = progress;
        List<IFirmwareUpgradeListener> listeners;
        synchronized (iFirmwareUpgradeListeners) {
            listeners = new ArrayList<>(iFirmwareUpgradeListeners);
        }
        for (IFirmwareUpgradeListener iFirmwareUpgradeListener : listeners) {
            try {
                iFirmwareUpgradeListener.onProgress(type, progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum type) {
        LogUtil.debug(TAG, "Tuya device is firmware upgrade success");
        updateProgress = 0;
        isUpdating = false;
        List<IFirmwareUpgradeListener> listeners;
        synchronized (iFirmwareUpgradeListeners) {
            listeners = new ArrayList<>(iFirmwareUpgradeListeners);
        }
        for (IFirmwareUpgradeListener iFirmwareUpgradeListener : listeners) {
            try {
                iFirmwareUpgradeListener.onSuccess(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(FirmwareUpgradeEnum type, String code, String error) {
        LogUtil.debug(TAG, "Tuya device is firmware upgrade fail.");
        updateProgress = 0;
        isUpdating = false;

        List<IFirmwareUpgradeListener> listeners;
        synchronized (iFirmwareUpgradeListeners) {
            listeners = new ArrayList<>(iFirmwareUpgradeListeners);
        }
        for (IFirmwareUpgradeListener iFirmwareUpgradeListener : listeners) {
            try {
                LogUtil.debug(TAG, "notify uya device is firmware upgratde fail.");
                iFirmwareUpgradeListener.onFailure(type, code, error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The answer arrives on this object's onSignalValueFind or onError; nothing happens before
     * initDevice has created the device.
     */
    public void requestWifiSignal() {
        try {
            if (tuyaDevice != null) {
                tuyaDevice.requestWifiSignal(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取固件升级信息
     */
    private void getFirmwareUpgradeInfo() {
        if (tuyaDevice != null) {
            tuyaDevice.getFirmwareUpgradeInfo(new IHardwareUpdateInfo() {
                @Override
                public void onSuccess(HardwareUpgradeBean bean) {

                }

                @Override
                public void onError(String code, String error) {

                }
            });
        }
    }

    /**
     * 工作状态变化时通知回调
     */
    public void notifyWorkingStatusChang(String devId) {
        LogUtil.debug(TAG, "notifyWorkingStatusChang():the device before isWorking : " + isWorking);
        // Reports only on a change: isWorking is compared with isOnline && isConnect, and it is
        // updated only when a root callback is set to hear it.
        if (iTuyaDeviceListenerCallback != null && (isWorking !=(isOnline && isConnect))){
            isWorking = isOnline && isConnect ? true : false;
            LogUtil.debug(TAG, "notifyWorkingStatusChang():the device isWorking : " + isWorking);
            iTuyaDeviceListenerCallback.onTuyaDeviceNetworkStatusChanged(devId, isWorking);
        }
    }

    @Override
    public boolean isWorking() {
        return isWorking;
    }

    public boolean isWanOnline() {
        return isWanOnline;
    }

    public boolean isLanOnline() {
        return isLanOnline;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void unregisterDeviceListener() {
        if (tuyaDevice != null) {
            tuyaDevice.unRegisterDevListener();
        }
    }

    public boolean isInit() {
        return isInit;
    }

    public String getTuyaDeviceId() {
        return tuyaDeviceId;
    }

    public void setTuyaDeviceId(String tuyaDeviceId) {
        this.tuyaDeviceId = tuyaDeviceId;
    }

    public long getHomeid() {
        return homeid;
    }

    public void setHomeid(long homeid) {
        this.homeid = homeid;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    /**
     * Ignores null so event handlers can pass a failed SDK lookup straight in without losing the
     * cached bean.
     */
    public void setDeviceBean(DeviceBean deviceBean) {
        if (deviceBean != null) {
            this.deviceBean = deviceBean;
        }
    }

    /** An event with no root callback set asks listenerIfNullListener to set it first. */
    private void checkListener() {
        if (iTuyaDeviceListenerCallback == null && listenerIfNullListener != null) {
            listenerIfNullListener.onListenerNull(this);
        }
    }

    public void setListenerIfNullListener(ITuyaDeviceListenerIfNullListener listenerIfNullListener) {
        this.listenerIfNullListener = listenerIfNullListener;
    }

    public ITuyaDeviceListenerCallback getiTuyaDeviceListenerClientCallback() {
        return iTuyaDeviceListenerClientCallback;
    }

    public void setiTuyaDeviceListenerClientCallback(ITuyaDeviceListenerCallback callback) {
        this.iTuyaDeviceListenerClientCallback = callback;
    }

    /** Drops the screen's callback if it is still the one set. */
    public void clearTuyaDeviceListenerClientCallback(ITuyaDeviceListenerCallback callback) {
        if (iTuyaDeviceListenerClientCallback == callback) {
            iTuyaDeviceListenerClientCallback = null;
        }
    }

    public String getProduct_code() {
        return productCode;
    }

    public void setProduct_code(String productCode) {
        this.productCode = productCode;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getGrantBy() {
        return grantBy;
    }

    public void setGrantBy(int grantBy) {
        this.grantBy = grantBy;
    }

    public String getShareOwner() {
        return shareOwner;
    }

    public void setShareOwner(String shareOwner) {
        this.shareOwner = shareOwner;
    }

    public int getTuyaStatusType() {
        return tuyaStatusType;
    }

    public void setTuyaStatusType(int tuyaStatusType) {
        this.tuyaStatusType = tuyaStatusType;
    }

    public int getTuyaStatus() {
        return tuyaStatus;
    }

    public void setTuyaStatus(int tuyaStatus) {
        this.tuyaStatus = tuyaStatus;
    }

    public String getTodayScheduleString() {
        return todayScheduleString;
    }

    public void setTodayScheduleString(String todayScheduleString) {
        this.todayScheduleString = todayScheduleString;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Both setters write the same root callback field.
     */
    public void setTuyaDeviceListenerCallback(ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback) {
        this.iTuyaDeviceListenerCallback = iTuyaDeviceListenerCallback;
    }

    public void setiTuyaDeviceListenerCallback(ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback) {
        this.iTuyaDeviceListenerCallback = iTuyaDeviceListenerCallback;
    }

    public ITuyaDeviceListenerCallback getITuyaDeviceListenerCallback() {
        return iTuyaDeviceListenerCallback;
    }

    public String getProductId() {
        // Returns an empty string when no bean is cached.
        return deviceBean == null ? "" : deviceBean.getProductId();
    }

    public Map<String, Object> getDps() {
        // Returns a new empty map when no bean is cached. Otherwise it returns whatever the bean's
        // getDps gives, which initDevice and onDpUpdate treat as possibly null.
        return deviceBean == null ? new HashMap<>() : deviceBean.getDps();
    }

    public void doSend(Map map, OnCmdExecuteCallback callback, String logTag) {
        // Serializes the map with fastjson and publishes it as data points; productCode and
        // tuyaDeviceId are captured now for the result log. Without a device, the callback gets
        // onError(null, ...) at once, and nothing is sent or pushed to the log.
        LogUtil.debug(TAG, logTag + " cmd [" + JSONObject.toJSONString(map) + "]");
        if (tuyaDevice != null) {
            String jsonString = JSONObject.toJSONString(map);
            tuyaDevice.publishDps(jsonString, new TuyaCmdResultCallBack(callback, jsonString, productCode, tuyaDeviceId));
        } else {
            LogUtil.debug(TAG, "tuyaDevice  is null.");
            if (callback != null) {
                callback.onError(null, new Throwable("tuyaDevice  is null."));
            }
        }
    }

    public ITuyaDevice getDevice() {
        return tuyaDevice;
    }

    public ITuyaDevice getmDevice() {
        return tuyaDevice;
    }

    /**
     * Adds another SDK device listener; before initDevice, or after release, the call does
     * nothing.
     */
    public void registerDeiviceListener(IDevListener iDevListener) {
        if (tuyaDevice != null) {
            tuyaDevice.registerDevListener(iDevListener);
        }
    }

    /**
     * Duplicate registrations are ignored through contains, so each listener is told at most once
     * per event.
     */
    public void registerFirmwareUpgradeListener(IFirmwareUpgradeListener iFirmwareUpgradeListener) {
        synchronized (iFirmwareUpgradeListeners) {
            if (!iFirmwareUpgradeListeners.contains(iFirmwareUpgradeListener)) {
                iFirmwareUpgradeListeners.add(iFirmwareUpgradeListener);
            }
        }
    }

    public void unregisterFirmwareUpgradeListener(IFirmwareUpgradeListener iFirmwareUpgradeListener) {
        synchronized (iFirmwareUpgradeListeners) {
            if (iFirmwareUpgradeListeners.contains(iFirmwareUpgradeListener)) {
                iFirmwareUpgradeListeners.remove(iFirmwareUpgradeListener);
            }
        }
    }

    /**
     * Static, so a pending command result holds only the values passed in and not the controller.
     * Each outcome is logged, passed to the caller's OnCmdExecuteCallback when one was given, and
     * pushed with EuyfHomePushLog.
     */
    private static class TuyaCmdResultCallBack implements IResultCallback {
        private OnCmdExecuteCallback cmdExecuteCallback;
        private String tuyaCmdJsonString;
        private String productCode;
        private String tuyaDeviceId;

        TuyaCmdResultCallBack(OnCmdExecuteCallback callback, String tuyaCmdJsonString, String productCode, String tuyaDeviceId) {
            this.cmdExecuteCallback = callback;
            this.tuyaCmdJsonString = tuyaCmdJsonString;
            this.productCode = productCode;
            this.tuyaDeviceId = tuyaDeviceId;
        }

        @Override
        public void onError(String code, String error) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("send cmd failed: ");
            stringBuilder.append("error code " + code);
            stringBuilder.append(". error: " + error);
            LogUtil.debug(TAG, stringBuilder.toString());
            if (cmdExecuteCallback != null) {
                cmdExecuteCallback.onError(null, new Throwable(stringBuilder.toString()));
            }
            EuyfHomePushLog.pushSendCmdFail(productCode, tuyaDeviceId, tuyaCmdJsonString, code + ":" + error);
        }

        @Override
        public void onSuccess() {
            LogUtil.debug(TAG, "send cmd success: " + tuyaCmdJsonString);
            if (cmdExecuteCallback != null) {
                cmdExecuteCallback.onResult(null);
            }
            EuyfHomePushLog.pushSendCmdSuccess(productCode, tuyaDeviceId, tuyaCmdJsonString);
        }
    }

    @Override
    public String toString() {
        return "TuyaBaseController{" +
                "  tuyaDeviceId='" + tuyaDeviceId + '\'' +
                ", deviceBean=" + deviceBean +
                ", tuyaDevice=" + tuyaDevice +
                ", homeid=" + homeid +
                ", ssid='" + ssid + '\'' +
                ", isConnect=" + isConnect +
                ", isWanOnline=" + isWanOnline +
                ", isLanOnline=" + isLanOnline +
                ", isOnline=" + isOnline +
                ", isWorking=" + isWorking +
                ", isUpdating=" + isUpdating +
                ", updateProgress=" + updateProgress +
                ", iTuyaDeviceListenerCallback=" + iTuyaDeviceListenerCallback +
                ", iFirmwareUpgradeListeners=" + iFirmwareUpgradeListeners +
                '}';
    }
}
