/*
 * Abstract contract for editing schedule timers and for loading or clearing their update logs,
 * plus a factory that picks the backend by device type. Results arrive asynchronously through
 * IRobovacEditScheduleListener and IScheduleLogsCallback, not through return values.
 */
package com.dortevex.renvevik.device.operation.schedule;

import android.content.Context;

import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public abstract class BaseScheduleOperation {

    /**
     * Returns a TuyaScheduleOperation when isRoomSensorType accepts the type and a
     * NormalScheduleOperation for any other type, building a new instance on each call.
     */
    public static BaseScheduleOperation create(String deviceType) {
        if (ProductsConstantsUtils.isRoomSensorType(deviceType)) {
            return new TuyaScheduleOperation();
        } else {
            return new NormalScheduleOperation();
        }
    }

    public abstract void addOrUpdateTimer2(String tuyaDsId, String timeZone, SaveSingleTimerRequestBody body,
                                           List<TimerOptionWithUpdateMsg> timerOptionList, IRobovacEditScheduleListener listener);

    public abstract void deleteUpdateLogs2(String deviceId,IScheduleLogsCallback callback);

    public abstract void requestUpdateLogs2(Context context,String dsId,IScheduleLogsCallback callback);
}
