/*
 * View model for one device's away mode. When the device registered under the id implements
 * ITuyaDevice it uses the Tuya-specific model, otherwise the plain AwayModel, and it passes
 * away-timer saves on to that model.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.schedule.model.AwayModel;
import com.dortevex.renvevik.schedule.model.TuyaAwayModel;

public class AwayModeVModel extends BaseViewModel<AwayModel, BaseViewAction>{
    private String deviceId;

    public AwayModeVModel(Activity activity, String deviceId) {
        super(activity);

        this.deviceId = deviceId;

        Device device = DeviceManager.getInstance().getDeviceById(this.deviceId);
        LogUtil.d(this, "initModel() device = " + device);
        // A null device fails the instanceof check, so it gets the plain AwayModel.
        if(device instanceof ITuyaDevice){
            LogUtil.d(this, "initModel() TuyaAwayModel()");
            model = new TuyaAwayModel(this.deviceId);
        } else {
            LogUtil.d(this, "initModel() AwayModel()");
            model = new AwayModel(this.deviceId);
        }

        model.setDeviceId(this.deviceId);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected AwayModel createModel() {
        return null;
    }

    /**
     * The option is stored on the model first, and then saveAwayTimer is called with the option's
     * enabled flag and the caller's callback.
     */
    public void setAwayMode(AwayTimerOption timerOption, NetCallback<BaseRespond> callback) {
        model.setAwayTimerOption(timerOption);

        model.saveAwayTimer(timerOption.enabled, callback);
    }
}
