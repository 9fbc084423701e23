/*
 * Saves one weekly schedule entry through the schedule operation chosen for the product, then
 * reacts to the result on the editing screen. saveSchedule passes the group id, timezone, request
 * body and full option list to addOrUpdateTimer2 and handles the outcome in an anonymous listener.
 * On failure it dismisses the loading dialog and shows the returned message. On success it
 * dismisses the dialog, shows a success toast, broadcasts the new state through
 * ScheduleObservableManager so listening screens can update, and finishes the activity.
 */
package com.dortevex.renvevik.robovac.schedule.vmodel;

import android.app.Activity;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.operation.schedule.BaseScheduleOperation;
import com.dortevex.renvevik.device.operation.schedule.IRobovacEditScheduleListener;
import com.dortevex.renvevik.robovac.schedule.ScheduleObservableManager;

import java.util.List;

public class RobovacEditScheduleViewModel extends BaseViewModel implements View.OnClickListener {
    /**
     * Supplied by the caller and only dismissed here; it is dismissed in both outcomes, so it must
     * be non-null before saveSchedule is called.
     */
    private LoadingDialog loadingDialog = null;
    private BaseScheduleOperation scheduleOperation = null;

    public RobovacEditScheduleViewModel(Activity activity, String productCode, LoadingDialog loadingDialog) {
        super(activity);
        this.loadingDialog = loadingDialog;
        // The concrete operation is picked once from the product code, so every save from this
        // screen goes through the same implementation.
        scheduleOperation = BaseScheduleOperation.create(productCode);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The whole timerOptions list travels with the single edited body, so the operation receives
     * the other weekdays alongside the one being saved.
     */
    public void saveSchedule(String timerGroupId, String timezoneId, SaveSingleTimerRequestBody requestBody, List<TimerOptionWithUpdateMsg> timerOptions) {
        LogUtil.debug(this, "request() body = " + requestBody);

        scheduleOperation.addOrUpdateTimer2(
                timerGroupId,
                timezoneId,
                requestBody,
                timerOptions,
                new IRobovacEditScheduleListener() {

                    @Override
                    public void onFailure(int code, String message) {
                        LogUtil.error(RobovacEditScheduleViewModel.this,
                                "request() onCallbackFail() code = ", String.valueOf(code),
                                ", message = ", message);
                        // The dialog is closed before the toast so a failed save never leaves the
                        // screen blocked.
                        RobovacEditScheduleViewModel.this.loadingDialog.dismiss();
                        EufyToast.showText(activity, message);
                    }

                    @Override
                    public void onSuccess(boolean enable, WeeklySeparateOption weeklySeparateOption) {
                        LogUtil.debug(RobovacEditScheduleViewModel.this,
                                "request() onCallbackSuccess() enabled = " + enable
                                        + ", weeklySeparateOption = " + weeklySeparateOption);
                        RobovacEditScheduleViewModel.this.loadingDialog.dismiss();
                        ToastUtils.showShort(activity.getString(R.string.robo_weekly_schedule_sucess));
                        // Broadcast before finishing so listeners, such as a schedule list screen,
                        // receive the new enabled flag and start time while this activity is still
                        // alive.
                        ScheduleObservableManager.notifyScheduleUpdate(enable, weeklySeparateOption);
                        // Leaving the edit screen happens only on success; after a failure the
                        // user stays on the screen and can retry.
                        activity.finish();
                    }
                }
        );
    }
}
