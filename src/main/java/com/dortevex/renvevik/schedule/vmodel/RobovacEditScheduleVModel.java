/*
 * Backs the robot vacuum schedule editor. It reads the device id from the starting intent, looks
 * up the Device once, and keeps the speed and water level picked in the settings dialog. Saving
 * goes straight to TuyaNetworkHelper with the caller's callback, so this class shows no progress
 * or result itself.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.EditRobovacScheduleActivity;
import com.dortevex.renvevik.schedule.RobovacSettingDialogHelper;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.IRequestCallback;

public class RobovacEditScheduleVModel extends BaseViewModel implements RobovacSettingDialogHelper.IOnDialogDoneCallback
{
    private String deviceId = null;
    private Device device = null;
    private int speed = 0;
    // T218X water level (8 low, 9 middle, 10 high)
    private int speedwater = 0;
    /**
     * Bound visibility flags; the editor starts with the clean mode row shown and the water level
     * row hidden.
     */
    public ObservableBoolean showCleanMode = new ObservableBoolean(true);
    public ObservableBoolean showWaterLevelMode = new ObservableBoolean(false);

    public RobovacEditScheduleVModel(Activity aActivity)
    {
        super(aActivity);
        deviceId = activity.getIntent().getStringExtra("deviceId");
        // The device is resolved once here. getDeviceName, getProductModel and saveSchedule all
        // need this lookup to have found a device.
        device = DeviceManager.getInstance().getDeviceById(deviceId);
    }

    @Override
    protected BaseModel createModel()
    {
        return null;
    }

    @Override
    public void onCreate()
    {

    }

    public String getDeviceId()
    {
        // Reads the intent again when the id is null or empty; the device is not looked up again.
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = activity.getIntent().getStringExtra("deviceId");
        }

        return deviceId;
    }

    public String getDeviceName()
    {
        return device.getAliasName();
    }

    public String getProductModel()
    {
        return device.getProductCode();
    }

    public int getSpeed()
    {
        return speed;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    public int getSpeedwater()
    {
        return speedwater;
    }

    public void setSpeedwater(int speedwater)
    {
        this.speedwater = speedwater;
    }

    /**
     * Called by the dialog helper. It stores the speed and passes it on only when the host is an
     * EditRobovacScheduleActivity.
     */
    @Override
    public void onSpeedSelected(int speed)
    {
        LogUtil.d(this, "onDialogDone() speed = " + speed);
        this.speed = speed;
        if (activity instanceof EditRobovacScheduleActivity)
        {
            ((EditRobovacScheduleActivity)activity).onSpeedChanged(speed);
        }
    }

    /**
     * success_finish is passed through unchanged, and the outcome is reported only to callback.
     */
    public void saveSchedule(EditScheduleModel newSchedule, IRequestCallback callback, boolean success_finish)
    {
        LogUtil.d(this, "request() model = " + newSchedule);
        TuyaNetworkHelper.addRobovacSchedule(deviceId, device.getProductCode(), newSchedule, callback, success_finish);
    }
}
