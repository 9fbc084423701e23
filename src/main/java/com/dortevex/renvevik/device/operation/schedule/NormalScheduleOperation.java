/*
 * Schedule operations for devices that are not the room sensor type, each passing one call to a
 * RetrofitHelper request and turning the network callback into a call on the schedule listener or
 * log callback. No state is kept between calls. Each method logs, starts its request and returns
 * at once, and the result comes later through the anonymous callback. Every callback checks the
 * listener for null, so a caller may pass null to fire a request without hearing back.
 */
package com.dortevex.renvevik.device.operation.schedule;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetTimerUpdateLogsResponse;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;

import java.util.List;

public class NormalScheduleOperation extends BaseScheduleOperation {

    /**
     * Saves only the timer in body, through saveSingleTimer. On success the listener gets the
     * enabled flag and weekly option from the server's response, not from body, so the caller sees
     * any value the server changed.
     */
    @Override
    public void addOrUpdateTimer2(String tuyaDsId, String timeZone, SaveSingleTimerRequestBody body, List<TimerOptionWithUpdateMsg> timerOptionList, IRobovacEditScheduleListener listener) {
        LogUtil.debug(this, "addOrUpdateTimer() body = " + body);
        RetrofitHelper.saveSingleTimer(body, new SimpleNetCallback<SaveDeviceTimerResponse>(){

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(NormalScheduleOperation.this, "addOrUpdateTimer() onCallbackFail() code = " + code + ", message = " + message);
                // The failure code from the network layer is passed on unchanged, unlike the Tuya
                // path, which converts string codes.
                if (listener != null) {
                    listener.onFailure(code, message);
                }
            }

            @Override
            public void onSuccess(SaveDeviceTimerResponse respond) {
                LogUtil.debug(NormalScheduleOperation.this, "addOrUpdateTimer() onCallbackSuccess() respond = " + respond);
                if (listener != null) {
                    listener.onSuccess(respond.enabled,respond.weekly_separate_option);
                }
            }
        });
    }

    /**
     * Asks the server to clear the timer logs for deviceId. Success maps to onLogsDeleted, and
     * failure passes the network code and message straight to onError.
     */
    @Override
    public void deleteUpdateLogs2(String deviceId, IScheduleLogsCallback callback) {
        LogUtil.debug(this, "deleteUpdateLogs()");
        // Clears the device's timer update logs on the server. onStart only logs and never
        // notifies the callback.
        RetrofitHelper.clearRobovacTimer(deviceId, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(NormalScheduleOperation.this, "deleteUpdateLogs() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(NormalScheduleOperation.this, "deleteUpdateLogs() onCallbackFail() code = " + code + ", message = " + message);
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.debug(NormalScheduleOperation.this, "deleteUpdateLogs() onCallbackSuccess()");
                if (callback != null) {
                    callback.onLogsDeleted();
                }
            }
        });
    }

    /**
     * Loads the update logs for dsId and hands respond.update_logs to onLogsLoaded as received,
     * with no filtering or null check, so the callback must cope with whatever the server
     * returned.
     */
    @Override
    public void requestUpdateLogs2(Context context, String dsId, IScheduleLogsCallback callback) {
        RetrofitHelper.loadTimerUpdateLogs(dsId, new SimpleNetCallback<GetTimerUpdateLogsResponse>(){

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(NormalScheduleOperation.this, "requestUpdateLogs() onCallbackFail() code = " + code + ", message = " + message);
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onSuccess(GetTimerUpdateLogsResponse respond) {
                LogUtil.debug(NormalScheduleOperation.this, "requestUpdateLogs() onCallbackSuccess() respond = " + respond);

                if (callback != null) {
                    callback.onLogsLoaded(respond.update_logs);
                }
            }
        });
    }
}
