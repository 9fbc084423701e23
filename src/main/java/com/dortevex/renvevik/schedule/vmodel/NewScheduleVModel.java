/*
 * Drives a schedule list screen for one device through the Tuya cloud. The shown schedules live in
 * mTimerOptions and are reported through a ScheduleVAction2 view. requestSchedules first fetches
 * the latest modification record and turns it into an UpdateMsg. requestScheduleList then fetches
 * all schedule groups, and handlerTuyaScheduleRespond rebuilds the list from the "bulb_timer"
 * category and shows the last-modified line. saveSchedule reloads everything after a successful
 * save, while toggling and deleting patch the local list in place once the cloud confirms, using
 * view positions that isPositionValid checks first.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleRespond;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction2;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.timer.TimerLatestModifyRecordBean;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;

public class NewScheduleVModel extends BaseViewModel<BaseModel, ScheduleVAction2>
{
    /**
     * Items shown by the view, in the order their groups arrived; every position argument indexes
     * into this list. It is cleared and refilled on each list load, and edited in place by the
     * toggle and delete callbacks.
     */
    protected ArrayList<EditScheduleModel> mTimerOptions = new ArrayList<>();
    private String deviceId = null;

    /**
     * The activity must implement ScheduleVAction2, since it is cast and used as the view; any
     * other activity type fails here with ClassCastException.
     */
    public NewScheduleVModel(Activity aActivity, String deviceId)
    {
        super(aActivity, (ScheduleVAction2) aActivity);

        this.deviceId = deviceId;
    }

    /**
     * True when position is below the list size. It is used before every index into mTimerOptions,
     * including inside callbacks that run after the list may have been reloaded.
     */
    private boolean isPositionValid(int position)
    {
        return mTimerOptions != null && mTimerOptions.size() > position;
    }

    /**
     * Returns null because every request in this class goes straight through TuyaNetworkHelper
     * instead of a model.
     */
    @Override
    protected BaseModel createModel()
    {
        return null;
    }

    /**
     * Builds the callback for a status toggle. position and enable are captured when the request
     * is sent, and showProgress is passed on to showTimerListPaged.
     */
    private IRequestCallback createSwitchCallback(final int position, final boolean enable, final boolean showProgress)
    {
        return new IRequestCallback()
        {
            @Override
            public void onSuccess(Object result)
            {
                LogUtil.d(NewScheduleVModel.this, "createSwitchSvCallback() onSuccess o = " + result);
                if (isPositionValid(position))
                {
                    // The local flag is written only here, after the cloud accepted the change, so
                    // the list shows the new state only once it is confirmed.
                    mTimerOptions.get(position).enable = enable;
                    viewAction.showTimerListPaged(mTimerOptions, showProgress);
                }
                viewAction.hideProgress();
                // The operation is logged to the cloud only after a successful change.
                TuyaNetworkHelper.addOperationLog("1", deviceId, deviceId, null);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg)
            {
                LogUtil.d(NewScheduleVModel.this, "createSwitchSvCallback() onFailure s = " + errorCode + ", s1 = " + errorMsg);

                if (isPositionValid(position))
                {
                    // Redraws the list with its flag untouched, so the view shows the stored state
                    // again before the error appears.
                    viewAction.showTimerListPaged(mTimerOptions, showProgress);
                }
                viewAction.hideProgress();
                viewAction.showError(206, errorMsg);
            }
        };
    }

    /**
     * Second step of a load: fetches every schedule group of the device and hands the raw result
     * to handlerTuyaScheduleRespond, together with the UpdateMsg from the first step, which may be
     * null.
     */
    private void requestScheduleList(UpdateMsg updateMsg)
    {
        TuyaNetworkHelper.getAllScheduleList(deviceId, new IRequestCallback()
        {
            @Override
            public void onFailure(String errorCode, String errorMsg)
            {
                LogUtil.d(NewScheduleVModel.this, "request.onFailure() s = " + errorCode + ", s1 = " + errorMsg);

                // On failure mTimerOptions keeps its previous content; only progress is hidden and
                // error code 206 is reported.
                viewAction.hideProgress();
                viewAction.showError(206, "JOSN ERROR");
            }

            @Override
            public void onSuccess(Object result)
            {
                LogUtil.d(NewScheduleVModel.this, "request.onSuccess() o = " + result);
                handlerTuyaScheduleRespond(updateMsg, result);
            }
        });
    }

    /**
     * Builds the list from the cloud's answer; subclasses check it against the robot's map.
     */
    public void handlerTuyaScheduleRespond(UpdateMsg updateMsg, Object scheduleData)
    {
        try
        {
            // The response is a JSON array, and toString is expected to give that JSON text; a
            // parse error lands in the catch block below.
            TuyaScheduleRespond[] respond = new Gson().fromJson(scheduleData.toString(), TuyaScheduleRespond[].class);
            // This path returns before initModifyLog2, so an empty response shows no
            // last-modified line. The local list is cleared here as well.
            if (respond == null || respond.length == 0)
            {
                mTimerOptions.clear();
                viewAction.showTimerListPaged(new ArrayList<>(), false);
                viewAction.hideProgress();
                return;
            }

            // Only the first entry whose category is "bulb_timer" is used, and all other
            // categories are ignored. If none matches, the list ends up empty but the
            // last-modified line is still shown.
            TuyaScheduleRespond scheduleRespond = null;
            for (TuyaScheduleRespond tuyaScheduleRespond : respond)
            {
                if (TextUtils.equals("bulb_timer", tuyaScheduleRespond.category.category))
                {
                    scheduleRespond = tuyaScheduleRespond;
                    break;
                }
            }

            mTimerOptions.clear();
            if (scheduleRespond != null)
            {
                for (TuyaScheduleGroup group : scheduleRespond.groups)
                {
                    EditScheduleModel msg = new EditScheduleModel(group);
                    mTimerOptions.add(msg);
                    LogUtil.d(NewScheduleVModel.this, "requestTimerList() onSuccess() msg = " + msg);
                }
            }

            viewAction.showTimerListPaged(mTimerOptions, false);

            // initModifyLog2 is protected, so a subclass can change how the last-modified line is
            // shown.
            initModifyLog2(updateMsg);
        } catch (Exception e)
        {
            // Any failure while parsing or building the models ends here, and the list keeps
            // whatever state it reached before the throw.
            LogUtil.errorThrowable(NewScheduleVModel.this, "request() getScheduleList e = ", e);
            viewAction.showError(206, "JOSN ERROR");
        }
        // Reached on both the normal and the error path; the empty-response path hides progress
        // itself and returns before this.
        viewAction.hideProgress();
    }

    protected void initModifyLog2(UpdateMsg updateMsg)
    {
        LogUtil.d(this, "initModifyLog() mDeviceId = " + deviceId + ", updateMsg = " + updateMsg);
        viewAction.showLastModified(deviceId, updateMsg);
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    /**
     * Returns false in this class; as a public non-final method it can be overridden to block
     * adding.
     */
    public boolean isAddBlocked()
    {
        return false;
    }

    @Override
    public void onCreate()
    {

    }

    /**
     * Returns null for positions at or past the list size instead of throwing.
     */
    public EditScheduleModel getSchedule(int position)
    {
        if (isPositionValid(position))
        {
            return mTimerOptions.get(position);
        } else
        {
            return null;
        }
    }

    /**
     * Looks the device up in DeviceManager on every call; saveSchedule sends this product code
     * with the new schedule.
     */
    public String getProductModel()
    {
        return DeviceManager.getInstance().getDeviceById(deviceId).getProductCode();
    }

    /**
     * First step of a load. The progress shown here is hidden later by the list step, since both
     * outcomes below continue to requestScheduleList.
     */
    public void requestSchedules()
    {
        LogUtil.d(this, "request()");
        viewAction.showProgress();
        TuyaNetworkHelper.getScheduleData(deviceId, new IRequestCallback()
        {
            @Override
            public void onSuccess(Object result)
            {
                UpdateMsg updateMsg = null;
                // The result is a JSON object keyed by device id. Only this device's entry is
                // read, and a missing level anywhere below leaves updateMsg null.
                JSONObject jsonObject = JSON.parseObject(result.toString());
                LogUtil.d(NewScheduleVModel.this,"getScheduleData().onSuccess jsonObject = " + jsonObject);
                if (!TextUtils.isEmpty(deviceId))
                {
                    JSONObject timerFlag = (JSONObject) jsonObject.get(deviceId);
                    if (timerFlag != null)
                    {
                        TimerLatestModifyRecordBean modifyRecord = JSON.parseObject(timerFlag.toString(),
                                TimerLatestModifyRecordBean.class);
                        if (modifyRecord != null)
                        {
                            // The record's log content is itself a JSON string, so it is parsed a
                            // second time into TimerLogContentBean.
                            TimerLogContentBean timerLogContentBean = JSON.parseObject(modifyRecord.getLogContent(),
                                    TimerLogContentBean.class);
                            LogUtil.d(this, "requestLatestScheduleLog() timerLogContentBean = " + timerLogContentBean);

                            if (timerLogContentBean != null)
                            {
                                updateMsg = new UpdateMsg();
                                updateMsg.updated_by = timerLogContentBean.getUid();
                                updateMsg.updated_by_name = timerLogContentBean.getNick_name();
                                // Only an all-digit time string is used. It is treated as
                                // milliseconds and cut to seconds, so "12000" becomes 12; any
                                // other value leaves update_time unset.
                                if (!TextUtils.isEmpty(timerLogContentBean.getTime())
                                        && TextUtils.isDigitsOnly(timerLogContentBean.getTime()))
                                {
                                    updateMsg.update_time = Long.valueOf(timerLogContentBean.getTime()) / 1000;
                                }
                            }

                        }
                    }
                }

                requestScheduleList(updateMsg);
                LogUtil.d(NewScheduleVModel.this, "requestLatestScheduleLog() o = " + result + ", updateMsg = " + updateMsg);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg)
            {
                // 获取失败即相当于不存在
                requestScheduleList(null);
            }
        });
    }

    public void saveSchedule(EditScheduleModel newSchedule)
    {
        LogUtil.d(this, "saveTimer() model = " + newSchedule);

        // Progress stays up through a success, because requestSchedules shows it again and only
        // the list step hides it.
        viewAction.showProgress();
        TuyaNetworkHelper.addRobovacSchedule(deviceId, getProductModel(), newSchedule, new IRequestCallback()
        {
            @Override
            public void onSuccess(Object result)
            {
                LogUtil.d(NewScheduleVModel.this, "saveTimer() onSuccess o = " + result);
                // 成功以后重新请求一次
                requestSchedules();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg)
            {
                LogUtil.d(NewScheduleVModel.this, "saveTimer() onFailure s = " + errorCode + ", s1 = " + errorMsg);
                // On failure the current list is redrawn unchanged before the error is shown.
                viewAction.showTimerListPaged(mTimerOptions, false);
                viewAction.hideProgress();
                viewAction.showError(206, errorMsg);
            }
        }, true);
    }

    public void toggleScheduleEnable(int position)
    {
        LogUtil.d(this, "switchTimerEnable.requestTimerSwitchEnable() position = " + position);

        if (!isPositionValid(position))
        {
            return;
        }

        viewAction.showProgress();
        EditScheduleModel scheduleModel = mTimerOptions.get(position);
        // Sends the inverse of the item's current flag. The flag itself changes only in the
        // success callback, so a failed request leaves it as it was.
        boolean toggle = !scheduleModel.enable;
        TuyaNetworkHelper.updateScheduleStatus(deviceId, scheduleModel.timerId, toggle,
                "bulb_timer", createSwitchCallback(position, toggle, false));
    }

    public void deleteSchedule(int position)
    {
        if (!isPositionValid(position))
        {
            return;
        }

        viewAction.showProgress();
        EditScheduleModel editScheduleModel = mTimerOptions.get(position);
        TuyaNetworkHelper.removeGroupTimerById(deviceId, editScheduleModel.timerId,
                "bulb_timer", new IRequestCallback()
                {
                    @Override
                    public void onSuccess(Object result)
                    {
                        // Removed by item because a reload in the meantime may have replaced the
                        // list.
                        if (mTimerOptions.remove(editScheduleModel))
                        {
                            // The list is redrawn only when the captured item was still present.
                            viewAction.showTimerListPaged(mTimerOptions, false);
                        }
                        viewAction.hideProgress();
                        TuyaNetworkHelper.addOperationLog("2", deviceId, deviceId, null);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg)
                    {
                        // On failure the list is left as it was and only the error is shown.
                        viewAction.hideProgress();
                        viewAction.showError(206, errorMsg);
                    }
                });
    }
}
