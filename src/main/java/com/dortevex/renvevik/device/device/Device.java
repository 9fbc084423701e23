/*
 * Wraps a server-side DeviceDetail and derives name, ids, network info, online state and timer
 * values from it. Whenever the detail or a nested part is missing, it returns an empty string,
 * zero or false. Three observer sets fan out events: data observers hear detail, name, mode,
 * timer-flag and initialization changes; working-status listeners hear setWorking; update
 * observers get update progress and errors. Removal clears the observers, deletes the stored
 * record by id, and then asks DeviceManager to reload devices and groups.
 */
package com.dortevex.renvevik.device.device;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.observer.DeviceDataObserver;
import com.dortevex.renvevik.device.device.observer.DeviceMapDataObserver;
import com.dortevex.renvevik.device.device.observer.DeviceUpdateObserver;
import com.dortevex.renvevik.device.device.observer.WorkingStatusObserver;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class Device implements IDevice, Comparable {

    protected BaseController controller;
    protected DeviceDetail detail;
    /**
     * Set by setDeviceStatus and returned by getStatus through an unchecked cast.
     */
    protected BaseDeviceStatus deviceStatus;
    protected int mode;
    /**
     * The simple name of the runtime subclass, used as the log tag.
     */
    protected final String className = getClass().getSimpleName();

    /**
     * Leaves detail null, so every getter returns its empty default until setDetail runs;
     * DeviceGroup uses this form.
     */
    protected Device() {

    }

    public Device(DeviceDetail detail) {
        this();
        this.detail = detail;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Any argument that isn't a Device fails this cast with ClassCastException.
        Device device = (Device) o;
        return compareByIndex(device);
    }

    /**
     * Orders by the detail index, ascending. For example, indexes 3 and 5 give -2, so the first
     * device sorts earlier. A device without a detail counts as index 0.
     */
    public int compareByIndex(@NonNull Device device) {
        return getIndex() - device.getIndex();
    }

    public void onDeviceRemoved() {
        LogUtil.debug(className, "onDeviceRemoved():");
        clearObservers();
        DeviceDatabaseManager.getInstance().deleteDevice(getId());
        DeviceManager.getInstance().queryDevicesAndGroups();
    }

    @Override
    public void onDeviceUpdated(Device device) {
        // Notifies with this instance and ignores the device argument; progress and error below do
        // the same.
        updateObservers.notifyDeviceUpdate(this);
    }

    @Override
    public void onDeviceProgress(Device device, int progress) {
        updateObservers.notifyDeviceUpdateProgress2(this, progress);
    }

    @Override
    public void onDeviceError(Device device, Throwable e) {
        updateObservers.notifyDeviceUpdateError(this, e);
    }

    /**
     * Enabled by default; setEnabled only stores the flag and notifies no one.
     */
    private boolean enabled = true;
    private boolean initialized = false;

    private boolean hasTimer = false;
    /**
     * Holds the timer only while the detail or its device status is absent; otherwise setTimer
     * writes into the detail's device status.
     */
    private TimerOption defaultTimer;

    private final DeviceDataObserver dataObservers = new DeviceDataObserver();
    private final WorkingStatusObserver workingStatusObservers = new WorkingStatusObserver();
    private final DeviceUpdateObserver updateObservers = new DeviceUpdateObserver();
    protected final DeviceMapDataObserver mapDataObservers = new DeviceMapDataObserver();

    public void clearObservers() {
        dataObservers.clear();
        workingStatusObservers.clear();
        updateObservers.clear();
    }

    public void setWorking(boolean working) {
        // Unlike the other setters, this forwards every call, even when the working state hasn't
        // changed.
        notifyWorkingStatus(working);
    }

    public void setHasTimer(boolean hasTimer) {
        LogUtil.debug(className, "onSchedulesChanged(): deivceId = " + getId() + ". hasTimer = " + hasTimer + ". hasTimer() = " + hasTimer());
        // Observers fire only on a real change, so setting the same value twice notifies once.
        if (hasTimer != hasTimer()) {
            this.hasTimer = hasTimer;
            notifyDataObservers();
        }
    }

    public void setInitialized(boolean initialized) {
        if (initialized != isInitialized()) {
            this.initialized = initialized;
            notifyDataObservers();
        }
    }

    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            notifyDataObservers();
        }
    }

    public void notifyDataObservers() {
        dataObservers.notifyDataChange2(this);
    }

    public <STATUS extends BaseDeviceStatus> void setDeviceStatus(STATUS status) {
        // Replaces the status without notifying any observer.
        this.deviceStatus = status;
    }

    @Override
    public <S extends BaseDeviceStatus> S getStatus() {
        // The caller's type parameter decides the cast, so a wrong type shows up as
        // ClassCastException where the result is assigned.
        return (S) deviceStatus;
    }

    @Override
    public String getId() {
        if (detail != null) {
            return detail.getId();
        }
        return "";
    }

    public String getName() {
        if (detail != null) {
            return detail.getAlias_name();
        }
        return "";
    }

    public void setName(String deviceName) {
        LogUtil.debug(this, "setName() deviceName = " + deviceName);
        // An empty name or a missing detail leaves the alias unchanged and sends no notification.
        if (detail == null || TextUtils.isEmpty(deviceName)) {
            LogUtil.warn(this, "setName() deviceDetail = null or deviceName is empty");
        } else {
            detail.setAlias_name(deviceName);
            notifyDataObservers();
        }
    }

    public boolean isSharedDevice() {
        // True only when a detail exists and its grant_by equals 1.
        return detail != null ? 1 == detail.getGrant_by() : false;
    }

    public String getOwnerNickName() {
        if (detail != null && detail.getOwner_info() != null) {
            return detail.getOwner_info().getNick_name();
        }
        return "";
    }

    public boolean isFeatureSupported() {
        return false;
    }

    public int getProductType() {
        return ProductsConstantsUtils.getProductType(getProductCode());
    }

    public boolean isOn() {
        return false;
    }

    public boolean needsUpdate() {
        return false;
    }

    public int getStatusTextRes() {
        if (isAvailable()) {
            if (isOn()) {
                return R.string.common_on_all_caps;
            } else {
                return R.string.common_off_all_caps;
            }
        } else {
            return R.string.common_offline;
        }
    }

    public String getProductCode() {
        if (detail != null && detail.getProduct() != null) {
            return detail.getProduct().getProduct_code();
        }
        return "";
    }

    public String getIconUrl() {
        if (detail != null && detail.getProduct() != null) {
            return detail.getProduct().getIcon_url();
        }
        return "";
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAvailable() {
        // isLocalAvailable is false in this class, so here availability depends only on the
        // detail's online flag. getStatusTextRes checks this before isOn, so an offline device
        // shows offline rather than on or off.
        return isLocalAvailable() || isOnline();
    }

    public boolean isOnline() {
        return detail != null && detail.getDevice_status() != null ? detail.getDevice_status().isIs_online() : false;
    }

    public boolean isLocalAvailable() {
        return false;
    }

    public String getLocalCode() {
        return detail == null ? "" : detail.getLocal_code();
    }

    protected String getDeviceKey() {
        if (detail != null && !TextUtils.isEmpty(detail.getDevice_key())) {
            return detail.getDevice_key();
        }
        return "";
    }


    public String getWifiLanIp() {
        if (detail != null && detail.getWifi() != null) {
            return detail.getWifi().getLan_ip_addr();
        }
        return "";
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void addDataObserver(OnDataObserver onDataObserver) {
        dataObservers.add(onDataObserver);
    }

    public void removeDataObserver(OnDataObserver onDataObserver) {
        dataObservers.remove(onDataObserver);
    }

    public void setDetail(DeviceDetail detail) {
        // A null detail is ignored: the previous one is kept and no notification is sent.
        if (detail == null) {
            return;
        }
        this.detail = detail;
        notifyDataObservers();
    }

    public DeviceDetail getDetail() {
        return detail;
    }

    private int getIndex() {
        if (detail != null) {
            return detail.getIndex();
        }
        return 0;
    }

    public void setTimer(TimerOption timer) {
        // getTimer reads from the same two places in the same order, so a timer stored while the
        // device status is missing is hidden once a detail with a device status arrives.
        if (detail != null && detail.getDevice_status() != null) {
            detail.getDevice_status().setCurrent_timer(timer);
        } else {
            defaultTimer = timer;
        }
    }

    protected TimerOption getTimer() {
        if (detail != null && detail.getDevice_status() != null) {
            return detail.getDevice_status().getCurrent_timer();
        }
        return defaultTimer;
    }

    public boolean hasValidTimer() {
        TimerOption timer = getTimer();
        if (timer == null) {
            return false;
        }

        // A timer is valid when its schedule type is "one_time_only" with its option set, or
        // "weekly_repeat" with its option set. A weekly type with a null option is invalid.
        boolean hasOneTime = "one_time_only".equals(timer.getSchedule_type()) && timer.getOne_time_option() != null;
        boolean hasWeelyRepeat = "weekly_repeat".equals(timer.getSchedule_type()) && timer.getWeekly_repeat_option() != null;

        return hasOneTime || hasWeelyRepeat;
    }

    public int getTimerStartHour() {
        TimerOption timer = getTimer();
        if (timer == null) {
            return 0;
        }

        boolean hasOneTime = "one_time_only".equals(timer.getSchedule_type()) && timer.getOne_time_option() != null;
        boolean hasWeelyRepeat = "weekly_repeat".equals(timer.getSchedule_type()) && timer.getWeekly_repeat_option() != null;

        // The schedule type is a single string, so at most one branch applies. For example, a
        // weekly_repeat timer starting at 7 returns 7, and a one_time_only timer with no option
        // returns 0.
        if (hasOneTime) {
            return timer.getOne_time_option().start_hour;
        }

        if (hasWeelyRepeat) {
            return timer.getWeekly_repeat_option().start_hour;
        }

        return 0;
    }

    public int getTimerStartMinute() {
        TimerOption timer = getTimer();
        if (timer == null) {
            return 0;
        }

        boolean hasOneTime = "one_time_only".equals(timer.getSchedule_type()) && timer.getOne_time_option() != null;
        boolean hasWeelyRepeat = "weekly_repeat".equals(timer.getSchedule_type()) && timer.getWeekly_repeat_option() != null;

        // Uses the same selection as getTimerStartHour, so the hour and minute always come from
        // the same option.
        if (hasOneTime) {
            return timer.getOne_time_option().start_minute;
        }

        if (hasWeelyRepeat) {
            return timer.getWeekly_repeat_option().start_minute;
        }

        return 0;
    }

    public boolean hasTimer() {
        return hasTimer;
    }

    public String getMacAddress() {
        return detail != null && detail.getWifi() != null ? detail.getWifi().getMac() : "";
    }

    public int getMode() {
        return mode;
    }

    public String getWifiSsid() {
        return detail != null && detail.getWifi() != null ? detail.getWifi().getWifi_ssid() : "";
    }

    public String getLanIpAddress() {
        return detail != null && detail.getWifi() != null ? detail.getWifi().getLan_ip_addr() : "";
    }

    public String getProductName() {
        return detail != null && detail.getProduct() != null ? detail.getProduct().getName() : "";
    }

    public void notifyWorkingStatus(boolean working) {
        workingStatusObservers.notifyWorkingStatusChange(this, working);
    }

    public void addWorkingStatusListener(OnWorkingStatusListener onDataObserver) {
        workingStatusObservers.add(onDataObserver);
    }

    public void removeWorkingStatusListener(OnWorkingStatusListener onDataObserver) {
        workingStatusObservers.remove(onDataObserver);
    }

    /**
     * Empty in this class. release, the exec callback methods and getController, which returns
     * null, have no effect unless a subclass overrides them.
     */
    public void release() {

    }

    public BaseController getController() {
        return null;
    }

    public void addExecCallback(OnExecCallback callback) {

    }

    public void removeExecCallback(OnExecCallback callback) {

    }
}
