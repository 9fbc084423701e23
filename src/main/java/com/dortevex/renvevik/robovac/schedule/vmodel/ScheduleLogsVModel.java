/*
 * Forwards schedule-log requests and deletions to the schedule operation chosen for the product,
 * which delivers results to the IScheduleLogsCallback given at construction. The operation is
 * picked once from the constructor's product code, while each call also passes a product code of
 * its own.
 */
package com.dortevex.renvevik.robovac.schedule.vmodel;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.operation.schedule.BaseScheduleOperation;
import com.dortevex.renvevik.device.operation.schedule.IScheduleLogsCallback;

@SuppressLint("CheckResult")
public class ScheduleLogsVModel extends BaseViewModel {
    private IScheduleLogsCallback callback = null;
    private BaseScheduleOperation scheduleOperation = null;

    public ScheduleLogsVModel(Activity activity, String productCode, IScheduleLogsCallback callback) {
        super(activity);
        this.callback = callback;
        this.scheduleOperation = BaseScheduleOperation.create(productCode);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Results arrive only through the callback supplied at construction.
     */
    public void deleteLogs(String productCode){
        scheduleOperation.deleteUpdateLogs2(
                productCode,
                this.callback
        );
    }

    /**
     * Passes the application context, which outlives the activity, along with the product code and
     * callback.
     */
    public void requestLogs(String productCode){
        scheduleOperation.requestUpdateLogs2(
                activity.getApplicationContext(),
                productCode,
                this.callback
        );
    }
}
