/*
 * Wraps one Tuya SDK device for the app's controller layer. initDevice caches the DeviceBean,
 * works out the online flags, opens the SDK device instance and registers this object as its
 * device, firmware-upgrade and Wi-Fi signal listener. Device callbacks refresh the cached bean
 * from the SDK data cache and pass events to a single ITuyaDeviceListenerCallback, while upgrade
 * events fan out to a synchronized listener list. doSend publishes DP maps as JSON and reports
 * each result to the caller and the push log. After release the device instance is null, so doSend
 * fails until initDevice runs again.
 */
package com.dortevex.lib_tuya.controller;

import androidx.annotation.CallSuper;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.core.netscene.pushlog.EuyfHomePushLog;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.WifiSignalListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 涂鸦产品系列通用的DP点处理
 */
public class TuyaBaseController extends BaseController implements IDevListener, IFirmwareUpgradeListener, WifiSignalListener {
    /**
     * Shared with the nested static TuyaCmdResultCallBack, which logs under the same tag.
     */
    protected static final String TAG = "TuyaBaseController";

    protected String productCode;
    protected String tuyaDeviceId;
    protected DeviceBean deviceBean;
    protected ITuyaDevice tuyaDevice;
    protected long homeid;
    protected String ssid;

    private boolean isInit = false;
    /**
     * Stays true until initDevice reads the real network state or onNetworkStatusChanged reports
     * one; it is combined with isOnline to derive isWorking.
     */
    private boolean isConnect = true;//默认网络链接是ok的
    private boolean isWanOnline = false;  //广域网在线状态
    private boolean isLanOnline = false;  //局域网在线状态
    private boolean isOnline = false;

    /**
     * Changed only inside notifyWorkingStatusChang, so it can lag behind isOnline and isConnect
     * while no outer callback is set.
     */
    private boolean isWorking = false;
    /**
     * Set by onProgress and reset to false and 0 by onSuccess and onFailure; these public fields
     * are written without a lock.
     */
    public boolean isUpdating = false;
    public int updateProgress = 0;

    /**
     * tuya 设备各事件回调到外层
     */
    public ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback;

    /**
     * tuya 设备升级回调，用以通知外层
     */
    protected final List<IFirmwareUpgradeListener> iFirmwareUpgradeListeners = new ArrayList<>();

    @Override
    protected Map initControllers() {
        return null;
    }


    @Override
    protected IBaseController specifyEmptyController() {
        return null;
    }

    /**
     * Only stores the ids; tuyaDevice stays null until initDevice, so doSend made before then
     * reports error 1001.
     */
    public TuyaBaseController(String tuyaDeviceId,String productCode) {
        this.productCode = productCode;
        this.tuyaDeviceId = tuyaDeviceId;
    }

    private void getFirmwareUpgradeInfo() {
        if(tuyaDevice != null) {
            tuyaDevice.getFirmwareUpgradeInfo(new IHardwareUpdateInfo() {
                @Override
                public void onSuccess(HardwareUpgradeBean hardwareUpgradeBean) {
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * allDPs is the JSON of the full DP map and changeDPs the changed part; initDevice passes an
     * empty changeDPs because nothing has changed yet.
     */
    public void callbackDpUpdateListener(String tuyaDeviceId, String allDPs, String changeDPs) {
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceDpUpdate(tuyaDeviceId, allDPs, changeDPs);
        }
    }

    /**
     * The map is serialised with fastjson, so a map {"1": true} is published as {"1":true}. A
     * missing device fails at once with code 1001, while an SDK-side failure comes back through
     * TuyaCmdResultCallBack as code 1006.
     */
    public void doSend(Map dps, final ICmdCallback iCmdCallback, String tag) {
        LogUtil.d(TAG, tag + " cmd ["+JSON.toJSONString(dps)+"]");

        if (tuyaDevice != null) {
            String cmd = JSON.toJSONString(dps);
            tuyaDevice.publishDps(cmd, new TuyaCmdResultCallBack(iCmdCallback, cmd, productCode, tuyaDeviceId));
        } else {
            LogUtil.d(TAG, "tuyaDevice  is null.");

            if (iCmdCallback != null) {
                iCmdCallback.onError("1001", "tuyaDevice  is null.");
            }
        }
    }

    public ITuyaDevice getDevice() {
        return tuyaDevice;
    }


    @Override
    public boolean isWorking() {
        return isWorking;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    /**
     * Gives a fresh empty map when no bean is cached; otherwise returns the bean's own map as it
     * is.
     */
    public Map<String, Object> getDps() {
        return deviceBean == null ? new HashMap<String, Object>() : deviceBean.getDps();
    }

    public ITuyaDeviceListenerCallback getITuyaDeviceListenerCallback() {
        return iTuyaDeviceListenerCallback;
    }

    /**
     * Returns an empty string rather than null when no bean is cached.
     */
    public String getProductId() {
        return deviceBean == null ? "" : deviceBean.getProductId();
    }

    public String getTuyaDeviceId() {
        return tuyaDeviceId;
    }

    /**
     * A null bean is ignored and leaves isInit false. isOnline is getIsOnline OR getIsLocalOnline,
     * because isWanOnline is copied from getIsOnline here. The outer callback should be set before
     * this call, or the initial working-state change and onGetTuyaDeviceBean are not delivered.
     */
    @CallSuper
    public void initDevice(long homeid, DeviceBean deviceBean) {
        if (deviceBean == null) {
            return;
        }

        isInit = true;

        this.tuyaDeviceId = deviceBean.getDevId();
        this.homeid = homeid;
        this.deviceBean = deviceBean;
        this.isWanOnline = deviceBean.getIsOnline();
        this.isLanOnline = deviceBean.getIsLocalOnline();
        this.isOnline = deviceBean.getIsOnline() || this.isLanOnline || this.isWanOnline;
        this.isConnect = NetworkUtils.isConnected();

        if (deviceBean.dps != null) {
            // Prefers the SDK cache copy of the bean; if the cache has none, setDeviceBean keeps
            // the bean passed in. The JSON below is still built from the passed bean's dps.
            setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(deviceBean.getDevId()));

            String allDPs = JSON.toJSONString(deviceBean.dps);
            callbackDpUpdateListener(deviceBean.getDevId(), allDPs, "");
            LogUtil.d(TAG, "initDevice():  dpsStr = " + allDPs);
        }

        // Must run after the online and network flags above are set, since it derives isWorking
        // from them.
        notifyWorkingStatusChang(deviceBean.getDevId());

        // The SDK instance is created only once, so calling initDevice again reuses it and does
        // not register the listeners a second time.
        if (tuyaDevice == null) {
            tuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId());
            initListener();
        }

        // The result arrives asynchronously in onSignalValueFind, or in onError if the request
        // fails.
        requestWifiSignal();

        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onGetTuyaDeviceBean(deviceBean);
        } else {
            LogUtil.d(TAG, "initDevice():  iTuyaDeviceListenerCallback is null.");
        }

        LogUtil.d(TAG, "initDevice():  " + this.toString());
    }

    /**
     * Registration failures are printed and swallowed, so the device then silently gets no device
     * or upgrade callbacks.
     */
    public void initListener() {
        if (tuyaDevice != null) {
            try {
                //注册设备监听
                tuyaDevice.registerDevListener(this);
                //注册升级监听
                tuyaDevice.setHardwareUpgradeListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isInit() {
        return isInit;
    }

    public boolean isLanOnline() {
        return isLanOnline;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isWanOnline() {
        return isWanOnline;
    }

    /**
     * isWorking = isOnline && isConnect, and the callback fires only when that value changes. For
     * example, if isWorking is false and both flags are true, it becomes true and is reported
     * once; a repeat call reports nothing.
     */
    public void notifyWorkingStatusChang(String devId) {
        LogUtil.d(TAG, "notifyWorkingStatusChang():the device before isWorking : " + isWorking);

        if (iTuyaDeviceListenerCallback != null && (isWorking != (isOnline && isConnect))) {
            //is changed...

            isWorking = isOnline && isConnect;
            LogUtil.d(TAG, "notifyWorkingStatusChang():the device isWorking : " + isWorking);

            if (iTuyaDeviceListenerCallback != null) {
                iTuyaDeviceListenerCallback.onTuyaDeviceNetworkStatusChanged(devId, isWorking);
            }
        }
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        LogUtil.d(TAG, "onDevInfoUpdate call back devId = " + devId);

        // Refreshes the cached bean before telling the outer callback, so getDeviceBean already
        // returns the updated info when it is notified.
        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));

        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceDevInfoUpdate(devId);
        }
    }

    /**
     * Sends the full DP state together with the changed DPs. If no bean or DP map is cached, the
     * changed dpStr is used for both arguments.
     */
    @Override
    public void onDpUpdate(String devId, String dpStr) {
        String ALLDps;
        LogUtil.d(TAG, "onDpUpdate devId =" + devId + " change dpStr =" + dpStr);

        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        setDeviceBean(deviceBean);

        if (this.deviceBean != null && this.deviceBean.getDps() != null) {
            ALLDps = JSON.toJSONString(this.deviceBean.getDps());
            LogUtil.d(TAG, "onDpUpdate devId =" + devId + " all dpStr =" + ALLDps);
        } else {
            ALLDps = dpStr;
        }

        callbackDpUpdateListener(devId, ALLDps, dpStr);
    }

    /**
     * Failure of the Wi-Fi signal request; it is only logged and is not passed on to the outer
     * callback.
     */
    @Override
    public void onError(String errorCode, String errorMsg) {
        LogUtil.d(TAG, "onSignalValueFind(): code = " + errorCode + " error = " + errorMsg);
    }

    /**
     * Clears the upgrade state first. The listeners are copied under the lock so they can register
     * or unregister while being notified, and an exception in one does not stop the others.
     */
    @Override
    public void onFailure(FirmwareUpgradeEnum type, String code, String error) {
        LogUtil.d(TAG, "Tuya device is firmware upgrade fail.");

        this.updateProgress = 0;
        this.isUpdating = false;
        List<IFirmwareUpgradeListener> listeners;
        synchronized (iFirmwareUpgradeListeners) {
            listeners = new ArrayList<>(iFirmwareUpgradeListeners);
        }
        for (IFirmwareUpgradeListener iFirmwareUpgradeListener: listeners) {
            try {
                LogUtil.d(TAG, "notify uya device is firmware upgratde fail.");
                iFirmwareUpgradeListener.onFailure(type, code, error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; the field is updated before the working
     * state is recomputed.
     */
    @Override
    public void onNetworkStatusChanged(String devId,  boolean isConnect) {
        LogUtil.log(TAG, "onNetworkStatusChanged(): devId = " + devId + ", b = " + isConnect);

        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        this.isConnect = isConnect;
        notifyWorkingStatusChang(devId);
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum type, int progress) {
        LogUtil.d(TAG, "Tuya device is firmware upgrading " + progress + "%");

        // Reports each progress value to every listener, using the same copy-then-notify pattern
        // as onFailure.
        this.isUpdating = true;
        this.updateProgress = progress;
        List<IFirmwareUpgradeListener> listeners;
        synchronized (iFirmwareUpgradeListeners) {
            listeners = new ArrayList<>(iFirmwareUpgradeListeners);
        }
        for (IFirmwareUpgradeListener iFirmwareUpgradeListener: listeners) {
            try {
                iFirmwareUpgradeListener.onProgress(type, progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRemoved(String devId) {
        LogUtil.log(TAG, "onRemoved at controller...");
        // Only passes the removal on; the SDK device and listeners stay registered until release
        // is called.
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceRemoved(devId);
        }
    }

    @Override
    public void onSignalValueFind(String s) {
        LogUtil.d(TAG, "onSignalValueFind(): wifi signal value " + s);
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onSignalValueFind(s);
        }
    }

    @Override
    public void onStatusChanged(String devId, boolean isOnline) {
        LogUtil.log(TAG, "onStatusChanged at controller...devId = " + devId + ", b = " + isOnline);
        // Here the WAN flag comes from isCloudOnline, whereas initDevice reads it from
        // getIsOnline.
        setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(devId));
        if (this.deviceBean != null) {
            this.isWanOnline = this.deviceBean.isCloudOnline();
            this.isLanOnline = this.deviceBean.getIsLocalOnline();
        }
        // isOnline and isWorking are updated only while an outer callback is set, and the status
        // change is sent before isWorking is recomputed.
        if (iTuyaDeviceListenerCallback != null) {
            iTuyaDeviceListenerCallback.onTuyaDeviceStatusChanged(devId, isOnline);
            this.isOnline = isOnline;
            notifyWorkingStatusChang(devId);
        }
    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum type) {
        LogUtil.d(TAG, "Tuya device is firmware upgrade success");

        // Resets the upgrade state and notifies copies of the listeners, as onFailure does.
        this.updateProgress = 0;
        this.isUpdating = false;
        List<IFirmwareUpgradeListener> listeners;
        synchronized (iFirmwareUpgradeListeners) {
            listeners = new ArrayList<>(iFirmwareUpgradeListeners);
        }
        for (IFirmwareUpgradeListener iFirmwareUpgradeListener: listeners) {
            try {
                iFirmwareUpgradeListener.onSuccess(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duplicates are ignored, so a listener registered twice is still notified once per event.
     */
    public void registerFirmwareUpgradeListener(IFirmwareUpgradeListener iFirmwareUpgradeListener) {
        synchronized (iFirmwareUpgradeListeners) {
            if (!iFirmwareUpgradeListeners.contains(iFirmwareUpgradeListener)) {
                iFirmwareUpgradeListeners.add(iFirmwareUpgradeListener);
            }
        }
    }

    /**
     * The device listener is unregistered before the SDK instance is destroyed. All callbacks are
     * then dropped so the controller holds no outer references.
     */
    @Override
    public void release() {
        super.release();

        LogUtil.d(TAG, "release(): tuya controller release");

        unregisterDeviceListener();

        if(this.tuyaDevice != null) {
            tuyaDevice.onDestroy();
            this.tuyaDevice = null;
        }

        this.deviceBean = null;
        this.iTuyaDeviceListenerCallback = null;
        this.iFirmwareUpgradeListeners.clear();
    }

    /**
     * Exceptions from the SDK call are printed and swallowed; nothing is requested before
     * initDevice creates the device.
     */
    public void requestWifiSignal() {
        try {
            if(tuyaDevice != null) {
                tuyaDevice.requestWifiSignal(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null is ignored, so when the SDK cache has no entry for a devId the previously cached bean
     * is kept.
     */
    public void setDeviceBean(DeviceBean deviceBean) {
        if (deviceBean != null) {
            this.deviceBean = deviceBean;
        }
    }

    public void setTuyaDeviceListenerCallback(ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback) {
        this.iTuyaDeviceListenerCallback = iTuyaDeviceListenerCallback;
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

    /**
     * Removes only the device listener; the upgrade listener set in initListener stays on the
     * device.
     */
    public void unregisterDeviceListener() {
        if (tuyaDevice != null) {
            tuyaDevice.unRegisterDevListener();
        }
    }

    /**
     * Removing a listener that was never registered does nothing.
     */
    public void unregisterFirmwareUpgradeListener(IFirmwareUpgradeListener iFirmwareUpgradeListener) {
        synchronized (iFirmwareUpgradeListeners) {
            if (iFirmwareUpgradeListeners.contains(iFirmwareUpgradeListener)) {
                iFirmwareUpgradeListeners.remove(iFirmwareUpgradeListener);
            }
        }
    }

    /**
     * Static so that it keeps no reference to the controller. It captures the command JSON,
     * product code and device id at send time for its logs and push reports.
     */
    private static class TuyaCmdResultCallBack implements IResultCallback {
        private ICmdCallback iCmdCallback;
        private String tuyaCmdJsonString;

        private String productCode;
        private String tuyaDeviceId;

        TuyaCmdResultCallBack(ICmdCallback iCmdCallback, String tuyaCmdJsonString, String productCode, String tuyaDeviceId) {
            this.iCmdCallback = iCmdCallback;
            this.tuyaCmdJsonString = tuyaCmdJsonString;

            this.productCode = productCode;
            this.tuyaDeviceId = tuyaDeviceId;
        }

        /**
         * The SDK code and message are folded into one text under code 1006, and the push log gets
         * them as "code:error".
         */
        @Override
        public void onError(String code, String error) {
            String errMsg = "send cmd failed: error code " + code + ". error: " + error;
            LogUtil.d(TAG, errMsg);

            if (iCmdCallback != null) {
                iCmdCallback.onError("1006", errMsg);
            }

            EuyfHomePushLog.pushSendCmdFail(productCode, tuyaDeviceId, tuyaCmdJsonString, code+":"+error);
        }

        /**
         * The caller is notified before the success push log is written, the same order as in
         * onError.
         */
        @Override
        public void onSuccess() {
            LogUtil.d(TAG, "send cmd success: " + tuyaCmdJsonString);

            if (iCmdCallback != null) {
                iCmdCallback.onSuccess();
            }

            EuyfHomePushLog.pushSendCmdSuccess(productCode, tuyaDeviceId, tuyaCmdJsonString);
        }
    }
}
