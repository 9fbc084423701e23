/*
 * Robovac driven by a RobovacController and an EufyConnection. Its status is first built from the
 * device detail and later refreshed through the connection. A newer detail replaces that status
 * only while the controller reports it is not working. Commands go straight to the controller, and
 * state checks compare the status's numeric mode, charger and find-me fields with fixed values.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;
import com.dortevex.renvevik.device.EufyConnection;
import com.dortevex.renvevik.device.utils.DeviceStatusUtil;

public class AnkerRobovac extends Robovac<RobovacStatus> {
    private final EufyConnection<RobovacStatus> connection;

    public AnkerRobovac(DeviceDetail deviceDetail) {
        super(deviceDetail);

        // If this yields null, getStatus later supplies an empty RobovacStatus instead.
        status = DeviceStatusUtil.buildRobovacStatus(deviceDetail);

        // The connection is handed this device, and onRefresh asks it to sync state.
        connection = new EufyConnection<>(this);
    }

    @Override
    public RobovacController getController() {
        // Created on first use and reused, so every command goes through one controller.
        if (controller == null) {
            controller = new RobovacController();
        }
        return (RobovacController) controller;
    }

    @Override
    public int getIndex() {
        // If any level of the detail is missing, the index stored last is returned unchanged.
        if (deviceDetail != null) {
            if (deviceDetail.getDevice_status() != null) {
                if (deviceDetail.getDevice_status().getCleaning_status() != null) {
                    index = deviceDetail.getDevice_status().getCleaning_status().getWifi_rssi();
                }
            }
        }
        return index;
    }

    @Override
    public void onRefresh() {
        connection.syncState();
    }

    @Override
    public boolean isCleaning() {
        // Only mode 1 counts as cleaning here, though the base label table also calls modes 2, 4
        // and 5 cleaning.
        return getMode2() == 1;
    }

    @Override
    public void startOrPause(boolean trigger, ICmdCallback callback) {
        getController().playOrPause(trigger, callback);
    }

    @Override
    public void findMe(boolean trigger, ICmdCallback callback) {
        getController().findMe(trigger, callback);
    }

    @Override
    public void goHome2(boolean trigger, ICmdCallback callback) {
        // Sends the controller's eco command; the trigger flag is not passed on.
        getController().eco(callback);
    }

    @Override
    public boolean isFindMeActive() {
        return isAvailable() && !isError2() && getStatus().getFindMeStatus() == 1;
    }

    @Override
    public boolean isCharging() {
        return getChargerStatus() == 1;
    }

    @Override
    public boolean isGoingHome() {
        return getMode2() == 3;
    }

    @Override
    public void setDeviceDetail(DeviceDetail deviceDetail) {
        // Keep the locally reported status while the controller is working
        if (!getController().isWorking()) {
            RobovacStatus status = DeviceStatusUtil.buildRobovacStatus(deviceDetail);
            // A null build leaves the current status in place.
            if (status != null) {
                this.status = status;
            }
        }
        // The base detail is replaced in every case, after the status has been chosen.
        super.setDeviceDetail(deviceDetail);
    }
}
