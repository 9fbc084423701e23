package com.dortevex.renvevik.host;

import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils;
import com.dortevex.renvevik.device.model.DeviceSubState;
import com.weldelia.crossplatform.logic.model.T2080UIModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import proto.cloud.Station;
import proto.cloud.WorkStatusOuterClass.WorkStatus;

/**
 * Stands in for the robots' native status logic (T2080MoppingLogic's JNI library, which has no JVM
 * build): a parse writes the main-page model as the library does, every field; of the report it
 * reads the battery (dp 163) and the work status (dp 153): a cleaning task in progress shows as a
 * running task, a paused one as paused, anything else as none; going home, charging and sleeping as
 * such; the work state's text key (cleaning, paused, going home, charging, sleeping, standby) is the
 * running and main state key; of the station report (dp 173) a station status WASHING as washing the
 * mop. The other text keys it writes are empty and the rest keep their values.
 */
@Implements(className = "com.weldelia.crossplatform.logic.mopping.T2080MoppingLogic")
public class NativeMoppingLogic {
    @Implementation
    protected void handlerParserDeviceStatus(String controlBin, T2080UIModel.MainPageModel model) {
        for (Field field : T2080UIModel.MainPageModel.class.getDeclaredFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                if (field.get(model) == null) {
                    field.set(model, "");
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject report;
        try {
            report = new JSONObject(controlBin);
        } catch (JSONException e) {
            return;
        }
        String workStatus = report.optString("153");
        WorkStatus status = ProtobufUtils.parseDelimitedFrom(workStatus, WorkStatus.getDefaultInstance());
        boolean cleaning = status.hasCleaning() && status.getCleaning().getState() == WorkStatus.Cleaning.RunState.DOING;
        boolean paused = status.hasCleaning() && !cleaning;
        model.mStartState = cleaning ? 1 : paused ? 2 : 0;
        model.hasTask = cleaning;
        model.mDeviceSubState = cleaning ? DeviceSubState.ROBOT_STATE_CLEANING.getValue() : DeviceSubState.ROBOT_STATE_IDLE.getValue();
        model.mElectricity = report.optInt("163", model.mElectricity);
        model.isReCharging = status.hasGoHome();
        model.isChargeState = status.hasCharging();
        model.mStandby = !status.hasCleaning() && !status.hasGoHome();
        model.mRunningStateKey = cleaning ? "common_cleaning" : paused ? "common_pause" : status.hasGoHome() ? "robo_main_status_going_home"
                : status.hasCharging() ? "common_charging" : status.getState() == WorkStatus.State.SLEEP ? "robo_main_status_sleeping" : "common_standby";
        model.sceneMainStateKey = model.mRunningStateKey;
        Station.StationResponse station = ProtobufUtils.parseDelimitedFrom(report.optString("173"), Station.StationResponse.getDefaultInstance());
        model.isWashing = station == null ? model.isWashing
                : station.hasStatus() && station.getStatus().getState() == Station.StationResponse.StationStatus.State.WASHING;
    }
}
