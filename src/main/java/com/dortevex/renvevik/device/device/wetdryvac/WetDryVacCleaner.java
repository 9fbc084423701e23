/*
 * Represents one wet-dry vacuum: it keeps the latest status pushed to onReceiveDeviceStatus and
 * derives online, charging, self-clean, error and offline states from it. getStatusTextRes
 * combines these into one status string by checking the states in a fixed priority order. The
 * constructor builds the controller lazily through getController, hands it to a TuyaConnection,
 * and registers an OTA listener. That listener keeps the updating flag and a stored progress value
 * in step with firmware updates. Schedule and removal callbacks make DeviceManager query devices
 * and groups again, and error types already marked as shown in a shared-preferences store are
 * hidden.
 */
package com.dortevex.renvevik.device.device.wetdryvac;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SPUtils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.wetdryvac.WetDryVacCleanerStatus;
import com.dortevex.devicefunction.model.wetdryvac.bean.BatteryBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.ErrorStateLevel;
import com.dortevex.devicefunction.model.wetdryvac.bean.SelfCleanBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.ShutdownReasonBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryErrorType;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacCleanModeBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacWorkBean;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.IDevice;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.accessories.m1.M1AccessoriesImpl;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.init.TuyaConnection;
import com.dortevex.lib_tuya.controller.wetdryvac.WetDryVacCleanerController;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

/**
 * M1 deivce , which is used for communicating with M1 device, get status from deivce.
 */
public class WetDryVacCleaner extends Device implements OnDeviceStatusListener<WetDryVacCleanerStatus>, OnDriverWorkingStatusListener,
        OnDeviceSchedulesOrDeviceRemoveChangeListener, IDevice {

    /**
     * The reason_id value that isDeviceLowPowerShutdown requires and isDeviceOffline rejects, so
     * the two checks never both return true.
     */
    private static final int LOW_BATTERY_OFF = 2;
    /**
     * Name of the preferences store that holds the per-error "error-<value>" flags read by
     * getCurrentDeviceErrorType.
     */
    private static final String SHARED_PREFERENCES_WET_DRY_ERROR = "shared_preferences_wet_dry_error";

    private final TuyaConnection mTuyaConnection;
    private final SPUtils mWetDryErrorSPUtils;

    public WetDryVacCleaner(DeviceDetail device) {
        super(device);
        mWetDryErrorSPUtils = new SPUtils(SHARED_PREFERENCES_WET_DRY_ERROR);
        accessories = new M1AccessoriesImpl(this);
        // getController creates the controller on first use here, so the connection receives a
        // non-null controller.
        mTuyaConnection = new TuyaConnection(this, getController());

        IOtaListener otaListener = new IOtaListener() {
            @Override
            public void onSuccess(int otaType) {
                LogUtil.d(WetDryVacCleaner.this, "onSuccess() isUpdating = " + isUpdating() + ", otaType = " + otaType);
                // Success and failure both clear the flag and reset the stored progress to 0, so
                // isUpdating stops outranking the later states in getStatusTextRes.
                setUpdatingFlag(false);
                EufySpHelper.saveTuyaDeviceOTAProgress(WetDryVacCleaner.this.getId(), 0);
            }

            @Override
            public void onFailure(int otaType, String code, String error) {
                LogUtil.d(WetDryVacCleaner.this, "onFailure() isUpdating = " + isUpdating() + ", otaType = " + otaType + ", code = " + code + ", error = " + error);
                setUpdatingFlag(false);
                EufySpHelper.saveTuyaDeviceOTAProgress(WetDryVacCleaner.this.getId(), 0);
            }

            @Override
            public void onFailureWithText(int otaType, String code, OTAErrorMessageBean otaErrorMessageBean) {
            }

            @Override
            public void onProgress(int otaType, int progress) {
                LogUtil.d(WetDryVacCleaner.this, "onProgress() isUpdating = " + isUpdating() + ", otaType = " + otaType + ", progress = " + progress);
                // Every progress event sets the flag again and stores the latest progress value
                // under this device's id.
                setUpdatingFlag(true);
                EufySpHelper.saveTuyaDeviceOTAProgress(WetDryVacCleaner.this.getId(), progress);
            }

            @Override
            public void onTimeout(int otaType) {
            }

            @Override
            public void onStatusChanged(int i, int i1) {
            }
        };

        // Ties the listener to the OTA instance for this device's id, so only this device's
        // updates drive the flag.
        ThingHomeSdk.newOTAInstance(device.getId()).setOtaListener(otaListener);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after the base refresh, so the connection is set up again on each refresh.
        mTuyaConnection.initConnection();
    }

    @Override
    public void release() {
        super.release();
        mapDataObserver.clearObservers();
    }

    @Override
    public WetDryVacCleanerController getController() {
        // Created on the first call from the device id and product code; later calls return the
        // same instance.
        if (controller == null) {
            controller = new WetDryVacCleanerController(getId(), getProductCode());
        }

        return (WetDryVacCleanerController) controller;
    }

    @Override
    public WetDryVacCleanerStatus getStatus() {
        // Never returns null: before any status arrives a blank one is created, but its beans may
        // still be null, which is why callers check them.
        if (status == null) {
            status = new WetDryVacCleanerStatus();
        }
        return (WetDryVacCleanerStatus) status;
    }

    @Override
    public void onReceiveDeviceStatus(WetDryVacCleanerStatus status) {
        // A null status is stored as is and replaced by a blank one on the next getStatus call;
        // listeners are notified in both cases.
        this.status = status;
        if (status != null) {
            LogUtil.info(TAG, "onReceiveDeviceStatus() : status = " + status.toString());
        } else {
            LogUtil.info(TAG, "onReceiveDeviceStatus() : status is null.");
        }
        notifyDataChanged();
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] bytes) {
        LogUtil.d(TAG, "onDeviceSchedulesChanged():");
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    @Override
    public void onWorkingStatusChanged(boolean isWorking) {
        LogUtil.d(TAG, "onWorkingStatusChanged(): isWorking " + isWorking);
        notifyWorkingStatus(isWorking);
    }

    @Override
    public boolean isConnected() {
        if (getController() == null) {
            LogUtil.e(this, "isLanOnline() getController is null");
            return false;
        }
        // Reports LAN reachability, while isWlanOnline reports WAN reachability.
        return getController().isLanOnline();
    }

    public boolean isWlanOnline() {
        if (getController() == null) {
            return false;
        }
        return getController().isWanOnline();
    }

    @Override
    public boolean isOnline() {
        WetDryVacCleanerController controller = getController();
        if (controller == null) {
            LogUtil.e(this, "isOnline() getController is null");
            return false;
        }

        // Online requires the controller to report both online and working.
        return getController().isOnline() && getController().isWorking();
    }

    public boolean isTurnOn() {
        return false;
    }

    public void onWorkingStatusChanged(boolean isWorking, boolean isDriverWorking) {
        LogUtil.d(TAG, "onWorkingStatusChanged():");
        // Reports working if either the device or its driver is working.
        notifyWorkingStatus(isWorking || isDriverWorking);
    }


    @Override
    public void onDeviceRemoved(byte[] bytes) {
        LogUtil.d(TAG, "onDeviceRemoved():");
        DeviceManager.getInstance().queryDevicesAndGroups();
        // Refresh the device list, then drop this device's local database row.
        DeviceDatabaseManager.getInstance().deleteDeviceItem(getId());
    }

    @Override
    public void onDeviceAdded(byte[] bytes) {
    }

    public boolean isDeviceLowPowerShutdown() {
        WetDryVacWorkBean workBean = getStatus().getWorkBean();
        ShutdownReasonBean shutdownReasonBean = getStatus().getShutdownReasonBean();
        // True only when both beans exist, the device is offline or shut down, and the reason is
        // 2. For example, online with shutdown set and reason 2 gives true here, while reason 1
        // sends the same case to isDeviceOffline. If either bean is missing, both checks return
        // false.
        return workBean != null && shutdownReasonBean != null && (!isOnline() || workBean.isShutdown()) &&
                shutdownReasonBean.getReason_id() == LOW_BATTERY_OFF;
    }

    public boolean isDeviceOffline() {
        WetDryVacWorkBean workBean = getStatus().getWorkBean();
        ShutdownReasonBean shutdownReasonBean = getStatus().getShutdownReasonBean();
        return workBean != null && shutdownReasonBean != null && (!isOnline() || workBean.isShutdown()) &&
                shutdownReasonBean.getReason_id() != LOW_BATTERY_OFF;
    }

    /**
     * 是否处于离线状态，包括 设备掉线 和 低电量关机
     *
     * @return
     */
    public boolean isOffline() {
        // The two checks split on reason_id, so at most one is true and a device with missing
        // beans never counts as offline.
        return isDeviceLowPowerShutdown() || isDeviceOffline();
    }

    /**
     * 设备是否为自清洁完成状态
     * @return
     */
    public boolean isSelfCleanCompleteStatus() {
        BatteryBean batteryBean = getStatus().getBatteryBean();
        SelfCleanBean selfCleanBean = getStatus().getSelfCleanBean();
        // Complete needs charging, a nonzero total time and self-clean status 5;
        // isSelfCleaningStatus uses the same guards but asks isSelfClean instead.
        return batteryBean != null && selfCleanBean != null &&
                batteryBean.isCharing() &&  selfCleanBean.getTotalTime() != 0 && selfCleanBean.getStatus() == 5;
    }

    /**
     * 设备是否为自清洁状态
     * @return
     */
    public boolean isSelfCleaningStatus() {
        BatteryBean batteryBean = getStatus().getBatteryBean();
        SelfCleanBean selfCleanBean = getStatus().getSelfCleanBean();
        return batteryBean != null && selfCleanBean != null &&
                batteryBean.isCharing() &&  selfCleanBean.getTotalTime() != 0 && selfCleanBean.isSelfClean();
    }

    public boolean isDeviceErrorStatus() {
        WetDryErrorType errorType = getCurrentDeviceErrorType();
        // getCurrentDeviceErrorType already returns null for errors marked as shown, so those, the
        // sewage-box-cleaning type and any LOW_LOW level error never count here.
        return errorType != null &&
                errorType != WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN_CLEANING &&
                errorType.getMErrorStateLevel() != ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW;
    }

    /**
     * 设备是否为除水垢状态
     * @return
     */
    public boolean isDescalingStatus() {
        return getStatus().getWetDryDescalingBean().isDescaling();
    }

    /**
     * 设备是否为充电状态
     * @return
     */
    public boolean isChargingStatus() {
        BatteryBean batteryBean = getStatus().getBatteryBean();
        // Charging and charge-complete differ only in isCharingComplete, so a charging device
        // matches exactly one of them.
        return batteryBean != null && batteryBean.isCharing() && !batteryBean.isCharingComplete();
    }

    /**
     * 设备是否正在充电，充电完成
     * @return
     */
    public boolean isChargeCompleteStatus() {
        BatteryBean batteryBean = getStatus().getBatteryBean();
        return batteryBean != null && batteryBean.isCharing() && batteryBean.isCharingComplete();
    }

    /**
     * 电池是否 低电量 量
     * @return
     */
    public boolean isLowBatteryStatus() {
        BatteryBean batteryBean = getStatus().getBatteryBean();
        // A low battery counts only while not charging, so a charging device shows charging
        // instead.
        return batteryBean != null && !batteryBean.isCharing() && batteryBean.isLow();
    }

    public WetDryErrorType getCurrentDeviceErrorType() {
        WetDryErrorType errorType = getStatus().mWetDryErrorShowBean.getWetDryErrorType();
        // Null and UN_KNOW_ERROR skip the shown check and are returned unchanged.
        if (errorType == null || errorType == WetDryErrorType.UN_KNOW_ERROR) {
            return errorType;
        }

        // 是否已经显示过
        boolean haveBeenShowError = mWetDryErrorSPUtils.getBoolean("error-" + errorType.getMErrorValue(), false);
        return haveBeenShowError ? null : errorType;
    }

    @Override
    public int getStatusTextRes() {
        // The first match wins. An offline device that is also updating shows offline, and an
        // error outranks self-clean, descaling and charging.
        if (!isOnline() || getStatus().getWorkBean().isShutdown()) {
            return R.string.common_offline;
        } else if (isUpdating()) { // 升级中
            return R.string.common_updating;
        } else if (isDeviceErrorStatus()) { // 错误  Error
            return R.string.common_error;
        } else if (isSelfCleaningStatus()) { // 自清洗 Self-Clean
            return R.string.wetvac_main_status_self_clean;
        } else if (isDescalingStatus()) {  // 除水垢 Descaling
            return R.string.wetvac_dev_set_mt_descaling;
        } else if (isChargingStatus()) {  // 充电中 Charging
            return R.string.common_charging;
        } else if (isChargeCompleteStatus()) { // 充电完成 Complete
            return R.string.robo_status_charging_completed;
        } else if (isLowBatteryStatus()) { // 低电量 Low Batterry
            return R.string.voicepack_txt_lowbatt;
        } else if (getStatus().getBatteryBean() != null && getStatus().getBatteryBean().isNormalBattery()
                && getStatus().getWorkBean() != null && getStatus().getWorkBean().isPause()) { //电池正常，且工作模式为暂停
            return R.string.common_pause;
        } else if (getStatus().getBatteryBean() != null && getStatus().getBatteryBean().isNormalBattery()
                && getStatus().getWorkBean() != null && getStatus().getWorkBean().isRunning()) { //工作中模式
            // While running on normal battery, steam is checked before suction, and any other mode
            // shows as smart.
            WetDryVacCleanModeBean cleanModeBean = getStatus().getCleanModeBean();
            if (cleanModeBean.isSteamMode()) {
                return R.string.wetvac_dev_mode_steam;
            } else if (cleanModeBean.isSuckMode()) {
                return R.string.wetvac_dev_mode_suction;
            } else {
                return R.string.wetvac_dev_mode_smart;
            }
        } else {
            // Fallback when no earlier state matches.
            return isTurnOn() ? R.string.common_on_all_caps : R.string.common_off_all_caps;
        }
    }
}
