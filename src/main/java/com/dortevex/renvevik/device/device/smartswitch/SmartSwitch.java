/*
 * Represents a smart plug whose status is built from the server's device detail, while a lazily
 * created PlugController sends power commands and reports whether the direct and server links are
 * up. Both power commands go through sendPower, which hands the controller's result to an optional
 * caller callback. A new device detail replaces the status only while the controller is not
 * working, so direct-connection state is not overwritten by the server's copy. Refreshing is
 * handed to the EufyConnection created for this device.
 */
package com.dortevex.renvevik.device.device.smartswitch;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.EufyConnection;
import com.dortevex.renvevik.device.utils.DeviceStatusUtil;

public class SmartSwitch extends Device {

    private final EufyConnection<NewPlugStatus> connection;

    public SmartSwitch(DeviceDetail deviceDetail) {
        super(deviceDetail);
        status = DeviceStatusUtil.buildPlugStatus(deviceDetail);

        connection = new EufyConnection<>(this);
    }

    /**
     * Maps the flag to the controller's plug state, 1 for on and 0 for off. A null callback is
     * allowed, and the result is then dropped.
     */
    private void sendPower(final boolean turnOn, final ICmdCallback callback) {
        getController().setPlugState(turnOn?1:0, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String desc) {
                if (callback != null) {
                    callback.onError(errorCode, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public PlugController getController() {
        // Created on first use and stored in the inherited controller field; the cast below
        // expects only a PlugController to be stored there.
        if (controller == null) {
            controller = new PlugController();
        }
        return (PlugController) controller;
    }

    @Override
    public NewPlugStatus getStatus() {
        // Never returns null: if no status was built, an empty NewPlugStatus is created and kept.
        if (status == null) {
            status = new NewPlugStatus();
        }
        return (NewPlugStatus) status;
    }

    /**
     * 获取当前wifi信号强度
     */
    @Override
    public int getIndex() {
        // If any link in the detail chain is null, the previously stored index is returned
        // unchanged.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null && deviceDetail.getDevice_status().getPlug_status() != null) {
            index = deviceDetail.getDevice_status().getPlug_status().getWifi_rssi();
        }
        return index;
    }


    /**
     * 开始直接连接Controller
     */
    @Override
    public void onRefresh() {
        connection.syncState();
    }

    /**
     * 是否正在工作，Controller获取的为准
     */
    @Override
    public boolean isConnected() {
        // Connected here means the controller's TCP link is working.
        if (getController() != null) {
            return getController().isTcpControllerWorking();
        }
        return super.isConnected();
    }

    /**
     * 当前定时任务的动作是否为开启
     */
    @Override
    public boolean canShare() {
        // Returns the on/off action of the current timer. For example, a "weekly_repeat" timer
        // whose on/off option says turn on gives true. Any other schedule type, or a missing
        // option at any level, gives false.
        TimerOption option = getCurrentTimer();
        if (option == null) return false;
        boolean turnOn = false;
        if ("one_time_only".equals(option.getSchedule_type()) && option.getOne_time_option() != null
                && option.getOne_time_option().timer_action != null
                && option.getOne_time_option().timer_action.plug_option != null
                && option.getOne_time_option().timer_action.plug_option.onoff_option != null) {
            turnOn = option.getOne_time_option().timer_action.plug_option.onoff_option.isTurnOn();
        } else if ("weekly_repeat".equals(option.getSchedule_type()) && option.getWeekly_repeat_option() != null
                && option.getWeekly_repeat_option().timer_action != null
                && option.getWeekly_repeat_option().timer_action.plug_option != null
                && option.getWeekly_repeat_option().timer_action.plug_option.onoff_option != null) {
            turnOn = option.getWeekly_repeat_option().timer_action.plug_option.onoff_option.isTurnOn();
        }
        return turnOn;
    }

    /**
     * 是否正在运作，以状态为准
     */
    @Override
    public boolean hasWorkingDevice() {
        // Working means the plug is switched on in the stored status.
        if (getStatus() != null) {
            return getStatus().isPlugOn();
        }
        return super.hasWorkingDevice();
    }

    /**
     * 是否在线，服务器查询方式
     */
    @Override
    public boolean isOnline() {
        // Online here means the controller's MQTT link is working.
        if (getController() != null) {
            return getController().isMqttControllerWorking();
        }
        return super.isOnline();
    }

    /**
     * 发送关闭命令
     */
    @Override
    public void sendCommand(ICmdCallback callback) {
        // Sends the off command.
        sendPower(false, callback);
    }

    /**
     * 发送开启命令
     */
    @Override
    public void sendCommandSilently(ICmdCallback callback) {
        // Sends the on command.
        sendPower(true, callback);
    }

    @Override
    public void setDeviceDetail(DeviceDetail deviceDetail) {
        //认为 直连使用直连的状态，云端使用云端状态
        if (!getController().isWorking()) {
            NewPlugStatus plugStatus = DeviceStatusUtil.buildPlugStatus(deviceDetail);
            // If no status can be built from the detail, the previous status is kept.
            if (plugStatus != null) {
                status = plugStatus;
            }
        }
        super.setDeviceDetail(deviceDetail);
    }


}
