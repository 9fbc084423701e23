/*
 * Loads, deletes and toggles a device's schedule timers through TuyaNetworkHelper, and reports
 * results through a listener or a NetCallback. Loading takes two chained requests. loadTimerList
 * calls fetchLatestScheduleLog, which turns the device's latest modification record into an
 * UpdateMsg. It then passes that UpdateMsg, or null, to fetchTimerList, which keeps only the
 * groups of the "bulb_timer" category. deleteTimer and switchTimerEnabled find a timer by its
 * position in the inherited timerOptions list; on success they notify the caller first and then
 * add an operation log, and network failures are reported as code 206 with the library's message.
 */
package com.dortevex.renvevik.schedule.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.timer.TimerLatestModifyRecordBean;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;

public class TuyaScheduleModel extends ScheduleModel{
    public TuyaScheduleModel(String deviceId) {
        super(deviceId);
    }

    /**
     * Parses the schedule list response with Gson and hands it to the listener together with the
     * given updateMsg, which may be null; an empty or null response gives an empty list, not a
     * failure.
     */
    private void fetchTimerList(final UpdateMsg updateMsg, final OnTimerOptionListCallback listener){
        TuyaNetworkHelper.getAllScheduleList(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d(TuyaScheduleModel.this, "requestTimerList() o = " + result);
                try {
                    Gson gson = new Gson();
                    TuyaScheduleRespond[] tuyaScheduleResponds = gson.fromJson(result.toString(), TuyaScheduleRespond[].class);
                    if(tuyaScheduleResponds == null || tuyaScheduleResponds.length == 0){
                        if(null != listener){
                            listener.onSuccess(new ArrayList<TimerOptionWithUpdateMsg>(), updateMsg);
                        }
                        return;
                    }
                    TuyaScheduleRespond tuyaScheduleRespond = null;
                    // Only the first response whose category is "bulb_timer" is used and every
                    // other category is ignored; if none matches, the listener still gets an empty
                    // list.
                    for (TuyaScheduleRespond currScheduleRespond: tuyaScheduleResponds) {
                        if(TextUtils.equals("bulb_timer", currScheduleRespond.category.category)){
                            tuyaScheduleRespond = currScheduleRespond;
                            break;
                        }
                    }

                    ArrayList<TimerOptionWithUpdateMsg> list = new ArrayList<>();
                    if(tuyaScheduleRespond != null){
                        for (TuyaScheduleGroup group : tuyaScheduleRespond.groups) {
                            // Each group becomes one list entry, kept in the order the response
                            // lists them.
                            TimerOptionWithUpdateMsg msg = new TimerOptionWithUpdateMsg(group);
                            list.add(msg);
                            LogUtil.d(TuyaScheduleModel.this, "requestTimerList() onSuccess() msg = " + msg);
                        }
                    }

                    if(null != listener){
                        listener.onSuccess(list, updateMsg);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(null != listener){
                        listener.onFailure(206, "JSON ERROR");
                        return;
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if(null != listener){
                    // The library's string error code is dropped here, so callers only ever see
                    // 206 together with the library's message.
                    listener.onFailure(206, errorMsg);
                    return;
                }
            }
        });
    }

    /**
     *  Request the latest operation log on the schedule, then request the timer list.
     */
    private void fetchLatestScheduleLog(final OnTimerOptionListCallback listener){

        TuyaNetworkHelper.getScheduleData(deviceId, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {

                // The response is a JSON object keyed by device id, and only the entry for this
                // device is read.
                JSONObject jsonObject = JSON.parseObject(result.toString());
                LogUtil.d(TuyaScheduleModel.this, "getScheduleData().onSuccess jsonObject = " + jsonObject);
                UpdateMsg updateMsg = null;

                if(!TextUtils.isEmpty(deviceId)){
                    //Note: the key in the json is the device's device id.
                    JSONObject deviceSchedule = (JSONObject) jsonObject.get(deviceId);
                    if(null != deviceSchedule){
                        TimerLatestModifyRecordBean timerLatestModifyRecordBean = JSON.parseObject(deviceSchedule.toString(), TimerLatestModifyRecordBean.class);
                        if(null != timerLatestModifyRecordBean){
                            // The record's log content is itself a JSON string, so it is parsed a
                            // second time to get the user id, nickname and time.
                            TimerLogContentBean timerLogContentBean =
                                    JSON.parseObject(timerLatestModifyRecordBean.getLogContent(), TimerLogContentBean.class);
                            LogUtil.d(this, "requestLatestScheduleLog() timerLogContentBean = " + timerLogContentBean);
                            if(null != timerLogContentBean){
                                updateMsg = new UpdateMsg();
                                updateMsg.updated_by = timerLogContentBean.getUid();
                                updateMsg.updated_by_name = timerLogContentBean.getNick_name();

                                // The time is taken as milliseconds and stored in seconds, so
                                // "1500" becomes 1; a time with non-digit characters leaves
                                // update_time unset.
                                if(TextUtils.isDigitsOnly(timerLogContentBean.getTime())){
                                    updateMsg.update_time = Long.valueOf(timerLogContentBean.getTime()) / 1000;
                                }
                            }
                        }
                    }
                }


                // The timer list is fetched whether or not an UpdateMsg could be built, so a
                // missing record only means the list arrives with a null updateMsg.
                fetchTimerList(updateMsg, listener);
                LogUtil.d(TuyaScheduleModel.this, "requestLatestScheduleLog() o = " + result + ", updateMsg = " + updateMsg);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // A failed log request does not stop loading: the list is still fetched, just
                // without update info.
                fetchTimerList(null, listener);
            }
        });

    }

    /**
     * pos must be a valid index into timerOptions, or get throws after onStart has been called and
     * before any request is sent.
     */
    @Override
    public void deleteTimer(final int pos, final NetCallback<BaseRespond> callback) {
        if(null != callback){
            callback.onStart();
        }
        TuyaNetworkHelper.removeGroupTimerById(deviceId, timerOptions.get(pos).timer_id, "bulb_timer", new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                if(callback != null){
                    BaseRespond baseRespond = new BaseRespond();
                    // The success response is built here with res_code 1 and an empty message; the
                    // library's result object is not passed on.
                    baseRespond.res_code = 1;
                    baseRespond.message = "";
                    callback.onSuccess(baseRespond);
                }
                // The operation log is added after the caller has been notified and with a null
                // callback, so its outcome is never reported.
                TuyaNetworkHelper.addOperationLog("2", deviceId, deviceId, null);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if(null != callback){
                    callback.onFail(206, errorMsg);
                }
            }
        });
    }

    /**
     * Uses the same position rule as deleteTimer; the enabled flag in timerOptions is flipped in
     * place before the request, and the flipped value is what gets sent, so an enabled timer is
     * sent as disabled.
     */
    @Override
    public void switchTimerEnabled(final int pos, final NetCallback<SaveDeviceTimerResponse> callback) {
        if(null != callback){
            callback.onStart();
        }
        TimerOptionWithUpdateMsg msg = timerOptions.get(pos);

        msg.enabled = !msg.enabled;

        TuyaNetworkHelper.updateScheduleStatus(deviceId, timerOptions.get(pos).timer_id,
                msg.enabled, "bulb_timer", new IRequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.d(TuyaScheduleModel.this, "requestTimerSwitchEnable() onSuccess o = " + result);
                        if(callback != null){
                            SaveDeviceTimerResponse baseRespond = new SaveDeviceTimerResponse();
                            baseRespond.res_code = 1;
                            baseRespond.message = "";
                            callback.onSuccess(baseRespond);
                        }
                        TuyaNetworkHelper.addOperationLog("1", deviceId, deviceId, null);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        LogUtil.d(TuyaScheduleModel.this, "requestTimerSwitchEnable() onFailure s = " + errorCode + ", s1 = " + errorMsg);
                        if(null != callback){
                            callback.onFail(206, errorMsg);
                        }
                    }
                });

    }


    /**
     * Receives the result of loadTimerList: the parsed timers plus the latest modification info,
     * which may be null; failures carry code 206.
     */
    public interface OnTimerOptionListCallback{
        void onSuccess(ArrayList<TimerOptionWithUpdateMsg> list, UpdateMsg updateMsg);
        void onFailure(int code, String message);
    }

    /**
     * Starts with the log request; the listener is called from the timer-list request that follows
     * it, not from this method.
     */
    public void loadTimerList(final OnTimerOptionListCallback listener) {
        LogUtil.d(this, "requestTimerList() mDeviceId = " + deviceId);
        fetchLatestScheduleLog(listener);
    }
}
