/*
 * Tracks a robot vacuum's state from device dp reports, building on the base robovac status. Each
 * report passed to processDpUpdate first goes to the base parser, is kept as raw text and is
 * handed with this object to a mopping logic helper along with a home-page UI model. Then the
 * clean type, suction, water level and clean mode keys, plus a hex-encoded JSON settings blob, are
 * copied into fields. The query methods read the base work status string, those fields, the
 * decoded settings object or the UI model's start state and running-state key. A field keeps its
 * earlier value when a report leaves its key out, so state builds up across reports.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.weldelia.crossplatform.logic.model.T2080UIModel;
import com.weldelia.eufycommon.util.ResourceUtil;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.R;
import com.dortevex.lib_tuya.controller.SwitchState126;
import com.dortevex.lib_tuya.model.logic.T2276MoppingLogic;
import com.calverex.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class T2276RobovacStatus extends T2260RobovacStatus {

    /**
     * Raw DP5 value; null until a report carries key "5", because its own current value is the
     * fallback passed to optString.
     */
    public String cleanMode;
    private String suctionPower;
    private String mopMode;
    private String cleanTypeString;
    //Dp126
    private SwitchState126 switchState126;

    /**
     * Given this object and the UI model on each report; mHomePageUIModel is read by isDoing,
     * isPause, getStartStatus and getWorkStateStrRes.
     */
    private T2276MoppingLogic mLogic = null;
    private T2080UIModel.MainPageModel mHomePageUIModel = null;
    private final Gson mGson = new Gson();
    /**
     * Prefix for the dp log lines only; the serial and product code are not used for anything else
     * here.
     */
    private String deviceInfo;
    // the latest dp report as received, for the screens' dp change parsing
    private String dpString = "";

    public T2276RobovacStatus(String deviceSN, String productCode) {
        super();
        mLogic = new T2276MoppingLogic();
        mHomePageUIModel = new T2080UIModel.MainPageModel();
        deviceInfo = "设备ID =" + deviceSN + ", 产品Code =" + productCode;
    }

    @Override
    protected void updateModeStatus() {
        super.updateModeStatus();
        // Runs after the base mode update, so these assignments win. Matching here ignores case,
        // while isCCCharging and the other status checks use exact TextUtils.equals.
        if ("Charging".equalsIgnoreCase(this.robovacDps.workStatus_15)) {
            this.setCharger_status(1);
            this.setMode(19);
        } else if ("CC_Recharge".equalsIgnoreCase(this.robovacDps.workStatus_15)) {
            this.setMode(3);
        }
    }


    @Override
    public void processDpUpdate(JSONObject jsonObject) {
        super.processDpUpdate(jsonObject);
        // Holds the whole latest report, not a merge, so keys missing from this report are missing
        // from getDpString too.
        dpString = jsonObject.toString();
        LogUtil.dpMessage(deviceInfo + jsonObject.toString());
        // Called after the base parse but before the fields below are read, so at this point
        // cleanMode, suctionPower, mopMode and cleanTypeString still hold the previous report's
        // values.
        mLogic.handlerParserDeviceStatus(this, "", mHomePageUIModel);
        // optString with the current value as fallback keeps the old value when key "113" is
        // absent; the next three reads follow the same rule.
        cleanTypeString = jsonObject.optString(T2276StatusConstant.ROBOVAC_CLEAN_TYPE_DPS_ID_113, cleanTypeString);
        LogUtil.dpMessage("T2276DP  DP113设备清扫上报 =" + cleanTypeString);
        suctionPower = jsonObject.optString(T2276StatusConstant.ROBOVAC_SUCTION_POWER_DPS_ID_102, suctionPower);
        LogUtil.dpMessage("T2276DP  DP102 吸力上报 =" + suctionPower);
        mopMode = jsonObject.optString(T2276StatusConstant.ROBOVAC_MOP_MODE_DPS_ID_105, mopMode);
        LogUtil.dpMessage("T2276DP  DP105水量上报 =" + mopMode);
        cleanMode = jsonObject.optString(T2276StatusConstant.ROBOVAC_CLEAN_MODE_DPS_ID_5, cleanMode);
        LogUtil.dpMessage("T2276DP  DP5 清洁模式上报 =" + cleanMode);
        // DP126 多功能数据（十六进制编码的 JSON）
        String dp126 = jsonObject.optString(T2276StatusConstant.ROBOVAC_COMMON_SETTING_DPS_ID_126);
        // optString without a fallback gives "" for a missing key, so a report without DP126
        // leaves switchState126 unchanged.
        if (!TextUtils.isEmpty(dp126)) {
            // Hex text becomes bytes, then a string in the platform default charset. Malformed
            // JSON makes Gson throw out of this method after the other fields were already set.
            String SwitchState126Data = new String(HexUtil.hexStringToBytes(dp126));
            LogUtil.dpMessage("DP126 数据  SwitchState126=" + SwitchState126Data);
            switchState126 = mGson.fromJson(SwitchState126Data, SwitchState126.class);
        }
    }

    @Override
    public boolean isMapUnSaveSucceed() {
        // Delegates to the base class result check under the "removeReLoadLatestMap" key;
        // isMapUnSaveFailed uses the same key with the fail check.
        return isSuccess("removeReLoadLatestMap");
    }

    @Override
    public boolean isMapUnSaveFailed() {
        return isFail("removeReLoadLatestMap");
    }


    public boolean isMapReStoreSuccess() {
        return isSuccess("restoreMap");
    }

    public boolean isMapReStoreFail() {
        return isFail("restoreMap");
    }

    /**
     * Exact, case-sensitive match against the base DP15 work status, as in the other status checks
     * below.
     */
    public boolean isCCCharging() {
        return TextUtils.equals("CC_Charging", this.robovacDps.workStatus_15);
    }

    public boolean isCCRecharge() {
        return TextUtils.equals("CC_Recharge", this.robovacDps.workStatus_15);
    }

    public boolean isRollAutoCleaning() {
        return TextUtils.equals("RollAutoCleaning", this.robovacDps.workStatus_15);
    }

    //是否是快速建图
    public boolean isFastMapping() {
        return T2276StatusConstant.DP5CleanMode.FASTMAPPING.equalsIgnoreCase(this.cleanMode);
    }

    // 清洁模式：1 房间 2 区域 3 重点 4 快速建图 0 其他
    public int cleanMode() {
        if (isRoomCleaning()) {
            return 1;
        } else if (isZoneCleaning()) {
            return 2;
        } else if (T2276StatusConstant.DP5CleanMode.SPOT.equalsIgnoreCase(this.cleanMode)) {
            return 3;
        } else if (isFastMapping()) {
            return 4;
        } else {
            return 0;
        }
    }

    /**
     * 清洁模式 拖地水量
     * Low=1 Mid=2 High=3 其他=0
     */
    public int mopMode() {
        // "Dry" is not listed here, so a dry mop report gives 0, while getWaterLevel returns Dry
        // for it.
        if (T2276StatusConstant.DP105MopMode.Low.equalsIgnoreCase(this.mopMode)) {
            return 1;
        } else if (T2276StatusConstant.DP105MopMode.Mid.equalsIgnoreCase(this.mopMode)) {
            return 2;
        } else if (T2276StatusConstant.DP105MopMode.High.equalsIgnoreCase(this.mopMode)) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * 清洁模式 拖地水量
     * Dry
     * Mid
     * High
     * Low（默认）
     */
    public String getWaterLevel() {
        // Returns the constant, not the raw value: "mid" gives "Mid", and null or any unknown
        // value gives "Low".
        if (T2276StatusConstant.DP105MopMode.Dry.equalsIgnoreCase(this.mopMode)) {
            return T2276StatusConstant.DP105MopMode.Dry;
        } else if (T2276StatusConstant.DP105MopMode.Mid.equalsIgnoreCase(this.mopMode)) {
            return T2276StatusConstant.DP105MopMode.Mid;
        } else if (T2276StatusConstant.DP105MopMode.High.equalsIgnoreCase(this.mopMode)) {
            return T2276StatusConstant.DP105MopMode.High;
        } else {
            return T2276StatusConstant.DP105MopMode.Low;
        }
    }

    /**
     * 清洁模式 吸力
     * Quiet
     * Standard（默认）
     * Turbo
     * Max
     */
    public String suctionPower() {
        // Null or unknown suction values, such as before any DP102 arrives, give "Standard".
        if (T2276StatusConstant.DP102SuctionPower.Quiet.equalsIgnoreCase(this.suctionPower)) {
            return T2276StatusConstant.DP102SuctionPower.Quiet;
        } else if (T2276StatusConstant.DP102SuctionPower.Turbo.equalsIgnoreCase(this.suctionPower)) {
            return T2276StatusConstant.DP102SuctionPower.Turbo;
        } else if (T2276StatusConstant.DP102SuctionPower.Max.equalsIgnoreCase(this.suctionPower)) {
            return T2276StatusConstant.DP102SuctionPower.Max;
        } else {
            return T2276StatusConstant.DP102SuctionPower.Standard;
        }
    }


    /**
     * 获取清扫模式 1 扫拖  0 扫地（默认）
     */
    public int getCleanType() {
        // Only SweepMop gives 1; Sweep, Mop, UVC, null and any other value all give 0.
        if (T2276StatusConstant.CleanModeType.SweepMop.equalsIgnoreCase(cleanTypeString)) {
            return 1;
        } else if (T2276StatusConstant.CleanModeType.Sweep.equalsIgnoreCase(cleanTypeString)) {
            //扫地
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * 灰尘满提醒
     * 0：关闭
     */
    public int getDustFullRemind() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                // Returns the raw count, not a flag; hasDustFullRemind turns the same value into
                // true when it is above 0.
                return dustCollect.getFull();
            }
        }
        return 0;
    }


    /**
     * 是否开启灰尘满提醒
     *
     * @return true:是 false:否
     */
    public boolean hasDustFullRemind() {
        boolean hasDustFullRemind = false;
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                hasDustFullRemind = dustCollect.getFull() > 0;
            }
        }
        return hasDustFullRemind;
    }

    /**
     * 通知掩码，默认 0
     */
    public int getMaskCode() {
        if (switchState126 != null) {
            SwitchState126.Notifs notifs = switchState126.getNotifs();
            if (notifs != null) {
                return notifs.getW();
            }
        }
        return 0;
    }

    /**
     * 基站上灰尘收集模式，默认 1
     */
    public int getDustCollectMode() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                // Defaults to 1 without data; isDustCollectByTime treats mode 2 as time-based
                // collection.
                return dustCollect.getMode();
            }
        }
        return 1;
    }


    /**
     * 基站上灰尘收集频率，默认 0
     */
    public int dustCollectFreq() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                return dustCollect.getFreq();
            }
        }
        return 0;
    }

    /**
     * 基站上灰尘收集时间，默认 30
     */
    public int dustCollectTime() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                return dustCollect.getTime();
            }
        }
        // 30 is returned both before any DP126 arrives and when it has no dust collect section.
        return 30;
    }

    /**
     * 灰尘收集状态，无数据时为空字符串
     */
    public String getDustStatus() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                return dustCollect.getState();
            }
        }
        return "";
    }


    public boolean isDustCollectByTime() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                // Mode 2 means collection by time; missing data gives false, not the mode default
                // of 1.
                return dustCollect.getMode() == 2;
            }
        }
        return false;
    }

    /**
     * 是否自動集塵
     * ON=打开
     */
    public boolean isAutoEmpty() {
        if (switchState126 != null) {
            SwitchState126.DustCollect dustCollect = switchState126.getDustCollect();
            if (dustCollect != null) {
                // Case-insensitive against "ON", so "on" counts and a null switch value gives
                // false; isChildLockOpen follows the same rule.
                return T2276StatusConstant.SwitchOpen.ON.equalsIgnoreCase(dustCollect.getSwitch());
            }
        }
        return false;
    }

    /**
     * 是否童锁开启
     * ON=开启
     */
    public boolean isChildLockOpen() {
        if (switchState126 != null) {
            SwitchState126.ChildLock childLock = switchState126.getChildLock();
            if (childLock != null) {
                return T2276StatusConstant.SwitchOpen.ON.equalsIgnoreCase(childLock.getSwitch());
            }
        }
        return false;
    }


    /**
     * 基站 end 类型，默认 0
     */
    public int getStationEndType() {
        if (switchState126 != null) {
            SwitchState126.Station station = switchState126.getStation();
            if (station != null) {
                // Default 0 when there is no station section.
                return station.getEnd();
            }
        }
        return 0;
    }


    public boolean isDoing() {
        // Start state 1 means working and 2 means paused (isPause). Any other value counts as
        // idle, so isIdle is true before the UI model is first filled.
        return mHomePageUIModel.mStartState == 1;
    }

    public boolean isIdle() {
        return !isDoing() && !isPause();
    }

    /**
     * 房间模式 (room)
     */
    public boolean isRoomCleaning() {
        return T2276StatusConstant.DP5CleanMode.ROOM.equalsIgnoreCase(this.cleanMode);
    }

    public boolean isZoneCleaning() {
        return T2276StatusConstant.DP5CleanMode.ZONE.equalsIgnoreCase(this.cleanMode);
    }


    /**
     * 是否在定位设备
     *
     * @return true在定位  false不在定位
     */
    public boolean isRelocating() {
        // Returns false while the base dps object is null instead of reading its work status.
        if (this.robovacDps != null) {
            return TextUtils.equals("Locating", this.robovacDps.workStatus_15);
        }
        return false;
    }


    /**
     * 功能描述 刷新是否需要显示收集灰尘中的状态
     */
    public boolean needShowCollecting() {
        boolean needShow = false;
        if (this.robovacDps != null) {
            // Same test as isCollecting; both report true only for the exact "Collecting" status.
            needShow = TextUtils.equals("Collecting", this.robovacDps.workStatus_15);
        }
        return needShow;
    }

    /**
     * 功能描述 刷新是否需要显示自清洁中的状态
     */
    public boolean needShowSelfCleaning() {
        boolean needShow = false;
        if (this.robovacDps != null) {
            // Same status string as isRollAutoCleaning, with a null guard on the dps object.
            needShow = TextUtils.equals("RollAutoCleaning", this.robovacDps.workStatus_15);
        }
        return needShow;
    }

    /**
     * 正在收尘中
     *
     * @return true收集灰尘中
     */
    public boolean isCollecting() {
        if (this.robovacDps != null) {
            return TextUtils.equals("Collecting", this.robovacDps.workStatus_15);
        }
        return false;
    }

    @Override
    public boolean isPause() {
        // Overrides the base pause check so it reads the UI model's start state rather than the dp
        // fields.
        return mHomePageUIModel.mStartState == 2;
    }

    public String getDpString() {
        return dpString;
    }

    public int getStartStatus() {
        return mHomePageUIModel.mStartState;
    }

    public int getWorkStateStrRes() {
        // Standby is used when the running-state key is empty. ResourceUtil returns 0 for a key
        // with no matching string, which also falls back to standby, so callers always get a
        // usable resource id.
        int resID = R.string.common_standby; //默觉是待机中
        if (TextUtils.isEmpty(mHomePageUIModel.mRunningStateKey)) {
            return resID;
        }
        resID = ResourceUtil.INSTANCE.getStringId(mHomePageUIModel.mRunningStateKey);
        if (resID == 0) {
            resID = R.string.common_standby;
        }
        return resID;
    }
}
