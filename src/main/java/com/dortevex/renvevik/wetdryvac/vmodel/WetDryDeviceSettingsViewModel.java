/*
 * Backs the wet/dry device settings screen. It holds the Device handed over by the activity,
 * answers view queries such as name, product code, grouping support and guide step, and reports
 * results by posting messages on the activity's handler. It is also the NetCallback for a firmware
 * upgrade check: a non-null response is kept, and for a WetDryVacCleaner its current MCU version
 * is stored. The voice-package red-dot lookup runs only for two robovac models. Removal goes
 * through the Tuya controller layer. Guide progress shares its preference file and key format with
 * WetDryVacControllerModel, so steps written there are read here.
 */
package com.dortevex.renvevik.wetdryvac.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.utils.VoicePackageUtils;
import com.dortevex.basiccomp.utils.SPUtils;
import com.dortevex.renvevik.wetdryvac.view.WetDryDeviceSettingsActivity;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.lib_tuya.device.manager.TuyaDeviceInfoManager;
import com.dortevex.lib_tuya.share.TuyaDeviceShareProrocess;

public class WetDryDeviceSettingsViewModel extends BaseViewModel implements NetCallback<CheckFirmwareUpgradeResponse> {
    private static final String TAG = "DeviceSettingsActivity";
    private Device device = null;
    private DeviceDetail deviceBean;
    private CheckFirmwareUpgradeResponse mCheckFirmwareUpgradeResponse;
    private WetDryDeviceSettingsActivity activity;
    /**
     * Observable so a bound view updates when it is set; it starts as true.
     */
    public ObservableBoolean canShare = new ObservableBoolean(true);
    /**
     * The file name is a compile-time constant, so it can be used here even though it is declared
     * further down.
     */
    private final SPUtils mWetDrySPUtils = new SPUtils(SHARED_PREFERENCES_WET_DRY);
    /**
     * 点位步骤
     */
    private static final String GUIDE_SHOW_STEP = "guide_show_step";
    private static final String SHARED_PREFERENCES_WET_DRY = "shared_preferences_wet_dry";
    @Override
    protected BaseModel initModel() {
        // No model object is created; the work goes straight to the network helpers and to the
        // device.
        return null;
    }

    @Override
    public void onCreate() {
    }

    /**
     * The context must be a WetDryDeviceSettingsActivity or the cast throws ClassCastException,
     * and device must be non-null because getDeviceDetail is called on it at once.
     */
    public WetDryDeviceSettingsViewModel(Activity context, Device device) {
        super(context);
        this.activity = (WetDryDeviceSettingsActivity) context;
        this.device = device;
        this.deviceBean = device.getDeviceDetail();

    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceName() {
        return device.getName();
    }
    public String getProductCode() {
        // Falls back to an empty string instead of null when there is no device.
        return device != null ? device.getProductCode() : "";
    }

    public void getVoiceUpdateRedDot() {
        LogUtil.d(this,"getVoiceUpdateRedDot()");

        // Only RobovacT2190 and RobovacT2150 devices get a voice-package check; for any other
        // device this returns before any network call.
        if (device == null || !(device instanceof RobovacT2190 || device instanceof RobovacT2150)) {
            LogUtil.d(this,"getVoiceUpdateRedDot() return");
            return;
        }

        RetrofitHelper.loadVoicePackage(device.getId(), new SimpleNetCallback<VoicePackageRespond>() {
            @Override
            public void onCallbackFail(int code, String err) {
                super.onCallbackFail(code, err);
                LogUtil.d(WetDryDeviceSettingsViewModel.this,"getVoiceUpdateRedDot() onCallbackFail code = " + code + " message = " + err);
            }

            @Override
            public void onCallbackSuccess(VoicePackageRespond respond) {
                LogUtil.d(WetDryDeviceSettingsViewModel.this,"getVoiceUpdateRedDot() onCallbackSuccess");
                // The response can arrive after the screen has closed; in that case nothing is
                // posted.
                if(mContext == null || mContext.isFinishing()){
                    LogUtil.d(WetDryDeviceSettingsViewModel.this,"getVoiceUpdateRedDot() finish return");
                    return;
                }

                VoiceSettingBean voiceSettingBean = ((RobovacT2190)device).getStatus().getVoidSetting();
                // Without a voice setting reported by the device there is nothing to compare
                // against, so no message is sent.
                if (voiceSettingBean == null) {
                    LogUtil.d(WetDryDeviceSettingsViewModel.this,"getVoiceUpdateRedDot() voiceSettingBean return");
                    return;
                }

                // The server's package list is compared with the device's current voice setting to
                // decide whether the red dot shows.
                boolean isShowVoiceRedDot = VoicePackageUtils.isVoiceNeedUpdate2(respond, voiceSettingBean);
                LogUtil.d(WetDryDeviceSettingsViewModel.this,"getVoiceUpdateRedDot() isShowVoiceRedDot = " + isShowVoiceRedDot);
                if(activity != null){
                    // Message code 5 carries the red-dot boolean to the activity's handler.
                    PrivateHandlerUtils.sendMessage(activity.handler,isShowVoiceRedDot,5);
                }

            }
        });
    }

    /**
     * 是否支持分组
     *
     * @return
     */
    public boolean isIfSupportGroupItem() {
        // Grouping is offered only when the device is a Bulb.
        if (device instanceof Bulb) {
            return true;
        }
        return false;
    }

    public boolean needShowReadPoint(String deviceId){
        // The key joins the prefix, the device id and the current user id, so each user and device
        // pair keeps its own step. An unset key reads as 0, so only a stored step of exactly 1
        // returns true; step 2 returns false.
        return mWetDrySPUtils.getInt(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(), 0) == 1 ? true : false;
    }

    @Override
    public void onCallbackFail(int code, String err) {
        // A failed firmware check is only logged, and mCheckFirmwareUpgradeResponse keeps whatever
        // it held before.
        LogUtil.e(this,"cccccccccccccccccccccccc = " + err);
    }

    /**
     * 如果是分享过来的设备，就调用取消分享接口，如果是设备就调用移除设备接口
     */
    public void removeDeviceFromTuya() {
        LogUtil.d(this,"removeDeviceFromTuya");
        // Removal works only through a TuyaBaseController; with any other controller the method
        // returns without doing anything.
        if (!(getDevice().getController() instanceof TuyaBaseController)) {
            LogUtil.d(this,"removeDeviceFromTuya DeviceCtroller not TuyaBaseController");
            return;
        }
        BaseController deviceController = getDevice().getController();
        if (!(deviceController instanceof TuyaBaseController)) {
            LogUtil.d(TAG, "removeDeviceFromTuya(): the controller isn't TuyaBaseController");
            return;
        }
        TuyaBaseController tuyaBaseController = (TuyaBaseController) deviceController;
        if (tuyaBaseController == null || tuyaBaseController.getDevice() == null) {
            return;
        }
        TuyaDeviceInfoManager tuyaDeviceInfoManager = new TuyaDeviceInfoManager();
        // A device shared by another account is dropped by removing the received share, while an
        // owned device is removed outright. Both paths pass null callbacks, so the outcome is not
        // reported here.
        if (getDevice().isGrantedByOther()) {
            TuyaDeviceShareProrocess.getInstance().removeReceivedShare(getDevice().getId(), null);
        } else {
            tuyaDeviceInfoManager.setiTuyaRemoveDeviceCallback(null);
            tuyaDeviceInfoManager.removeDevice(tuyaBaseController.getDevice());
        }
    }

    public void setGuideShowValue(String deviceId,int current) {
        int save = mWetDrySPUtils.getInt(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(), 0);
        // The stored step only ever rises. With 2 saved, a current value of 1 leaves 2 in place;
        // with 1 saved, a current value of 2 writes 2.
        if (current > save) {
            mWetDrySPUtils.put(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(),current);
        }
    }


    /**
     * A separate preference file that holds the MCU version for wet/dry devices.
     */
    SPUtils mSPUtils = new SPUtils("DeviceSettingsActivity");
    @Override
    public void onCallbackSuccess(CheckFirmwareUpgradeResponse respond) {
        // Results that arrive after the activity is gone are ignored.
        if(!isActivityAlive()){
            return;
        }
        try {
            LogUtil.e(this,"mCheckFirmwareUpgradeResponse = " + respond);
            if(respond == null){
                return;
            }
            mCheckFirmwareUpgradeResponse = respond;
            // The version is written under "wetdrymcu" only for a WetDryVacCleaner with a
            // non-empty version string, and each later response overwrites it.
            if (!TextUtils.isEmpty(respond.getCurrent_mcu_version()) && device instanceof WetDryVacCleaner) {
                mSPUtils.put("wetdrymcu", respond.getCurrent_mcu_version());
            }

        }catch (Exception e) {
            // Any exception while handling the response is logged here and not passed out of the
            // callback.
            LogUtil.e(this,"exception = " + e);
        }
    }

    @Override
    public void onCallbackStart() {
    }
}
