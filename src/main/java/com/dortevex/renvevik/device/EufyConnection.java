/*
 * Binds one Device to its BaseController and forwards the controller's callbacks to that device.
 * The constructor subscribes the device's MQTT topics, initializes the controller, registers this
 * object for status, working-state and schedule or removal events, then copies flags from the
 * device detail. The controller is set up before the listeners are registered. Each step returns
 * early when its inputs are missing, such as a null controller or an empty key or product code. A
 * received status is stored on the device and announced with notifyDataChanged.
 */
package com.dortevex.renvevik.device;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.mqtt.EufyMqttHelper;

public class EufyConnection<STATUS extends BaseDeviceStatus>
        implements OnDeviceStatusListener<STATUS>, OnDriverWorkingStatusListener, OnDeviceSchedulesOrDeviceRemoveChangeListener 
{
    private BaseController controller;
    private Device device;
    private static final String logTag = EufyConnection.class.getSimpleName();

    /**
     * The device must be non-null, since getController is called on it at once; the controller may
     * be null, and the later steps check for that.
     */
    public EufyConnection(Device device) {
        this.device = device;
        controller = device.getController();

        initObserve2();
        initController2();
        initListeners2();

        syncState();
    }

    private void initListeners2() {
        if (controller == null) {
            LogUtil.debug(logTag, "initListeners(): the controller is null.");
            return;
        }
        controller.registerDeviceStatusListener(this);
        controller.registerDriverWorkingStatusListener(this);
        controller.registerDeviceScheduleOrRemovedChangeListener(this);
    }

    /**
     * Both the device key and the product code are needed; if either is empty, no topics are
     * subscribed.
     */
    private void initObserve2() {
        if (TextUtils.isEmpty(device.getDeviceKey()) || TextUtils.isEmpty(device.getProductCode())) {
            return;
        }

        LogUtil.info(logTag, "initObserve(): device key = " + device.getDeviceKey() + " product code = "
                + device.getProductCode());

        EufyMqttHelper.subscribeDeviceTopics(device.getProductCode(), device.getDeviceKey());
    }

    /**
     * busy follows the detail's isNeedUpdate; hasTimer changes only when device_status is present,
     * otherwise it keeps its earlier value.
     */
    private void syncDeviceFlags() {
        if (device == null || device.getDeviceDetail() == null) {
            return;
        }
        Device device = this.device;
        device.setBusy(device.getDeviceDetail().isNeedUpdate());
        if (device.getDeviceDetail().getDevice_status() != null) {
            device.setHasTimer(
                    device.getDeviceDetail().getDevice_status().isExists_timer());
        }
    }

    public void syncState() {
        syncDeviceFlags();
    }

    /**
     * The MQTT working flag comes from the detail's online flag when the status, detail and
     * device_status are all present, and from isOnline otherwise. The TCP working flag follows
     * isConnected.
     */
    protected void initController2() {
        if (controller == null) {
            LogUtil.debug(logTag, "initController(): the controller is null.");
            return;
        }
        try {
            controller.setDriverType(DriverType.ALL);
            controller.initAll(device.getDeviceKey(), device.getProductCode(), device.getLanIp(),
                    55556, device.getLocalCode());
            boolean isOnline = false;
            if (device.getStatus() != null && device.getDeviceDetail() != null
                    && device.getDeviceDetail().getDevice_status() != null) {
                isOnline = device.getDeviceDetail().getDevice_status().isIs_online();
            }
            else {
                isOnline = device.isOnline();
            }
            controller.setWorking(DriverType.MQTT, isOnline);
            controller.setWorking(DriverType.TCP, device.isConnected());
        }
        catch (DeviceInteractionException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeviceRemoved(byte[] payload) {
        LogUtil.debug(logTag, "onDeviceRemoved():");
        if (device != null) {
            device.onDeviceRemoved();
        }
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] value) {
        LogUtil.debug(logTag, "onDeviceSchedulesChanged(): ");
        if (device != null) {
            device.notifyDataChanged();
        }
    }

    @Override
    public void onDeviceAdded(byte[] payload) {
    }

    @Override
    public void onReceiveDeviceStatus(STATUS status) {
        LogUtil.debug(logTag, "onReceiveDeviceStatus(): ");
        if (device != null) {
            device.setStatus(status);
            device.notifyDataChanged();
        }
    }

    @Override
    public void onWorkingStatusChanged(boolean isWorking) {
        LogUtil.debug(logTag, "onWorkingStatusChanged(): isWorking = " + isWorking);
        if (device != null) {
            device.setWorkingStatus(isWorking);
        }
    }
}
