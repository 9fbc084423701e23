/*
 * Writes and reads timer operation logs for a device through the shared request helper. The four
 * operations are: adding an entry, fetching up to 100 timer entries, fetching the latest entry,
 * and removing all timer entries. An entry's content (time, email, nickname, uid) is a
 * TimerLogContentBean serialized to a JSON string and sent as a nested logContent field. Reading
 * reverses this in two steps: each record is parsed, and then its logContent string is parsed.
 * Adding gives no result back and only writes its outcome to the log. The other calls pass results
 * to callbacks, and a null callback is skipped.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac.timer;

import com.dortevex.lib_tuya.timer.TimerModifyRecordItemBean;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.device.normal.TuyaNormalInterfaceProcess;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 涂鸦记录定时器操作
 * */
public class TuyaTimerLogHandler {
    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    static TuyaTimerLogHandler tuyaTimerLogHandler;

    public static TuyaTimerLogHandler getInstance() {
        if (tuyaTimerLogHandler == null){
            tuyaTimerLogHandler = new TuyaTimerLogHandler();
        }
        return tuyaTimerLogHandler;
    }

    /**
     * 说明：添加定时器操作日志。
     * API 版本：1.0
     * */
    public void addTimerOperationLog(String uid,String nick_name,String email,String devId,String timerGroupId){
        Map<String, Object> hashMap = new HashMap<>();
        // The entry is attached to a timer group through bizId, while devId ties it to the device
        // that getTimerOperationLog and removeAllTimerOptLogs query.
        hashMap.put("bizId",timerGroupId);//业务id，这里是timer_group_id
        hashMap.put("devId",devId);//设备id
        hashMap.put("bizType","timer");//业务类型
        TimerLogContentBean timerLogContentBean = new TimerLogContentBean();
        // The time is milliseconds since the epoch, written as decimal text rather than a number.
        timerLogContentBean.setTime(System.currentTimeMillis() + "");
        timerLogContentBean.setEmail(email);
        timerLogContentBean.setNick_name(nick_name);
        timerLogContentBean.setUid(uid);

        // logContent is stored as a JSON string inside the request map, not as a nested object.
        // That is why readers must parse it a second time.
        hashMap.put("logContent", JSON.toJSONString(timerLogContentBean));//日志内容

        hashMap.put("logType","timer");//日志类型
        Log.d("timer","before add timer log = " + JSONObject.toJSONString(hashMap));
        String apiName = "tuya.m.user.operation.log.add";
        String version = "1.0";
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, hashMap,version,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // Neither outcome reaches the caller, so a failed log write is only visible in
                // logcat.
                Log.d("timer","addTimerOperationLog success");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","addTimerOperationLog failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
            }
        });
    }

    /**
     * 说明：获取设备定时器操作日志
     * API 版本：1.0
     * */
    public void getTimerOperationLog(String devId, ITuyaGetDeviceTimerOperationLogCallback iTuyaGetDeviceTimerOperationLogCallback){
        Map<String, Object> hashMap = new HashMap<>();

        hashMap.put("devId",devId);
        // The limit is sent as the string "100" and caps how many entries one call can return.
        hashMap.put("limit","100");//查询数量
        hashMap.put("logType","timer");//日志类型
        Log.d("timer","before get timer log = " + JSONObject.toJSONString(hashMap));
        String apiName = "tuya.m.user.operation.log.get";
        String version = "1.0";
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, hashMap,version,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("timer","getTimerOperationLog success o =" + result);

                // The reply text is parsed as a JSON array. If parsing yields null or zero
                // elements, the no-log callback is used and no list is built.
                JSONArray jsonArray = JSONArray.parseArray(result.toString());
                if (jsonArray == null || jsonArray.size() == 0){
                    if (iTuyaGetDeviceTimerOperationLogCallback != null){
                        iTuyaGetDeviceTimerOperationLogCallback.onGetDeviceTimerLogSuccessWithNoLog();
                    }
                } else {
                    List<TimerLogContentBean> timerLogContentBeanList = new ArrayList<>();

                    // Each element is parsed into a record bean, and then its logContent string is
                    // parsed into a content bean. An element is skipped if either parse returns
                    // null.
                    for (Object jsonObject:jsonArray) {
                        TimerModifyRecordItemBean timerModifyRecordItemBean = JSON.parseObject(jsonObject.toString(),TimerModifyRecordItemBean.class);
                        if (timerModifyRecordItemBean != null){
                            TimerLogContentBean timerLogContentBean = JSON.parseObject(timerModifyRecordItemBean.getLogContent(),TimerLogContentBean.class);
                            if (timerLogContentBean != null){
                                timerLogContentBeanList.add(timerLogContentBean);

                            }
                        }

                    }

                    if (iTuyaGetDeviceTimerOperationLogCallback != null){
                        Log.d("timer","timerLogContentBeanList.size = " + timerLogContentBeanList.size());
                        // If every element was skipped, the result is reported as no log rather
                        // than an empty success. So onGetDeviceTimerLogSuccess only ever receives
                        // a non-empty list.
                        if (timerLogContentBeanList.size() == 0){
                            iTuyaGetDeviceTimerOperationLogCallback.onGetDeviceTimerLogSuccessWithNoLog();

                        } else {
                            iTuyaGetDeviceTimerOperationLogCallback.onGetDeviceTimerLogSuccess(timerLogContentBeanList);
                        }

                    }

                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","getTimerOperationLog failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (iTuyaGetDeviceTimerOperationLogCallback != null){
                    iTuyaGetDeviceTimerOperationLogCallback.onGetDeviceTimerLogFailed(errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * 说明：获取设备最新一次操作log
     * API 版本：1.0
     * */
    public void getLatestOptLog(String devId, ITuyaGetDeviceLatestOperationLogCallback iTuyaGetDeviceLatestOperationLogCallback){
        Map<String, Object> hashMap = new HashMap<>();

        hashMap.put("devId",devId);
        // This request filters with bizType "timer", where the list and remove requests use
        // logType instead.
        hashMap.put("bizType","timer");

        Log.d("timer","before getLatestOptLog = " + JSONObject.toJSONString(hashMap));
        String apiName = "tuya.m.user.operation.log.lastest.get";
        String version = "1.0";
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, hashMap,version,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("timer","getLatestOptLog success o =" + result);
                // The reply is parsed into a generic JSON object and passed on without mapping it
                // to a bean. The callback must read its fields itself.
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (iTuyaGetDeviceLatestOperationLogCallback != null){
                    iTuyaGetDeviceLatestOperationLogCallback.onGetLatestOptLogSuccess(jsonObject);
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","getLatestOptLog failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (iTuyaGetDeviceLatestOperationLogCallback != null){
                    iTuyaGetDeviceLatestOperationLogCallback.onGetLatestOptLogFailed(errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * 说明：删除设备全部定时器操作日志
     * API 版本：1.0
     * */
    public void removeAllTimerOptLogs(String devId,ITuyaRemoveAllTimerOptLogsCallback iTuyaRemoveAllTimerOptLogsCallback){
        Map<String, Object> hashMap = new HashMap<>();
        // Scopes the deletion to this device's entries whose logType is "timer".
        hashMap.put("devId",devId);
        hashMap.put("logType","timer");
        Log.d("timer","before removeAllTimerOptLogs = " + JSONObject.toJSONString(hashMap));
        String apiName = "tuya.m.user.operation.log.remove.all";
        String version = "1.0";
        TuyaNormalInterfaceProcess.getInstance().requestWithApiName(apiName, hashMap,version,new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d("timer","removeAllTimerOptLogs success o =" + result);

                if (iTuyaRemoveAllTimerOptLogsCallback != null){
                    // The success callback carries no data from the reply, which is only written
                    // to the log.
                    iTuyaRemoveAllTimerOptLogsCallback.onRemoveAllTimerOptLogsSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d("timer","removeAllTimerOptLogs failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);

                if (iTuyaRemoveAllTimerOptLogsCallback != null){
                    iTuyaRemoveAllTimerOptLogsCallback.onRemoveAllTimerOptLogsFailed(errorCode,errorMsg);
                }
            }
        });
    }

    /**
     * 获取定时器操作日志回调
     * */
    public interface ITuyaGetDeviceTimerOperationLogCallback{
        void onGetDeviceTimerLogFailed(String errorCode, String errorMsg);
        void onGetDeviceTimerLogSuccessWithNoLog();
        /**
         * The list is never empty, and each item is the decoded logContent of one record rather
         * than the record itself.
         */
        void onGetDeviceTimerLogSuccess(List<TimerLogContentBean> timerLogContentBeanList);

    }

    public interface ITuyaGetDeviceLatestOperationLogCallback{
        void onGetLatestOptLogFailed(String errorCode, String errorMsg);
        /**
         * Receives the parsed reply of the latest-entry request as an untyped JSON object.
         */
        void onGetLatestOptLogSuccess(JSONObject jsonObject);
    }


    /**
     * 删除操作日志回调
     * */
    public interface ITuyaRemoveAllTimerOptLogsCallback{
        void onRemoveAllTimerOptLogsFailed(String errorCode, String errorMsg);
        /**
         * Called when the remove request succeeds, with no reply data.
         */
        void onRemoveAllTimerOptLogsSuccess();
    }

}
