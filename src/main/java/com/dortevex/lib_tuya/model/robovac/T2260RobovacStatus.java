/*
 * Tracks the extra state of one robot vacuum model on top of T2251RobovacStatus, reading it from
 * device data point (DP) updates. processDpUpdate decodes hex-encoded JSON from DP124 into a
 * MethodStatus, the result of the last map or navigation command. It decodes DP117 into a
 * MultiMapsStatus and DP116 into consumable usage counters. The many isXxxSucceed/isXxxFailed
 * queries all go through isSuccess and isFail. These compare the reported method name against one
 * of the MAP_METHOD_* constants, so they only answer about the most recently reported command.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.calverex.smart.android.common.utils.HexUtil;

import org.json.JSONObject;

public class T2260RobovacStatus extends T2251RobovacStatus {

    /**
     * Becomes true in processDpUpdate once a DP124 report shows a goto command still loading;
     * isReached and isUnreachable need it set before a later success or failure report counts.
     */
    private boolean mGoingThereFlag = false;


    public static final String KEY_DATA_CENTER = "data_center";
    public static final String MAP_METHOD_RENAME_MAP = "renameMap";
    public static final String MAP_METHOD_REPLACE_MAP= "replaceMap";
    public static final String MAP_METHOD_RESET_MAP= "resetMap";
    public static final String MAP_METHOD_DELETE_MAP= "deleteMap";
    public static final String MAP_METHOD_SET_MAP= "setMap";
    public static final String MAP_METHOD_LOAD_MAP= "loadMap";
    public static final String MAP_METHOD_SAVE_MAP= "saveMap";
    public static final String MAP_METHOD_UNSAVE_MAP= "unsaveMap";
    public static final String MAP_METHOD_RENAME_ROOM= "renameRoom";
    public static final String MAP_METHOD_RESET_ROOM= "resetRooms";
    public static final String MAP_METHOD_REMOVE_RELOAD_LATEST_MAP= "removeReLoadLatestMap";
    public static final String MAP_METHOD_RESTORE_MAP ="restoreMap";
    /**
     * Same value as MAP_METHOD_RESTORE_MAP, so a restore report and a revert check match the same
     * method name.
     */
    public static final String MAP_METHOD_REVERT_MAP ="restoreMap";
    public static final String MAP_METHOD_SPLIT_ROOM ="divideRoom";
    public static final String MAP_METHOD_MERGE_ROOM ="mergeRooms";
    public static final String MAP_METHOD_CLEAN_GERM ="cleanGerm";
    public static final String MAP_METHOD_SCHEDULE_AUTO_CLEAN ="scheduleAutoClean";
    public static final String MAP_METHOD_SCHEDULE_ROOMS_CLEAN ="scheduleRoomsClean";
    public static final String MAP_METHOD_SET_FORBIDDEN_ZONE ="setForbiddenZone";
    public static final String MAP_METHOD_SET_VIRTUAL_WALL ="setVirtualWall";
    public static final String MAP_METHOD_EDIT_ROOMS ="editRooms";
    public static final String MAP_METHOD_SET_ROOM ="setRoom";
    public static final String MAP_METHOD_ROTATE_MAP ="rotateMap";
    public static final String MAP_METHOD_MAP_AI ="mapAI";
    public static final String MAP_METHOD_FAST ="fastMapping";
    public static final String MAP_METHOD_GOTO ="goto";
    public static final String MAP_METHOD_GO ="go";
    public static final String MAP_METHOD_SPOT ="spot";
    //清扫多区域
    public static final String MAP_METHOD_ROOMS_CLEAN ="selectRoomsClean";
    public static final String MAP_METHOD_ZONES_CLEAN ="selectZonesClean";
    public static final String MAP_METHOD_CUSTOM_ROOMS ="customRooms";
    protected String mapStatus;
    /**
     * Last decoded DP124 report; null until the first non-empty DP124 arrives.
     */
    public MethodStatus mMethodStatus = null;
    protected MultiMapsStatus mMultiMapsStatus = null;

    public static final String T226X_ACCESSORY_DP_116 = "116";

    private final Gson mGson = new Gson();

    public int getSmartFollowState() {
        return -1;
    }

    public int getSmartFollowMode() {
        return -1;
    }

    /**
     * With DPs present, spot cleaning also requires isRunning(); a stored "Spot" work mode alone
     * is not enough.
     */
    @Override
    public boolean isSpot() {
        if(robovacDps!=null){
            return isRunning()&&"Spot".equalsIgnoreCase(robovacDps.workMode_5);
        }
        return super.isSpot();
    }

    /**
     * 正处于重定位中
     *
     */
    public boolean isLocating(){
        if(robovacDps!=null){
            // Exact, case-sensitive match, unlike the case-insensitive checks in isSpot and
            // isStop.
            return TextUtils.equals("Locating",robovacDps.workStatus_15);
        }
       return false;
    }

    /**
     * 是否需要打开地图编辑多选，true 展示编辑按钮
     */
    public boolean canEditMap(){
        // Edit controls show only while the device is off and getMode() is not 15.
        return !isTurnOn() && 15 != getMode();

    }

    @Override
    public boolean isRunning() {
        if(super.isRunning()){
            return true;
        }
        // Adds the "Goto" work status (exact case) to what the parent treats as running.
        if(robovacDps!=null){
            return TextUtils.equals("Goto",robovacDps.workStatus_15);
        }
        return false;
    }

    public boolean isGoingThere(){
        return mMethodStatus!=null&&MAP_METHOD_GOTO.equalsIgnoreCase(mMethodStatus.method);
    }

    /**
     * Example: a goto report with loading status sets mGoingThereFlag; a later goto or spot report
     * with success status then makes this true.
     */
    public boolean isReached(){
        return mGoingThereFlag &&(isSuccess(MAP_METHOD_GOTO)||isSuccess(MAP_METHOD_SPOT));
    }

    public boolean isUnreachable(){
        return mGoingThereFlag &&(isFail(MAP_METHOD_GOTO)||isFail(MAP_METHOD_SPOT));
    }

    public boolean isMapUploadSucceed(){
        return mMultiMapsStatus!=null&& mMultiMapsStatus.isMapUploadSucceed();

    }
    public boolean isMapManageOpen(){
        return mMultiMapsStatus!=null&& mMultiMapsStatus.isMapManageOpen();
    }

    public boolean isMapDeleteSucceed(){
        return isSuccess(MAP_METHOD_DELETE_MAP);

    }

    public boolean isMapDeleteFailed(){
        return isFail(MAP_METHOD_DELETE_MAP);
    }

    public boolean isMapResetSucceed(){
        return isSuccess(MAP_METHOD_RESET_MAP);
    }
    public boolean isMapResetFailed(){
        return isFail(MAP_METHOD_RESET_MAP);
    }

    public boolean isMapLoadSucceed(){
        return isSuccess(MAP_METHOD_LOAD_MAP);
    }
    public boolean isMapLoadFailed(){
        return isFail(MAP_METHOD_LOAD_MAP);
    }

    public boolean isResetRoomsSucceed(){
        return isSuccess(MAP_METHOD_RESET_ROOM);
    }
    public boolean isResetRoomsFailed(){
        return isFail(MAP_METHOD_RESET_ROOM);
    }
    public boolean isRoomRenameSucceed(){
        return isSuccess(MAP_METHOD_RENAME_ROOM);
    }
    public boolean isRoomRenameFailed(){
        return isFail(MAP_METHOD_RENAME_ROOM);
    }

    public boolean isMapRenameSucceed(){
        return isSuccess(MAP_METHOD_RENAME_MAP);
    }
    public boolean isMapRenameFailed(){
        return isFail(MAP_METHOD_RENAME_MAP);
    }

    public boolean isMapReplaceSucceed(){
        return isSuccess(MAP_METHOD_REPLACE_MAP);
    }
    public boolean isMapReplaceFailed(){
        return isFail(MAP_METHOD_REPLACE_MAP);
    }

    public boolean isMapRevertSucceed(){
        return isSuccess(MAP_METHOD_RESTORE_MAP);
    }

    public boolean isMapSaveSucceed(){
       return isSuccess(MAP_METHOD_SAVE_MAP);
    }
    public boolean isMapSaveFailed(){
        return isFail(MAP_METHOD_SAVE_MAP);
    }
    public boolean isMapUnSaveSucceed(){
         return isSuccess(MAP_METHOD_UNSAVE_MAP);
    }
    public boolean isMapUnSaveFailed(){
        return isFail(MAP_METHOD_UNSAVE_MAP);
    }


    public boolean isMapSetSucceed(){
        return isSuccess(MAP_METHOD_SET_MAP);
    }

    public boolean isMapSetFailed(){
        return isFail(MAP_METHOD_SET_MAP);
    }
    public boolean isRoomsMergerSucceed(){
       return isSuccess(MAP_METHOD_MERGE_ROOM);
    }
    public boolean isRoomsMergerFailed(){
        return isFail(MAP_METHOD_MERGE_ROOM);
    }


    public boolean isRoomSplitSucceed(){
         return isSuccess(MAP_METHOD_SPLIT_ROOM);
    }
    public boolean isRoomSplitFailed(){
         return isFail(MAP_METHOD_SPLIT_ROOM);
    }
    public boolean isRoomSetSucceed(){
         return isSuccess(MAP_METHOD_SET_ROOM);
    }
    public boolean isRoomSetFailed(){
         return isFail(MAP_METHOD_SET_ROOM);
    }
    public boolean isForbiddenSucceed(){
         return isSuccess(MAP_METHOD_SET_FORBIDDEN_ZONE);
    }
    public boolean isForbiddenFailed(){
         return isFail(MAP_METHOD_SET_FORBIDDEN_ZONE);
    }

    public boolean isVirtualSucceed(){
         return isSuccess(MAP_METHOD_SET_VIRTUAL_WALL);
    }
    public boolean isVirtualFailed(){
         return isFail(MAP_METHOD_SET_VIRTUAL_WALL);
    }

    /**
     * optString returns an empty string when a key is missing, so DP141 and DP143 are overwritten
     * with "" rather than keeping their previous values.
     */
    @Override
    public void processCurrentDpUpdate(JSONObject data) {
        super.processCurrentDpUpdate(data);
        robovacDps.roomMsgResult_141 = data.optString("141"); //清扫多区域
        robovacDps.mapManagerResult_143 = data.optString("143"); //地图管理
        LogUtil.d(this, "processCurrentDpUpdate() roomMsgResult_141 = " + robovacDps.roomMsgResult_141 + ", " + " mapManagerResult_143 = " + robovacDps.mapManagerResult_143);
    }

    @Override
    public void processDpUpdate(JSONObject data){
        super.processDpUpdate(data);

        // Missing DP101 or DP146 keeps the stored value, because the current value is passed as
        // the default.
        robovacDps.goHome_101 = data.optBoolean("101", robovacDps.goHome_101);
        robovacDps.map_manage_toggle_146 = data.optBoolean("146", robovacDps.map_manage_toggle_146);

        mapStatus = data.optString("124");
        // The old report is cleared even when DP124 is absent, so queries based on the previous
        // command stop matching.
        if(mMethodStatus!=null) {
            mMethodStatus.clear();
        }
        // DP124 carries hex-encoded JSON
        if (!TextUtils.isEmpty(mapStatus)) {
            // Hex digits are turned into bytes, then into a string with the platform default
            // charset, before Gson parses the JSON.
            String jsonStr = new String(HexUtil.hexStringToBytes(mapStatus));
            mMethodStatus = mGson.fromJson(jsonStr, MethodStatus.class);

            LogUtil.dpMessage("DP124 数据  mMethodStatus="+mMethodStatus.toString());
            // Only a goto command that is still loading arms the flag used by isReached and
            // isUnreachable.
            if(isGoingThere()&&mMethodStatus.isLoading()){
                mGoingThereFlag = true;
            }

            LogUtil.d(this, "processCurrentDpUpdate() jsonStr = " + jsonStr + ", mMethodStatus = " + mMethodStatus);
        }

        String multistring = data.optString("117");

        LogUtil.dpMessage("DP117 原始数据 =="+multistring);

        // Like DP124, the previous multi-map state is cleared first and replaced only when DP117
        // is non-empty.
        if(mMultiMapsStatus!=null) {
            mMultiMapsStatus.clear();
        }

        if(!TextUtils.isEmpty(multistring)) {
            String jsonStr = new String(HexUtil.hexStringToBytes(multistring));

            LogUtil.dpMessage("DP117 解析数据 =="+jsonStr);

            mMultiMapsStatus = mGson.fromJson(jsonStr, MultiMapsStatus.class);
            LogUtil.d(this, "processCurrentDpUpdate() jsonStr = " + jsonStr + ", mMultiMapsStatus = " + mMultiMapsStatus);
        }
        // DP116 is handled last because the empty-value check returns from the whole method.
        if (data.has(T226X_ACCESSORY_DP_116)) {
            try {
                String accessoryHex = data.optString(T226X_ACCESSORY_DP_116);
                if (TextUtils.isEmpty(accessoryHex)) {
                    // This exits processDpUpdate; every earlier DP in this update has already been
                    // applied.
                    return;
                }
                JSONObject accessoryObject = new JSONObject(new String(
                        HexUtil.hexStringToBytes(accessoryHex)));
                LogUtil.dpMessage("DP116  耗材信息"+accessoryObject);
                JSONObject consumable = accessoryObject.optJSONObject("consumable");
                // A DP116 object without a "consumable" entry marks consumables as unsupported.
                robovacDps.isSupportConsumable = consumable !=null;
                if (consumable != null) {
                    JSONObject duration = consumable.optJSONObject("duration");
                    if (duration != null) {
                        // Each usage counter keeps its previous value when its key is absent from
                        // "duration".
                        robovacDps.sb = duration.optInt("SB", robovacDps.sb);
                        robovacDps.rb = duration.optInt("RB", robovacDps.rb);
                        robovacDps.fm = duration.optInt("FM", robovacDps.fm);
                        robovacDps.sp = duration.optInt("SP", robovacDps.sp);
                        robovacDps.ss = duration.optInt("SS", robovacDps.ss);

                        robovacDps.mop = duration.optInt("MOP", robovacDps.mop);

                    }
                }

            } catch (Exception e) {
                // A malformed hex or JSON payload is only logged; the counters set before the
                // error stay as they are.
                LogUtil.d(this, "processDpUpdate() Exception  = " + e.toString());

            }

        }
    }

    /**
     * Matches only when the last reported method equals the given name ignoring case, and that
     * report has success status; method must not be null.
     */
    protected boolean isSuccess(String method){
        return mMethodStatus!=null&& method.equalsIgnoreCase(mMethodStatus.method)&& mMethodStatus.isSuccess();
    }
    /**
     * Same matching as isSuccess, but requires failure status on the report.
     */
    protected boolean isFail(String method){
        return mMethodStatus!=null&& method.equalsIgnoreCase(mMethodStatus.method)&& mMethodStatus.isFail();
    }

    public boolean hasTask() {
        // Reads the DP2 start-clean flag as the task indicator.
        return getRobovacDps().ifStartClean_2;
    }

    /**
     * The mop's usage counter from the DP116 consumable report.
     */
    public int getMOP() {
        return robovacDps.mop;
    }

    public String getWorkModeStr() {
        LogUtil.d(this, "getWorkModeStr() workMode_5 = " + robovacDps.workMode_5);

        return robovacDps.workMode_5;
    }

    @Override
    public boolean isSleeping(){

        // Mode 240 counts as sleeping in addition to the parent's own checks.
        return getMode() == 240 || super.isSleeping();
    }

    @Override
    public boolean isRecharging() {
        // A set DP101 go-home flag also counts as recharging.
        return super.isRecharging()||robovacDps.goHome_101;
    }
    public boolean isStop() {
        // True for a work status of "standby" or "Sleeping", ignoring case.
        return "standby".equalsIgnoreCase(robovacDps.workStatus_15) || "Sleeping".equalsIgnoreCase(robovacDps.workStatus_15);
    }
}
