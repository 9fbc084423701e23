/*
 * Wraps one device's cloud detail and reads its fields, falling back to "", false or 0 when the
 * detail or a nested block is missing. Local flags for busy, updating, timer and enabled state sit
 * beside the detail. Most setters tell the data observers only when a value actually changes.
 * Three observer lists carry data, working-state and update events to listeners. Hooks such as
 * isConnected, hasWorkingDevice and isError return fixed base answers that subclasses like
 * DeviceGroup replace, and model-specific service fields stay null unless a subclass sets them.
 */
package com.dortevex.renvevik.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.robovac.service.IOTAConditionService;
import com.dortevex.renvevik.device.device.robovac.service.IOTAStatusService;
import com.dortevex.renvevik.device.device.robovac.service.IBuriedReportService;
import com.dortevex.renvevik.device.device.robovac.service.IPetModeService;
import com.dortevex.renvevik.device.device.robovac.service.IRemoteControlService;
import com.dortevex.renvevik.device.observer.DeviceDataObserver;
import com.dortevex.renvevik.device.observer.DeviceMapDataObserver;
import com.dortevex.renvevik.device.observer.DeviceUpdateObserver;
import com.dortevex.renvevik.device.observer.WorkingStatusObserver;
import com.dortevex.renvevik.device.device.robovac.service.ILaboratorySettingService;
import com.dortevex.renvevik.device.device.robovac.IRobotSettingService;
import com.dortevex.renvevik.device.device.robovac.IAISeeService;
import com.dortevex.renvevik.device.device.robovac.ICarpetCleanService;
import com.dortevex.renvevik.device.device.robovac.IMapManagerService;
import com.dortevex.renvevik.device.device.robovac.IVoiceService;
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService;
import com.dortevex.renvevik.device.device.robovac.service.ICommonOperateService;
import com.dortevex.renvevik.device.device.robovac.service.IForbiddenService;
import com.dortevex.renvevik.device.device.robovac.service.IHomePageService;
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService;
import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate;
import com.dortevex.renvevik.device.device.robovac.service.IScheduleService;
import com.dortevex.renvevik.device.device.robovac.service.IWifiManagerService;

public class Device implements IDevice, Comparable<Device> {
    /**
     * Uses the runtime class's simple name, so subclasses log under their own name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Null after the protected constructor, and every getter checks for that before reading it.
     */
    protected DeviceDetail deviceDetail;

    /**
     * Changed only by setEnabled, which sends no notification.
     */
    private boolean enabled = true;

    /**
     * setBusy notifies the data observers on a change, while setBusyFlag writes this field
     * silently.
     */
    private boolean busy = false;
    private boolean updating = false;
    private boolean hasTimer = false;

    /**
     * Each Device owns its own three lists, and clearObservers empties all of them.
     */
    private final DeviceDataObserver dataObserver = new DeviceDataObserver();
    private final WorkingStatusObserver workingStatusObserver = new WorkingStatusObserver();
    private final DeviceUpdateObserver updateObserver = new DeviceUpdateObserver();

    /**
     * Set by the models that have them (accessory counters, laboratory settings); null otherwise.
     */
    protected IAccessories accessories;
    public ILaboratorySettingService commonLaboratoryService;
    protected IRobotSettingService robotSettingService;
    // robovac services the station/mopping models set (null otherwise); screens read them directly
    public ICarpetCleanService carpetCleanService;
    public IAISeeService aiSeeService;
    public ICommonOperateService commonOperateService;
    public ICleanCustomService mCleanCustomService;
    public IVoiceService mVoiceService;
    public IMapManagerService mMapManagerService;
    public IForbiddenService mForbiddenService;
    public IRobovacInfoService mDeviceInfoService;
    public IScheduleService mScheduleService;
    public IRobovacStationOperate mRobovacStationOperate;
    public IHomePageService mIHomePageService;
    public IWifiManagerService mIWifiManagerService;

    /**
     * The local position set by setIndex; compareTo orders by the detail's index instead, not by
     * this field.
     */
    protected int index;

    // used when the detail has no device status
    private TimerOption scheduleTimer;
    /**
     * clearObservers leaves this observer untouched.
     */
    protected final DeviceMapDataObserver mapDataObserver = new DeviceMapDataObserver();

    protected BaseController controller;
    /**
     * Stored by setStatus and returned by getStatus without any notification.
     */
    protected BaseDeviceStatus status;
    protected IOTAStatusService mOTAStatusService;
    protected IOTAConditionService mIOTAConditionService;
    // AIOT models' remote control, pet mode and event-report services (null otherwise)
    protected IRemoteControlService mRemoteControlService;
    protected IPetModeService mPetModeService;
    protected IBuriedReportService mBuriedReportService;

    // The work event a page expects after the command it sent (-1: none).
    public int preSendWorkEvent = -1;

    // Whether a sent command still waits for the robot's report.
    public final SendState cSDeviceLiveDataProvider = new SendState();

    /**
     * Hands back the work event expected after the last command and forgets it.
     */
    public int recoverClickWorkStatus() {
        // Reads the value and then resets it. For example, after a page stores 5, the first call
        // returns 5 and the next returns -1 until a value is stored again.
        int event = preSendWorkEvent;
        preSendWorkEvent = -1;
        return event;
    }

    /**
     * The model's type, read from its product code.
     */
    public CompatService getCompatService() {
        // Builds a new object on each call from the current product code, which is "" when there
        // is no product.
        return new CompatService(getProductCode());
    }

    // Whether the robot asks to be told its water tank is full; no model here reports it.
    public boolean isNotifyFullWaterTank() {
        return false;
    }

    /**
     * Holds a single flag with no synchronisation, shared through the device's final field.
     */
    public static class SendState {
        private boolean sendSuccessWaitRespond;

        public boolean isSendSuccessWaitRespond() {
            return sendSuccessWaitRespond;
        }

        public void setSendSuccessWaitRespond(boolean waiting) {
            sendSuccessWaitRespond = waiting;
        }
    }

    /**
     * Its constructor is package-private, so code outside this package obtains one only through
     * getCompatService.
     */
    public static class CompatService {
        private final TypeConfig typeConfig;

        CompatService(String productCode) {
            typeConfig = new TypeConfig(productCode);
        }

        public TypeConfig getTypeConfig() {
            return typeConfig;
        }
    }

    public static class TypeConfig {
        private final String productCode;

        TypeConfig(String productCode) {
            this.productCode = productCode;
        }

        /**
         * The number in the product code: "T2320" gives 2320; none gives 0.
         */
        public int getType() {
            // Every non-digit is removed before parsing. For example, "T2320A1" keeps "23201" and
            // gives 23201. A code with more digits than an int can hold, such as eleven digits,
            // makes parseInt throw NumberFormatException.
            String digits = productCode == null ? "" : productCode.replaceAll("\\D", "");
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    public IBuriedReportService getBuriedReportService() {
        return mBuriedReportService;
    }

    public IHomePageService getIHomePageService() {
        return mIHomePageService;
    }

    public IPetModeService getPetModeService() {
        return mPetModeService;
    }

    /**
     * Leaves the detail null; DeviceGroup's constructor calls this one implicitly.
     */
    protected Device() {
    }

    public Device(DeviceDetail deviceDetail) {
        this();
        this.deviceDetail = deviceDetail;
    }

    /**
     * A missing detail counts as index 0 for ordering.
     */
    private int detailIndex() {
        return deviceDetail != null ? deviceDetail.getIndex() : 0;
    }

    /***********************************************************************/
    //***************************** info *************************************
    /***********************************************************************/
    public DeviceDetail getDeviceDetail() {
        return deviceDetail;
    }

    // device_key
    protected String getDeviceKey() {
        // Turns a null or empty key into "", so callers never receive null from here.
        if (deviceDetail == null
                || TextUtils.isEmpty(deviceDetail.getDevice_key())) {
            return "";
        }

        return deviceDetail.getDevice_key();
    }

    /**
     * Returns the same value as getLanIpAddress.
     */
    public String getLanIp() {
        if (deviceDetail == null || deviceDetail.getWifi() == null) {
            return "";
        }

        // Only a missing detail or wifi block gives ""; a null field inside the block is returned
        // as null.
        return deviceDetail.getWifi().getLan_ip_addr();
    }

    public String getIconUrl() {
        if (deviceDetail == null
                || deviceDetail.getProduct() == null) {
            return "";
        }

        return deviceDetail.getProduct().getIcon_url();
    }

    public String getLanIpAddress() {
        if (deviceDetail == null || deviceDetail.getWifi() == null) {
            return "";
        }

        return deviceDetail.getWifi().getLan_ip_addr();
    }

    public String getLocalCode() {
        // Returns the detail's field as is, which may be null even when a detail exists.
        return deviceDetail == null ? "" : deviceDetail.getLocal_code();
    }

    public String getMacAddress() {
        if (deviceDetail == null || deviceDetail.getWifi() == null) {
            return "";
        }

        return deviceDetail.getWifi().getMac();
    }

    public String getSsid() {
        if (deviceDetail == null || deviceDetail.getWifi() == null) {
            return "";
        }

        return deviceDetail.getWifi().getWifi_ssid();
    }

    public String getAliasName() {
        return deviceDetail != null ?
                deviceDetail.getAlias_name() : "";
    }

    public String getProductCode() {
        if (deviceDetail == null || deviceDetail.getProduct() == null) {
            return "";
        }

        return deviceDetail.getProduct().getProduct_code();
    }

    public String getProductName() {
        if (deviceDetail == null || deviceDetail.getProduct() == null) {
            return "";
        }

        return deviceDetail.getProduct().getName();
    }

    public int getIndex() {
        return index;
    }

    public IAccessories getAccessories() {
        return accessories;
    }

    public IRobotSettingService getRobotSettingService() {
        return robotSettingService;
    }

    public boolean isGrantedByOther() {
        // True only when the detail's grant_by equals 1.
        return deviceDetail != null && 1 == deviceDetail.getGrant_by();
    }

    public String getOwnerNickName() {
        if (deviceDetail == null || deviceDetail.getOwner_info() == null) {
            return "";
        }

        return deviceDetail.getOwner_info().getNick_name();
    }

    public String getWifiSsid() {
        if (deviceDetail == null || deviceDetail.getWifi() == null) {
            return "";
        }

        return deviceDetail.getWifi().getWifi_ssid();
    }

    /**
     * The schedule type picks which option block supplies the hour. "weekly_repeat" with a weekly
     * option returns that option's start_hour, while "one_time_only" with a null option, or any
     * other type, gives 0.
     */
    public int getStartHour() {
        TimerOption timerOption = getCurrentTimer();

        if (timerOption == null) {
            return 0;
        }

        int startHour = 0;
        if ("one_time_only".equals(timerOption.getSchedule_type()) && timerOption.getOne_time_option() != null) {
            startHour = timerOption.getOne_time_option().start_hour;
        } else if ("weekly_repeat".equals(timerOption.getSchedule_type()) && timerOption.getWeekly_repeat_option() != null) {
            startHour = timerOption.getWeekly_repeat_option().start_hour;
        }

        return startHour;
    }

    /**
     * Follows the same type rules as getStartHour, using the minute fields.
     */
    public int getStartMinute() {
        TimerOption timerOption = getCurrentTimer();
        if (timerOption == null) {
            return 0;
        }

        int startMinute = 0;
        if ("one_time_only".equals(timerOption.getSchedule_type()) && timerOption.getOne_time_option() != null) {
            startMinute = timerOption.getOne_time_option().start_minute;
        } else if ("weekly_repeat".equals(timerOption.getSchedule_type()) && timerOption.getWeekly_repeat_option() != null) {
            startMinute = timerOption.getWeekly_repeat_option().start_minute;
        }

        return startMinute;
    }

    public boolean canShare() {
        return false;
    }

    public boolean hasWorkingDevice() {
        return false;
    }

    /**
     * In this base class hasWorkingDevice is always false, so an available plain Device shows the
     * off text; DeviceGroup overrides this method to return 0.
     */
    public int getStatusTextRes() {
        if (isAvailable()) {
            if (hasWorkingDevice()) {
                return R.string.common_on_all_caps;
            } else {
                return R.string.common_off_all_caps;
            }
        } else {
            return R.string.common_offline;
        }
    }

    /**
     * The timer lives in the detail's status when one exists and in scheduleTimer otherwise.
     * setCurrentTimer applies the same test, so the two stay paired. If a status appears later,
     * the value kept in scheduleTimer is no longer read.
     */
    protected TimerOption getCurrentTimer() {
        if (deviceDetail != null && deviceDetail.getDevice_status() != null) {
            return deviceDetail.getDevice_status().getCurrent_timer();
        } else {
            return scheduleTimer;
        }
    }

    public boolean hasTimer() {
        return hasTimer;
    }

    public boolean isAvailable() {
        // isConnected is false in this class, so here availability equals isOnline.
        return isConnected() || isOnline();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasScheduledTimer() {
        // True under the same conditions in which getStartHour and getStartMinute read a real
        // value.
        TimerOption timerOption = getCurrentTimer();
        if (timerOption == null) {
            return false;
        }

        return ("one_time_only".equals(timerOption.getSchedule_type()) && timerOption.getOne_time_option() != null) ||
                ("weekly_repeat".equals(timerOption.getSchedule_type()) && timerOption.getWeekly_repeat_option() != null);
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isUpdating() {
        return updating;
    }

    /** Whether the device's data points have arrived; devices without them are always loaded. */
    public boolean isLoadedDpMsg() {
        return true;
    }

    /** Whether the device reports a fault; the robots that report one override this. */
    public boolean isError() {
        return false;
    }

    public boolean isOnline() {
        // False whenever the detail or its status block is missing.
        if (deviceDetail == null || deviceDetail.getDevice_status() == null) {
            return false;
        }

        return deviceDetail.getDevice_status().isIs_online();
    }

    public boolean isConnected() {
        return false;
    }

    public void notifyDataChanged() {
        // Passes this device to every registered OnDataObserver.
        dataObserver.notifyDataChange(this);
    }

    public void notifyWorkingStatus(boolean isWorking) {
        workingStatusObserver.notifyWorkingStatus(this, isWorking);
    }

    @Override
    public String getId() {
        return deviceDetail != null ? deviceDetail.getId() : "";
    }

    @Override
    public <S extends BaseDeviceStatus> S getStatus() {
        // The caller chooses S, so if the stored status is of another type, the ClassCastException
        // appears at the caller's assignment.
        return (S) status;
    }
    /***********************************************************************/
    //***************************** info over *************************************
    /***********************************************************************/

    @Override
    public void onDeviceChanged(Device device) {
        // Ignores the argument and reports this device to the update observers.
        updateObserver.notifyDeviceUpdated(this);
    }

    public void onDeviceRemoved() {
        // Detaches all listeners first, then deletes the local database row by id, then asks
        // DeviceManager to query devices and groups again. With no detail, the id is "".
        LogUtil.debug(TAG, "onDeviceRemoved():");
        clearObservers();
        DeviceDatabaseManager.getInstance().deleteDeviceItem(getId());
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    public void onRefresh() {
    }

    public void release() {
    }

    /***********************************************************************/
    //***************************** Device Action *************************************
    /***********************************************************************/
    public IOTAStatusService getOtaStatusService() {
        return mOTAStatusService;
    }

    public IOTAConditionService getIotaConditionService() {
        return mIOTAConditionService;
    }

    /**
     * Whether the cloud offers a firmware update for this device (the detail's needUpdate).
     */
    public boolean isUpdateable() {
        // onOTAChanged writes the same flag this method reads.
        return deviceDetail != null && deviceDetail.isNeedUpdate();
    }

    /**
     * Whether the firmware must be updated before the device can be opened. Models with forced
     * upgrades override this.
     */
    public boolean isForceUpdating() {
        return false;
    }

    /**
     * Whether the app must be updated to appPubVer before the device can be opened. Models with
     * forced app updates override this.
     */
    public boolean isForceUpdatingApp(String appPubVer) {
        return false;
    }

    public BaseController getController() {
        return null;
    }

    public void sendCommand(ICmdCallback callback) {

    }

    public void sendCommandSilently(ICmdCallback callback) {

    }

    public <STATUS extends BaseDeviceStatus> void setStatus(STATUS status) {
        // Replaces the status without telling any observer.
        this.status = status;
    }

    @Override
    public void onDeviceError(Device device, Throwable throwable) {
        // Ignores the device argument and reports the error against this device.
        updateObserver.notifyUpdateError(this, throwable);
    }
    /***********************************************************************/
    //***************************** DeviceAction end *************************************
    /***********************************************************************/

    @Override
    public void onUpdateProgress(Device device, int progress) {
        // Ignores the device argument and forwards the progress value for this device.
        updateObserver.notifyUpdateProgress(this, progress);
    }

    /**
     * The result of an OTA check or upgrade: whether an upgrade is still offered (kept as the
     * detail's needUpdate, which isUpdateable reads).
     */
    public void onOTAChanged(boolean upgradeAvailable, boolean realInDevice) {
        // With no detail, the result is dropped, and isUpdateable stays false.
        if (deviceDetail != null) {
            deviceDetail.setNeedUpdate(upgradeAvailable);
        }
    }

    /***********************************************************************/
    //***************************** setter *************************************
    /***********************************************************************/
    public void setBusy(boolean busy) {
        // Notifies only on a real change, so setting the same value twice sends a single
        // notification.
        if (busy != isBusy()) {
            setBusyFlag(busy);
            notifyDataChanged();
        }
    }

    public void setHasTimer(boolean hasSchedules) {
        // Logs the old and new values, then notifies only if the flag changes.
        LogUtil.debug(TAG, "onSchedulesChanged(): deivceId = " + getId() + ". hasTimer = " + hasSchedules + ". hasTimer() = " + hasTimer());
        if (hasSchedules != hasTimer()) {
            this.hasTimer = hasSchedules;
            notifyDataChanged();
        }
    }

    public void setIndex(int index) {
        // Notifies only when the index differs; this does not change the order compareTo produces.
        if (this.index != index) {
            this.index = index;
            notifyDataChanged();
        }
    }

    /**
     * Notifies on every call, even when the state is unchanged, since no working flag is stored.
     */
    public void setWorkingStatus(boolean isWorking) {
        notifyWorkingStatus(isWorking);
    }

    public void registerDataChangeObserver(@NonNull OnDataObserver l) {
        dataObserver.addObserver(l);
    }

    public void addWorkingStatusListener(@NonNull OnWorkingStatusListener l) {
        workingStatusObserver.addObserver(l);
    }

    public void clearObservers() {
        // mapDataObserver is not cleared here.
        dataObserver.clearObservers();
        workingStatusObserver.clearObservers();
        updateObserver.clearObservers();
    }

    // The name setName writes: the alias name.
    public String getName() {
        // DeviceGroup overrides getAliasName, so for a group this returns the group name.
        return getAliasName();
    }

    public void setName(String deviceName) {
        LogUtil.debug(this, "setName() deviceName = " + deviceName);
        // A null detail or an empty name is logged and ignored without a notification.
        if (deviceDetail == null || TextUtils.isEmpty(deviceName)) {
            LogUtil.warn(this, "setName() deviceDetail = null or deviceName is empty");
            return;
        }
        deviceDetail.setAlias_name(deviceName);
        notifyDataChanged();
    }

    public void setBusyFlag(boolean busy) {
        this.busy = busy;
    }

    public void setUpdatingFlag(boolean updating) {
        this.updating = updating;
    }

    public void unregisterDataChangeObserver(@NonNull OnDataObserver l) {
        dataObserver.removeObserver(l);
    }

    @Override
    public int compareTo(@NonNull Device o) {
        // Subtracts the detail indexes, so an index of 2 against 5 gives -3, and the first device
        // sorts earlier.
        return detailIndex() - o.detailIndex();
    }

    public void removeWorkingStatusListener(@NonNull OnWorkingStatusListener l) {
        workingStatusObserver.removeObserver(l);
    }

    public void setEnabled(boolean enabled) {
        // Sends no notification, unlike the other setters.
        this.enabled = enabled;
    }

    public void setDeviceDetail(DeviceDetail deviceDetail) {
        // A null detail is ignored; any non-null one replaces the current detail and always
        // notifies, even if it is the same object.
        if (deviceDetail == null) {
            return;
        }

        this.deviceDetail = deviceDetail;
        notifyDataChanged();
    }

    public void setCurrentTimer(TimerOption timerOption) {
        // Uses the same test as getCurrentTimer, so the value written here is what that method
        // reads back.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null) {
            deviceDetail.getDevice_status().setCurrent_timer(timerOption);
        } else {
            this.scheduleTimer = timerOption;
        }
    }
    /***********************************************************************/
    //***************************** setter end *************************************
    /***********************************************************************/
}
