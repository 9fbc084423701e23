/*
 * Models one robot vacuum model by wiring model-specific service objects into fields inherited
 * from RobovacBaseT22X6, and implements the dock control interface. Dust-emptying settings are
 * read from getStatus() and written by building a SwitchState126 with a DustCollect part, then
 * sending it through getController().setBaseStation. A mode value of 2 means emptying by time, and
 * any other mode means emptying by task count; the dialog helpers convert between picker positions
 * and those values. Wash, dry, detergent and hair-cutting queries return fixed false or 0 here.
 * The status text checks dock states first and falls back to the superclass.
 */
package com.dortevex.renvevik.device.device.robovac;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.dranetor.ui.widget.model.CommonRadioTypeBean;
import com.weldelia.eufycommon.helper.AppActivityManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.accessories.x8.X8AccessoriesImpl;
import com.dortevex.renvevik.device.device.robovac.ota.TuyaDeviceOTAServiceImp;
import com.dortevex.renvevik.device.device.robovac.robotsetting.X8ProRobotSettingService;
import com.dortevex.renvevik.device.device.robovac.service.IOTAConditionService;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8ProCleanCustomService;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8ProForbiddenService;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8ProHomePageServiceImpl;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8RobovacInfoService;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8proCommonOperateService;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8proMapManagerService;
import com.dortevex.renvevik.device.device.robovac.service.impl.x8pro.X8proVoiceService;
import com.dortevex.lib_tuya.controller.SwitchState126;
import com.dortevex.lib_tuya.model.robovac.IBaseDeviceStatusParse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RobovacT22X6 extends RobovacBaseT22X6 implements IStationControlService, IBaseDeviceStatusParse {

    public RobovacT22X6(DeviceDetail deviceDetail) {
        super(deviceDetail, false);
        // These services are built only after super() has run, because several of them read
        // getController() or getStatus() as soon as they are constructed.
        accessories = new X8AccessoriesImpl(this);
        robotSettingService = new X8ProRobotSettingService(this);
        commonOperateService = new X8proCommonOperateService(this);
        mVoiceService = new X8proVoiceService(getController(), getStatus());
        mMapManagerService = new X8proMapManagerService(this);
        mForbiddenService = new X8ProForbiddenService(this);
        mCleanCustomService = new X8ProCleanCustomService(getController(), getStatus());
        mDeviceInfoService = new X8RobovacInfoService(this);
        mOTAStatusService = new TuyaDeviceOTAServiceImp(this);
        // The OTA checks show no alert title or description and have a single battery
        // precondition.
        mIOTAConditionService = new IOTAConditionService() {

            @Nullable
            @Override
            public String getOTAAlertTitle() {
                return null;
            }

            @Nullable
            @Override
            public String getOTAAlertDescription() {
                return null;
            }

            @NonNull
            @Override
            public LinkedHashMap<String, Boolean> getOTAConditions(@NonNull String deviceSn) {
                LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
                // The label is formatted with 30 to match the threshold in isLowOTAPower. The
                // value is true when the update may go ahead; for example, a battery at 25 makes
                // isLowOTAPower true, so the entry is false.
                map.put(String.format(RobovacT22X6.this.getString(R.string.ota_uograde_battery_condition), Integer.valueOf(30)), !RobovacT22X6.this.isLowOTAPower());
                return map;
            }
        };
        mIHomePageService = new X8ProHomePageServiceImpl(this);
    }

    /**
     * Status updates are ignored here, so every getter reads the current state through getStatus()
     * instead of keeping its own copy.
     */
    @Override
    public void onReceiveDeviceStatus(BaseDeviceStatus baseDeviceStatus) {
        //Do nothing
    }

    /**
     * The limit of 30 must match the number shown in the OTA condition label, or the text and the
     * check will disagree.
     */
    private boolean isLowOTAPower() {
        int powerPercentage = getBatteryCapacity();
        return powerPercentage < 30;
    }

    @Override
    public int autoDustCount() {
        return getStatus().dustCollectFreq();
    }

    /**
     * Returns whichever setting the current mode uses: with mode 2 and time 45 it gives 45, and
     * with mode 1 and frequency 2 it gives 2. getDustDialogSelectIndexByValue expects a value of
     * that same kind.
     */
    @Override
    public int autoDustSelectValue() {
        if (dustCollectMode() == 2) {
            return getStatus().dustCollectTime();
        } else {
            return getStatus().dustCollectFreq();
        }
    }

    @Override
    public int autoDustTimes() {
        return getStatus().dustCollectTime();
    }

    /**
     * This uses a separate limit of 10 percent, which is distinct from the 30 percent OTA limit.
     */
    public boolean isLowBatteryCapacity() {
        return getBatteryCapacity() < 10;
    }

    /**
     * Only the on/off switch is set here, so mode, time and frequency are left out of the command.
     */
    @Override
    public void changeStatusCollectionDustConfig(boolean boo, ICmdCallback callback) {
        SwitchState126 switchState126 = new SwitchState126();
        SwitchState126.DustCollect dustCollect = new SwitchState126.DustCollect();
        if (boo) {
            dustCollect.setSwitch("ON");
        } else {
            dustCollect.setSwitch("OFF");
        }
        switchState126.setDustCollect(dustCollect);
        getController().setBaseStation(switchState126, callback);
    }

    @Override
    public int dustCollectMode() {
        return getStatus().getDustCollectMode();
    }

    @Override
    public void updateAutoCutHair(boolean boo, ICmdCallback callback) {
    }

    @Override
    public void updateCollectionDustConfig(int dustCount, ICmdCallback callback) {
    }

    /**
     * maxDustItemValue is sent as the mode and also decides which field receives selectTimesIndex.
     * With mode 2 and 45, the time is set to 45; with mode 1 and 3, the frequency is set to 3.
     */
    @Override
    public void updateCollectionDustConfig(boolean autoDust, int selectTimesIndex, int times, int maxDustItemValue, ICmdCallback callback) {
        SwitchState126 switchState126 = new SwitchState126();
        SwitchState126.DustCollect dustCollect = new SwitchState126.DustCollect();
        dustCollect.setMode(maxDustItemValue);
        if (maxDustItemValue == 2) {
            dustCollect.setTime(selectTimesIndex);
        } else {
            dustCollect.setFreq(selectTimesIndex);
        }
        if (autoDust) {
            dustCollect.setSwitch("ON");
        } else {
            dustCollect.setSwitch("OFF");
        }
        switchState126.setDustCollect(dustCollect);
        getController().setBaseStation(switchState126, callback);
    }

    @Override
    public int getDryMode() {
        return 0;
    }

    @Override
    public int getWashModeDuration() {
        return 0;
    }

    @Override
    public int getWashDuration() {
        return 0;
    }

    @Override
    public int getDryDuration() {
        return 0;
    }

    @Override
    public int getWashMode() {
        return 0;
    }

    @Override
    public void updateStationSettingCmd(boolean isOpenWashMop, int dustCollectFreq, int liquidAddLiquid, int autoWashTime, int autoWashTimes, ICmdCallback callback, boolean isOpenAutoCutHair) {
    }

    @Override
    public boolean isAutoWashOpen() {
        return false;
    }

    @Override
    public boolean isAutoDryOpen() {
        return false;
    }

    @Override
    public boolean needShowOneKeyDust() {
        return false;
    }

    /**
     * Builds seven options. The first three are by-task counts of 1, 2 and 3 and share the by-task
     * group title. The last four are 15, 30, 45 and 60 by time and share the by-time group title,
     * and only the 15 entry gets the pet-mode tag appended.
     */
    @Override
    public List<CommonRadioBean> getDustDialogDataList() {
        List<CommonRadioBean> dustDialogList = new ArrayList<>();
        String auto_empty_frequency = getString(R.string.station_setting_by_task_title);
        dustDialogList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_1_time), auto_empty_frequency));
        dustDialogList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_2_time), auto_empty_frequency));
        dustDialogList.add(new CommonRadioTypeBean(getString(R.string.auto_empty_frequency_option_3_time), auto_empty_frequency));
        String by_time = getString(R.string.station_setting_by_time_title);
        dustDialogList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "15") + " " + getString(R.string.tag_pet_mode), by_time));
        dustDialogList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "30"), by_time));
        dustDialogList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "45"), by_time));
        dustDialogList.add(new CommonRadioTypeBean(String.format(getString(R.string.wash_mop_frequency_by_time_time_level), "60"), by_time));
        return dustDialogList;
    }

    /**
     * Turns a zero-based pick into a one-based value, so index 2 gives 3; getDustTabSelectByValue
     * performs the reverse step.
     */
    @Override
    public int getSelectDustType(int selectIndex) {
        return selectIndex + 1;
    }

    @Override
    public void updateDetergentAndDisinfectant(boolean whichStation, boolean automaticPreparationDisinfectants, ICmdCallback callback) {
    }

    @Override
    public void updateMopDryConfig(int mode, ICmdCallback callback) {
    }

    public String getDustStatus() {
        return getStatus().getDustStatus();
    }

    /**
     * Maps positions 0 to 3 onto 15, 30, 45 and 60. Any other position, such as 7, falls back to
     * 15.
     */
    @Override
    public int getDustTimeValueBySelectIndex(int position) {
        switch (position) {
            case 0:
                return 15;
            case 1:
                return 30;
            case 2:
                return 45;
            case 3:
                return 60;
            default:
                return 15;
        }
    }

    @Override
    public int getDustTabSelectByValue(int value) {
        // Reverses getSelectDustType, so a value of 3 gives 2, and 0 or any negative value is
        // clamped to 0.
        return value <= 0 ? 0 : value - 1;
    }

    public boolean isSupportDustFullRemind() {
        return getStatus().hasDustFullRemind();
    }

    @Override
    public boolean isNewWashProtocol() {
        return false;
    }

    @Override
    public boolean isNewDushProtocol() {
        return true;
    }

    @Override
    public boolean isAutoCutHairOpen() {
        return false;
    }

    @Override
    public boolean isAutoAddDetergentOpen() {
        return false;
    }

    @Override
    public boolean isAutomaticPreparationDisinfectantsOpen() {
        return false;
    }

    @Override
    public boolean isAutoDustOn() {
        return getStatus().isAutoEmpty();
    }

    /**
     * The by-task value 1 and the by-time value 2 are the same mode numbers tested in
     * autoDustSelectValue, updateCollectionDustConfig and getDustDialogSelectIndexByValue.
     */
    @Override
    public int getByTaskValue() {
        return 1;
    }

    @Override
    public int getByTimeValue() {
        return 2;
    }

    /**
     * The mapping depends on the device's current mode, not on a parameter. It returns positions
     * within one group rather than within the combined seven-entry list, where 15 sits at index 3.
     * A value with no match, such as 20 in mode 2, gives -1.
     */
    @Override
    public int getDustDialogSelectIndexByValue(int value) {
        if (dustCollectMode() == 2) {
            if (value == 15) {
                return 0;
            } else if (value == 30) {
                return 1;
            } else if (value == 45) {
                return 2;
            } else if (value == 60) {
                return 3;
            }
        } else {
            if (value == 1) {
                return 0;
            } else if (value == 2) {
                return 1;
            } else if (value == 3) {
                return 2;
            }
        }
        return -1;
    }

    @Override
    public String mDeviceRunningStateKey() {
        // Resolves the resource id from getStatusTextRes into text through getString.
        return getString(getStatusTextRes());
    }

    @Override
    protected int getStatusStringResByMode(int runningMode) {
        // The order of these checks matters: if the device reports both collecting and recharging,
        // the emptying text wins. The pause text is used only when runningMode is 240, and every
        // other case falls through to the superclass.
        if (getStatus().isCollecting()) {
            return R.string.robovac_status_emptying;
        } else if (getStatus().isRollAutoCleaning()) {
            return R.string.robovac_status_brushcleaning;
        } else if (getStatus().isCCRecharge()) {
            return R.string.robo_auto_returning;
        } else if (getStatus().isCCCharging()) {
            return R.string.robo_auto_return_charging;
        } else if (getStatus().isPause() && runningMode == 240) {
            return R.string.common_pause;
        }
        return super.getStatusStringResByMode(runningMode);
    }

    protected String getString(@StringRes int stringRes) {
        // Strings are resolved through the AppActivityManager singleton, and both the OTA
        // condition label and the dust dialog depend on it.
        return AppActivityManager.getAppActivityManager().getString(stringRes);
    }

    public boolean hasTask() {
        // This reads the ifStartClean_2 flag directly from the raw device data points rather than
        // through a status helper.
        return getStatus().getRobovacDps().ifStartClean_2;
    }
}
