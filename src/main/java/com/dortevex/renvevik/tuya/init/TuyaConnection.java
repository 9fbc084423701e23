/*
 * Binds one Device to its Tuya controller. It registers itself as the controller's device and
 * firmware-upgrade listener, asks the shared TuyaInitClass for the home, and then turns controller
 * events into updates on the Device. When the home arrives, a controller that is not yet
 * initialized is set up with the home id and device bean, and the home id is kept so later
 * refreshes can fetch extended device info. An already-initialized controller just gets the new
 * bean and its dps replayed. Data-point, status, map, path, signal and firmware events are
 * forwarded to the Device, and each handler does nothing when the Device is null.
 */
package com.dortevex.renvevik.tuya.init;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dortevex.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.lib_tuya.model.DeviceExtInfo;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.net.TuyaExtInfoHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.pushlog.EuyfHomePushLog;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class TuyaConnection implements ITuyaDeviceListenerCallback, IFirmwareUpgradeListener {

    private static final String tag = TuyaConnection.class.getSimpleName();
    private TuyaBaseController controller;
    private Device device;
    private DeviceExtInfo extInfo;
    /**
     * Stays 0 until onHomeReady sets up the controller, and goes back to 0 if that setup throws;
     * refreshDevice only loads extended info while it is above 0.
     */
    private long homeId;

    public TuyaConnection(Device device, TuyaBaseController controller) {
        LogUtil.info(tag, "TuyaConnection(): new TuyaConnection");
        this.device = device;
        this.controller = controller;
        // Listeners are registered before init so that a home answer arriving right away already
        // reaches this object.
        this.registerListeners();
        this.init();
    }

    private void registerListeners() {
        controller.setTuyaDeviceListenerCallback(this);
        controller.registerFirmwareUpgradeListener(this);
    }

    public void init() {
        // TuyaInitClass keeps only the first callback registered for a device id, so a second init
        // for the same id while one is pending keeps the earlier connection's callback.
        TuyaInitClass.getInstance().initTuyaForDevice(device.getId(), initCallback);
        // A controller that was set up before skips waiting for the home answer and refreshes at
        // once; on a new connection homeId is still 0, so only the signal is requested here.
        if (this.controller.isInit()) {
            this.refreshDevice();
        }
    }

    private void refreshDevice() {
        requestSignal();
        if (homeId > 0){
            loadExtInfo(homeId);
        }
    }

    /**
     * One callback instance per connection, so every init call for this device registers the same
     * object.
     */
    private TuyaInitClass.OnInitTuyaCallback initCallback = new TuyaInitClass.OnInitTuyaCallback() {
        @Override
        public void onHomeReady(long homeId, String deviceid, DeviceBean deviceBean) {
            LogUtil.info(tag, "the homeid :" + homeId);
            // A missing home or a device id absent from both of the home's device lists ends here,
            // and the device is reported offline to the controller.
            if (homeId <= 0 || deviceBean == null) {
                // init fail
                EuyfHomePushLog.pushFindDeviceBeanFail(homeId, device == null ? "" : device.getId(), "1", "can't not find devicebean");
                controller.onStatusChanged(deviceid, false);
                return;
            }
            // On re-init the controller only gets the fresh bean, and the bean's dps, serialized
            // to JSON, are passed to its dp-update callback with an empty third argument.
            if (controller.isInit()) {
                controller.setDeviceBean(deviceBean);
                String dps =  JSON.toJSONString(deviceBean.dps);
                controller.callbackDpUpdateListener(deviceBean.getDevId(), dps, "");
            } else {
                try {
                    TuyaConnection.this.homeId = homeId;
                    // 获取tuya设备的扩展信息
                    loadExtInfo(TuyaConnection.this.homeId);
                    // The ext-info request above is asynchronous, so its result may arrive after
                    // initDevice and refreshDevice have run.
                    controller.initDevice(homeId, deviceBean);
                    refreshDevice();
                    EuyfHomePushLog.pushFindDeviceBeanSuccess(homeId, deviceBean.devId, "1", "find device success");
                } catch (Exception e) {
                    // Resetting to 0 keeps later refreshes from requesting extended info for a
                    // home whose setup failed.
                    TuyaConnection.this.homeId = 0;
                    e.printStackTrace();
                    EuyfHomePushLog.pushFindDeviceBeanFail(homeId, device == null ? "" : device.getId(), "1", String.valueOf(e));
                    controller.onStatusChanged(deviceid, false);
                }
            }
        }

        @Override
        public void onInitFailed(String deviceId, String errorCode, String errorMessage) {
            LogUtil.info(tag, TextUtils.isEmpty(errorMessage) ? "" : errorMessage);
            // Only logs and pushes the failure, with home id 0, because no home was found.
            EuyfHomePushLog.pushFindDeviceBeanFail(0, deviceId, errorCode, errorMessage);
        }
    };

    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dpStr, String dps) {
        // Devices without a status object ignore data-point updates, and no change is notified for
        // them.
        if (device != null && device.getStatus() != null) {
            device.getStatus().parseDeviceStatus(dpStr, dps);
            device.notifyDataChanged();
        }
    }

    @Override
    public void onTuyaDeviceRemoved(String devId) {
        LogUtil.info(tag, "onTuyaDeviceRemoved(): devId = " + (TextUtils.isEmpty(devId) ? "" : devId));
        // Removal events for other device ids are ignored.
        if (device != null && TextUtils.equals(device.getId(), devId)) {
            device.onDeviceRemoved();
        }
    }

    @Override
    public void onTuyaDeviceStatusChanged(String devId, boolean online) {
        LogUtil.info(tag, "onTuyaDeviceStatusChanged(): devId = "
                + (TextUtils.isEmpty(devId) ? "" : devId) + " is online = " + online);
        // Both online and network changes are handled the same way, by recomputing the working
        // flag from the controller instead of using the boolean passed in.
        if (device != null && controller != null) {
            device.setWorkingStatus(controller.isWorking());
        }
    }

    @Override
    public void onTuyaDeviceNetworkStatusChanged(String devId, boolean status) {
        LogUtil.info(tag, "onTuyaDeviceNetworkStatusChanged(): devId = "
                + (TextUtils.isEmpty(devId) ? "" : devId) + " net work status = " + status);
        if (device != null && controller != null) {
            device.setWorkingStatus(controller.isWorking());
        }
    }

    @Override
    public void onTuyaDeviceDevInfoUpdate(String devId) {
        LogUtil.info(tag, "onTuyaDeviceNetworkStatusChanged(): devId = " + (TextUtils.isEmpty(devId) ? "" : devId));
        if (device != null && controller != null) {
            device.notifyDataChanged();
        }
    }

    @Override
    public void onGetTuyaDeviceBean(DeviceBean deviceBean) {
        if (device != null && controller != null) {
            // Unlike the status handlers, this one calls notifyWorkingStatus rather than
            // setWorkingStatus.
            device.notifyWorkingStatus(controller.isWorking());
        }
    }

    private void loadExtInfo(long homeId) {
        TuyaExtInfoHelper.getInstance().getDeviceExtInfo(homeId, device.getId(), new TuyaExtInfoHelper.IExtInfoCallback() {
            @Override
            public void onSuccess(DeviceExtInfo deviceExtInfo) {
                if (deviceExtInfo == null || device == null) {
                    return;
                }
                LogUtil.debug(tag, "getDeviceListExtInfo(): success device id = " + deviceExtInfo.devId + ".  hasTimer = "
                        + deviceExtInfo.hasTimer + ". hasFirmwareUpgrade = " + deviceExtInfo.hasFirmwareUpgrade);
                extInfo = deviceExtInfo;
                // The timer flag is widened by the data-point check and written back into the
                // stored extInfo; for example, hasTimer false with dp "102" set to "10" gives
                // true.
                deviceExtInfo.hasTimer = deviceExtInfo.hasTimer || hasAwayMode2();
                device.setHasTimer(deviceExtInfo.hasTimer);
            }

            @Override
            public void onFailure(String devId, String errorCode, String errorMsg) {
                LogUtil.debug(tag, "getDeviceListExtInfo(): fail device id = " + devId + ".  code = "
                        + errorCode + ". error = " + errorMsg);
            }
        });
    }

    /**
     * Returns true only when the value under dp key "102" is a non-empty String whose first
     * character is '1'; "10" gives true and "01" gives false.
     */
    private boolean hasAwayMode2(){
        boolean hasAwayMode2 = false;
        try {
            if (controller != null && controller.getDps() != null) {
                // A value that is not a String throws ClassCastException here, which is caught
                // below and leaves the result false.
                String mode = (String)controller.getDps().get("102");
                if (!TextUtils.isEmpty(mode)) {
                    hasAwayMode2 = TextUtils.equals("1",String.valueOf(mode.charAt(0)));
                }
            }
        } catch (Exception e) {
            LogUtil.warn(this, "hasAwayMode() e = " + e);
        }
        return hasAwayMode2;
    }

    @Override
    public void onSignalValueFind(String scheme) {
        if (device != null) {
            LogUtil.debug(tag, "onSignalValueFind(): devId = " + device.getId() + ". value = " + scheme);
            try {
                // A null or non-numeric scheme throws here and is caught, so the index is left
                // unchanged.
                device.setIndex(Integer.valueOf(scheme));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTuyaSweeperMapUpdate(MapData mapData) {
        // Only devices that implement IMapRobovac take map data; other devices and a null device
        // ignore it.
        if (device instanceof IMapRobovac) {
            ((IMapRobovac)device).setMapData(mapData);
        }
    }


    @Override
    public void onTuyaSweeperPathUpdate(PathData pathData) {
        if (device instanceof IMapRobovac) {
            ((IMapRobovac)device).onPathReceived(pathData);
        }
    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum firmwareUpgradeEnum) {
        if (device != null) {
            device.onDeviceChanged(device);
        }
    }

    @Override
    public void onFailure(FirmwareUpgradeEnum firmwareUpgradeEnum, String code, String error) {
        if (device != null) {
            // The error code is dropped, and only the error text is wrapped in a Throwable.
            device.onDeviceError(device, new Throwable(error));
        }
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum firmwareUpgradeEnum, int progress) {
        if (device != null) {
            device.onUpdateProgress(device, progress);
        }
    }

    /**
     * Asks the controller for the Wi-Fi signal, and the result comes back later through
     * onSignalValueFind.
     */
    private void requestSignal() {
        if (controller == null) {
            return;
        }
        controller.requestWifiSignal();
    }
}
