/*
 * Single-colour bulb driven through a BulbT1012Controller that is created lazily under the object
 * lock. Its state is a T1012BulbStatus built from the device details, which later detail updates
 * replace only while the controller is not working. Lum and colour temperature are read from that
 * status, commands go to the controller, and onRefresh hands synchronisation to the connection
 * object.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.renvevik.device.EufyConnection;
import com.dortevex.renvevik.device.utils.DeviceStatusUtil;

/**
 *	单色灯
 */

public class BulbT1011 extends Bulb {

    private final EufyConnection<T1012BulbStatus> connection;

    public BulbT1011(DeviceDetail data) {
        super(data);
        // Replaces any status the parent set with one built from the same details. If that build
        // returns null, getStatus later substitutes an empty status.
        status = DeviceStatusUtil.buildT1012BulbStatus(data);
        connection = new EufyConnection<>(this);
    }

    @Override
    public int getLum() {
		if (getStatus() != null){
			return getStatus().getLum();
		}
        return super.getLum();
    }

    @Override
    public void setLum2(int lum, final ICmdCallback callback) {
		// Sends colour temperature 0 alongside the new lum; the caller's callback, if any,
		// receives the controller's result.
		getController().setLumAndColorTemp(lum, 0, new ICmdCallback() {
			@Override
			public void onError(String errorCode, String errorMsg) {
				LogUtil.debug(this, "setLumAndColorTemp() onSuccess() lum = " + lum);
				if (callback != null) {
					callback.onError(errorCode, errorMsg);
				}
			}

			@Override
			public void onSuccess() {
				LogUtil.debug(this, "setLumAndColorTemp() onSuccess() lum = " + lum);
				if (callback != null) {
					callback.onSuccess();
				}
			}
		});
    }

    @Override
    public BulbT1012Controller getController() {
        // Locking on this makes concurrent first calls share one controller instead of each
        // creating its own.
        synchronized (this) {
            if (controller == null) {
                controller = new BulbT1012Controller();
            }
            return (BulbT1012Controller) controller;
        }
    }

    @Override
    public int getColorTemp() {
		if (getStatus() != null){
			return getStatus().getColorTemp();
		}
        return super.getColorTemp();
    }

    @Override
    public boolean matchesLight(LightOption light) {
        // A null option never matches. The on/off side uses hasWorkingDevice, so an unavailable
        // bulb counts as off.
        return (light != null) && (hasWorkingDevice() == light.isTurnOn())
                && (getColorTemp() == light.getColorTemp())
                && (getLum() == light.getLum());
    }

    @Override
    public void turnOnWithParams(int lum, int color_temp, ICmdCallback callback) {
        if (getController() == null) {
            return;
        }
        getController().turnOn(lum, color_temp, callback);
    }

    @Override
    public int getIndex() {
        // Takes the Wi-Fi signal value from the latest detail when the whole chain is present;
        // otherwise the previous index is returned unchanged.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null
                && deviceDetail.getDevice_status().getLight_status() != null) {
            this.index = deviceDetail.getDevice_status().getLight_status().getWifi_rssi();
        }
        return this.index;
    }

    @Override
    public T1012BulbStatus getStatus() {
        // Never returns null: a missing status is replaced by a default T1012BulbStatus and kept.
        if (this.status == null) {
            this.status = new T1012BulbStatus();
        }
        return (T1012BulbStatus) this.status;
    }

    @Override
    public void onRefresh() {
        connection.syncState();
    }

    @Override
    public boolean hasWorkingDevice() {
        return getStatus() != null && getStatus().isTurnOn() && isAvailable();
    }

    @Override
    public void sendCommand(ICmdCallback callback) {
        if (getController() == null) {
            return;
        }
        // Sends an off command.
        getController().turnOff(callback);
    }


    @Override
    public void setDeviceDetail(DeviceDetail deviceDetail) {
        // While the controller is working, the server's status is ignored, and a null status built
        // from the details is ignored too; the parent update runs in every case.
        if (!getController().isWorking()) {
            T1012BulbStatus status = DeviceStatusUtil.buildT1012BulbStatus(deviceDetail);
            if (status != null) {
                this.status = status;
            }
        }
        super.setDeviceDetail(deviceDetail);
    }

}
