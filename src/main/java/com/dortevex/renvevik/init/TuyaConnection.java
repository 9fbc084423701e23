/*
 * Binds one Device to its Tuya controller. The constructor registers this object as the
 * controller's device and firmware listener, then asks TuyaInitClass to resolve the Tuya home and
 * the DeviceBean for the device id. When initialisation reports back, the controller is either
 * initialised with the bean the first time or refreshed with fresh dps, and device extras and the
 * Wi-Fi signal are requested. After that, controller callbacks are turned into Device calls: dp
 * updates are parsed into the device status, online changes update the working status, and
 * firmware progress and outcome are forwarded. Removal of a matching id is forwarded too, and map
 * and path data go to devices implementing IMapRobovac.
 */
package com.dortevex.renvevik.init;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.pushlog.EuyfHomePushLog;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;
import com.dortevex.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.lib_tuya.model.DeviceExtInfo;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.net.TuyaExtInfoHelper;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class TuyaConnection implements ITuyaDeviceListenerCallback, IFirmwareUpgradeListener {
    private static final String TAG = TuyaConnection.class.getSimpleName();

    /**
     * Positive only after a successful first initialisation; reset to 0 if that initialisation
     * throws.
     */
    private long homeId;

    private Device device;
    private TuyaBaseController controller;

    /**
     * Receives the result of TuyaInitClass.initTuya for this device's id.
     */
    TuyaInitClass.OnInitTuyaCallback initCallback = new TuyaInitClass.OnInitTuyaCallback() {
        @Override
        public void onInitSuccess(long homeid, String devid, DeviceBean devBean) {
            LogUtil.info(TAG,"the homeid :" + homeid);
            // Both a positive home id and a found bean are required; otherwise the failure is
            // logged and the controller marks the device offline.
            if (homeid > 0 && devBean != null) {
                // If the controller is already initialised, it is not initialised again: the new
                // bean is stored and its dps are replayed through the dp-update path, so the
                // device status is parsed again.
                if (controller.isInit()) {
                    controller.setDeviceBean(devBean);
                    // Serialises the dps map to the JSON string form that the dp-update callback
                    // takes.
                    String dps = JSON.toJSONString(devBean.dps);
                    controller.callbackDpUpdateListener(devBean.getDevId(),dps,"");
                    return;
                }
                try{
                    // homeId is assigned first because refreshDeviceState requests extras only
                    // when homeId > 0.
                    homeId = homeid;
                    requestDeviceExtInfo(homeId);
                    controller.initDevice(homeid,devBean);
                    refreshDeviceState();
                    EuyfHomePushLog.pushFindDeviceBeanSuccess(homeid,devBean.devId,"1","find device success");
                }catch (Exception e){
                    // Resetting to 0 makes later refreshDeviceState calls skip the extra-info
                    // request.
                    homeId = 0;
                    e.printStackTrace();
                }
            } else {
                EuyfHomePushLog.pushFindDeviceBeanFail(homeid,device!=null ? device.getId() : "","1","can't not find devicebean");
                controller.onStatusChanged(devid,false);
            }
        }

        @Override
        public void onInitError(String devid, String errorCode, String errorMessage) {
            // Logs an empty string when no message is given.
            LogUtil.info(TAG, TextUtils.isEmpty(errorMessage) ? "" : errorMessage);
            EuyfHomePushLog.pushFindDeviceBeanFail(0,devid,errorCode,errorMessage);
        }
    };

    public TuyaConnection(Device device, TuyaBaseController controller) {
        LogUtil.info(TAG, "TuyaConnection(): new TuyaConnection");
        this.device = device;
        this.controller = controller;
        registerListeners();
        initConnection();
    }

    /**
     * Fetches extra device info for this device id; failures are only logged. On success, hasTimer
     * is widened by the away-mode check before it is stored on the device.
     */
    private void requestDeviceExtInfo(long homeid) {
        TuyaExtInfoHelper.getInstance().getDeviceExtInfo(homeid, this.device.getId(), new TuyaExtInfoHelper.IExtInfoCallback() {
            @Override
            public void onSuccess(final DeviceExtInfo deviceExtInfo) {
                // The response is ignored when it is null or when no device is bound.
                if (deviceExtInfo == null || device == null) {
                    return;
                }
                LogUtil.debug(TAG, "getDeviceListExtInfo(): success device id = " + deviceExtInfo.devId +
                        ".  hasTimer = " + deviceExtInfo.hasTimer +
                        ". hasFirmwareUpgrade = " + deviceExtInfo.hasFirmwareUpgrade);
                // Example: the server reports hasTimer false but the current dps show away mode
                // on, so the device gets hasTimer true.
                deviceExtInfo.hasTimer = deviceExtInfo.hasTimer || hasAwayMode();
                device.setHasTimer(deviceExtInfo.hasTimer);
            }

            @Override
            public void onFailure(String devid, String errorCode, String errorMessage) {
                LogUtil.debug(TAG, "getDeviceListExtInfo(): fail device id = " + devid +
                        ".  code = " + errorCode + ". error = " + errorMessage);
            }
        });
    }


    /**
     * Always asks for the Wi-Fi signal; extra info is requested only once homeId is known.
     */
    private void refreshDeviceState() {
        requestSignal();
        if (homeId > 0 ) {
            requestDeviceExtInfo(homeId);
        }
    }

    /**
     * Derives away mode from the controller's cached dps. Any exception while reading or parsing
     * is logged and leaves the result false.
     */
    private boolean hasAwayMode( ) {
        boolean hasAway = false;
        try {
            if (controller == null || controller.getDps() == null ){
                return false;
            }
            if (device instanceof BulbT1018){
                String value = (String)controller.getDps().get("210");
                // The value must be exactly 28 characters after trimming, valid hex, and not all
                // zeros; otherwise the result is false.
                if (TextUtils.isEmpty(value)
                        || 28 != value.trim().length()
                        || !HexUtil.checkHexString(value)
                        || TextUtils.equals("0000000000000000000000000000",value.trim())) {
                    return  false;
                }

                // Takes characters 4–5 as one hex byte and tests its lowest bit, e.g. "03" gives 3
                // & 1 = 1 (away), while "02" gives 0.
                int mode = Integer.valueOf(value.substring(4, 6),16) & 1;
                hasAway = 1 == mode;
            }else {
                // Devices other than BulbT1018 use dp "102" and test only its first character.
                String dp = (String) controller.getDps().get("102");
                if (TextUtils.isEmpty(dp)) {
                    return false;
                }
                String curMode = String.valueOf(dp.charAt(0));
                // Example: a value starting with "1" means away; a value starting with any other
                // character does not.
                hasAway = TextUtils.equals("1", curMode);
            }
        } catch (Exception e) {
            LogUtil.warnThrowable(this, "hasAwayMode() e = ", e);
        }
        return hasAway;
    }

    private void requestSignal() {
        if (controller == null) {
            return;
        }
        controller.requestWifiSignal();
    }

    /**
     * Registered before initConnection, so callbacks fired during initialisation already reach
     * this instance.
     */
    private void registerListeners() {
        controller.setTuyaDeviceListenerCallback(this);
        controller.registerFirmwareUpgradeListener(this);
    }

    /**
     * initTuya may return early when a request started under 3 seconds ago; an already-initialised
     * controller is refreshed here without waiting for that result.
     */
    public void initConnection() {
        TuyaInitClass.getInstance().initTuya(device.getId(),initCallback);
        if (controller.isInit()){
            refreshDeviceState();
        }
    }

    @Override
    public void onFailure(FirmwareUpgradeEnum firmwareUpgradeEnum, String code, String error) {
        if (device != null) {
            // Firmware failures reach the device as an error wrapping only the message; the enum
            // and code are dropped.
            device.onDeviceError(device, new Throwable(error));
        }
    }

    @Override
    public void onGetTuyaDeviceBean(DeviceBean devBean) {
        if (device != null && controller !=null) {
            // Passes on the controller's working flag rather than anything read from devBean.
            device.notifyWorkingStatus(controller.isWorking());
        }
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum firmwareUpgradeEnum, int progress) {
        if (device != null) {
            device.onUpdateProgress(device, progress);
        }
    }

    @Override
    public void onSignalValueFind(String value) {
        if (device != null) {
            LogUtil.debug(TAG, "onSignalValueFind(): devId = " + device.getId() + ". value = " + value);
            try {
                // Parsed as a decimal int; a non-numeric value only prints a stack trace and
                // leaves the index unchanged.
                int signal = Integer.valueOf(value);
                device.setIndex(signal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum firmwareUpgradeEnum) {
        if (device != null) {
            // A successful firmware upgrade is reported as a device change.
            device.onDeviceChanged(device);
        }
    }

    @Override
    public void onTuyaDeviceDevInfoUpdate(String devid) {
        LogUtil.info(TAG, "onTuyaDeviceNetworkStatusChanged(): devId = " + (TextUtils.isEmpty(devid) ? "" : devid));
        if (device == null || controller ==null){
            return;
        }
        device.notifyDataChanged();
    }

    @Override
    public void onTuyaDeviceDpUpdate(String devid, String dpStr, String values) {
        // Without a status object there is nothing to parse, so the update is dropped without
        // notifying.
        if (device == null || device.getStatus() == null){
            return ;
        }
        device.getStatus().parseDeviceStatus(dpStr, values);
        // statuses that parse Tuya dps with the device id (wet-dry vac, mopping) take this form
        device.getStatus().parseDeviceStatus(dpStr, values, devid);
        // Listeners are notified once, after both parse calls.
        device.notifyDataChanged();
    }

    @Override
    public void onTuyaDeviceNetworkStatusChanged(String devid, boolean isOnline) {
        LogUtil.info(TAG, "onTuyaDeviceNetworkStatusChanged(): devId = " + (TextUtils.isEmpty(devid) ? "" : devid) + " net work status = " + isOnline);
        if (device != null  && controller !=null) {
            // Both online-change callbacks ignore isOnline and read controller.isWorking instead.
            device.setWorkingStatus(controller.isWorking());
        }

    }

    @Override
    public void onTuyaDeviceRemoved(String api) {
        LogUtil.info(TAG, "onTuyaDeviceRemoved(): devId = " + (TextUtils.isEmpty(api) ? "" : api));
        // Removal is forwarded only when the removed id equals this device's id.
        if (device != null && TextUtils.equals(device.getId(), api)){
            device.onDeviceRemoved();
        }
    }

    @Override
    public void onTuyaDeviceStatusChanged(String devid, boolean isOnline) {
        LogUtil.info(TAG, "onTuyaDeviceStatusChanged(): devId = " + (TextUtils.isEmpty(devid) ? "" : devid)+ " is online = " + isOnline);
        if (device != null  && controller !=null) {
            device.setWorkingStatus(controller.isWorking());
        }
    }

    @Override
    public void onTuyaSweeperMapUpdate(MapData status) {
        // Devices that do not implement IMapRobovac ignore map and path updates.
        if (device instanceof IMapRobovac){
            ((IMapRobovac) device).setMapData(status);
        }
    }

    @Override
    public void onTuyaSweeperPathUpdate(PathData status) {
        if (device instanceof IMapRobovac){
            ((IMapRobovac) device).onPathReceived(status);
        }
    }
}
