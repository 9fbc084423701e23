/*
 * Schedule operations behind one interface, with a factory that returns either the Tuya or the
 * plain server implementation for a product code. Callers then use the three abstract calls to
 * save one day's timer, fetch the schedule change log, and clear that log. Results come back
 * asynchronously through the listener or callback passed in, never as return values.
 */
package com.dortevex.renvevik.device.device.operation.schedule;

import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacEditScheduleViewModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.ScheduleLogsVModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public abstract class BaseScheduleOperation {
    /**
     * The choice rests only on ProductsConstantsUtils.isTuyaProduct, and both branches create an
     * instance, so the result is never null.
     */
    public static BaseScheduleOperation createForProduct(String productCode) {
        BaseScheduleOperation operation = null;

        if (ProductsConstantsUtils.isTuyaProduct(productCode)) {
            operation = new TuyaScheduleOperation();
        } else {
            operation = new NormalScheduleOperation();
        }
        return operation;
    }

    /**
     * origGroupId, timeZone and timerOptionWithUpdateMsgList are used only by the Tuya
     * implementation, which resends the whole week. The server implementation sends only the
     * single-timer request body.
     */
    public abstract void addOrUpdateTimer2(String origGroupId, String timeZone, SaveSingleTimerRequestBody saveSingleTimerRequestBody
            , List<TimerOptionWithUpdateMsg> timerOptionWithUpdateMsgList
            , final RobovacEditScheduleViewModel.IRobovacEditScheduleListener listener
    );

    public abstract void requestUpdateLogs2(String deviceId, final ScheduleLogsVModel.ScheduleLogsCallback callback);

    public abstract void deleteUpdateLogs2(String deviceId, final ScheduleLogsVModel.ScheduleLogsCallback callback);
}
