/*
 * Schedule operations for room sensor devices, carried out through the Tuya network helper instead
 * of the app's own server. A timer edit is merged into the caller's full list of weekday timers,
 * and the whole list is then uploaded. Loading the logs parses the returned JSON records into
 * content beans and builds display logs from them. Tuya reports errors as strings, so every
 * failure path converts them with transformTuyaErrorCode2 before calling back, and every callback
 * is skipped when the listener is null.
 */
package com.dortevex.renvevik.device.operation.schedule;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.TimerUpdateLogs;
import com.dortevex.renvevik.device.operation.OperationUtils;
import com.dortevex.renvevik.utils.TuyaScheduleUtils;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.dortevex.lib_tuya.timer.TimerModifyRecordItemBean;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TuyaScheduleOperation extends BaseScheduleOperation{

    @Override
    public void addOrUpdateTimer2(String groupId, String timeZone, SaveSingleTimerRequestBody body, List<TimerOptionWithUpdateMsg> timerOptionList, IRobovacEditScheduleListener listener) {
        LogUtil.debug(this, "addOrUpdateTimer()");
        // Copies the edit into the caller's list in place, so timerOptionList also changes for the
        // caller. Only entries whose weekday matches body's weekday are replaced. Body is not
        // appended when none match, so the upload carries the edit only if that weekday was
        // already in the list.
        for (TimerOptionWithUpdateMsg optionWithUpdateMsg : timerOptionList) {
            if (body.weekly_separate_option.weekday == optionWithUpdateMsg.weekly_separate_option.weekday) {
                LogUtil.debug(this, "addOrUpdateTimer() msg = " + optionWithUpdateMsg);
                optionWithUpdateMsg.enabled = body.enabled;
                optionWithUpdateMsg.weekly_separate_option = body.weekly_separate_option;
            }
        }
        String timeZoneOffset = TuyaScheduleUtils.formatTimeZoneOffset(false, timeZone);
        // The whole merged list is converted and sent, not just the edited day, so the remote
        // schedule is replaced by the full set.
        List<Map<String, Object>> tuyaTimerList = TuyaScheduleUtils.convertToTuyaTimers(timerOptionList);
        TuyaNetworkHelper.updateScheduleData(body.device_id, timeZoneOffset, groupId, tuyaTimerList, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.debug(TuyaScheduleOperation.this, "addOrUpdateTimer() onSuccess() o = " + o);
                // The result object goes through fastjson to JSON text and back so its groupId can
                // be read. When the response has no groupId or an empty one, the groupId that was
                // passed in is logged instead.
                String objStr = JSON.toJSONString(o);
                JSONObject jsonObject = (JSONObject) JSON.parse(objStr);
                String resultGroupId = jsonObject.getString("groupId");
                if (TextUtils.isEmpty(resultGroupId)) {
                    resultGroupId = groupId;
                }
                TuyaScheduleUtils.logTimerOperation(body.device_id,resultGroupId);
                // The listener gets body's own enabled flag and weekly option, because only
                // groupId is read from the result.
                if (listener != null) {
                    listener.onSuccess(body.enabled,body.weekly_separate_option);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaScheduleOperation.this, "addOrUpdateTimer() onFailure() s = " + errorCode +
                        ", s1 = " + errorMsg);
                if (listener != null) {
                    // A numeric code such as "1005" becomes 1005, while a non-numeric code, an
                    // empty code or null becomes 206.
                    listener.onFailure(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }
        });
    }

    @Override
    public void deleteUpdateLogs2(String deviceId, IScheduleLogsCallback tuyaSmartCallback) {
        // Removes all operation logs for deviceId on the Tuya side. Success reports onLogsDeleted,
        // and failure passes the converted code to onError.
        TuyaNetworkHelper.removeAllOperationLog(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug(TuyaScheduleOperation.this, "deleteUpdateLogs() onSuccess o =" + result);
                if (tuyaSmartCallback != null) {
                    tuyaSmartCallback.onLogsDeleted();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaScheduleOperation.this, "deleteUpdateLogs() onFailure errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (tuyaSmartCallback != null) {
                    tuyaSmartCallback.onError(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }
        });
    }

    @Override
    public void requestUpdateLogs2(Context context, String dsId, IScheduleLogsCallback tuyaSmartCallback) {
        LogUtil.debug(this, "requestUpdateLogs()");
        TuyaNetworkHelper.getAllOperationLog(dsId, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.debug(TuyaScheduleOperation.this, "requestUpdateLogs success o =" + o);
                // A null parse result and an empty array both report null rather than an empty
                // list, and return before any bean parsing.
                JSONArray jsonArray = JSON.parseArray(o.toString());
                if (jsonArray == null || jsonArray.size() == 0) {
                    if (tuyaSmartCallback != null) {
                        tuyaSmartCallback.onLogsLoaded(null);
                    }
                    return;
                }
                List<TimerLogContentBean> timerLogContentBeanList = new ArrayList<>();
                // Each record is parsed twice: first as a record item, then its logContent string
                // as a log content bean. Records where either step gives null are skipped, so
                // three records with one unparseable content give two beans.
                for (Object object : jsonArray) {
                    TimerModifyRecordItemBean item = JSON.parseObject(object.toString(), TimerModifyRecordItemBean.class);
                    if (item != null) {
                        TimerLogContentBean timerLogContentBean = JSON.parseObject(item.getLogContent(), TimerLogContentBean.class);
                        if (timerLogContentBean != null) {
                            timerLogContentBeanList.add(timerLogContentBean);
                        }
                    }
                }
                if (tuyaSmartCallback != null) {
                    LogUtil.debug(TuyaScheduleOperation.this, "requestUpdateLogs() timerLogContentBeanList.size = " + timerLogContentBeanList.size());
                    // If no record survived parsing, callers again get null. Otherwise the beans
                    // are turned into TimerUpdateLogs using context.
                    if (timerLogContentBeanList.size() == 0) {
                        tuyaSmartCallback.onLogsLoaded(null);
                    } else {
                        List<TimerUpdateLogs> logsList = TuyaScheduleUtils.buildTimerUpdateLogs(context, timerLogContentBeanList);
                        tuyaSmartCallback.onLogsLoaded(logsList);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(TuyaScheduleOperation.this, "requestUpdateLogs() failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (tuyaSmartCallback != null) {
                    tuyaSmartCallback.onError(OperationUtils.transformTuyaErrorCode2(errorCode), errorMsg);
                }
            }
        });
    }
}
