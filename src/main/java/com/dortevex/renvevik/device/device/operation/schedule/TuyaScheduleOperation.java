/*
 * Tuya-backed schedule operations in which the week's timers go to Tuya as one set of instructions
 * rather than one timer at a time. Saving first merges the edited day into the caller's full week
 * list, then converts the time zone and the list through TuyaScheduleUtils, uploads them, and
 * records a timer log against the group id that Tuya returns. Fetching logs parses Tuya's
 * operation log JSON into TimerLogContentBean items and converts them into update logs, and
 * deletion removes the device's operation logs on the Tuya side. Each Tuya failure code is turned
 * into an int by OperationUtils before it reaches the caller.
 */
package com.dortevex.renvevik.device.device.operation.schedule;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.net.TuyaNetworkHelper;
import com.renvevik.lib_tuya.timer.TimerLogContentBean;
import com.renvevik.lib_tuya.timer.TimerModifyRecordItemBean;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.device.device.operation.OperationUtils;
import com.dortevex.renvevik.robovac.schedule.tuya.TuyaScheduleUtils;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacEditScheduleViewModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.ScheduleLogsVModel;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TuyaScheduleOperation extends BaseScheduleOperation {
    @Override
    public void addOrUpdateTimer2(final String origGroupId, String timeZone
            , final SaveSingleTimerRequestBody saveSingleTimerRequestBody
            , List<TimerOptionWithUpdateMsg> timerOptionWithUpdateMsgList
            , final RobovacEditScheduleViewModel.IRobovacEditScheduleListener listener) {
        LogUtil.log(this, "addOrUpdateTimer()");
        // The caller's list is changed in place: each entry whose weekday equals the edited body's
        // weekday takes the body's enabled flag and the same weekly option object, so the
        // conversion below sends the whole week with the edit applied.
        for (TimerOptionWithUpdateMsg timerOptionWithUpdateMsg : timerOptionWithUpdateMsgList) {
            if (saveSingleTimerRequestBody.weekly_separate_option.weekday == timerOptionWithUpdateMsg.weekly_separate_option.weekday) {
                LogUtil.log(TuyaScheduleOperation.this, "addOrUpdateTimer() msg = " + timerOptionWithUpdateMsg);
                timerOptionWithUpdateMsg.enabled = saveSingleTimerRequestBody.enabled;
                timerOptionWithUpdateMsg.weekly_separate_option = saveSingleTimerRequestBody.weekly_separate_option;
            }
        }

        String timeZoneGmtOffset = TuyaScheduleUtils.getInstance().formatGmtOffset(false, timeZone);
        // This must run after the merge loop so that the instructions carry the edited day. The
        // request below sends all entries, not only the edited one.
        List<Map<String, Object>> instructs = TuyaScheduleUtils.getInstance().toTuyaInstructs(timerOptionWithUpdateMsgList);
        TuyaNetworkHelper.updateScheduleData(saveSingleTimerRequestBody.device_id, timeZoneGmtOffset, origGroupId, instructs, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.log(TuyaScheduleOperation.this, "addOrUpdateTimer() onSuccess() o = " + o);
                // The untyped result is serialized and reparsed with fastjson, so groupId can be
                // read whatever concrete type Tuya delivers.
                final String groupId = ((JSONObject) JSON.parse(JSONObject.toJSONString(o))).getString("groupId");
                // An empty or missing groupId falls back to origGroupId. For example, a result
                // without groupId while editing an existing group still logs against that group.
                String finalGroupId = TextUtils.isEmpty(groupId) ? origGroupId : groupId;
                // The timer log is written only on success, and before the listener is told.
                TuyaScheduleUtils.addTimerLog(saveSingleTimerRequestBody.device_id, finalGroupId);

                if (listener != null) {
                    // The values reported are the request body's, not any values from the Tuya
                    // result.
                    listener.onSaveScheduleSuccess(saveSingleTimerRequestBody.enabled, saveSingleTimerRequestBody.weekly_separate_option);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.log(TuyaScheduleOperation.this, "addOrUpdateTimer() onFailure() s = " + s + ", s1 = " + s1);
                if (listener != null) {
                    // s is Tuya's error code string and is converted to an int, while s1 is passed
                    // on as the message.
                    listener.onSaveScheduleFailed(OperationUtils.transformTuyaErrorCode2(s), s1);
                }
            }
        });
    }

    @Override
    public void requestUpdateLogs2(final String deviceId, final ScheduleLogsVModel.ScheduleLogsCallback callback) {
        LogUtil.log(this, "requestUpdateLogs()");
        TuyaNetworkHelper.getAllOperationLog(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.log(TuyaScheduleOperation.this, "requestUpdateLogs success o =" + o);
                // The result's text is parsed as a JSON array. A null or empty array both count as
                // having no logs.
                JSONArray jsonArray = JSONArray.parseArray(o.toString());

                if (jsonArray == null || jsonArray.size() == 0) {
                    if (callback != null) {
                        // Having no logs is reported as a null list rather than an empty one, and
                        // the same rule applies after filtering below.
                        callback.onRequestUpdateLogsSuccess(null);
                    }
                    return;
                }

                List<TimerLogContentBean> timerLogContentBeanList = new ArrayList<>();
                for (Object object : jsonArray) {
                    // Each element is reparsed from its JSON text into a record, and records that
                    // parse to null are skipped instead of failing the whole list.
                    TimerModifyRecordItemBean timerModifyRecordItemBean = JSON.parseObject(object.toString(), TimerModifyRecordItemBean.class);
                    if (timerModifyRecordItemBean == null) {
                        continue;
                    }
                    // The record's log content is itself a JSON string, so it is parsed a second
                    // time, and entries whose content parses to null are dropped.
                    TimerLogContentBean timerLogContentBean = JSON.parseObject(timerModifyRecordItemBean.getLogContent(), TimerLogContentBean.class);
                    if (timerLogContentBean != null) {
                        timerLogContentBeanList.add(timerLogContentBean);
                    }
                }

                if (callback != null) {
                    LogUtil.log(TuyaScheduleOperation.this, "requestUpdateLogs() timerLogContentBeanList.size = " + timerLogContentBeanList.size());
                    // If every element was filtered out, the result is null, the same as an empty
                    // response.
                    if (timerLogContentBeanList.size() == 0) {
                        callback.onRequestUpdateLogsSuccess(null);
                    } else {
                        // TuyaScheduleUtils turns the parsed contents into the update log items
                        // the callback takes. This conversion runs only when a callback is set.
                        callback.onRequestUpdateLogsSuccess(TuyaScheduleUtils.getInstance().toUpdateLogs(timerLogContentBeanList));
                    }
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.log(TuyaScheduleOperation.this, "requestUpdateLogs() failed errorCode = " + s + ", errorMsg = " + s1);
                if (callback != null) {
                    callback.onFailed(OperationUtils.transformTuyaErrorCode2(s), s1);
                }
            }
        });
    }

    @Override
    public void deleteUpdateLogs2(String deviceId, final ScheduleLogsVModel.ScheduleLogsCallback callback) {
        TuyaNetworkHelper.removeAllOperationLog(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // The success result o is only logged, and the callback gets no data.
                LogUtil.log(TuyaScheduleOperation.this, "deleteUpdateLogs() onSuccess o =" + o);
                if (callback != null) {
                    callback.onDeleteUpdateLogsSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                LogUtil.log(TuyaScheduleOperation.this, "deleteUpdateLogs() onFailure errorCode = " + errorCode + ", errorMsg = " + errorMessage);

                if (callback != null) {
                    // This uses the same conversion as the other failures: "1004" becomes 1004,
                    // and a non-numeric code becomes 206.
                    callback.onFailed(OperationUtils.transformTuyaErrorCode2(errorCode), errorMessage);
                }
            }
        });
    }
}
