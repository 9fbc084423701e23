/*
 * Turns a robot vacuum's data-point (DP) updates into status fields and answers the app's status
 * queries from them. processDpUpdate first runs the parent parse. It then decodes hex-encoded JSON
 * from DPs 112 to 115 into mode levels, switches, cleaning totals and a MAC address, and decodes
 * DP 124 into the latest map method result, DP 117 into multi-map state, DP 139 into
 * do-not-disturb settings and DP 116 into consumable durations. The map and room success and
 * failure queries pass a method name to the inherited isSuccess or isFail. convertToStatus maps
 * the stored clean level to a speed code, so it only reflects DP112 after processDpUpdate has
 * stored that level.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.HomeLogUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.lib_tuya.controller.SwitchState112;
import com.dortevex.lib_tuya.controller.SwitchState113;
import com.dortevex.lib_tuya.controller.SwitchState114;
import com.dortevex.lib_tuya.controller.SwitchState115;
import com.dortevex.lib_tuya.controller.SwitchState139;
import com.dortevex.lib_tuya.controller.T218XDpInfoResult;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class T218XRobovacStatus extends T2260RobovacStatus {

    private static final String DO_NOT_DUSTRUB_DEFAULT = "022000700";
    public static final String T226X_ACCESSORY_DP_116 = "116";
    /**
     * Set from the first DP115 entry only when that entry's mode is macAddress, ignoring case;
     * otherwise the earlier value is kept.
     */
    public String Dp115RealMACAddress;
    /**
     * Raw DP112 levels, one per mode. Each is null until an entry with that mode arrives, and
     * keeps its value across updates that omit the mode.
     */
    public String Dp112CleanLevelLevel, Dp112DockTypeLevel, Dp112CollectModeLevel, Dp112BoxTypeLevel,
            Dp112WaterModeLevel, Dp112CleanModeLevel, Dp112AutoUVCLevel;
    /**
     * DP113 switch states, false until an entry with the matching mode is reported.
     */
    public boolean childSwitchValue, collectSwitchValue, laserAvoidanceValue, UVCValue;
    /**
     * DP114 totals, updated only by entries whose type is AllTime, AllArea or CleanCount.
     */
    public int allTimeValue, allAreaValue, cleanCountValue;
    /**
     * Do-not-disturb hours, taken from DP139 values by integer division by 60; for example, 1380
     * becomes 23 and 1410 also becomes 23.
     */
    public int dustrubStartTime, dustrubEndTime;
    public static final String MAP_METHOD_LOAD_MAP = "loadMap";
    public static final String MAP_METHOD_SAVE_MAP = "saveMap";
    public static final String MAP_METHOD_RENAME_MAP = "renameMap";
    public static final String MAP_METHOD_DELETE_MAP = "deleteMap";
    public static final String MAP_METHOD_SPLIT_ROOM = "divideRoom";
    public static final String MAP_METHOD_SET_ROOM = "setRoom";
    public static final String MAP_METHOD_RESET_ROOM = "resetRooms";
    public static final String MAP_METHOD_MERGE_ROOM = "mergeRooms";
    public static final String MAP_METHOD_RENAME_ROOM = "renameRoom";
    public static final String MAP_METHOD_SET_MAP = "setMap";
    public static final String MAP_METHOD_REPLACE_MAP = "replaceMap";
    public static final String MAP_METHOD_RESET_MAP = "resetMap";
    public static final String MAP_METHOD_GOTO = "goto";
    public static final String MAP_METHOD_SPOT = "spot";
    public static final String MAP_METHOD_GO = "go";
    public static final String MAP_METHOD_SET_VIRTUAL_WALL = "setVirtualWall";
    public static final String MAP_METHOD_SET_FORBIDDEN_ZONE = "setForbiddenZone";
    /**
     * True only when the first DP139 entry has unlock equal to 1.
     */
    private boolean dustrubStatus;//勿扰开关
    public static final String MAP_METHOD_UNSAVE_MAP = "unsaveMap";
    public static final String MAP_METHOD_MAP_AI = "mapAI";
    /**
     * Set true once a goto result is seen while loading, and read by isReached and isUnreachable;
     * nothing in this class sets it back to false.
     */
    private boolean mGoingThereFlag = false;
    /**
     * Last decoded DP124 map method result. It is cleared on every update and replaced only when
     * DP124 is present.
     */
    private MethodStatus mMethodStatus = null;
    /**
     * Last decoded DP117 multi-map state. It is cleared on every update and replaced only when
     * DP117 is present.
     */
    private MultiMapsStatus mMultiMapsStatus = null;
    private Gson mGson = new Gson();
    /**
     * True after DP139 yields at least one entry, and false when it parses to null or to an empty
     * list.
     */
    public boolean hasSetedStartOrEndTime = false;

    private boolean checkDustrub(String data) {
        if (data != null && 9 == data.length()) {//注意探头返回的码里也含有开关状态
            return Pattern.matches("[0,1](([0-1][0-9])|(2[0-3]))[0-5][0-9]" +
                    "(([0-1][0-9])|(2[0-3]))[0-5][0-9]", data);
        }
        return false;
    }

    /**
     * Reads DP112 as a hex string and turns its bytes back into JSON text. The wrapper's value
     * field is parsed as an array of mode and level pairs, and each known mode stores its level. A
     * missing or empty DP returns at once and leaves every stored level as it was.
     */
    private void funSetParseDp112(JSONObject dpData) {
        String dpStr = dpData.optString("112");
        if (TextUtils.isEmpty(dpStr)) {
            return;
        }
        String realDpStr = new String(HexUtil.hexStringToBytes(dpStr));
        T218XDpInfoResult dpStatusInfo = JSON.parseObject(realDpStr, T218XDpInfoResult.class);
        String jsonValue = dpStatusInfo.value;
        List<SwitchState112> sublist = JSON.parseArray(jsonValue, SwitchState112.class);
        if ((sublist != null) && (sublist.size() > 0)) {
            LogUtil.logMessage("DP112 状态=", Arrays.toString(sublist.toArray()));
            for (SwitchState112 list : sublist) {

                String mode = list.getMode();
                // Modes are compared ignoring case and unknown modes are skipped; when one mode
                // appears twice, the later entry wins.
                if (T218XStatusConstant.DP112ModeType.CollectMode.equalsIgnoreCase(mode)) {
                    Dp112CollectModeLevel = list.getLevel();
                } else if (T218XStatusConstant.DP112ModeType.DockType.equalsIgnoreCase(mode)) {
                    Dp112DockTypeLevel = list.getLevel();
                } else if (T218XStatusConstant.DP112ModeType.waterMode.equalsIgnoreCase(mode)) {
                    Dp112WaterModeLevel = list.getLevel();
                } else if (T218XStatusConstant.DP112ModeType.cleanMode.equalsIgnoreCase(mode)) {
                    Dp112CleanModeLevel = list.getLevel();
                } else if (T218XStatusConstant.DP112ModeType.boxType.equalsIgnoreCase(mode)) {
                    Dp112BoxTypeLevel = list.getLevel();
                } else if (T218XStatusConstant.DP112ModeType.cleanLevel.equalsIgnoreCase(mode)) {
                    Dp112CleanLevelLevel = list.getLevel();
                    // Applies the same speed table as convertToStatus: Max gives 1, Turbo 3, Quiet
                    // 5, Standard 0, and anything else, including null, gives 5.
                    if (T218XStatusConstant.CleanLevelType.Max.equalsIgnoreCase(Dp112CleanLevelLevel)) {
                        setSpeed(1);
                    } else if (T218XStatusConstant.CleanLevelType.Turbo.equalsIgnoreCase(Dp112CleanLevelLevel)) {
                        setSpeed(3);
                    } else if (T218XStatusConstant.CleanLevelType.Quiet.equalsIgnoreCase(Dp112CleanLevelLevel)) {
                        setSpeed(5);
                    } else if (T218XStatusConstant.CleanLevelType.Standard.equalsIgnoreCase(Dp112CleanLevelLevel)) {
                        setSpeed(0);
                    } else {
                        setSpeed(5);
                    }
                } else if (T218XStatusConstant.DP112ModeType.autoUVC.equalsIgnoreCase(mode)) {
                    Dp112AutoUVCLevel = list.getLevel();
                }

            }

        }
    }

    /**
     * Decodes DP113 the same way as DP112, but each entry carries a boolean switch in place of a
     * level.
     */
    private void funSetParseDp113(JSONObject dpData) {
        String dpStr = dpData.optString("113");
        if (TextUtils.isEmpty(dpStr)) {
            return;
        }
        String realDpStr = new String(HexUtil.hexStringToBytes(dpStr));
        T218XDpInfoResult dpStatusInfo = JSON.parseObject(realDpStr, T218XDpInfoResult.class);
        String jsonValue = dpStatusInfo.value;
        List<SwitchState113> sublist = JSON.parseArray(jsonValue, SwitchState113.class);
        if ((sublist != null) && (sublist.size() > 0)) {
            LogUtil.logMessage("DP113 状态=", Arrays.toString(sublist.toArray()));
            for (SwitchState113 list : sublist) {

                String mode = list.getMode();
                if (T218XStatusConstant.DP113ModeType.childSwitch.equalsIgnoreCase(mode)) {
                    childSwitchValue = list.getSwitch();
                } else if (T218XStatusConstant.DP113ModeType.collectSwitch.equalsIgnoreCase(mode)) {
                    collectSwitchValue = list.getSwitch();
                } else if (T218XStatusConstant.DP113ModeType.laserAvoidance.equalsIgnoreCase(mode)) {
                    laserAvoidanceValue = list.getSwitch();
                } else if (T218XStatusConstant.DP113ModeType.UVC.equalsIgnoreCase(mode)) {
                    UVCValue = list.getSwitch();
                }

            }

        }
    }

    /**
     * Decodes DP114 the same way, keyed on each entry's type field with an integer value; when the
     * DP is empty, nothing changes.
     */
    private void funSetParseDp114(JSONObject dpData) {
        String dpStr = dpData.optString("114");
        if (!TextUtils.isEmpty(dpStr)) {
            String realDpStr = new String(HexUtil.hexStringToBytes(dpStr));
            T218XDpInfoResult dpStatusInfo = JSON.parseObject(realDpStr, T218XDpInfoResult.class);
            String jsonValue = dpStatusInfo.value;
            List<SwitchState114> sublist = JSON.parseArray(jsonValue, SwitchState114.class);
            if (sublist != null && sublist.size() > 0) {
                LogUtil.logMessage("DP114 状态=", Arrays.toString(sublist.toArray()));
                for (SwitchState114 list : sublist) {
                    String type = list.getType();
                    if (T218XStatusConstant.CleanRecordsType.AllTime.equalsIgnoreCase(type)) {
                        allTimeValue = list.getValue();
                    } else if (T218XStatusConstant.CleanRecordsType.AllArea.equalsIgnoreCase(type)) {
                        allAreaValue = list.getValue();
                    } else if (T218XStatusConstant.CleanRecordsType.CleanCount.equalsIgnoreCase(type)) {
                        cleanCountValue = list.getValue();
                    }
                }
            }
        }
    }

    private void funSetParseDp115(JSONObject dpData) {
        String dpStr = dpData.optString("115");
        if (TextUtils.isEmpty(dpStr)) {
            return;
        }
        String realDpStr = new String(HexUtil.hexStringToBytes(dpStr));
        T218XDpInfoResult dpStatusInfo = JSON.parseObject(realDpStr, T218XDpInfoResult.class);
        String jsonValue = dpStatusInfo.value;
        List<SwitchState115> sublist = JSON.parseArray(jsonValue, SwitchState115.class);
        if ((sublist != null) && (sublist.size() > 0)) {
            LogUtil.logMessage("DP115 状态=", Arrays.toString(sublist.toArray()));
            // Only the first entry is examined; any later entries are ignored.
            SwitchState115 list = sublist.get(0);
            String mode = list.getMode();
            if ("macAddress".equalsIgnoreCase(mode)) {
                Dp115RealMACAddress = list.getLevel();
            }

        }
    }

    @Override
    public boolean canEditMap() {
        // Map editing needs the robot to be off and its mode code to be anything but 15.
        return !isTurnOn() && 15 != getMode();
    }

    @Override
    public void convertToStatus() {
        super.convertToStatus();
        if (T218XStatusConstant.CleanLevelType.Max.equalsIgnoreCase(Dp112CleanLevelLevel)) {
            setSpeed(1);
        } else if (T218XStatusConstant.CleanLevelType.Turbo.equalsIgnoreCase(Dp112CleanLevelLevel)) {
            setSpeed(3);
        } else if (T218XStatusConstant.CleanLevelType.Quiet.equalsIgnoreCase(Dp112CleanLevelLevel)) {
            setSpeed(5);
        } else if (T218XStatusConstant.CleanLevelType.Standard.equalsIgnoreCase(Dp112CleanLevelLevel)) {
            setSpeed(0);
        } else {
            setSpeed(5);
        }
        // The error code is only replaced when the DP106 string is non-empty and all digits; "23"
        // gives 23, while a value with letters keeps the earlier code.
        if (!TextUtils.isEmpty(robovacDps.errorCode_106) && TextUtils.isDigitsOnly(robovacDps.errorCode_106)) {
            setError_code(Integer.valueOf(robovacDps.errorCode_106));
        }

    }

    /**
     * Returns the raw DP15 work status string unchanged.
     */
    public String deviceRunStatus() {

        return robovacDps.workStatus_15;
    }

    @Override
    public boolean doNotDisturbToggleOpen() {
        return dustrubStatus;
    }

    @Override
    public boolean getBoostIQ() {
        return super.getBoostIQ();
    }

    /**
     * Normalises the stored water level, matched ignoring case, to fixed capitalisation; null or
     * an unknown value gives "Dry".
     */
    public String getWaterLevel() {
        if (T218XStatusConstant.WaterModeType.High.equalsIgnoreCase(Dp112WaterModeLevel)) {
            return "High";
        } else if (T218XStatusConstant.WaterModeType.Mid.equalsIgnoreCase(Dp112WaterModeLevel)) {
            return "Mid";

        } else if (T218XStatusConstant.WaterModeType.Low.equalsIgnoreCase(Dp112WaterModeLevel)) {
            return "Low";
        } else if (T218XStatusConstant.WaterModeType.Dry.equalsIgnoreCase(Dp112WaterModeLevel)) {
            return "Dry";
        } else
            return "Dry";
    }

    @Override
    public String getWorkModeStr() {

        LogUtil.d(this, "getWorkModeStr() workMode_5 = " + robovacDps.workMode_5);
        return robovacDps.workMode_5;
    }


    public boolean isCollecting() {

        if (robovacDps != null) {

            // Exact, case-sensitive match on the DP15 work status; false when no DP object exists.
            return TextUtils.equals("Collecting", robovacDps.workStatus_15);
        }

        return false;
    }

    @Override
    public boolean isForbiddenFailed() {
        return isFail("setForbiddenZone");
    }

    @Override
    public boolean isForbiddenSucceed() {
        return isSuccess("setForbiddenZone");
    }

    @Override
    public boolean isGoingThere() {
        // True whenever the last method result names goto, whatever state that result is in.
        if (mMethodStatus != null && "goto".equalsIgnoreCase(mMethodStatus.method)) {
            return true;
        }
        return false;

    }

    @Override
    public boolean isLocating() {
        if (robovacDps != null) {
            return TextUtils.equals("Locating", robovacDps.workStatus_15);
        }
        return false;
    }

    @Override
    public boolean isMapDeleteFailed() {
        return isFail("deleteMap");
    }

    @Override
    public boolean isMapDeleteSucceed() {
        return isSuccess("deleteMap");
    }

    @Override
    public boolean isMapLoadFailed() {
        return isFail("loadMap");
    }

    @Override
    public boolean isMapLoadSucceed() {
        return isSuccess("loadMap");
    }

    @Override
    public boolean isMapManageOpen() {
        // False until a DP117 message has been decoded at least once.
        if (mMultiMapsStatus != null) {
            return mMultiMapsStatus.isMapManageOpen();
        }
        return false;
    }

    @Override
    public boolean isMapRenameFailed() {
        return isFail("renameMap");
    }

    @Override
    public boolean isMapRenameSucceed() {
        return isSuccess("renameMap");
    }

    @Override
    public boolean isMapReplaceFailed() {
        return isFail("replaceMap");
    }

    @Override
    public boolean isMapReplaceSucceed() {
        return isSuccess("replaceMap");
    }

    @Override
    public boolean isMapResetFailed() {
        return isFail("resetMap");
    }

    @Override
    public boolean isMapResetSucceed() {
        return isSuccess("resetMap");
    }

    @Override
    public boolean isMapSaveFailed() {
        return isFail("saveMap");
    }

    @Override
    public boolean isMapSaveSucceed() {
        return isSuccess("saveMap");
    }

    @Override
    public boolean isMapSetFailed() {
        return isFail("setMap");
    }

    @Override
    public boolean isMapSetSucceed() {
        return isSuccess("setMap");
    }

    @Override
    public boolean isMapUnSaveFailed() {
        return isFail("unsaveMap");
    }

    @Override
    public boolean isMapUnSaveSucceed() {
        return isSuccess("unsaveMap");
    }

    @Override
    public boolean isMapUploadSucceed() {
        if (mMultiMapsStatus != null) {
            return mMultiMapsStatus.isMapUploadSucceed();
        }
        return false;
    }

    @Override
    public boolean isReached() {
        // Needs the going-there flag plus a successful goto or spot result, so a spot success
        // alone is not enough.
        return mGoingThereFlag && (isSuccess("goto") || isSuccess("spot"));
    }

    @Override
    public boolean isRecharging() {
        // Also counts as recharging when DP101 is set, even if the parent reports otherwise.
        return super.isRecharging() || robovacDps.goHome_101;
    }

    @Override
    public boolean isResetRoomsFailed() {
        return isFail("resetRooms");
    }

    @Override
    public boolean isResetRoomsSucceed() {
        return isSuccess("resetRooms");
    }

    @Override
    public boolean isRoomRenameFailed() {
        return isFail("renameRoom");
    }

    @Override
    public boolean isRoomRenameSucceed() {
        return isSuccess("renameRoom");
    }

    @Override
    public boolean isRoomSetFailed() {
        return isFail("setRoom");
    }

    @Override
    public boolean isRoomSetSucceed() {
        return isSuccess("setRoom");
    }

    @Override
    public boolean isRoomSplitFailed() {
        return isFail("divideRoom");
    }

    @Override
    public boolean isRoomSplitSucceed() {
        return isSuccess("divideRoom");
    }

    @Override
    public boolean isRoomsMergerFailed() {
        return isFail("mergeRooms");
    }

    @Override
    public boolean isRoomsMergerSucceed() {
        return isSuccess("mergeRooms");
    }

    @Override
    public boolean isRunning() {
        // Adds the case-sensitive DP15 status Goto to the parent's running states.
        if (super.isRunning()) {
            return true;
        }
        if (robovacDps != null) {
            return TextUtils.equals("Goto", robovacDps.workStatus_15);
        }
        return false;
    }

    @Override
    public boolean isSleeping() {
        // Mode code 240 counts as sleeping in addition to the parent's rule.
        return 240 == getMode() || super.isSleeping();
    }

    @Override
    public boolean isSpot() {

        // With DP data present, this needs isRunning and a DP5 mode of Spot, ignoring case; the
        // parent rule is used only when there is no DP object.
        if (robovacDps != null) {

            return isRunning() && "Spot".equalsIgnoreCase(robovacDps.workMode_5);
        }

        return super.isSpot();
    }

    @Override
    public boolean isStop() {
        // Stopped means DP15 is standby or Sleeping, compared ignoring case.
        return "standby".equalsIgnoreCase(robovacDps.workStatus_15) || "Sleeping".equalsIgnoreCase(robovacDps.workStatus_15);
    }

    public boolean isSuportWaterMop(String type) {
        LogUtil.dpMessage("DP112 水箱类型 =" + Dp112BoxTypeLevel);
        // Only type T2192 depends on the DP112 box type, which must equal watertank ignoring case;
        // every other type returns true.
        if ("T2192".equalsIgnoreCase(type)) {
            if (T218XStatusConstant.BoxTypeType.WaterTank.equalsIgnoreCase(Dp112BoxTypeLevel)) {
                return true;
            } else
                return false;
        }
        return true;
    }

    @Override
    public boolean isUnreachable() {
        // Mirrors isReached: the going-there flag plus a failed goto or spot result.
        return mGoingThereFlag && (isFail("goto") || isFail("spot"));
    }

    @Override
    public boolean isVirtualFailed() {
        return isFail("setVirtualWall");
    }

    @Override
    public boolean isVirtualSucceed() {
        return isSuccess("setVirtualWall");
    }

    @Override
    public void processCurrentDpUpdate(JSONObject dps) {
        // After the parent update, DPs 141 and 143 are overwritten; optString gives an empty
        // string for a missing key, so an absent DP clears the stored value.
        super.processCurrentDpUpdate(dps);
        robovacDps.roomMsgResult_141 = dps.optString("141");
        robovacDps.mapManagerResult_143 = dps.optString("143");

        LogUtil.d(this, "processCurrentDpUpdate() roomMsgResult_141 = " + robovacDps.roomMsgResult_141
                + ",  mapManagerResult_143 = " + robovacDps.mapManagerResult_143);

    }

    @Override
    public void processDpUpdate(JSONObject dps) {
        super.processDpUpdate(dps);
        // Passing the current value as the fallback keeps it when the key is absent or not a
        // boolean.
        robovacDps.goHome_101 = dps.optBoolean("101", robovacDps.goHome_101);
        robovacDps.map_manage_toggle_146 = dps.optBoolean("146", robovacDps.map_manage_toggle_146);

        final String mapStatusHex = dps.optString("124");
        robovacDps.electricity_104 = dps.optString("104", robovacDps.electricity_104);
        // Each DP parser returns early when its key is missing, so values from earlier messages
        // persist.
        funSetParseDp112(dps);
        funSetParseDp113(dps);
        funSetParseDp114(dps);
        funSetParseDp115(dps);
        LogUtil.d(this, "processCurrentDpUpdate() mapStatus = " + mapStatusHex);
        // The old result is cleared on every update, whether or not this message carries DP124.
        if (mMethodStatus != null) mMethodStatus.clear();
        if (!TextUtils.isEmpty(mapStatusHex)) {
            String jsonStr = new String(HexUtil.hexStringToBytes(mapStatusHex));
            mMethodStatus = mGson.fromJson(jsonStr, MethodStatus.class);
            // This must follow the assignment above, because isGoingThere reads the newly decoded
            // result.
            if (isGoingThere() && mMethodStatus.isLoading()) {
                mGoingThereFlag = true;
            }
            LogUtil.d(this, "processCurrentDpUpdate() jsonStr = " + jsonStr + ", mMethodStatus = " + mMethodStatus);

        }

        final String multiMapsHex = dps.optString("117");
        initDoNotDustrub(dps);

        LogUtil.d(this, "processCurrentDpUpdate() multiMapsStatus = " + multiMapsHex);
        if (mMultiMapsStatus != null) mMultiMapsStatus.clear();
        if (!TextUtils.isEmpty(multiMapsHex)) {
            mMultiMapsStatus = mGson.fromJson(new String(HexUtil.hexStringToBytes(multiMapsHex)), MultiMapsStatus.class);
            LogUtil.dpMessage("DP117 数据  =" + mMultiMapsStatus);
        }
        // DP116 is handled last, so the early return on an empty value skips nothing else.
        if (dps.has("116")) {
            try {
                String accessoryData = dps.optString("116");
                if (TextUtils.isEmpty(accessoryData)) {
                    return;
                }
                String realDpStr = new String(HexUtil.hexStringToBytes(accessoryData));

                JSONObject accessoryJsonObj = new JSONObject(realDpStr);
                LogUtil.d(this, "processCurrentDpUpdate() accessoryJsonObj = " + accessoryJsonObj);
                JSONObject consumable = accessoryJsonObj.optJSONObject("consumable");
                // Consumable support reflects whether the decoded JSON has a consumable object.
                robovacDps.isSupportConsumable = consumable != null;

                if (consumable != null) {
                    JSONObject duration = consumable.optJSONObject("duration");
                    if (duration != null) {

                        // Each duration keeps its previous value when its key is missing or not
                        // numeric.
                        robovacDps.sb = duration.optInt("SB", robovacDps.sb);
                        robovacDps.rb = duration.optInt("RB", robovacDps.rb);
                        robovacDps.fm = duration.optInt("FM", robovacDps.fm);
                        robovacDps.sp = duration.optInt("SP", robovacDps.sp);
                        robovacDps.ss = duration.optInt("SS", robovacDps.ss);
                        robovacDps.mop = duration.optInt("MOP", robovacDps.mop);
                    }

                }
            } catch (Exception e) {
                // Parse failures are only logged; any fields set before the failure keep their new
                // values.
                LogUtil.w(this, "processCurrentDpUpdate() accessoryJsonObj e = " + e.getMessage());
            }

        }

    }

    /**
     * Decodes DP139 into the do-not-disturb switch and hours, reading only the first entry. A
     * missing key decodes to empty text and returns without changes. Parse errors are logged and
     * leave the earlier state in place.
     */
    private void initDoNotDustrub(JSONObject dpData) {
        try {
            String str = dpData.optString("139");

            String realDpStr = new String(HexUtil.hexStringToBytes(str));
            HomeLogUtil.dpMessage("DP139 数据 =" + realDpStr);

            if (TextUtils.isEmpty(realDpStr))
            {
                return ;
            }

            SwitchState139 switchState139 = new Gson().fromJson(realDpStr, SwitchState139.class);
            if (switchState139 != null) {
                if (switchState139.getValue() != null && switchState139.getValue().size() > 0) {
                    SwitchState139.ValueBeanX valueBeanX = switchState139.getValue().get(0);
                    dustrubStatus = valueBeanX.getUnlock() == 1 ? true : false;
                    dustrubStartTime = valueBeanX.getStartTime() / 60;
                    dustrubEndTime = valueBeanX.getEndTime() / 60;
                    hasSetedStartOrEndTime = true;
                } else {
                    hasSetedStartOrEndTime = false;
                }
            } else {
                hasSetedStartOrEndTime = false;

            }

        } catch (Exception e) {
            LogUtil.d(TAG, "invalid json string");
        }

    }

}
