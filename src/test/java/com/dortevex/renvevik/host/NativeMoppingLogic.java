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

import proto.cloud.WorkStatusOuterClass.WorkStatus;

/**
 * Stands in for the robots' native status logic (T2080MoppingLogic's JNI library, which has no JVM
 * build): a parse writes the main-page model as the library does, every field; of the report it
 * reads only the work status (dp 153): a cleaning task in progress shows as a running task, anything
 * else as none. The text keys it writes are empty (no state text) and the rest keep their values.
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
        String workStatus;
        try {
            workStatus = new JSONObject(controlBin).optString("153");
        } catch (JSONException e) {
            return;
        }
        WorkStatus status = ProtobufUtils.parseDelimitedFrom(workStatus, WorkStatus.getDefaultInstance());
        boolean cleaning = status.hasCleaning() && status.getCleaning().getState() == WorkStatus.Cleaning.RunState.DOING;
        model.mStartState = cleaning ? 1 : 0;
        model.hasTask = cleaning;
        model.mDeviceSubState = cleaning ? DeviceSubState.ROBOT_STATE_CLEANING.getValue() : DeviceSubState.ROBOT_STATE_IDLE.getValue();
    }
}
