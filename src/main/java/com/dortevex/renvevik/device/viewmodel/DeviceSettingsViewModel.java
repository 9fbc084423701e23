/*
 * Serves the settings screen for one Device handed in with its activity. It starts a device-detail
 * request on construction and exposes the name and serial for binding. It runs three operations: a
 * voice update check, a rename and removal from the cloud home. Rename and voice-check results go
 * back to the activity as PrivateHandlerUtils messages on settingsActivity.handler, using what
 * codes 3 and 4 for rename and 5 for the voice check. The constructor casts the activity to
 * DeviceSettingsActivity, so it must be given that activity.
 */
package com.dortevex.renvevik.device.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody;
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.view.DeviceSettingsActivity;
import com.dortevex.renvevik.utils.VoicePackageUtils;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.lib_tuya.device.manager.TuyaDeviceInfoManager;
import com.dortevex.lib_tuya.share.TuyaDeviceShareProrocess;

public class DeviceSettingsViewModel extends BaseViewModel {
    private Device device = null;

    public ObservableBoolean enabled = new ObservableBoolean(true);
    private DeviceSettingsActivity settingsActivity;

    public DeviceSettingsViewModel(Activity activity, Device device) {
        super(activity);

        // A typed reference is kept because the results are posted to this activity's handler
        // field.
        settingsActivity = (DeviceSettingsActivity) activity;
        this.device = device;
        // The device is dereferenced here, so a null device cannot be passed in.
        device.getDeviceDetail();
    }

    public Device getDevice() {
        return device;
    }


    public String getDeviceName() {

        return device.getAliasName();
    }

    public String getDeviceSerial() {

        // A null device gives an empty serial rather than null.
        if (device != null) {
            return device.getProductCode();
        } else {
            return "";
        }
    }


    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public void refreshVoiceRedDot() {
        LogUtil.debug(this, "getVoiceUpdateRedDot()");
        // Only RobovacT2190 and RobovacT2150 devices are checked; for any other device no message
        // is posted.
        if (device == null || !(device instanceof RobovacT2190 || device instanceof RobovacT2150)) {
            LogUtil.debug(this, "getVoiceUpdateRedDot() return");
            return;
        }

        RetrofitHelper.loadVoicePackage(this.device.getId(), new SimpleNetCallback<VoicePackageRespond>() {
            @Override
            public void onSuccess(VoicePackageRespond voicePackageRespond) {
                LogUtil.debug(DeviceSettingsViewModel.this, "getVoiceUpdateRedDot() onCallbackSuccess");
                // The reply can arrive after the screen is closing, in which case the result is
                // dropped.
                if (activity == null || activity.isFinishing()) {
                    LogUtil.debug(DeviceSettingsViewModel.this, "getVoiceUpdateRedDot() finish return");
                    return;
                }

                // The installed voice comes from the device's cached status; when it is null no
                // message is posted.
                VoiceSettingBean voiceSettingBean = ((RobovacT2190) device).getStatus().getVoidSetting();
                if (voiceSettingBean == null) {
                    LogUtil.debug(DeviceSettingsViewModel.this, "getVoiceUpdateRedDot() voiceSettingBean return");
                    return;
                }
                // isVoiceNeedUpdate2 compares the server's package list with the device's current
                // voice setting.
                boolean isShowVoiceRedDot = VoicePackageUtils.isVoiceNeedUpdate2(voicePackageRespond, voiceSettingBean);
                LogUtil.debug(DeviceSettingsViewModel.this, "getVoiceUpdateRedDot() isShowVoiceRedDot = " + isShowVoiceRedDot);
                if (settingsActivity != null) {
                    // The boolean result goes to the handler with what code 5.
                    PrivateHandlerUtils.sendMessage(settingsActivity.handler, isShowVoiceRedDot, 5);
                }
            }


            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure the activity gets no message; the error is only logged.
                super.onFail(errorCode, errorMsg);
                LogUtil.debug(DeviceSettingsViewModel.this, "getVoiceUpdateRedDot() onCallbackFail code = " + errorCode + " message = " + errorMsg);
            }

        });
    }

    public void removeDeviceFromTuya2() {
        LogUtil.debug(this, "removeDeviceFromTuya");
        // Removal applies only to devices whose controller is a TuyaBaseController; any other
        // controller returns silently.
        if (!(getDevice().getController() instanceof TuyaBaseController)) {
            LogUtil.debug(this, "removeDeviceFromTuya DeviceCtroller not TuyaBaseController");
            return;
        }
        BaseController deviceController = getDevice().getController();

        if (!(deviceController instanceof TuyaBaseController)) {
            LogUtil.info(tag, "removeDeviceFromTuya(): the controller isn't TuyaBaseController");
            return;
        }

        TuyaBaseController tuyaController = (TuyaBaseController) deviceController;
        // A controller with no underlying device also skips removal.
        if (tuyaController == null || tuyaController.getDevice() == null) {
            return;
        }

        TuyaDeviceInfoManager tuyaDeviceManager = new TuyaDeviceInfoManager();
        // 共享后
        if (getDevice().isGrantedByOther()) {
            // For a device shared by another account, only the received share is dropped rather
            // than the device itself being removed.
            TuyaDeviceShareProrocess.getInstance().removeReceivedShare(getDevice().getId(), null);
        } else {
            // With a null callback the removal result is not reported to this class.
            tuyaDeviceManager.setiTuyaRemoveDeviceCallback(null);
            tuyaDeviceManager.removeDevice(tuyaController.getDevice());
        }
    }

    public void renameDevice(final String newDeviceName) {
        ChangeDeviceSettingBody requestBody = new ChangeDeviceSettingBody();
        // The new name is sent exactly as given, with no local checks, keyed by the device id.
        requestBody.setAlias_name(newDeviceName);
        requestBody.setDevice_id(device.getId());
        RetrofitHelper.postDeviceSetting2(requestBody, new SimpleNetCallback<ChangeDeviceSettingsResponse>() {
            @Override
            public void onSuccess(ChangeDeviceSettingsResponse response) {
                super.onSuccess(response);
                LogUtil.debug("settings", "saving device name = " + response);

                int res_code = response.res_code;
                // The response is posted with what 3 when res_code is 1 and 4 otherwise; for
                // example, res_code 0 gives 4 with the response object.
                if (settingsActivity != null) {
                    PrivateHandlerUtils.sendMessage(settingsActivity.handler, response,
                            (1 == res_code ? 3 : 4));
                }
            }

            @Override
            public void onFail(int errorCode, String responseString) {
                super.onFail(errorCode, responseString);

                if (settingsActivity != null) {
                    // A network failure also posts what 4, but with an empty string instead of a
                    // response, so the handler sees either type under 4.
                    PrivateHandlerUtils.sendMessage(settingsActivity.handler, "",
                            4);
                }
            }
        });
    }
}
