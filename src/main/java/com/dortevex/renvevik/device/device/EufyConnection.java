/*
 * Ties one Device to its controller and keeps the device in step with it. Construction subscribes
 * the product topics and sets up the controller's MQTT and TCP drivers from the stored details. It
 * then registers this object as the status, working-state and schedule/removal listener, and
 * copies flags from the device detail. Later callbacks write status and working state onto the
 * device and notify its data observers.
 */
package com.dortevex.renvevik.device.device;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.renvevik.device.DeviceInteractionManager;

/**
 * @Description 设备Mqtt/Tcp连接状态维护
 */
public class EufyConnection<STATUS extends BaseDeviceStatus> implements
        OnDeviceSchedulesOrDeviceRemoveChangeListener,
        OnDeviceStatusListener<STATUS>,
        OnDriverWorkingStatusListener {
    private static final String logTag = EufyConnection.class.getSimpleName();

    private Device device;
    private BaseController controller;

    /**
     * The device must be non-null, because its controller and key are read straight away; the four
     * setup steps run in the order shown.
     */
    public EufyConnection(Device device) {
        this.device = device;
        this.controller = device.getController();

        initDeviceKey();
        initController();
        initListeners();
        refreshState();
    }

    /**
     * With no detail, nothing changes. The initialized flag takes the detail's need-update value,
     * and the timer flag is set only when the detail also has a device status.
     */
    private void syncDeviceFlags() {
        if (device != null) {
            if (device.getDetail() != null) {
                device.setInitialized(device.getDetail().isNeedUpdate());
                if (device.getDetail().getDevice_status() != null) {
                    device.setHasTimer(device.getDetail().getDevice_status().isExists_timer());
                }
            }
        }
    }

    public void refreshState() {
        syncDeviceFlags();
    }

    /**
     * Stores the status on the device, then notifies its data observers; nothing happens when
     * there is no device.
     */
    @Override
    public void onReceiveDeviceStatus(STATUS status) {
        LogUtil.debug(logTag, "onReceiveDeviceStatus(): ");
        if (device != null) {
            device.setDeviceStatus(status);
            device.notifyDataObservers();
        }
    }


    /**
     * Both the key and the product code must be non-empty; otherwise no product topics are
     * subscribed.
     */
    private void initDeviceKey() {
        if (TextUtils.isEmpty(device.getDeviceKey()) || TextUtils.isEmpty(device.getProductCode())) {
            return;
        }
        LogUtil.info(logTag, "initObserve(): device key = " + device.getDeviceKey()
                + " product code = " + device.getProductCode());
        DeviceInteractionManager.getInstance().subscribeProductTopics(device.getDeviceKey(), device.getProductCode());
    }


    /**
     * Drivers are set to ALL and initialised with the key, product code, LAN IP, port 55556 and
     * local code.
     */
    protected void initController() {
        if (controller == null) {
            LogUtil.debug(logTag, "initController(): the controller is null.");
            return;
        }

        try {
            controller.setDriverType(DriverType.ALL);
            controller.initAll(device.getDeviceKey(), device.getProductCode(), device.getWifiLanIp(), 55556, device.getLocalCode());

            // MQTT working state comes from the detail's online flag when both a status and a
            // detail device status exist, and from isOnline otherwise. For example, a detail that
            // says offline wins over isOnline returning true. TCP follows isLocalAvailable.
            boolean isDeviceOnline = false;
            if (device.getStatus() != null && device.getDetail() != null
                    && device.getDetail().getDevice_status() != null) {
                isDeviceOnline = device.getDetail().getDevice_status().isIs_online();
            } else {
                isDeviceOnline = device.isOnline();
            }
            controller.setWorking(DriverType.MQTT, isDeviceOnline);
            controller.setWorking(DriverType.TCP, device.isLocalAvailable());
        } catch (DeviceInteractionException e) {
            // If initAll throws, the exception is printed and neither driver's working state is
            // set.
            e.printStackTrace();
        }
    }


    /**
     * Without a controller, no callbacks are registered, so this object never receives status,
     * working-state or removal events.
     */
    private void initListeners() {
        if (controller == null) {
            LogUtil.debug(logTag, "initListeners(): the controller is null.");
            return;
        }

        controller.registerDeviceStatusListener(this);
        controller.registerDriverWorkingStatusListener(this);
        controller.registerDeviceScheduleOrRemovedChangeListener(this);
    }


    /**
     * Only sets the device's working flag; unlike status updates, it does not notify data
     * observers.
     */
    @Override
    public void onWorkingStatusChanged(boolean isWorking) {
        LogUtil.debug(logTag, "onWorkingStatusChanged(): isWorking = " + isWorking);
        if (device != null) {
            device.setWorking(isWorking);
        }
    }

    /**
     * The schedule payload is not read; the device's data observers are simply notified.
     */
    @Override
    public void onDeviceSchedulesChanged(byte[] bytes) {
        LogUtil.debug(logTag, "onDeviceSchedulesChanged(): ");
        if (device != null) {
            device.notifyDataObservers();
        }
    }

    @Override
    public void onDeviceRemoved(byte[] bytes) {
        LogUtil.debug(logTag, "onDeviceRemoved():");
        if (device != null) {
            device.onDeviceRemoved();
        }
    }

    /**
     * Additions are only logged here.
     */
    @Override
    public void onDeviceAdded(byte[] bytes) {
        LogUtil.debug(logTag, "onDeviceAdded(): ");
    }
}
