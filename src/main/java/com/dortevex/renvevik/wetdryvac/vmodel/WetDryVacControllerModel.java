/*
 * Drives the wet/dry vacuum control screen. It looks up the WetDryVacCleaner by id, then
 * initDeviceState derives the screen's DeviceState and error type and sends the one-time start
 * commands; the state getters are only meaningful after that call. Per-device flags are kept in
 * preferences: the guide step per device and user, whether the self-clean complete page was
 * closed, and the self-clean step start times. Ignored-error flags live in a separate file that
 * onDestroy2 clears. The "screen shown" flags for charging, charge complete and self clean sit in
 * ApplicationDataCache, keyed by device id, and read as false while a low-level top error is
 * showing. Mode, self-clean, log and language commands all go through the device controller.
 */
package com.dortevex.renvevik.wetdryvac.vmodel;

import android.app.Activity;

import androidx.annotation.DrawableRes;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.ErrorStateLevel;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryErrorType;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetDryVacVoiceBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.wetdryvac.data.DeviceState;
import com.dortevex.renvevik.wetdryvac.manager.ApplicationDataCache;
import com.dortevex.basiccomp.utils.SPUtils;

import io.reactivex.annotations.NonNull;

public class WetDryVacControllerModel extends BaseViewModel {

    /**
     * Stays null until initDeviceState runs; resetDeviceState sets it to DEVICE_STATE_NORMAL.
     */
    private DeviceState mCurrentDeviceState;//当前设备状态
    private WetDryErrorType mCurrentErrorType;//当前设备错误类型



    /**
     * 是否显示干衣机help
     */
    private boolean mShowDeviceHelp = false;

    /**
     * 点位步骤
     */
    private static final String GUIDE_SHOW_STEP = "guide_show_step";
    private static final String SHARED_PREFERENCES_WET_DRY = "shared_preferences_wet_dry";
    /**
     * 是否关闭过自清洁完成页面
     */
    private static final String HAS_CLOSE_SELF_CLEAN_COMPLETE = "has_close_self_clean_complete";



    private static final String SHARED_PREFERENCES_WET_DRY_ERROR = "shared_preferences_wet_dry_error";
    /**
     * A file of its own, so that clear() in onDestroy2 wipes only the ignored-error flags.
     */
    private final SPUtils mWetDryErrorSPUtils = new SPUtils(SHARED_PREFERENCES_WET_DRY_ERROR);
    /**
     * 开始时间
     */
    private static final String SELF_CLEAN_STEP_ONE_START_TIME = "self_clean_step_one_start_time";
    /**
     * Unlike the other keys, the two start-time keys carry no device id, so every device reads and
     * writes the same values.
     */
    private static final String SELF_CLEAN_STEP_TWO_START_TIME = "self_clean_step_two_start_time";
    private final SPUtils mWetDrySPUtils = new SPUtils(SHARED_PREFERENCES_WET_DRY);
    private String mDeviceId;
    /**
     * Stays true until the start commands have actually been sent once.
     */
    private boolean mNeedSendInitCommand = true;

    private WetDryVacCleaner mWetDrtVac;

    @Override
    protected BaseModel createModel() {
        // No model object is created for this view model.
        return null;
    }

    @Override
    public void onCreate() {
    }

    /**
     * activity is set here directly. The device is looked up by id and cast to WetDryVacCleaner.
     */
    public WetDryVacControllerModel(@NonNull Activity context, String deviceId) {
        activity = context;
        // The device found for this id must be a WetDryVacCleaner, otherwise the cast throws
        // ClassCastException.
        mWetDrtVac = (WetDryVacCleaner) DeviceManager.getInstance().getDeviceById(deviceId);
        // Opening the screen writes guide step 2 for this device and user directly, not through
        // setGuideShowValue, so needShowGuideVideo and needShowReadPoint both return false
        // afterwards, here and in WetDryDeviceSettingsViewModel.
        mWetDrySPUtils.put(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(),2);
    }

    public WetDryErrorType getCurrentDeviceErrorType() {
        return mCurrentErrorType;
    }

    @DrawableRes
    public int getDeviceVolumeDrawable(WetDryVacCleaner wetDryVacCleaner) {
        // This default is used when the device, its status or its voice bean is missing.
        int volumeDrawable = R.drawable.ic_mach_one_volume;
        if (wetDryVacCleaner != null && wetDryVacCleaner.getStatus() != null
                && wetDryVacCleaner.getStatus().getVoiceBean() != null) {
            WetDryVacVoiceBean wetDryVacVoiceBean = wetDryVacCleaner.getStatus().getVoiceBean();
            LogUtil.d(tag,"volumeLevel = " + wetDryVacVoiceBean.getVolumeLevel());
            // Level 0 maps to the one-bar icon and 100 to the four-bar icon; any other level, for
            // example 50, maps to the three-bar icon.
            switch (wetDryVacVoiceBean.getVolumeLevel()) {
                case 0:
                    volumeDrawable = R.drawable.ic_mach_one_volume;
                    break;
                case 100:
                    volumeDrawable = R.drawable.ic_mach_four_volume;
                    break;
                default:
                    volumeDrawable = R.drawable.ic_mach_three_volume;
                    break;
            }
        }

        return volumeDrawable;
    }

    /**
     * 获取自清洁 step1 倒计时开始的时间
     */
    public long getSelfStepOneCountDownTime() {
        // -1 means no start time has been saved.
        return mWetDrySPUtils.getLong(SELF_CLEAN_STEP_ONE_START_TIME, -1);
    }

    /**
     * 获取自清洁 step2 倒计时开始的时间
     */
    public long getSelfStepTwoCountDownTime() {
        return mWetDrySPUtils.getLong(SELF_CLEAN_STEP_TWO_START_TIME, -1);
    }

    /**
     *
     * 是否在自清洁完成页点击了关闭按钮
     *
     * @return
     */
    public boolean hasCloseSelfCleanCompete() {
        // The flag is stored per device, and an unset key reads as false.
        return mWetDrySPUtils.getBoolean(HAS_CLOSE_SELF_CLEAN_COMPLETE + mWetDrtVac.getId(), false);
    }

    /**
     * 初始化设备各种状态
     */
    public void initDeviceState(WetDryVacCleaner wetDryVacCleaner) {
        mDeviceId = wetDryVacCleaner.getId();
        //设置状态
        mCurrentDeviceState = getCurrentDeviceState(wetDryVacCleaner);
        mCurrentErrorType = wetDryVacCleaner.getCurrentDeviceErrorType();
        if(mCurrentErrorType == WetDryErrorType.ERROR_SELF_CLEANING_WARNING) {
            // A self-cleaning warning resets both stored start times to -1, the same value the
            // getters return when nothing was saved.
            saveSelfStepOneCountDownTime(-1);
            saveSelfStepTwoCountDownTime(-1);
        }
        // The start commands go out at most once per model instance, and only while the device is
        // online and not in low-power shutdown.
        initDeviceCommand(wetDryVacCleaner);
    }

    /**
     * 是否推污仓错误
     *
     * @return
     */
    public boolean isDealSewageBoxError() {
        return mCurrentErrorType != null && mCurrentErrorType == WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN_CLEANING;
    }

    /**
     * 是否顶部显示提示信息
     *
     * @return
     */
    public boolean isDeviceTopError() {
        // A "top error" is an error type whose level is ERROR_STATE_LEVEL_LOW_LOW. It hides all
        // three screen flags below.
        return mCurrentErrorType != null && mCurrentErrorType.getMErrorStateLevel() == ErrorStateLevel.ERROR_STATE_LEVEL_LOW_LOW;
    }

    /**
     * 是否显示干衣机help
     *
     * @return
     */
    public boolean isShowDeviceHelp() {
        return mShowDeviceHelp;
    }

    /**
     * 第一次显示干衣机help
     *
     * @param deviceId
     * @return
     */
    public boolean needShowGuideVideo(String deviceId) {
        // Step 0, which is also the value of a key never written, means the guide video has not
        // yet been shown for this device and user.
        return mWetDrySPUtils.getInt(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(), 0) == 0 ? true : false;
    }

    /**
     * 老用户第一次显示干衣机THelp
     *
     * @param deviceId
     * @return
     */
    public boolean needShowReadPoint(String deviceId) {
        return mWetDrySPUtils.getInt(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(), 0) == 1 ? true : false;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        //干衣机错误状态清空
        mWetDryErrorSPUtils.clear();
    }

    /**
     * 恢复设备状态
     */
    public void resetDeviceState() {
        // The page is marked as closed first, so the next derivation does not return
        // DEVICE_STATE_SELF_CLEAN_COMPLETE again unless a new self-clean resets the flag.
        saveHasCloseSelfCleanCompete(true);
        mCurrentDeviceState = DeviceState.DEVICE_STATE_NORMAL;
    }

    /**
     * 保存干衣机是否点击关闭按钮
     */
    public void saveHasCloseSelfCleanCompete(boolean value) {
        mWetDrySPUtils.put(HAS_CLOSE_SELF_CLEAN_COMPLETE + mWetDrtVac.getId(), value);
    }

    /**
     * 保存Step1开始时间
     */
    public void saveSelfStepOneCountDownTime(long step1StartTime) {
        mWetDrySPUtils.put(SELF_CLEAN_STEP_ONE_START_TIME, step1StartTime);
    }

    /**
     * 保存Step2开始时间
     */
    public void saveSelfStepTwoCountDownTime(long step2StartTime) {
        mWetDrySPUtils.put(SELF_CLEAN_STEP_TWO_START_TIME, step2StartTime);
    }

    /**
     * 设置本次设备错误忽略
     */
    public void setCurrentDeviceErrorIgnore() {
        setDeviceErrorIgnore(mCurrentErrorType, true);
    }

    /**
     * 设置设备错误是否忽略
     *
     * @param errorType
     * @param flag
     */
    public void setDeviceErrorIgnore(WetDryErrorType errorType, boolean flag) {
        if (errorType != null) {
            // The key is "error-" followed by the error's value, and true means the error is
            // ignored. A null error type writes nothing.
            mWetDryErrorSPUtils.put("error-" + errorType.getMErrorValue(), flag);
        }
    }

    public void setGuideShowValue(String deviceId,int current) {
        int save = mWetDrySPUtils.getInt(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(), 0);
        // The stored step only rises, for example from 1 to 2 but never from 2 back to 1.
        if (current > save) {
            mWetDrySPUtils.put(GUIDE_SHOW_STEP + deviceId + UserBean.getUserBean().realmGet$id(),current);
        }
    }

    public void setShowDeviceHelp(boolean showDeviceHelp) {
        mShowDeviceHelp = showDeviceHelp;
    }

    /**
     * 是否显示充电完成页面
     *
     * @param value
     */

    public void setShowScreenChargeComplete(Boolean value) {
        // The flag is cached per device id; the matching getter also checks for a top error.
        ApplicationDataCache.INSTANCE.putBooleanCache("show_screen_charge_complete" +  mWetDrtVac.getId(), value);
    }

    /**
     * 是否显示充电页面
     *
     * @param value
     */

    public void setShowScreenCharging(Boolean value) {
        ApplicationDataCache.INSTANCE.putBooleanCache("screen_show_charging" +  mWetDrtVac.getId(), value);
    }

    /**
     * 是否显示自清洁页面
     *
     * @param value
     */

    public void setShowScreenSelfClean(Boolean value) {
        ApplicationDataCache.INSTANCE.putBooleanCache("show_screen_self_clean" +  mWetDrtVac.getId(), value);
    }

    /**
     * Set work mode
     *
     * @param status
     */
    public void setWorkCommand(String status) {
        LogUtil.d(tag, "modeSet status = " + status);
        // The status string goes to ModeSet unchanged, and because the callback is null no result
        // is reported.
        mWetDrtVac.getController().ModeSet(status, null);
    }

    /**
     * 获取本次设备是否显示过充电完成页面
     *
     * @return
     */
    public boolean showScreenChargeComplete() {
        //顶部报错,不显示
        return ApplicationDataCache.INSTANCE.getBooleanCache("show_screen_charge_complete" + mWetDrtVac.getId()) && !
                isDeviceTopError();
    }

    /**
     * 获取本次设备是否显示过充电页面
     *
     * @return
     */
    public boolean showScreenCharging() {
        // Returns true only when the cached flag is true and no top error is showing.
        return ApplicationDataCache.INSTANCE.getBooleanCache("screen_show_charging" + mWetDrtVac.getId()) && !
                isDeviceTopError();
    }

    /**
     * 获取本次设备是否显示过自清洁信息
     *
     * @return
     */
    public boolean showScreenSelfClean() {
        // Same rule as the charging flag, applied to the self-clean screen flag.
        return ApplicationDataCache.INSTANCE.getBooleanCache("show_screen_self_clean" + mWetDrtVac.getId()) && !
                isDeviceTopError();
    }

    public void startSelfClean() {
        //发送开始自清洁指令
        mWetDrtVac.getController().CleanCtrl(true, new ICmdCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String errorCode, String msg) {
                // Command errors are shown as a short toast containing the raw error code and
                // message.
                ToastUtils.showShort("errorCode" + errorCode + "msg" + msg);
            }
        });
    }

    /**
     * Stopping the self-clean passes no callback, so neither success nor failure is seen here.
     */
    public void stopSelfClean() {
        //发送停止自清洁指令
        mWetDrtVac.getController().CleanCtrl(false, null);
    }

    public boolean verifyWetDryVac(WetDryVacCleaner wetDryVacCleaner) {
        // A device counts as usable only when it has a status object.
        if (wetDryVacCleaner == null || wetDryVacCleaner.getStatus() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取当前设备正常或真对错误的加载状态
     *
     * @return
     */
    public DeviceState getCurrentDeviceState() {
        //如果设备升级的话，展示正常界面
       if (mWetDrtVac.isUpdating()) {
            // While a firmware update is running the normal screen is always shown, whatever state
            // was stored.
            return DeviceState.DEVICE_STATE_NORMAL;
        } else {
            return mCurrentDeviceState;
        }
    }

    /**
     * get CurrentDeviceState
     *
     * @param wetDryVacCleaner
     * @return
     */
    private DeviceState getCurrentDeviceState(WetDryVacCleaner wetDryVacCleaner) {
        // The order of checks sets priority. Offline or low power wins over everything, then
        // error, then self-cleaning, then an unclosed self-clean complete, then descaling, which
        // maps to normal. For example, a device in self-clean complete that is also charging
        // returns SELF_CLEAN_COMPLETE while the closed flag is false, and CHARGING once it is
        // true.
        if(wetDryVacCleaner.isDeviceOffline() || wetDryVacCleaner.isDeviceLowPowerShutdown()){
            //离线或低电
           return DeviceState.DEVICE_STATE_NORMAL;
        }else if (wetDryVacCleaner.isDeviceErrorStatus()) {
            //error
            return DeviceState.DEVICE_STATE_ERROR;
        } else if (wetDryVacCleaner.isSelfCleaningStatus()) {
            //selfcleaning
            saveHasCloseSelfCleanCompete(false);
            // Clearing the closed flag during self-cleaning lets the complete page show again
            // after this run finishes.
            return DeviceState.DEVICE_STATE_SELF_CLEANING;
        } else if (wetDryVacCleaner.isSelfCleanCompleteStatus() && !hasCloseSelfCleanCompete()) {
            //自清洁完成
            return DeviceState.DEVICE_STATE_SELF_CLEAN_COMPLETE;
        } else if (wetDryVacCleaner.isDescalingStatus()) {
            //Descaling
            return DeviceState.DEVICE_STATE_NORMAL;
        } else if (wetDryVacCleaner.isChargingStatus()) {
            //充电
            return DeviceState.DEVICE_STATE_CHARGING;
        }else if (wetDryVacCleaner.isChargeCompleteStatus()) {
            //充电完成
            return DeviceState.DEVICE_STATE_CHARGING_COMPLETE;
        } else {
            return DeviceState.DEVICE_STATE_NORMAL;
        }
    }

    /**
     * 进入当前页面,获取设备初始化指令
     *
     * @param wetDryVacCleaner
     */
    private void initDeviceCommand(WetDryVacCleaner wetDryVacCleaner) {
        if (!mNeedSendInitCommand) {
            return;
        }
        boolean needSendLanguageCommand = true;
        // For an offline or low-power device nothing is sent and mNeedSendInitCommand stays true,
        // so the next initDeviceState call tries again.
        if(wetDryVacCleaner.isDeviceOffline() || wetDryVacCleaner.isDeviceLowPowerShutdown()){
            //离线或低电
            needSendLanguageCommand = false;
        }
        if (needSendLanguageCommand) {
            wetDryVacCleaner.getController().LogSwitch("000000", null);
            wetDryVacCleaner.getController().sendLanguageList("00",null);
            // The flag is cleared only after both commands have been issued; their callbacks are
            // null, so a failed send is not retried.
            mNeedSendInitCommand = false;
        }
    }

    /**
     * 是否显示清洁提示底板
     *
     * @param _status
     * @param mStatus
     * @return
     */
    public boolean hasWorkStateChange(int _status, int mStatus) {
        // A first argument of -1 always gives false. Otherwise the result is true only for a
        // change between {0, 1} and 2 in either direction: (0, 2) and (2, 1) give true, while (1,
        // 0) and (2, 2) give false.
        if (_status == -1) {
            return false;
        }
        if ((_status == 0 || _status == 1)
                && mStatus == 2) {
            return true;
        }
        if (_status == 2
                && (mStatus == 0
                || mStatus == 1)) {
            return true;
        }
        return false;
    }

}
