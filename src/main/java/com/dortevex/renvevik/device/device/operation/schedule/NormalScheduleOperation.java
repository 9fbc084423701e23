/*
 * Server-backed schedule operations in which each method makes a single RetrofitHelper call and
 * relays the outcome to the caller's listener or callback, logging each step. Saving forwards the
 * request body unchanged and reports the enabled flag and weekly option from the server's
 * response, not the values that were sent. Fetching logs passes the response's update_logs through
 * as they are, and deletion reports only success or the failing code and message. No state is kept
 * between calls, so the methods need no particular order.
 */
package com.dortevex.renvevik.device.device.operation.schedule;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetTimerUpdateLogsResponse;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacEditScheduleViewModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.ScheduleLogsVModel;

import java.util.List;

public class NormalScheduleOperation extends BaseScheduleOperation {
    @Override
    public void addOrUpdateTimer2(String origGroupId, String timeZone, SaveSingleTimerRequestBody saveSingleTimerRequestBody
            , List<TimerOptionWithUpdateMsg> timerOptionWithUpdateMsgList
            , final RobovacEditScheduleViewModel.IRobovacEditScheduleListener listener) {
        LogUtil.log(this, "addOrUpdateTimer() body = " + saveSingleTimerRequestBody);
        // timeZone, origGroupId and the option list are ignored here. The server receives only the
        // single-timer body.
        RetrofitHelper.saveDeviceTimer(saveSingleTimerRequestBody, new SimpleNetCallback<SaveDeviceTimerResponse>() {
            @Override
            public void onCallbackSuccess(SaveDeviceTimerResponse saveDeviceTimerResponse) {
                LogUtil.log(NormalScheduleOperation.this, "addOrUpdateTimer() onCallbackSuccess() respond = " + saveDeviceTimerResponse);
                // A null listener is allowed: the request still runs and its outcome is only
                // logged.
                if (listener != null) {
                    // The values come from the server's response, so the listener sees what the
                    // server stored rather than what was sent.
                    listener.onSaveScheduleSuccess(saveDeviceTimerResponse.enabled, saveDeviceTimerResponse.weekly_separate_option);
                }
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.log(NormalScheduleOperation.this, "addOrUpdateTimer() onCallbackFail() code = " + code + ", message = " + msg);

                if (listener != null) {
                    // The server's int code and message go through unchanged, with none of the
                    // string-to-int conversion that the Tuya path needs.
                    listener.onSaveScheduleFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void requestUpdateLogs2(String deviceId, final ScheduleLogsVModel.ScheduleLogsCallback callback) {
        RetrofitHelper.getTimerUpdateLogs(deviceId, new SimpleNetCallback<GetTimerUpdateLogsResponse>() {
            @Override
            public void onCallbackSuccess(GetTimerUpdateLogsResponse timerUpdateLogsBean) {
                LogUtil.log(NormalScheduleOperation.this, "requestUpdateLogs() onCallbackSuccess() respond = " + timerUpdateLogsBean);
                if (callback != null) {
                    // update_logs is passed as is. Unlike the Tuya path, an empty list is not
                    // replaced by null here.
                    callback.onRequestUpdateLogsSuccess(timerUpdateLogsBean.update_logs);
                }
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.log(NormalScheduleOperation.this, "requestUpdateLogs() onCallbackFail() code = " + code + ", message = " + msg);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void deleteUpdateLogs2(String deviceId, final ScheduleLogsVModel.ScheduleLogsCallback callback) {
        LogUtil.log(this, "deleteUpdateLogs()");
        // onCallbackStart of NetCallback is implemented as well, and it only logs.
        RetrofitHelper.deleteTimerUpdateLogs(deviceId, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                LogUtil.log(NormalScheduleOperation.this, "deleteUpdateLogs() onCallbackStart()");
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                LogUtil.log(NormalScheduleOperation.this, "deleteUpdateLogs() onCallbackSuccess()");
                if (callback != null) {
                    // The BaseRespond body is not inspected, so reaching onCallbackSuccess alone
                    // counts as a completed deletion.
                    callback.onDeleteUpdateLogsSuccess();
                }
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                LogUtil.log(NormalScheduleOperation.this, "deleteUpdateLogs() onCallbackFail() code = " + code + ", message = " + msg);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }
}
