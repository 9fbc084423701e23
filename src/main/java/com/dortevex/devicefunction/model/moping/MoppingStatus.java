/*
 * Keeps the latest decoded state of a mopping robot, built from the JSON datapoint string it
 * reports. parseDeviceStatus is the only method that refreshes that state. It first hands the raw
 * string to T2080MoppingLogic, which fills the shared MainPageModel, then reads numbered JSON keys
 * into protobuf responses and primitive fields, and rebuilds the error, warning, mask and toast
 * code lists. Every other public method is a read-only query over that snapshot, so results
 * reflect only the most recent parse. Call setDevIdAndProductCode before parsing so that clearing
 * of stored mask prompts can run.
 */
package com.dortevex.devicefunction.model.moping;

import android.text.TextUtils;

import com.weldelia.crossplatform.logic.model.T2080UIModel;
import com.weldelia.crossplatform.logic.model.T2080UIModel.MainPageModel;
import com.weldelia.crossplatform.logic.mopping.T2080MoppingLogic;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.util.ResourceUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.bean.VoiceSettingBean;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.utils.SchedulesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import proto.cloud.Analysis.AnalysisResponse;
import proto.cloud.AppDeviceInfo;
import proto.cloud.CleanParamOuterClass.CleanCarpet;
import proto.cloud.CleanParamOuterClass.CleanExtent;
import proto.cloud.CleanParamOuterClass.CleanParam;
import proto.cloud.CleanParamOuterClass.CleanParamResponse;
import proto.cloud.CleanParamOuterClass.CleanType;
import proto.cloud.CleanParamOuterClass.MopMode;
import proto.cloud.CleanParamOuterClass.MopMode.CornerClean;
import proto.cloud.CleanStatisticsOuterClass.CleanStatistics;
import proto.cloud.Consumable;
import proto.cloud.Control;
import proto.cloud.Debug;
import proto.cloud.ErrorCodeOuterClass.ErrorCode;
import proto.cloud.ErrorCodeOuterClass.PromptCode;
import proto.cloud.Language;
import proto.cloud.MapEdit.MapEditResponse;
import proto.cloud.MediaManager;
import proto.cloud.MediaManager.MediaManagerResponse;
import proto.cloud.MultiMaps.MultiMapsManageRequest;
import proto.cloud.MultiMaps.MultiMapsManageResponse;
import proto.cloud.SceneOuterClass;
import proto.cloud.SceneOuterClass.SceneResponse;
import proto.cloud.Station;
import proto.cloud.Station.WashCfg.BackwashFreq;
import proto.cloud.TimingOuterClass;
import proto.cloud.UndisturbedOuterClass.UndisturbedResponse;
import proto.cloud.Unisetting;
import proto.cloud.Unisetting.UnisettingResponse;
import proto.cloud.Upgrade;
import proto.cloud.WorkStatusOuterClass.WorkStatus;

public class MoppingStatus extends BaseDeviceStatus {
    /**
     * Receives each full dp string parsed (the device test page shows it).
     */
    public interface IDpPrinterCallBack {
        /**
         * Called from parseDeviceStatus on the parsing thread, after the JSON parses and before
         * any dp key is read; a string that is not valid JSON never reaches it.
         */
        void printerAllDp(String dps);
    }

    /**
     * Null until setDpPrinterCallBack is called; while null, parseDeviceStatus skips the
     * notification.
     */
    private IDpPrinterCallBack mIDpPrinterCallBack;

    /**
     * Both ids stay empty until setDevIdAndProductCode runs, and parseErrorAndRemainCode only
     * clears stored mask prompts when both are non-empty.
     */
    private String mDeviceId = "";
    private String mProductCode = "";
    /**
     * Set to the raw input before JSON parsing, so it holds the latest string even when that
     * string fails to parse and the other fields keep older values.
     */
    private String dpString = "";
    /**
     * The protobuf fields start as default instances, so getters can walk nested messages before
     * the first parse without null checks; mDebugResponse below starts as null instead, which is
     * why its getters guard against null.
     */
    private Control.ModeCtrlResponse mModeCtrlResponse = Control.ModeCtrlResponse.getDefaultInstance();
    private WorkStatus mWorkStatus = WorkStatus.getDefaultInstance();
    private CleanParamResponse mCleanParamResponse = CleanParamResponse.getDefaultInstance();
    private UndisturbedResponse mUndisturbedResponse = UndisturbedResponse.getDefaultInstance();
    /**
     * The primitive fields below are read with optBoolean/optInt and their own current value as
     * the fallback, so a dp missing from one report keeps the value from an earlier report.
     */
    private boolean mIsAutoReturnClean = false;
    private int mSpeed = 0;
    private boolean mBoostIqSwitch = false;
    private boolean mFindRobot = false;
    /**
     * Volume and battery read 100 until a report carries keys 161 and 163.
     */
    private int mVolumeLevel = 100;
    private Language.LanguageResponse mLanguageResponse = Language.LanguageResponse.getDefaultInstance();
    private int mBatteryLevel = 100;
    /**
     * The code lists are final and cleared in place on each parse; getters return these same list
     * objects, so a caller holding one sees it emptied and refilled by the next parse.
     */
    private final List<Integer> mErrorCode = new LinkedList<>();
    private final List<Integer> mRemindCode = new LinkedList<>();
    private final List<Integer> mMaskCode = new LinkedList<>();
    private final List<Integer> mToastCode = new LinkedList<>();
    /**
     * Replaced wholesale from key 177 on each parse, together with the obstacle mask list below.
     */
    private final List<ErrorCode.ObstacleReminder> mObstacleReminderList = new ArrayList<>();
    private final List<String> mObstacleReminderMaskList = new ArrayList<>();
    /**
     * Null until the first parse, unlike the other responses.
     */
    private Debug.DebugResponse mDebugResponse = null;
    private CleanStatistics mCleanStatistics = CleanStatistics.getDefaultInstance();
    private Consumable.ConsumableResponse mConsumableResponse = Consumable.ConsumableResponse.getDefaultInstance();
    private AppDeviceInfo.DeviceInfo mDeviceInfo = AppDeviceInfo.DeviceInfo.getDefaultInstance();
    private MapEditResponse mMapEditResponse = MapEditResponse.getDefaultInstance();
    private MultiMapsManageResponse mMultiMapsManageResponse = MultiMapsManageResponse.getDefaultInstance();
    private Station.StationResponse mStationResponse = Station.StationResponse.getDefaultInstance();
    private UnisettingResponse uniSettingResponse = UnisettingResponse.getDefaultInstance();
    private MediaManagerResponse mediaManagerResponse = MediaManagerResponse.getDefaultInstance();
    /**
     * Parsed from key 169 like mDeviceInfo; only getDeviceSn and the MAC comparison in
     * parseDeviceStatus read this copy.
     */
    private AppDeviceInfo.DeviceInfo deviceInfo = AppDeviceInfo.DeviceInfo.getDefaultInstance();
    private AnalysisResponse analysisResponse = AnalysisResponse.getDefaultInstance();
    private TimingOuterClass.TimerResponse mTimerResponse = TimingOuterClass.TimerResponse.getDefaultInstance();
    private SceneOuterClass.SceneResponse mSceneResponse = SceneOuterClass.SceneResponse.getDefaultInstance();

    /**
     * The logic object writes its results into mainPageMode; many state getters (start state,
     * washing, drying, charging, battery) read mainPageMode rather than the protobuf fields.
     */
    private final T2080MoppingLogic m2080Logic = new T2080MoppingLogic();
    private final T2080UIModel.MainPageModel mainPageMode = new T2080UIModel.MainPageModel();

    /**
     * Rebuilds the error, remind, toast and mask lists from keys 177 and 178. New-protocol codes
     * are added first, each group sorted ascending, then legacy codes are appended, skipping
     * duplicates. Example: new errors [5,3] and legacy errors [3,9] give [3,5,9], but new [7] with
     * legacy [2] gives [7,2], so the final list is not globally sorted.
     */
    private void parseErrorAndRemainCode(JSONObject jsonObject) {
        // Copied before clearing so the method can detect a change from some mask codes to none.
        List<Integer> oldMaskCodes = new ArrayList<>(mMaskCode);
        // All four lists are cleared first, so a report without keys 177/178 leaves them empty
        // rather than keeping older codes.
        mErrorCode.clear();
        mRemindCode.clear();
        mToastCode.clear();
        mMaskCode.clear();
        ErrorCode errorCode = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("177", ""), ErrorCode.getDefaultInstance());
        LogUtil.d(this, "parseErrorAndRemainCode() errorCode = " + errorCode + " obstacleReminder = " + errorCode.getObstacleReminderList());
        mObstacleReminderList.clear();
        mObstacleReminderList.addAll(errorCode.getObstacleReminderList());
        LogUtil.d(TAG, "obstacleReminder.size = " + errorCode.getObstacleReminderList().size());
        mObstacleReminderMaskList.clear();
        // Mask entries come from the nested setting message, not from the top-level codes.
        mObstacleReminderMaskList.addAll(errorCode.getSetting().getObstacleReminderMaskList());
        ErrorCode.NewCode newCode = errorCode.getNewCode();
        if (newCode != null) {
            if (newCode.getErrorCount() > 0) {
                List<Integer> errCodes = new ArrayList<>(newCode.getErrorList());
                Collections.sort(errCodes);
                for (int errorCodeValue : errCodes) {
                    LogUtil.d(this, "new errorCode:" + errorCodeValue);
                    // contains keeps each code once even if it repeats in the input or appears in
                    // both the new and the legacy lists.
                    if (!mErrorCode.contains(errorCodeValue)) {
                        mErrorCode.add(errorCodeValue);
                    }
                }
            }
            if (newCode.getWarnCount() > 0) {
                List<Integer> errCodes = new ArrayList<>(newCode.getWarnList());
                Collections.sort(errCodes);
                for (int errorCodeValue : errCodes) {
                    LogUtil.d(this, "new warnCode:" + errorCodeValue);
                    if (!mRemindCode.contains(errorCodeValue)) {
                        mRemindCode.add(errorCodeValue);
                    }
                }
            }
        }
        if (errorCode.getErrorCount() > 0) {
            List<Integer> errCodes = new ArrayList<>(errorCode.getErrorList());
            Collections.sort(errCodes);
            for (int errorCodeValue : errCodes) {
                LogUtil.d(this, "errorCode:" + errorCodeValue);
                if (!mErrorCode.contains(errorCodeValue)) {
                    mErrorCode.add(errorCodeValue);
                }
            }
        }
        if (errorCode.getWarnCount() > 0) {
            List<Integer> errCodes = new ArrayList<>(errorCode.getWarnList());
            Collections.sort(errCodes);
            for (int errorCodeValue : errCodes) {
                LogUtil.d(this, "warnCode:" + errorCodeValue);
                if (!mRemindCode.contains(errorCodeValue)) {
                    mRemindCode.add(errorCodeValue);
                }
            }
        }
        // Warn masks are added in device order with no sorting or duplicate check, unlike the
        // error and warn lists.
        if (errorCode.getSetting().getWarnMaskCount() > 0) {
            for (int warnMaskCode : errorCode.getSetting().getWarnMaskList()) {
                LogUtil.d(this, "warnMaskCode:" + warnMaskCode);
                mMaskCode.add(warnMaskCode);
            }
        }

        // Prompt codes from key 178 are copied as they come, duplicates included.
        PromptCode promptCode = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("178", ""), PromptCode.getDefaultInstance());
        if (promptCode.getValueCount() > 0) {
            mToastCode.addAll(promptCode.getValueList());
        }
        // all mask codes were removed on the device, so drop the stored mask prompts as well
        if (mMaskCode.isEmpty() && !oldMaskCodes.isEmpty()) {
            // Skipped while the device id or product code is still empty. Example: masks were [12]
            // and are now [] with both ids set, so the stored prompts are cleared once; the next
            // parse with [] again does nothing, because oldMaskCodes is then empty.
            if (!this.mDeviceId.isEmpty() && !this.mProductCode.isEmpty()) {
                EufySpHelper.clearMaskPromptInfoById(mProductCode, mDeviceId);
            }
        }
    }

    /**
     * Maps the suction name in key 158 to the numeric speed stored in mSpeed: Max 1, Standard 0,
     * Turbo 3, Quiet 5. A missing key falls back to "Standard" and yields 0, while an unknown or
     * differently cased name (such as "max") returns the current mSpeed unchanged.
     */
    private int parseSuction(JSONObject jsonObject) {
        String suctionName = jsonObject.optString("158", T2320Suction.Standard.name());
        // The current speed is the result for any constant that is not handled in the switch.
        int result = mSpeed;
        // A name that is not a T2320Suction constant makes valueOf throw IllegalArgumentException.
        // Such a name keeps the current speed.
        T2320Suction suction;
        try {
            suction = T2320Suction.valueOf(suctionName);
        } catch (IllegalArgumentException e) {
            return result;
        }
        switch (suction) {
            case Max:
                result = 1;
                break;
            case Standard:
                result = 0;
                break;
            case Turbo:
                result = 3;
                break;
            case Quiet:
                result = 5;
                break;
            // Any other T2320Suction constant also keeps the current speed.
            default:
                break;
        }
        return result;
    }

    /**
     * Replaces the list contents with the integers in a pipe-separated string, skipping empty and
     * non-digit pieces. Example: "3|12|x|" gives [3,12]. A digit run too large for an int makes
     * Integer.valueOf throw NumberFormatException, which is not caught here, after the list has
     * already been cleared.
     */
    private void splitCode(String codeText, List<Integer> list) {
        list.clear();
        final String[] split = codeText.split("\\|");
        if (null != split) {
            for (String value : split) {
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    list.add(Integer.valueOf(value));
                }
            }
        }
    }

    /**
     * Order matters: the shared MainPageModel is updated from the raw string before JSON parsing,
     * so it changes even when the JSON is invalid. Only the JSONObject constructor throws here,
     * because the opt* reads do not. On that exception every protobuf and primitive field keeps
     * its previous value.
     */
    @Override
    public void parseDeviceStatus(String dps, String currentUpdateDps, String devId) {
        LogUtil.d(TAG, "parseDeviceStatus() dps = " + dps + " currentUpdateDps = " + currentUpdateDps + " devId = " + devId);
        this.dpString = dps;
        LogUtil.d("AIotConnection", "start handlerParserDeviceStatus");
        // Fills mainPageMode, which backs isDoing, isPause, getStartState and the other
        // MainPageModel getters.
        m2080Logic.handlerParserDeviceStatus(this.dpString, mainPageMode);
        LogUtil.d("AIotConnection", "end handlerParserDeviceStatus");
        LogUtil.d(TAG, "devId = " + devId + " mainPageMode = " + mainPageMode);
        try {
            JSONObject jsonObject = new JSONObject(dps);
            LogUtil.d(this, "T2080DP数据 原始获取的数据= ", dps);
            if (null != mIDpPrinterCallBack) {
                mIDpPrinterCallBack.printerAllDp(dps);
            }
            // Each protobuf dp is read with optString, which gives an empty string for a missing
            // key; the parsed result replaces the field in every case.
            mModeCtrlResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("152"), Control.ModeCtrlResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mModeCtrlResponse = " + mModeCtrlResponse);
            mWorkStatus = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("153"), WorkStatus.getDefaultInstance());
            LogUtil.d(this,
                    "devId = " + devId + " parseDeviceStatus() mWorkStatus = " + mWorkStatus
                            + " state = " + mWorkStatus.getMode().getValue()
                            + "  scene id = " + mWorkStatus.getCurrentScene().getId()
                            + " name = " + mWorkStatus.getCurrentScene().getName()
                            + " isScheduleClean = " + mWorkStatus.getCleaning().getScheduledTask()
                            + "\n station = " + mWorkStatus.getStation());
            mCleanParamResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("154"), CleanParamResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mCleanParamResponse = " + mCleanParamResponse);
            mIsAutoReturnClean = jsonObject.optBoolean("156", mIsAutoReturnClean);
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mIsAutoReturnClean = " + mIsAutoReturnClean);
            mUndisturbedResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("157"), UndisturbedResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mUndisturbedResponse = " + mUndisturbedResponse);
            // Must run before mSpeed is reassigned, because parseSuction uses the current mSpeed
            // as its fallback.
            mSpeed = parseSuction(jsonObject);
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mSuction = " + mSpeed);
            mBoostIqSwitch = jsonObject.optBoolean("159", mBoostIqSwitch);
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mBoostIqSwitch = " + mBoostIqSwitch);
            mFindRobot = jsonObject.optBoolean("160", mFindRobot);
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mFindRobot = " + mFindRobot);
            mVolumeLevel = jsonObject.optInt("161", mVolumeLevel);
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mVolumeLevel = " + mVolumeLevel);
            mLanguageResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("162"), Language.LanguageResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mLanguageResponse = " + mLanguageResponse);
            mBatteryLevel = jsonObject.optInt("163", mBatteryLevel);
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mBatteryLevel = " + mBatteryLevel);
            // Runs mid-sequence but touches only the code lists and the stored mask prompts, so
            // its place among the other keys does not affect them.
            parseErrorAndRemainCode(jsonObject);
            mDebugResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("166"), Debug.DebugResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() 111 mDebugResponse = " + mDebugResponse);
            mCleanStatistics = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("167"), CleanStatistics.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mCleanStatistics = " + mCleanStatistics);
            mConsumableResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("168"), Consumable.ConsumableResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mConsumableResponse = " + mConsumableResponse);
            mMapEditResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("170"), MapEditResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mMapEditResponse = " + mMapEditResponse);
            mMultiMapsManageResponse =
                    ProtobufUtils.parseDelimitedFrom(jsonObject.optString("172"), MultiMapsManageResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mMultiMapsManageResponse = " + mMultiMapsManageResponse);
            mStationResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("173"), Station.StationResponse.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mStationResponse = " + mStationResponse);
            uniSettingResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("176"), UnisettingResponse.getDefaultInstance());
            LogUtil.d(TAG, "devId = " + devId + " uniSettingResponse = " + uniSettingResponse);
            mediaManagerResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("174"), MediaManagerResponse.getDefaultInstance());
            // Key 169 is parsed here into deviceInfo and again below into mDeviceInfo; both copies
            // end up holding the same message.
            deviceInfo = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("169"), AppDeviceInfo.DeviceInfo.getDefaultInstance());
            // When the MAC reported in key 169 matches the one already in mainPageMode, the logic
            // object parses the same string a second time into the model.
            if (deviceInfo.getDeviceMac().equals(mainPageMode.deviceMac)) {
                m2080Logic.handlerParserDeviceStatus(dps, mainPageMode);
            }
            analysisResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("179"), AnalysisResponse.getDefaultInstance());
            mTimerResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("164"), TimingOuterClass.TimerResponse.getDefaultInstance());
            Upgrade.UpgradeStatus upgradeStatus = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("180"), Upgrade.UpgradeStatus.getDefaultInstance());
            LogUtil.d(TAG, "devId = " + devId + " status = " + upgradeStatus.getStatus() + "  progress = " + upgradeStatus.getProgress()
                    + "  error = " + upgradeStatus.getError());
            // This copy backs getDeviceInfo, getUserId and the protocol-version getters.
            mDeviceInfo = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("169"), AppDeviceInfo.DeviceInfo.getDefaultInstance());
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() mDeviceInfo = " + mDeviceInfo);
            mSceneResponse = ProtobufUtils.parseDelimitedFrom(jsonObject.optString("180"), SceneOuterClass.SceneResponse.getDefaultInstance());
            LogUtil.d(TAG, "devId = " + devId + " parseDeviceStatus() mSceneResponse = " + mSceneResponse);
        } catch (JSONException e) {
            LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() e = " + e.getMessage());
        }

        LogUtil.d(this, "devId = " + devId + " parseDeviceStatus() dpString = ", this.dpString);
    }


    /**
     * Sets the ids that parseErrorAndRemainCode needs before it will clear stored mask prompts;
     * call it before parsing.
     */
    public void setDevIdAndProductCode(String deviceId, String productCode) {
        this.mDeviceId = deviceId;
        this.mProductCode = productCode;
    }

    public void setDpPrinterCallBack(IDpPrinterCallBack callBack) {
        this.mIDpPrinterCallBack = callBack;
    }

    /**
     * Start state 1 means doing and 2 means paused, as set by the logic object in mainPageMode.
     */
    public boolean isDoing() {
        return mainPageMode.mStartState == 1;
    }

    public boolean isPause() {
        return mainPageMode.mStartState == 2;
    }

    /**
     * True for any other start state, for example 0.
     */
    public boolean isIdle() {
        return !isDoing() && !isPause();
    }

    public boolean isStandby() {
        return mainPageMode.mStandby;
    }

    public boolean isSmartCleanMode() {
        // Reads the configured clean parameters, not the running ones returned by
        // getCurrentCleaningCleanParams.
        return mCleanParamResponse.getCleanParam().getSmartModeSw().getValue();
    }

    public WorkStatus.State getWorkState() {
        // Logs on every call, and isRemoteCtrl, isFastMapping and isSleeping call it too.
        LogUtil.d(this, "getWorkState():" + mWorkStatus.getState());

        return mWorkStatus.getState();
    }

    public WorkStatus.Mode.Value getCurrentWorkStatusModeValue() {
        // Without a mode message this returns UNRECOGNIZED rather than the default enum value, so
        // callers can tell a missing mode apart.
        return mWorkStatus.hasMode() ? mWorkStatus.getMode().getValue() : WorkStatus.Mode.Value.UNRECOGNIZED;
    }

    public boolean isSpot() {
        // Needs both the running start state and the model's clean mode equal to the SPOT number;
        // a paused spot clean returns false.
        return isDoing() && WorkStatus.Mode.Value.SPOT.getNumber() == getCleanMode();
    }

    public boolean isMopWashing() {
        return mainPageMode.isWashing;
    }

    public boolean isWashing() {
        return mainPageMode.isWashing;
    }

    public boolean isDryOpen() {
        return mainPageMode.isDrying;
    }

    public boolean isCleaning() {
        return mainPageMode.mCleaning;
    }

    /**
     * Succeeds only when the last timer response is for this method and carries a SUCCESS result;
     * a response left over from another method makes both this and isTimerOperateFail return
     * false.
     */
    public boolean isTimerOperateSuccess(TimingOuterClass.TimerRequest.Method method) {
        return mTimerResponse.getMethod() == method
                && mTimerResponse.hasResult() && mTimerResponse.getResult().getValue() == TimingOuterClass.TimerResponse.Result.Value.SUCCESS;

    }

    public boolean isTimerOperateFail(TimingOuterClass.TimerRequest.Method method) {
        return mTimerResponse.getMethod() == method
                && mTimerResponse.hasResult() && mTimerResponse.getResult().getValue() == TimingOuterClass.TimerResponse.Result.Value.FAILED;
    }

    public TimingOuterClass.TimerResponse getTimerResponse() {
        return mTimerResponse;
    }

    /**
     * The method check keeps a result for another map operation from being taken as this one's
     * outcome.
     */
    public boolean isMapManagerSuccess(MultiMapsManageRequest.Method method) {
        return mMultiMapsManageResponse.getMethod() == method && mMultiMapsManageResponse.getResult() == MultiMapsManageResponse.Result.SUCCESS;
    }

    public boolean isMapManagerFail(MultiMapsManageRequest.Method method) {
        return mMultiMapsManageResponse.getMethod() == method && mMultiMapsManageResponse.getResult() == MultiMapsManageResponse.Result.FAILED;
    }

    public boolean isRoomEditSuccess() {
        return mMapEditResponse.getResult() == MapEditResponse.Result.SUCCESS;
    }

    public int getRoomEditSeq() {
        return mMapEditResponse.getSeq();
    }

    public boolean isRoomEditFail() {
        return mMapEditResponse.getResult() == MapEditResponse.Result.FAILED;
    }

    /**
     * Maps the last map-edit method to RoomEditType; any method not listed gives none.
     */
    public RoomEditType getRoomEditType() {
        switch (mMapEditResponse.getMethod()) {
            case DIVIDE_ROOM:
                return RoomEditType.divide;
            case MERGE_ROOMS:
                return RoomEditType.merge;
            case RESET_ROOMS:
                return RoomEditType.reset;
            case RENAME_ROOM:
                return RoomEditType.rename;
            default:
                return RoomEditType.none;
        }
    }

    public boolean isMediaControlSuccess() {
        return mediaManagerResponse.getControl().getResult() == MediaManagerResponse.Control.Result.SUCCESS;
    }

    public boolean isBindMediaSvcSuccess() {
        return mediaManagerResponse.getBindMediaSvc().getResult() == MediaManagerResponse.BindMediaSvc.Result.SUCCESS;
    }

    public boolean isBindVideo() {
        return mediaManagerResponse.getStatus().getBindState();
    }

    public boolean isFindRobot() {
        return mFindRobot;
    }

    public int getStartStatus() {
        return mainPageMode.mStartState;
    }

    public boolean isMediaControlFail() {
        return mediaManagerResponse.getControl().getResult() == MediaManagerResponse.Control.Result.FAIL;
    }

    public boolean isBindMediaSvcFail() {
        return mediaManagerResponse.getBindMediaSvc().getResult() == MediaManagerResponse.BindMediaSvc.Result.FAIL;
    }

    /**
     * The undisturbed getters below read nested fields, which give 0 or false when unset.
     */
    public boolean isDisturbActive() {
        return mUndisturbedResponse.getActive().getValue();
    }

    public boolean isDisturbOpen() {
        return mUndisturbedResponse.getUndisturbed().getSw().getValue();
    }

    public int getDisturbStartHour() {
        return mUndisturbedResponse.getUndisturbed().getBegin().getHour();
    }

    public int getDisturbStartMin() {
        return mUndisturbedResponse.getUndisturbed().getBegin().getMinute();
    }

    public int getDisturbEndHour() {
        return mUndisturbedResponse.getUndisturbed().getEnd().getHour();
    }

    public int getDisturbEndMin() {
        return mUndisturbedResponse.getUndisturbed().getEnd().getMinute();
    }

    /**
     * Distinguishes a start time that was really set from the 0:00 that getDisturbStartHour and
     * getDisturbStartMin return when nothing is set.
     */
    public boolean hasSetedStartTime() {
        return mUndisturbedResponse.hasUndisturbed() && mUndisturbedResponse.getUndisturbed().hasBegin();
    }

    public boolean hasSetedEndTime() {
        return mUndisturbedResponse.hasUndisturbed() && mUndisturbedResponse.getUndisturbed().hasEnd();
    }

    public boolean isStationConnected() {
        return mainPageMode.stationConnected;
    }

    public boolean isAutoProhibitedAreasOpen() {
        return uniSettingResponse.getSuggestRestrictedZoneSw().getValue();
    }

    public boolean isCleanWaterOpen() {
        return uniSettingResponse.getWaterLevelSw().getValue();
    }

    public boolean isUpgrading() {
        return mainPageMode.isUpgrading;
    }

    public boolean isAutoReturnClean() {
        return mIsAutoReturnClean;
    }

    /**
     * The three code getters return the live lists, which are cleared and refilled on each parse.
     */
    public List<Integer> getErrorCode() {
        return mErrorCode;
    }

    public List<Integer> getRemindCode() {
        return mRemindCode;
    }

    public List<Integer> getmMaskCode() {
        return mMaskCode;
    }

    /**
     * Holds the number chosen by parseSuction, not the suction name.
     */
    public int getSpeed() {
        return mSpeed;
    }

    public int getCleanWaterPercent() {
        return mStationResponse.getCleanWater().getValue();
    }

    public int getVolume() {
        return mVolumeLevel;
    }

    /**
     * Builds a fresh bean each call. UPDATING maps to "S", FAILURE to "F" and SUCCESS to "O"; any
     * other state leaves status unassigned.
     */
    public VoiceSettingBean getVoiceSetting() {
        VoiceSettingBean voiceSettingBean = new VoiceSettingBean();
        voiceSettingBean.cid = mLanguageResponse.getCurrentId();
        voiceSettingBean.defaultID = mLanguageResponse.getDefaultId();
        voiceSettingBean.sid = mLanguageResponse.getSetId();
        voiceSettingBean.version = mLanguageResponse.getVersion();
        switch (mLanguageResponse.getState()) {
            case UPDATING:
                voiceSettingBean.status = "S";
                break;
            case FAILURE:
                voiceSettingBean.status = "F";
                break;
            case SUCCESS:
                voiceSettingBean.status = "O";
                break;
            default:
                break;
        }
        return voiceSettingBean;
    }

    public Station.DryCfg.Cfg getMopDryingCfg() {
        return mStationResponse.getAutoCfgStatus().getDry().getCfg();
    }

    public Station.Duration.Level getMopDryingDurationLevel() {
        return mStationResponse.getAutoCfgStatus().getDry().getDuration().getLevel();
    }

    public Station.CollectDustCfgV2 getCollectDustCfgV2() {
        return mStationResponse.getAutoCfgStatus().getCollectdustV2();
    }

    public Unisetting.UnisettingResponse getUnisettingResponse() {
        return uniSettingResponse;
    }

    public List<Unisetting.WifiData.Ap> getWifiList() {
        return uniSettingResponse.getWifiData().getApList();
    }

    public int getWifiSign() {
        return uniSettingResponse.getApSignalStrength();
    }

    /**
     * Total statistics come from the user-total message, while getCleanTime and getCleanArea read
     * the single-run message.
     */
    public int getTotalCleanCount() {
        return mCleanStatistics.getUserTotal().getCleanCount();
    }

    public int getTotalCleanTime() {
        return mCleanStatistics.getUserTotal().getCleanDuration();
    }

    public int getTotalCleanArea() {
        return mCleanStatistics.getUserTotal().getCleanArea();
    }

    public int getBatteryCapacity() {
        return mainPageMode.mElectricity;
    }

    public String getSuctionPower() {
        return mainPageMode.mSuctionPower;
    }

    /**
     * Reads the deviceInfo copy, not mDeviceInfo.
     */
    public String getDeviceSn() {
        return deviceInfo.getVideoSn();
    }

    public AppDeviceInfo.DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getUserId() {
        return mDeviceInfo.getLastUserId();
    }

    /**
     * Returns false before the first parse, while mDebugResponse is still null.
     */
    public boolean isLogUpload() {
        if (null != mDebugResponse && null != mDebugResponse.getLogSw()) {
            return mDebugResponse.getLogSw().getValue();
        }
        return false;
    }

    public int getCleanMode() {
        return mainPageMode.mCleanMode;
    }

    public int getCleanTime() {
        return mCleanStatistics.getSingle().getCleanDuration();
    }

    public int getCleanArea() {
        return mCleanStatistics.getSingle().getCleanArea();
    }

    public List<Integer> getToastCode() {
        return mToastCode;
    }

    /**
     * Returns null, not an empty string, when the analysis response has no internal status.
     */
    public String getMotionState() {
        if (analysisResponse.hasInternalStatus()) {
            return analysisResponse.getInternalStatus().getMotionState();
        }
        return null;
    }

    public boolean isRoomNotAdjacent() {
        return mMapEditResponse.getFailCode().getValue() == MapEditResponse.FailCode.Value.ROOM_UNADJACENT;
    }

    public boolean isRoomRemainSmall() {
        return mMapEditResponse.getFailCode().getValue() == MapEditResponse.FailCode.Value.AREA_SMALL;
    }

    public boolean isDivideTooManyRooms() {
        return mMapEditResponse.getFailCode().getValue() == MapEditResponse.FailCode.Value.TOO_MANY_ROOMS;
    }

    public boolean getBoostIQ() {
        return mBoostIqSwitch;
    }

    public boolean isChildLockOpen() {
        return uniSettingResponse.getChildrenLock().getValue();
    }

    public String getRobotAppState() {
        if (analysisResponse.hasInternalStatus()) {
            return analysisResponse.getInternalStatus().getRobotappState();
        }
        return null;
    }

    /**
     * Returns the raw mode number, so values unknown to the enum still come through.
     */
    public int getTaskMode() {
        WorkStatus.Mode mode = mWorkStatus.getMode();
        return mode != null ? mode.getValueValue() : -1;
    }

    public boolean isAutoAddDetergentOpen() {
        return mStationResponse.getAutoCfgStatus().getDetergent();
    }

    public boolean isAutoWashingMop() {
        return mStationResponse.getAutoCfgStatus().getWash().getCfg() != Station.WashCfg.Cfg.CLOSE;
    }

    /**
     * Returns -1 when the wash frequency has no timeOrArea value, which is also the case where
     * isNewWashProtocol is false.
     */
    public int getMopWashingFreqNumber() {
        BackwashFreq backwashFreq = mStationResponse.getAutoCfgStatus().getWash().getWashFreq();
        if (backwashFreq.hasTimeOrArea()) {
            return backwashFreq.getTimeOrArea().getValue();
        }
        return -1;
    }

    /**
     * Returns null when no duration is present, so callers must check before using the level.
     */
    public Station.Duration.Level getMopWashingFreqLevel() {
        BackwashFreq backwashFreq = mStationResponse.getAutoCfgStatus().getWash().getWashFreq();
        if (backwashFreq.hasDuration()) {
            return backwashFreq.getDuration().getLevel();
        }
        return null;
    }

    /**
     * Returns -1 when the work status carries no smart-follow message.
     */
    public int getSmartFollowState() {
        if (!mWorkStatus.hasSmartFollow()) {
            return -1;
        }
        WorkStatus.SmartFollow smartFollow = mWorkStatus.getSmartFollow();
        return smartFollow != null ? smartFollow.getStateValue() : -1;
    }

    public int getSmartFollowMode() {
        if (!mWorkStatus.hasSmartFollow()) {
            return -1;
        }
        WorkStatus.SmartFollow smartFollow = mWorkStatus.getSmartFollow();
        return smartFollow != null ? smartFollow.getModeValue() : -1;
    }

    /**
     * True only in SMART_FOLLOW mode while the follow state is DOING and the follow mode is
     * FOLLOWING; isSmartFollowSearching differs only in requiring SEARCHING.
     */
    public boolean isSmartFollowFollowing() {
        return mWorkStatus.hasMode()
                && mWorkStatus.getMode().getValue() == WorkStatus.Mode.Value.SMART_FOLLOW
                && mWorkStatus.hasSmartFollow()
                && mWorkStatus.getSmartFollow().getState() == WorkStatus.SmartFollow.State.DOING
                && mWorkStatus.getSmartFollow().getMode() == WorkStatus.SmartFollow.Mode.FOLLOWING;
    }

    public boolean isSmartFollowSearching() {
        return mWorkStatus.hasMode()
                && mWorkStatus.getMode().getValue() == WorkStatus.Mode.Value.SMART_FOLLOW
                && mWorkStatus.hasSmartFollow()
                && mWorkStatus.getSmartFollow().getState() == WorkStatus.SmartFollow.State.DOING
                && mWorkStatus.getSmartFollow().getMode() == WorkStatus.SmartFollow.Mode.SEARCHING;
    }

    /**
     * No presence check here, so an absent smart-follow message gives its default area rather than
     * -1; the same holds for getElapsedTime.
     */
    public int getArea() {
        WorkStatus.SmartFollow smartFollow = mWorkStatus.getSmartFollow();
        return smartFollow != null ? smartFollow.getArea() : -1;
    }

    public long getElapsedTime() {
        WorkStatus.SmartFollow smartFollow = mWorkStatus.getSmartFollow();
        return smartFollow != null ? smartFollow.getElapsedTime() : -1;
    }

    /**
     * True when a go-home message is present and its run state is PAUSED.
     */
    public boolean isReChangingPauseState() {
        return mWorkStatus.hasGoHome() && mWorkStatus.getGoHome().getState() == WorkStatus.GoHome.RunState.PAUSED;
    }

    public boolean isAutoWashOpen() {
        // Requires the wash message to be present and its raw config value nonzero, unlike
        // isAutoWashingMop, which compares against CLOSE with no presence check.
        return mStationResponse.getAutoCfgStatus().hasWash() && mStationResponse.getAutoCfgStatus().getWash().getCfgValue() != 0;
    }

    public Station.WashCfg.BackwashFreq.Mode getMopWashingMode() {
        return mStationResponse.getAutoCfgStatus().getWash().getWashFreq().getMode();
    }

    public int getCleanLevel() {
        return mStationResponse.getCleanLevelValue();
    }

    public int getDustCollectionFreqValue() {
        return mStationResponse.getAutoCfgStatus().getCollectdust().getCfgValue();
    }

    /**
     * Returns the same value as getDustCollectionFreqValue.
     */
    public int getDustCollectionFreq() {
        return mStationResponse.getAutoCfgStatus().getCollectdust().getCfgValue();
    }

    /**
     * Picks the field by protocol: with a timeOrArea value it returns that number, otherwise the
     * duration level's raw number.
     */
    public int getWashModeDuration() {
        if (isNewWashProtocol()) {
            return mStationResponse.getAutoCfgStatus().getWash().getWashFreq().getTimeOrArea().getValue();
        } else {
            return mStationResponse.getAutoCfgStatus().getWash().getWashFreq().getDuration().getLevelValue();
        }
    }

    public boolean isNewWashProtocol() {
        return mStationResponse.getAutoCfgStatus().getWash().getWashFreq().hasTimeOrArea();
    }

    public int getScheduleSeq() {
        return mTimerResponse.getSeq();
    }

    public int getRB() {
        return mConsumableResponse.getRuntime().getRollingBrush().getDuration();
    }

    public int getSB() {
        return mConsumableResponse.getRuntime().getSideBrush().getDuration();
    }

    public int getCleaningArea() {
        return mainPageMode.mCleaningArea;
    }

    public int getCleaningTime() {
        return mainPageMode.mCleaningTime;
    }

    public int getMop() {
        return mConsumableResponse.getRuntime().getMop().getDuration();
    }

    public boolean isStationCollectingDust() {
        return mainPageMode.mDustCollecting;
    }

    public boolean isStationDrying() {
        return mainPageMode.isDrying;
    }

    public int getStationSewageLevel() {
        return mainPageMode.dirtyWaterValue;
    }

    public int getCleaningMode() {
        return mainPageMode.mCleanMode;
    }

    public int getCleaningType() {
        return mainPageMode.mSweepAndDragState;
    }

    public int getStationClearWaterLevel() {
        return mainPageMode.cleanWaterValue;
    }

    public boolean isCharging() {
        return mainPageMode.isChargeState;
    }

    public boolean isReLocation() {
        return mainPageMode.isRelocating;
    }

    /**
     * Reads the station response's state, whereas isWashing, isMopWashing and isCleanWashingByC
     * all read the model's isWashing flag.
     */
    public boolean isCleanWashing() {
        return mStationResponse.hasStatus()
                && mStationResponse.getStatus().getState() == Station.StationResponse.StationStatus.State.WASHING;
    }

    public boolean isCleanWashingByC() {
        return mainPageMode.isWashing;
    }

    public boolean isCuttingHair() {
        return mStationResponse.getStatus().getCuttingHair();
    }

    public boolean isStorageFull() {
        return mediaManagerResponse.getStatus().getStorage() == MediaManager.MediaStatus.Storage.FULL;
    }

    public boolean isStorageIsThreshold() {
        return mediaManagerResponse.getStatus().getStorage() == MediaManager.MediaStatus.Storage.THRESHOLD;
    }

    public int getSS() {
        return mConsumableResponse.getRuntime().getSensor().getDuration();
    }

    public int getSP() {
        return mConsumableResponse.getRuntime().getScrape().getDuration();
    }

    public boolean isRemoteCtrl() {
        return getWorkState() == WorkStatus.State.REMOTE_CTRL;
    }

    public boolean isFastMapping() {
        return getWorkState() == WorkStatus.State.FAST_MAPPING;
    }

    public boolean isBreakPointCharging() {
        return mainPageMode.isBreakPointCharging;
    }

    public boolean isBreakPointReCharging() {
        return mainPageMode.isBreakPointRecharging;
    }

    public boolean isLowPowerReCharging() {
        return mainPageMode.isAutoRecharging;
    }

    public boolean isRecharging() {
        return mainPageMode.isReCharging;
    }

    public boolean isSleeping() {
        return WorkStatus.State.SLEEP == getWorkState();
    }

    public boolean isChargeDone() {
        return mainPageMode.isChargeFinish;
    }

    public boolean isGoWashing() {
        return mainPageMode.isGoHomeWashing;
    }

    public int getMapRotateVersion() {
        return mDeviceInfo.getProtoInfo().getMapFormat().getVersion();
    }

    public CleanType.Value getCleanType() {
        return mCleanParamResponse.getCleanParam().getCleanType().getValue();
    }

    public CleanCarpet.Strategy getCleanCarpet() {
        return mCleanParamResponse.getCleanParam().getCleanCarpet().getStrategy();
    }

    public CleanExtent.Value getCleanExtent() {
        return mCleanParamResponse.getCleanParam().getCleanExtent().getValue();
    }

    public MopMode.Level getMopWater() {
        return mCleanParamResponse.getCleanParam().getMopMode().getLevel();
    }

    public int getDryDuration() {
        return mStationResponse.getAutoCfgStatus().getDry().getDuration().getLevelValue();
    }

    public int getWashMode() {
        return mStationResponse.getAutoCfgStatus().getWash().getWashFreq().getModeValue();
    }

    public int getWashDuration() {
        return mStationResponse.getAutoCfgStatus().getWash().getWashDuration().getLevelValue();
    }

    public boolean isAILivePhotoOpen() {
        return uniSettingResponse.getLivePhotoSw().getValue();
    }

    public int getMediaTotalSpace() {
        return mediaManagerResponse.getStatus().getTotalSpace();
    }

    public int getMediaPhtotSpace() {
        return mediaManagerResponse.getStatus().getPhotoSpace();
    }

    public int getMediaVideoSpace() {
        return mediaManagerResponse.getStatus().getVideoSpace();
    }

    public int getMediaSeq() {
        return mediaManagerResponse.getControl().getSeq();
    }

    public boolean isOpenDataFlow() {
        return null != mDebugResponse && mDebugResponse.getCaptureSw().getValue();
    }

    public boolean isAutoCutHairOpen() {
        return mStationResponse.getAutoCfgStatus().getCutHair().getSw().getValue();
    }

    public boolean isAutoDryOpen() {
        // Requires the auto-config status to be present, then treats any dry config other than
        // CLOSE as open.
        return mStationResponse.hasAutoCfgStatus() && mStationResponse.getAutoCfgStatus().getDry().getCfg() != Station.DryCfg.Cfg.CLOSE;
    }

    public boolean isAutoOZone() {
        return mStationResponse.getAutoCfgStatus().getMakeDisinfectant();
    }

    public boolean isAISeeOpen() {
        return uniSettingResponse.getAiSee().getValue();
    }

    public boolean isSupportDustFullRemind() {
        return uniSettingResponse.hasDustFullRemind();
    }

    public boolean isSupportDataFlow() {
        // Presence of the capture switch signals support, and isOpenDataFlow then reads its value;
        // both return false before the first parse.
        return null != mDebugResponse && mDebugResponse.hasCaptureSw();
    }

    public CornerClean getCornerClean() {
        return mCleanParamResponse.getCleanParam().getMopMode().getCornerClean();
    }

    public boolean isVoiceUpdating() {
        return mLanguageResponse.getState() == Language.LanguageResponse.State.UPDATING;
    }

    public List<ErrorCode.ObstacleReminder> getObstacleReminderList() {
        return mObstacleReminderList;
    }

    public List<String> getObstacleReminderMaskList() {
        return mObstacleReminderMaskList;
    }

    public boolean hasSuggestRestrictedZoneSw() {
        return uniSettingResponse.hasSuggestRestrictedZoneSw();
    }

    public int getDustFullRemind() {
        // Integer division by 3600 truncates, for example 9000 gives 2; returns 0 when the setting
        // is absent.
        return isSupportDustFullRemind() ? uniSettingResponse.getDustFullRemind().getValue() / 60 / 60 : 0;
    }

    public int getDB() {
        return mConsumableResponse.getRuntime().getDustbag().getDuration();
    }

    public int getFM() {
        return mConsumableResponse.getRuntime().getFilterMesh().getDuration();
    }

    public boolean operateSuccess() {
        return mSceneResponse.getResult().getValue() == SceneResponse.Result.Value.SUCCESS;
    }

    public int getMapManagerSeq() {
        return mMultiMapsManageResponse.getSeq();
    }


    /**
     * Compares the battery from key 163 with a per-product threshold, for example 15 against a
     * threshold of 20 gives true; before key 163 arrives the level is 100.
     */
    public boolean isLowBatteryCapacity(String productCode) {
        return mBatteryLevel < SchedulesUtils.getLowBatteryByProductCode(productCode);
    }

    public int getCollectDustMode() {
        return mStationResponse.getAutoCfgStatus().getCollectdustV2().getMode().getValueValue();
    }

    public int getCollectDustTimeValue() {
        return mStationResponse.getAutoCfgStatus().getCollectdustV2().getMode().getTime();
    }

    public int getCollectDustTaskValue() {
        return mStationResponse.getAutoCfgStatus().getCollectdustV2().getMode().getTask();
    }

    public boolean isMapManageOpen() {
        if (uniSettingResponse.hasMultiMapSw()) {
            return uniSettingResponse.getMultiMapSw().getValue();
        }
        return false;
    }

    /**
     * The running parameters describe the task in progress, separate from the configured ones that
     * getCleanType and related getters read.
     */
    public boolean hasCurrentCleaningParams() {
        return mCleanParamResponse.hasRunningCleanParam();
    }

    public CleanParam getCurrentCleaningCleanParams() {
        return mCleanParamResponse.getRunningCleanParam();
    }

    public int getCutHairProtocolVersion() {
        return mDeviceInfo.getProtoInfo().getCutHair().getVersion();
    }

    /**
     * The options value is narrowed to a byte, keeping its low eight bits, and only 1 shows the
     * button. Example: options 257 narrows to 1 and returns true, while 3 returns false.
     */
    public boolean needShowOneKeyDust() {
        byte[] bytes = new byte[]{
                (byte) mDeviceInfo.getProtoInfo().getCollectDust().getOptions()
        };
        byte obstacleStatus = bytes[0];
        return obstacleStatus == 1;
    }

    public int getStartState() {
        return mainPageMode.mStartState;
    }

    /**
     * Looks up a string resource by the model's running-state key. Both an empty key and a key
     * with no matching resource (lookup id 0) fall back to common_standby.
     */
    public int getWorkStateStrRes() {
        if (TextUtils.isEmpty(mainPageMode.mRunningStateKey)) {
            return R.string.common_standby;
        } else {
            int stateId = ResourceUtil.INSTANCE.getStringId(mainPageMode.mRunningStateKey);
            if (stateId == 0) {
                stateId = R.string.common_standby;
            }
            return stateId;
        }
    }

    public int getDustProtocolVersion() {
        return mDeviceInfo.getProtoInfo().getCollectDust().getVersion();
    }

    public boolean isSupportDust() {
        return mDeviceInfo.getProtoInfo().hasCollectDust();
    }

    public boolean isDustCollection() {
        return mainPageMode.mDustCollecting;
    }

    /**
     * Always false, whatever state was parsed.
     */
    public boolean isOneKeyDrainage() {
        return false;
    }

    public int getMopMode() {
        return mainPageMode.mMopMode;
    }

    public boolean isDeepMopCornerSwOpen() {
        if (uniSettingResponse.hasDeepMopCornerSw()) {
            return uniSettingResponse.getDeepMopCornerSw().getValue();
        }
        return false;
    }

    /**
     * True only when neither the left nor the right mop holder reports true.
     */
    public boolean isMopRemove() {
        return !(uniSettingResponse.getUnistate().getMopHolderStateL().getValue()
                || uniSettingResponse.getUnistate().getMopHolderStateR().getValue());
    }

    public boolean hasDeepMopCornerSw() {
        return uniSettingResponse.hasDeepMopCornerSw();
    }

    public boolean hasTask() {
        return mainPageMode.hasTask;
    }

    public boolean hasMode() {
        return mWorkStatus.hasMode();
    }

    public boolean isSupportSmartFollow() {
        return uniSettingResponse.hasSmartFollowSw();
    }

    public boolean isSmartFollowOpen() {
        return uniSettingResponse.getSmartFollowSw().getValue();
    }

    public boolean isMopDrying() {
        return mainPageMode.isDrying;
    }

    public boolean hasWaterLevelSw() {
        return uniSettingResponse.hasWaterLevelSw();
    }

    /**
     * Needs SCENE mode plus a cleaning message whose run state is DOING; a paused scene clean
     * returns false.
     */
    public boolean isSceneCleaning() {
        return mWorkStatus.hasMode()
                && mWorkStatus.getMode().getValue() == WorkStatus.Mode.Value.SCENE
                && mWorkStatus.hasCleaning()
                && mWorkStatus.getCleaning().getState() == WorkStatus.Cleaning.RunState.DOING;
    }

    /**
     * Based only on whether the work status carries a charging message.
     */
    public boolean isRobovacInStation() {
        return mWorkStatus.hasCharging();
    }

    public SceneResponse getSceneResponse() {
        return mSceneResponse;
    }

    public String getDpString() {
        return dpString;
    }

    /**
     * Returns the shared model itself, which the next parse overwrites in place.
     */
    public MainPageModel getMainPageMode() {
        return mainPageMode;
    }
}
