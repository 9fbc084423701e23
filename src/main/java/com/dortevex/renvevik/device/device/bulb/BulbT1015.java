/*
 * Drives a bulb through a Tuya device controller and tracks its firmware update state for display.
 * The constructor creates a TuyaConnection around this bulb and its controller, then registers an
 * OTA listener. Progress events set an updating flag and schedule a timeout that clears it, while
 * success or failure clears it straight away. Availability comes from whether the controller is
 * working. That availability, together with the status's on flag, decides whether the bulb counts
 * as working and which status text it shows. Brightness, color temperature, away mode and
 * default-light commands are passed directly to the controller.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.devicefunction.model.bulb.t1015.BulbT1015Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback;
import com.dortevex.renvevik.init.TuyaConnection;
import com.dortevex.lib_tuya.controller.BulbTuyaController;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IOtaListener;

public class BulbT1015 extends Bulb implements ITuyaDevice {

    private final TuyaConnection tuyaConnection;

    public BulbT1015(DeviceDetail deviceDetail) {
        super(deviceDetail);
        // getController() is called here, so the Tuya controller is created during construction
        // and shared with the connection.
        tuyaConnection = new TuyaConnection(this, getController());

        // The OTA listener is registered for this device's id; each of its callbacks runs
        // updateRunnable on the main thread.
        TuyaHomeSdk.newSingleTypeOTAInstance(deviceDetail.getId()).setOtaListener(new IOtaListener() {
            @Override
            public void onFailure(int otaType, String code, String error) {
                LogUtil.debug(BulbT1015.this, "onFailure() isUpdating = " + isUpdating()
                        + ", i = " + otaType + ", s = " + code + ", s1 = " + error);
                // Any pending timeout is removed first, so the flag is cleared only once, right
                // away.
                HandlerUtils.removeMainCallbacks(updateRunnable);
                HandlerUtils.postToMain(updateRunnable);
            }

            @Override
            public void onProgress(int otaType, int progress) {
                LogUtil.debug(BulbT1015.this, "onProgress() isUpdating = " + isUpdating()
                        + ", i = " + otaType + ", i1 = " + progress);
                // Each progress event marks the bulb as updating and tells listeners so the UI can
                // show it.
                setUpdatingFlag(true);
                notifyDataChanged();

                // 超时机制,如果一直没有收到成功或失败回调，就认为OTA失败，恢复正常状态 ;
                HandlerUtils.removeMainCallbacks(updateRunnable);
                // Each progress event removes and reposts the timeout, so the flag is cleared 3 *
                // 60 * 1000 = 180000 ms after the last progress event if no success or failure
                // arrives.
                HandlerUtils.postToMainDelayed(updateRunnable, 3 * 60 * 1000L);
            }

            @Override
            public void onSuccess(int i) {
                LogUtil.debug(BulbT1015.this, "onSuccess() isUpdating = " + isUpdating() + ", i = " + i);

                HandlerUtils.removeMainCallbacks(updateRunnable);
                HandlerUtils.postToMain(updateRunnable);
            }
        });
    }

    /**
     * Instance field initializers run before the constructor body, so this runnable already exists
     * when the OTA listener above uses it.
     */
    private final Runnable updateRunnable = this::finishUpdate;

    private void finishUpdate() {
        try {
            LogUtil.debug(this, "mUpdateRunnable() isUpdating = " + isUpdating());
            setUpdatingFlag(false);
            // Any exception while clearing the flag or notifying is logged and swallowed, so a
            // timed callback cannot fail on the main thread.
            notifyDataChanged();
        } catch (Exception ee) {
            LogUtil.warn(TAG, "mUpdateRunnable Exception ", ee.getMessage());
        }
    }

    @Override
    public BulbTuyaController getController() {
        if (controller == null) {
            // Created on first use with this bulb's id and product code and cached in the
            // inherited controller field.
            controller = new BulbTuyaController(getId(), getProductCode());
        }
        return (BulbTuyaController) controller;
    }

    @Override
    public int getLum() {
        return getStatus().getLum();
    }

    @Override
    public BulbT1015Status getStatus() {
        if (status == null) {
            status = new BulbT1015Status();
        }
        return (BulbT1015Status) status;
    }

    @Override
    public boolean matchesLight(LightOption option) {
        LogUtil.debug(this, "isCurrentStatus() lightOption = " + option);

        // The power state must match first; after that, both color temperature and brightness must
        // be equal.
        if (option == null || hasWorkingDevice() != option.isTurnOn()) return false;

        return getColorTemp() == option.getColorTemp() && getLum() == option.getLum();
    }

    @Override
    public void onRefresh() {
        // A refresh sets up the Tuya connection again rather than polling for state.
        tuyaConnection.initConnection();
    }

    @Override
    public void setLum2(int lum, final ICmdCallback callback) {
        getController().setLum(lum, callback);
    }

    @Override
    public void setLumAndColorTemp2(int lum, int colorTemp, ICmdCallback callback) {
        getController().setLumAndColorTemp(lum, colorTemp, callback);
    }

    @Override
    public void turnOnWithParams(int brightness, int colorTemp, ICmdCallback callback) {
        // The caller's callback is wrapped so the turn-on is also reported as a timed "TurnOn"
        // action; only brightness is sent to the controller here, and BulbT1016 overrides this to
        // send color temperature as well.
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback("TurnOn", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);
        getController().turnOn(brightness, gaActionCallback);
    }

    @Override
    public boolean isAvailable() {
        // Availability is only whether the Tuya controller is currently working.
        return getController().isWorking();
    }

    @Override
    public boolean hasWorkingDevice() {
        return getStatus().isTurnOn() && isAvailable();
    }

    @Override
    public String getUuid() {
        return getController().getProductId();
    }


    @Override
    public void sendCommand(String time, ICmdCallback callback) {
        getController().setAwayMode(time, callback);
    }

    @Override
    public void sendCommand(ICmdCallback iCmdCallback) {
        // This callback-only overload turns the bulb off through a timed "TurnOff" action
        // callback.
        getController().turnOff(new GaActionTimeCmdCallback("TurnOff", getProductCode(), getId(), true));
    }

    public void setDefaultLight2(String uuid, ICmdCallback iCmdCallback) {
        getController().setDefaultLight(uuid, iCmdCallback);
    }

    @Override
    public int getStatusTextRes() {
        // Offline takes precedence over updating, so a bulb that goes offline during an update
        // shows as offline.
        if (!isAvailable()) {
            return R.string.common_offline;
        } else if(isUpdating()) {
            return R.string.common_updating;
        }
        return super.getStatusTextRes();
    }
}
