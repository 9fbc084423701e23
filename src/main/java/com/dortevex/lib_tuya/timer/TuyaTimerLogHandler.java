/*
 * Sends device operation-log requests through TuyaNetworkHelper: adding a "timer" entry, fetching
 * the latest schedule data, listing every entry and removing them all. Each request logs when it
 * starts and how it ends. Every request except the add then hands its outcome to a callback
 * interface the caller passes in; success payloads are first parsed from result.toString() with
 * fastjson. Callers reach the class through getInstance(), which creates one shared instance on
 * first use. That instance holds no other state, so the methods can be called in any order.
 */
package com.dortevex.lib_tuya.timer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 与涂鸦定时记录相关的处理
 */
public class TuyaTimerLogHandler {

    /**
     * Shared instance, created lazily by getInstance() and not replaced afterwards.
     */
    static TuyaTimerLogHandler tuyaTimerLogHandler;

    public static TuyaTimerLogHandler getInstance(){
        // The first call creates the instance; every later call returns that same object.
        if(tuyaTimerLogHandler == null){
            tuyaTimerLogHandler = new TuyaTimerLogHandler();
        }

        return tuyaTimerLogHandler;
    }

    /**
     * 添加定时记录
     */
    public void addTimerOperationLog(String devID, String content){
        LogUtil.debug(this,"addTimerOperationLog()");
        // The entry is filed under the "timer" type with content as given. No callback is taken,
        // so success or failure is only written to the log and the caller cannot react to it.
        TuyaNetworkHelper.addOperationLog("timer", devID, content, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","addTimerOperationLog success");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","addTimerOperationLog failed errorCode = "+errorCode+", errorMsg = "+errorMsg);
            }
        });
    }


    /**
     * Receives the schedule data parsed into a JSONObject, or the error code and message when the
     * request fails.
     */
    public interface ITuyaGetDeviceLatestOperationLogCallback{
        void onGetLatestOptLogSuccess(JSONObject jsonObject);
        void onGetLatestOptLogFailed(String errorCode, String errorMsg);
    }
    /**
     * 获取设备最新的定时操作记录
     * @param devID
     */
    public void getLatestOptLog(String devID, ITuyaGetDeviceLatestOperationLogCallback callback){
        LogUtil.debug(this,"getLatestOptLog()");
        TuyaNetworkHelper.getScheduleData(devID, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","getLatestOptLog success o ="+result);

                // The raw result is turned into text and parsed as a single JSON object. result
                // therefore must not be null, and it must hold a JSON object for parsing to
                // succeed.
                JSONObject jsonObject = JSON.parseObject(result.toString());
                // A null callback is allowed; the outcome is then only logged.
                if(callback != null){
                    callback.onGetLatestOptLogSuccess(jsonObject);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","getLatestOptLog failed errorCode = "+errorCode+", errorMsg = "+errorMsg );
                if(callback != null){
                    callback.onGetLatestOptLogFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * A completed request ends in one of three calls: a non-empty list, no logs, or the failure
     * details.
     */
    public interface ITuyaGetDeviceTimerOperationLogCallback{
        void onGetDeviceTimerLogSuccess(List<TimerLogContentBean> timerLogContentBeanList);
        void onGetDeviceTimerLogSuccessWithNoLog();
        void onGetDeviceTimerLogFailed(String errorCode, String errorMsg);
    }

    /**
     * 获取设备timer的操作记录
     */
    public void getTimerOperationLog(String devID, ITuyaGetDeviceTimerOperationLogCallback callback){
        LogUtil.debug(this,"getTimerOperationLog()");
        TuyaNetworkHelper.getAllOperationLog(devID, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {

                LogUtil.debug("timer","getTimerOperationLog success o ="+result);

                // An absent or empty array ends here with the no-log callback, so the loop below
                // never sees an empty response.
                JSONArray jsonArray = JSON.parseArray(result.toString());
                if(jsonArray == null || jsonArray.size() == 0){
                    if(callback != null){
                        callback.onGetDeviceTimerLogSuccessWithNoLog();
                    }
                    return;
                }

                // Each array element is a record whose log content is itself a JSON string, so it
                // is parsed twice: first into TimerModifyRecordItemBean, then its getLogContent()
                // into TimerLogContentBean. Elements where either step yields null are skipped,
                // and the kept beans stay in response order.
                List<TimerLogContentBean> timerLogContentBeanList = new ArrayList<>();
                TimerModifyRecordItemBean timerModifyRecordItemBean =null;
                TimerLogContentBean timerLogContentBean = null;
                for(Object object : jsonArray){
                    timerModifyRecordItemBean = JSON.parseObject(object.toString(), TimerModifyRecordItemBean.class);
                    if(timerModifyRecordItemBean != null){
                        timerLogContentBean = JSON.parseObject(timerModifyRecordItemBean.getLogContent(), TimerLogContentBean.class);
                        if(timerLogContentBean != null){
                            timerLogContentBeanList.add(timerLogContentBean);
                        }

                    }
                }


                if (callback != null) {
                    LogUtil.debug("timer","timerLogContentBeanList.size = "+timerLogContentBeanList.size());
                    // If every element was skipped, the caller gets the same no-log callback as
                    // for an empty response. onGetDeviceTimerLogSuccess therefore only receives a
                    // list with at least one item.
                    if (timerLogContentBeanList.size() == 0) {
                        callback.onGetDeviceTimerLogSuccessWithNoLog();
                    } else {
                        callback.onGetDeviceTimerLogSuccess(timerLogContentBeanList);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","getTimerOperationLog failed errorCode = "+errorCode+", errorMsg = "+errorMsg);
                if(callback != null){
                    callback.onGetDeviceTimerLogFailed(errorCode, errorMsg);
                }
            }
        });
    }

    public interface ITuyaRemoveAllTimerOptLogsCallback{
        void onRemoveAllTimerOptLogsSuccess();
        void onRemoveAllTimerOptLogsFailed(String errorCode, String errorMsg);
    }

    /**
     * 移除用户的所有的操作记录
     * @param devID
     */
    public void removeAllTimerOptLogs(String devID, ITuyaRemoveAllTimerOptLogsCallback callback){
        LogUtil.debug(this,"removeAllTimerOptLogs()");
        // Only success or failure is passed on; the result body is logged and dropped.
        TuyaNetworkHelper.removeAllOperationLog(devID, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","removeAllTimerOptLogs success o ="+result);
                if(callback != null){
                    callback.onRemoveAllTimerOptLogsSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","removeAllTimerOptLogs failed errorCode = "+errorCode+", errorMsg = "+errorMsg);
                if(callback != null){
                    callback.onRemoveAllTimerOptLogsFailed(errorCode, errorMsg);
                }
            }
        });
    }

}
