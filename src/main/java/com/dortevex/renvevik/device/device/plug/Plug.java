/*
 * Models a smart plug whose status is built from its DeviceDetail at construction and whose
 * PlugController is created lazily. Once the controller exists, connection and online state come
 * from its TCP and MQTT working flags; before that, the inherited answers apply. sendCommand turns
 * the plug off and sendCommandSilently turns it on, both through setPower, which maps the flag to
 * 1 or 0. Refresh requests go to an EufyConnection built around this plug.
 */
package com.dortevex.renvevik.device.device.plug;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.EufyConnection;
import com.dortevex.renvevik.device.utils.DeviceStatusUtil;

public class Plug extends Device {

    /**
     * Created once in the constructor with this plug and used by onRefresh to sync state.
     */
    private final EufyConnection<NewPlugStatus> connection;

    public Plug(DeviceDetail deviceDetail) {
        super(deviceDetail);

        // The status is built from the detail after the superclass constructor; getStatus replaces
        // it only if this yields null.
        status = DeviceStatusUtil.buildPlugStatus(deviceDetail);
        connection = new EufyConnection<>(this);
    }

    @Override
    public PlugController getController() {
        if (null == controller)
            controller = new PlugController();
        return (PlugController) controller;
    }

    @Override
    public NewPlugStatus getStatus() {
        if (null == status)
            status = new NewPlugStatus();
        return (NewPlugStatus) status;
    }

    /**
     * 获取WiFi信号强度
     */
    @Override
    public int getIndex() {
        // Updates the stored index from the plug's Wi-Fi RSSI when the detail has it; otherwise
        // the last stored value is returned.
        if (null != deviceDetail && null != deviceDetail.getDevice_status()
                && null != deviceDetail.getDevice_status().getPlug_status()) {
            index = deviceDetail.getDevice_status().getPlug_status().getWifi_rssi();
        }
        return index;
    }

    @Override
    public void onRefresh() {
        connection.syncState();
    }

    @Override
    public boolean isConnected() {
        // Before getController has run there is no controller, so the inherited connection state
        // is used.
        if (null != controller)
            return controller.isTcpControllerWorking();
        return super.isConnected();
    }

    @Override
    public boolean canShare() {
        // Returns the on/off action of the current timer: true only when a timer exists, its
        // schedule type is "one_time_only" or "weekly_repeat", every nested option is present and
        // the action turns the plug on.
        TimerOption timerOption = getCurrentTimer();
        if (null == timerOption)
            return false;
        boolean isTurnOn = false;
        if ("one_time_only".equals(timerOption.getSchedule_type())) {
            if (null != timerOption.getOne_time_option() && null != timerOption.getOne_time_option().timer_action &&
                    null != timerOption.getOne_time_option().timer_action.plug_option &&
                    null != timerOption.getOne_time_option().timer_action.plug_option.onoff_option)
                isTurnOn = timerOption.getOne_time_option().timer_action.plug_option.onoff_option.isTurnOn();
        } else if ("weekly_repeat".equals(timerOption.getSchedule_type())) {
            if (null != timerOption.getWeekly_repeat_option() && null != timerOption.getWeekly_repeat_option().timer_action &&
                    null != timerOption.getWeekly_repeat_option().timer_action.plug_option &&
                    null != timerOption.getWeekly_repeat_option().timer_action.plug_option.onoff_option)
                isTurnOn = timerOption.getWeekly_repeat_option().timer_action.plug_option.onoff_option.isTurnOn();
        }
        return isTurnOn;
    }

    @Override
    public boolean hasWorkingDevice() {
        // getStatus creates a status when none exists, so the result is the plug's on flag.
        if (null != getStatus())
            return getStatus().isPlugOn();
        return super.hasWorkingDevice();
    }

    @Override
    public boolean isOnline() {
        if (null != controller)
            return controller.isMqttControllerWorking();
        return super.isOnline();
    }

    @Override
    public void sendCommand(ICmdCallback callback) {
        // Despite the name, this path switches the plug off.
        setPower(false, callback);
    }

    @Override
    public void sendCommandSilently(ICmdCallback callback) {
        setPower(true, callback);
    }

    private void setPower(boolean powerOn, ICmdCallback callback) {
        // The controller takes an int state: 1 for on, 0 for off.
        int state = 0;
        if (powerOn) {
            state = 1;
        }
        getController().setPlugState(state, callback);
    }
}
