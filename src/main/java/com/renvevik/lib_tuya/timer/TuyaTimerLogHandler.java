/*
 * Wraps the network helper's timer operation-log calls behind a lazily created shared instance:
 * adding an entry, listing all entries, fetching the latest schedule data and removing all entries
 * for a uid. Each call is asynchronous and reports to the callback passed with it. Every path that
 * reports checks that callback for null first, so a null callback simply discards the outcome. The
 * listing call parses twice: the reply is a JSON array of record items, and each item's log
 * content is itself a JSON string that becomes a content bean.
 */
package com.renvevik.lib_tuya.timer;

import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.dortevex.lib_tuya.timer.TimerModifyRecordItemBean;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaTimerLogHandler {
    static TuyaTimerLogHandler tuyaTimerLogHandler = null;
    public static TuyaTimerLogHandler getInstance() {
        if (tuyaTimerLogHandler == null) {
            tuyaTimerLogHandler = new TuyaTimerLogHandler();
        }
        return tuyaTimerLogHandler;
    }

    public void addTimerOperationLog(String uid, String optLog) {
        LogUtil.debug(this,"addTimerOperationLog()");
        // The entry is tagged "timer" and both outcomes are only written to the debug log, so the
        // caller gets no confirmation.
        TuyaNetworkHelper.addOperationLog("timer", uid, optLog, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","addTimerOperationLog success");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","addTimerOperationLog failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
            }
        });
    }

    public void getTimerOperationLog(String uid, final ITuyaGetDeviceTimerOperationLogCallback callback) {
        LogUtil.debug(this,"getTimerOperationLog()");
        TuyaNetworkHelper.getAllOperationLog(uid, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","getTimerOperationLog success o =" + result);
                JSONArray jsonArray = JSONArray.parseArray(result.toString());
                // A null or empty array goes straight to the no-log callback without building a
                // list.
                if (jsonArray == null || jsonArray.size() == 0) {
                    if (callback != null) {
                        callback.onGetDeviceTimerLogSuccessWithNoLog();
                    }
                } else {
                    List<TimerLogContentBean> timerLogContentBeanList = new ArrayList<>();
                    for (Object item : jsonArray) {
                        TimerModifyRecordItemBean timerModifyRecordItemBean = JSON.parseObject(item.toString(), TimerModifyRecordItemBean.class);
                        // Items that parse to null, or whose log content parses to null, are
                        // skipped rather than failing the whole list. For example, three items
                        // where one item's content parses to null yield a list of two.
                        if (timerModifyRecordItemBean != null) {
                            TimerLogContentBean timerLogContentBean = JSON.parseObject(timerModifyRecordItemBean.getLogContent(), TimerLogContentBean.class);
                            if (timerLogContentBean != null) {
                                timerLogContentBeanList.add(timerLogContentBean);
                            }
                        }
                    }
                    if (callback != null) {
                        LogUtil.debug("timer", "timerLogContentBeanList.size = " + timerLogContentBeanList.size());
                        // Checked again because every item may have been skipped, and in that case
                        // callers see no-log rather than an empty success list.
                        if (timerLogContentBeanList.size() == 0) {
                            callback.onGetDeviceTimerLogSuccessWithNoLog();
                        } else {
                            callback.onGetDeviceTimerLogSuccess(timerLogContentBeanList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","getTimerOperationLog failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null) {
                    callback.onGetDeviceTimerLogFailed(errorCode,errorMsg);
                }
            }
        });
    }

    public void getLatestOptLog(String uid, final ITuyaGetDeviceLatestOperationLogCallback callback) {
        LogUtil.debug(this,"getLatestOptLog()");
        // Reads through getScheduleData rather than the operation-log calls used elsewhere here,
        // and hands the whole parsed object to the caller without picking out any fields.
        TuyaNetworkHelper.getScheduleData(uid, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","getLatestOptLog success o =" + result);
                JSONObject jsonObject = JSON.parseObject(result.toString());
                if (callback != null) {
                    callback.onGetLatestOptLogSuccess(jsonObject);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","getLatestOptLog failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null) {
                    callback.onGetLatestOptLogFailed(errorCode,errorMsg);
                }
            }
        });
    }

    public void removeAllTimerOptLogs(String uid, final ITuyaRemoveAllTimerOptLogsCallback callback){
        LogUtil.debug(this,"removeAllTimerOptLogs()");
        // Deletes every entry for the uid; the success payload is only logged.
        TuyaNetworkHelper.removeAllOperationLog(uid, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.debug("timer","removeAllTimerOptLogs success o =" + result);
                if (callback != null) {
                    callback.onRemoveAllTimerOptLogsSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug("timer","removeAllTimerOptLogs failed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                if (callback != null) {
                    callback.onRemoveAllTimerOptLogsFailed(errorCode,errorMsg);
                }
            }
        });
    }



    /**
     * Success with content, success with nothing and failure are reported separately, so
     * onGetDeviceTimerLogSuccess never receives an empty list.
     */
    public interface ITuyaGetDeviceTimerOperationLogCallback {
        void onGetDeviceTimerLogSuccess(List<TimerLogContentBean> timerLogContentBeans);
        void onGetDeviceTimerLogSuccessWithNoLog();
        void onGetDeviceTimerLogFailed(String errorCode, String errorMsg);
    }

    /**
     * Receives the parsed object as is, in whatever layout getScheduleData returns.
     */
    public interface ITuyaGetDeviceLatestOperationLogCallback {
        void onGetLatestOptLogSuccess(JSONObject jsonObject);
        void onGetLatestOptLogFailed(String errorCode, String errorMsg);
    }

    public interface ITuyaRemoveAllTimerOptLogsCallback {
        void onRemoveAllTimerOptLogsSuccess();
        void onRemoveAllTimerOptLogsFailed(String errorCode, String errorMsg);
    }
}
