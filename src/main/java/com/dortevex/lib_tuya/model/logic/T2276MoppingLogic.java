/*
 * Turns a robovac status into main-page UI fields. handlerParseUIMode derives a current-state
 * label through a fixed priority chain, then a pause-state label that is filled in only when the
 * current state is not auto, room, zone or fast mapping. handlerParserDeviceStatus copies and
 * converts status values into a second model. hasStateChangeDialog picks a dialog entry from JSON
 * by target and pause state. No state is kept between calls.
 */
package com.dortevex.lib_tuya.model.logic;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.crossplatform.BaseUtils;
import com.weldelia.crossplatform.logic.model.T2080UIModel;
import com.weldelia.crossplatform.logic.model.T2276UIModel;
import com.weldelia.crossplatform.logic.model.T2320UIModel;
import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.common.utils.UnitsUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.lib_tuya.model.robovac.T2276RobovacStatus;

public class T2276MoppingLogic extends BaseUtils {

    /**
     * INVALID is the shared "no state" label for both the current and the pause state, and
     * hasStateChangeDialog pairs it with an empty pause state.
     */
    public static final String INVALID = "INVALID";
    public static final String CUR_ZONE = "ZONE_CLEAN_AND_ZONE_PAUSE";
    public static final String CUR_ROOM = "ROOM_CLEAN_AND_ROOM_PAUSE";
    public static final String CUR_AUTO =  "AUTO_CLEAN_AND_AUTO_PAUSE";
    public static final String CUR_FAST_MAPPING = "MAP_AND_MAP_PAUSE";
    public static final String CUR_SPOT = "SPOT_CLEAN";
    public static final String CUR_REMOTE_CTRL = "REMOTE_CONTROL";
    public static final String CUR_GO_HOME = "GOING_HOME";
    public static final String CUR_GOTO_POS = "HEADING_TARGET_POINT";

    public static final String PAUSE_ZONE = "ZONE_PAUSE";
    public static final String PAUSE_ROOM = "ROOM_PAUSE";
    public static final String PAUSE_AUTO =  "AUTO_PAUSE";
    public static final String PAUSE_FAST_MAPPING = "QUICKLY_MAPPING_PAUSE";


    /**
     * Paused auto, room, zone and mapping runs already land in their CUR_ labels. A PAUSE_ label
     * therefore appears only when cleaning is not flagged as started or a higher-priority state
     * wins. For example, remote control while paused in auto gives REMOTE_CONTROL with AUTO_PAUSE.
     */
    private void parserState(RobovacT22X6 robovac, T2320UIModel.MainPageModel uiModel) {
        T2276RobovacStatus status = robovac.getStatus();
        String curState = setCurState(robovac);
        uiModel.mCurState = curState;
        if (status == null || CUR_AUTO.equals(curState) || CUR_ROOM.equals(curState)||
                CUR_ZONE .equals(curState)|| CUR_FAST_MAPPING.equals(curState)) {
            uiModel.mCurPauseState = INVALID;
        } else if (status.isPause() && status.isAuto()) {
            uiModel.mCurPauseState = PAUSE_AUTO;
        } else if (status.isPause() && status.isZoneCleaning()) {
            uiModel.mCurPauseState = PAUSE_ZONE;
        } else if (status.isPause() && status.isRoomCleaning()) {
            uiModel.mCurPauseState = PAUSE_ROOM;
        } else if (status.isPause() && status.isFastMapping()) {
            uiModel.mCurPauseState = PAUSE_FAST_MAPPING;
        } else {
            uiModel.mCurPauseState = INVALID;
        }

    }

    /**
     * A status without the started-cleaning flag is INVALID whatever its mode. The checks run in
     * order, so remote control beats going home, which beats heading to a point. Spot counts only
     * while doing, while the other modes also match when paused.
     */
    private String setCurState(RobovacT22X6 robovac) {
        String curState = INVALID;
        T2276RobovacStatus status = robovac.getStatus();
        if (status == null) {
            return curState;
        }

        if (!status.getRobovacDps().ifStartClean_2){
            return INVALID;
        }

        if (status.isRemoteControlMode()) {
            curState = CUR_REMOTE_CTRL;
        } else if (status.isRecharging()||status.isCCRecharge()) {
            curState = CUR_GO_HOME;
        } else if (status.isGoingThere()) {
            curState = CUR_GOTO_POS;
        } else if(status.isSpot() && status.isDoing()){
            curState = CUR_SPOT;
        }else if (status.isFastMapping() && (status.isDoing() || status.isPause())) {
            curState = CUR_FAST_MAPPING;
        } else if (status.isAuto() && (status.isDoing() || status.isPause())) {
            curState = CUR_AUTO;
        }  else if (status.isRoomCleaning() && (status.isDoing() || status.isPause())) {
            curState = CUR_ROOM;
        } else if (status.isZoneCleaning() && (status.isDoing() || status.isPause())) {
            curState = CUR_ZONE;
        }  else {
            curState = INVALID;
        }

        return curState;
    }

    public void handlerParseUIMode(RobovacT22X6 tuyaRobovacData,
                                   T2320UIModel.MainPageModel model) {
        parserState(tuyaRobovacData, model);
    }

    /**
     * mStatus and its getRobovacDps result must not be null, since both are read without checks.
     */
    public void handlerParserDeviceStatus(T2276RobovacStatus mStatus,
                                          String mKey,
                                          T2080UIModel.MainPageModel model) {
        model.mRunningStateKey = mKey;
        model.mElectricity = mStatus.getBattery_capacity();
        model.isChargeState = mStatus.isCharing();
        model.mCleaning = mStatus.getRobovacDps().ifStartClean_2;
        model.isContinue = mStatus.isContinue();
        // mStartState is 1 for continuing cleaning and 0 when continuing but recharging or remote
        // controlled. It is 2 when cleaning without continue, and 0 when not cleaning.
        if (model.mCleaning) { //清洁中
            if (mStatus.isContinue()) {
                if(mStatus.isRecharging()||mStatus.isRemoteControlMode()){
                    model.mStartState = 0;
                }else {
                    model.mStartState = 1;
                }
            } else {
                model.mStartState = 2;
            }
        } else {
            model.mStartState = 0;
        }
        model.mSweepAndDragState = mStatus.getCleanType();
        // The area goes through the unit conversion for the app context, and the cast to int drops
        // any fraction.
        model.mCleaningArea = (int) (UnitsUtils.getUnitSquare(mStatus.getArea(), ContextUtil.getContext()));
        model.mCleaningTime = mStatus.getCleanTime() / 60;//将时间单位更改为分钟
        model.mRecharging = mStatus.isRecharging();
        model.mStandby = mStatus.isStandby();
        model.mSuctionPower = mStatus.suctionPower();
        model.mMopMode = mStatus.mopMode();
        model.mCleanMode = mStatus.cleanMode();
        model.mDustCollecting = mStatus.isCollecting();
        model.goSelfCleaning = mStatus.isRollAutoCleaning();
        model.cleanStateEnum = 0;

        // These station fields are fixed values here, not read from the status.
        model.stationConnected = true;
        model.cleanWaterValue = 3;
        model.dirtyWaterValue = 3;
        model.isDrying = false;

        model.stationType = mStatus.getStationEndType();
        model.mPressureBoost = mStatus.getBoostIQ();
    }

    /**
     * Returns the first entry whose target state equals targetState, ignoring case. Its pause
     * state must either equal state, ignoring case, or be empty while state is INVALID. Otherwise
     * a new empty model is returned, so callers never get null.
     */
    public T2276UIModel.StateModel hasStateChangeDialog(String infoData, String state, String targetState) {
        T2276UIModel.StateModelList listT = GsonUtils.fromJson(infoData, T2276UIModel.StateModelList.class);
        LogUtil.d(this,"hasStateChangeDialog() infoData:" + listT);
        if (listT!=null){
            for (T2276UIModel.StateModel model : listT.info_list) {
                String target = model.targetstate;
                if (target != null && target.equalsIgnoreCase(targetState)) {
                    String pause = model.pausestate;
                    // && binds tighter than ||, so an empty pause state matches only when state is
                    // INVALID; for example, an empty pausestate with state AUTO_PAUSE does not
                    // match.
                    if (TextUtils.isEmpty(pause) && INVALID.equals(state) ||
                            (pause != null && pause.equalsIgnoreCase(state))) {
                        return model;
                    }
                }
            }
        }

        return new T2276UIModel.StateModel();
    }

}
