/*
 * Backs a weekly robovac schedule list that always shows seven weekday rows. The data comes either
 * from the REST timer endpoint through loadTimer or from the Tuya group-timer flow through the
 * callback methods. Both paths end in refreshSchedules, which fills in missing weekdays with
 * disabled 8:00 placeholders and sorts the list. Toggling a row calls onSaveTimer, which sends the
 * change through the schedule operation and restores the switch if the save fails. Changes made on
 * the edit screen arrive through ScheduleObservableManager, which registers in onCreate and
 * unregisters in onDestroy; for Tuya devices, the latest operation log and a user lookup report
 * who last changed the schedule.
 */
package com.dortevex.renvevik.robovac.schedule.vmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.operation.schedule.BaseScheduleOperation;
import com.dortevex.renvevik.device.operation.schedule.IRobovacEditScheduleListener;
import com.dortevex.renvevik.main.menu.share.IGetUserInfoByEmailCallback;
import com.dortevex.renvevik.robovac.schedule.ScheduleObservableManager;
import com.dortevex.renvevik.robovac.schedule.model.SchedulesModel;
import com.dortevex.renvevik.robovac.schedule.tuya.ITuyaMakeScheduleListCallback;
import com.dortevex.renvevik.robovac.schedule.tuya.TuyaScheduleHelper;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.utils.TuyaScheduleUtils;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.dortevex.lib_tuya.timer.TimerLatestModifyRecordBean;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.dortevex.lib_tuya.timer.TuyaNormalTimerProcess;
import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;
import com.dortevex.lib_tuya.timer.TuyaTimerLogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("CheckResult")
public class RobovacScheduleViewModel extends BaseViewModel implements
        ScheduleObservableManager.onScheduleUpdateListener,
        TuyaNormalTimerProcess.IGroupTimerCallback,
        TuyaNormalTimerProcess.IAddDeviceGroupTimerCallback,
        ITuyaMakeScheduleListCallback, SchedulesModel.IOnSaveTuyaDeviceTimerCallback,
        TuyaTimerLogHandler.ITuyaGetDeviceLatestOperationLogCallback,
        IGetUserInfoByEmailCallback {
    /**
     * The list the UI binds to; it is replaced only in refreshSchedules, so every published list
     * has been padded to cover all seven weekdays and sorted.
     */
    public ObservableField<List<SchedulesModel>> schedules = new ObservableField<>();

    //更新时间
    public ObservableField<String> deviceTimeDisplay = new ObservableField<>();

    /**
     * Updated only when the REST response carries a non-empty timezone; otherwise the previous
     * value stays.
     */
    public ObservableField<String> deviceTimezone = new ObservableField<>();

    /**
     * Becomes true after the first successful load on either path and is never reset here.
     */
    public ObservableBoolean loaded = new ObservableBoolean(false);

    private Robovac robovac = null;
    private String deviceId = null;
    /**
     * Raw per-weekday options, set by loadTimer on success or by onTimerListCreated;
     * findTimerOption and toTimerOptionArray need it to be non-null.
     */
    private List<TimerOptionWithUpdateMsg> timerOptions = null;//load success后有值
    private boolean is24Hour = false;
    private onSchedulesCallback callback = null;
    private BaseScheduleOperation scheduleOperation = null;

    /**
     * Set only by the Tuya paths (group load or add/update reply); on the REST path it stays null,
     * yet it is still passed to the schedule operation and the edit screen.
     */
    private String timerGroupId = null;//load success后有值

    /**
     * Last list built from Tuya timers; refreshSchedules adds placeholders to this same list, and
     * a failed add/update redraws from it.
     */
    List<SchedulesModel> scheduleModels = new ArrayList<>();

    /**
     * Content of the newest timer log entry, kept between the log fetch and the user lookup so
     * onGetUserInfoSuccess can build the update message from it.
     */
    private TimerLogContentBean latestLogContent = null;

    /**
     * The 12/24-hour setting is read once here, so a change of system setting while the screen is
     * open is not reflected in new rows.
     */
    public RobovacScheduleViewModel(Activity activity, Robovac robovac, onSchedulesCallback callback) {
        super(activity);
        this.robovac = robovac;
        this.deviceId = robovac.getId();
        this.callback = callback;
        this.is24Hour = Utils.is24HourFormat(activity);
        scheduleOperation = BaseScheduleOperation.create(this.robovac.getProductCode());
    }

    /**
     * Looks up a user by account email and forwards either the user_info or the failure message; a
     * null callback makes both outcomes no-ops.
     */
    private void requestUserInfoByEmail(String email, final IGetUserInfoByEmailCallback callback) {
        LogUtil.debug(this, "doGetUserInfoByEmail() email");

        RetrofitHelper.loadUserByAccount(email, new NetCallback<UserRespond>() {

            @Override
            public void onStart() {
                LogUtil.debug(RobovacScheduleViewModel.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int fail_code, String fail_msg) {
                LogUtil.debug(RobovacScheduleViewModel.this, "onCallbackFail() callback = "
                        + String.valueOf(callback) + ", code = " + fail_code + ", message = " + fail_msg);
                final IGetUserInfoByEmailCallback getCallback = callback;
                if (null != getCallback) {
                    getCallback.onGetUserInfoFailed(fail_msg);
                }
            }

            @Override
            public void onSuccess(UserRespond respond) {
                LogUtil.debug(RobovacScheduleViewModel.this, "onCallbackSuccess() callback = "
                        + String.valueOf(callback) + ", respond = " + respond);
                final IGetUserInfoByEmailCallback getCallback = callback;
                if (null != getCallback) {
                    getCallback.onGetUserInfoSuccess(respond.user_info);
                }
            }
        });
    }

    /**
     * Returns the first option whose weekday matches, or null if none does; precondition:
     * timerOptions has been set, since the loop dereferences it.
     */
    private TimerOptionWithUpdateMsg findTimerOption(int weekday) {
        for (TimerOptionWithUpdateMsg item : timerOptions) {
            if (weekday == item.weekly_separate_option.weekday) {
                return item;
            }
        }

        return null;
    }

    /**
     * Non-Tuya products use the timezone stored on the signed-in user, while Tuya products read it
     * from the device bean. If the controller or bean is missing, the result is an empty string
     * rather than null.
     */
    private String resolveTimezone() {
        String timeZone = "";
        if(!ProductTypeUtils.isTuyaProduct(robovac.getProductCode())){
            timeZone = UserBean.getUserBean().realmGet$timezone();
        } else {
            //tuya timezone
            TuyaBaseController tuyaBaseController = (TuyaBaseController) robovac.getController();
            if(tuyaBaseController != null && tuyaBaseController.getDeviceBean() != null){
                timeZone = tuyaBaseController.getDeviceBean().getTimezoneId();
            } else {
                LogUtil.debug(RobovacScheduleViewModel.this, "tuya controller.getDeviceBean() = null");
            }
            LogUtil.debug(RobovacScheduleViewModel.this, "tuya timezone = " + timeZone);
        }
        return timeZone;
    }

    /**
     * Pads the list to all weekdays 0–6 and publishes it. For example, a list holding weekdays 1
     * and 3 gets five disabled rows for 0, 2, 4, 5 and 6, each with an 8:00 start and an empty
     * timer_id. The passed list is changed in place, then sorted with SchedulesModel's natural
     * order. A null list starts as an empty LinkedList, so seven placeholders are produced.
     */
    private void refreshSchedules(List<SchedulesModel> scheduleList) {
        if (scheduleList == null) {
            scheduleList = new LinkedList<>();
        }

        boolean exist = false;
        for (int weekday = 0; weekday < 7; weekday++) {
            // Reset per weekday; each weekday is searched for separately in the incoming list.
            exist = false;
            for (SchedulesModel item : scheduleList) {
                if (weekday == item.weekday) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                //mock data
                TimerOptionWithUpdateMsg timerOptionWithUpdateMsg = new TimerOptionWithUpdateMsg();
                timerOptionWithUpdateMsg.schedule_type = "weekly_separate";
                timerOptionWithUpdateMsg.update_message = "";
                timerOptionWithUpdateMsg.updated_by_name = "";
                timerOptionWithUpdateMsg.updated_by = "";
                timerOptionWithUpdateMsg.enabled = false;
                timerOptionWithUpdateMsg.timer_id = "";

                WeeklySeparateOption weeklySeparateOption = new WeeklySeparateOption();
                weeklySeparateOption.weekday = weekday;
                weeklySeparateOption.start_hour = 8;
                weeklySeparateOption.start_minute = 0;
                timerOptionWithUpdateMsg.weekly_separate_option = weeklySeparateOption;

                LogUtil.debug(this, "createTimerOptionWithUpdateMsg() timerOption = " + timerOptionWithUpdateMsg);
                SchedulesModel model = new SchedulesModel(this, is24Hour, timerOptionWithUpdateMsg,
                        robovac.getProductCode(), this);
                scheduleList.add(model);
            }
        }

        //排序
        Collections.sort(scheduleList);
        // Setting the field notifies the bound views; since the list is changed in place, the same
        // reference may be set again.
        schedules.set(scheduleList);
    }

    /**
     * Takes a list position, not a weekday lookup. Any exception, such as a missing list or an
     * out-of-range index, is printed and ignored so the update path continues.
     */
    private void clearSubtitle(int index) {
        //数据变更前清空message
        try {
            schedules.get().get(index).subtitle.set(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the bound row and the raw option in step, so the next save sends the flag the user
     * sees; index is a weekday value here.
     */
    private void updateSwitchStatus(int index, final boolean enable) {
        LogUtil.debug(this, "updateSwitchStatus() index = "
                + index + ", enable = " + enable);

        List<SchedulesModel> list = schedules.get();
        if (list != null) {
            for (SchedulesModel model : list) {
                if (model.weekday == index) {
                    model.enabled.set(enable);
                    LogUtil.debug(this, "updateSwitchStatus() model.date = "
                            + model.weekday);
                    break;
                }
            }
        }

        // Without timerOptions, such as before any load, only the bound row is changed.
        if (timerOptions != null) {
            TimerOptionWithUpdateMsg optionWithUpdateMsg = findTimerOption(index);
            if (optionWithUpdateMsg != null) {
                optionWithUpdateMsg.enabled = enable;
            }
        }
    }

    /**
     * Applies a save made on the edit screen to this list. It updates the row's time text and
     * switch, then the raw option's hour, minute and enabled flag, and finally clears the
     * subtitle. The update is skipped entirely if this activity is already finishing.
     */
    @Override
    public void onScheduleUpdated(boolean enable, WeeklySeparateOption weeklySeparateOption) {
        LogUtil.debug(this, "onScheduleUpdate() weeklySeparateOption = " + weeklySeparateOption);

        if (activity.isFinishing()) {
            return;
        }

        if (this.callback != null) {
            // A null update message tells the callback the device changed without supplying who
            // changed it.
            this.callback.onDeviceUpdated(deviceId, null);
        }

        List<SchedulesModel> list = schedules.get();
        if (list != null) {
            for (SchedulesModel item : list) {
                if (weeklySeparateOption.weekday == item.weekday) {
                    // Formatted with the flag captured at construction; for example 8 and 5 become
                    // 08:05 in 24-hour style.
                    item.timeText.set(Utils.formatTime(this.is24Hour, weeklySeparateOption.start_hour, weeklySeparateOption.start_minute));
                    item.enabled.set(enable);
                    break;
                }
            }
        }

        if (timerOptions != null) {
            TimerOptionWithUpdateMsg timerOptionWithUpdateMsg = findTimerOption(weeklySeparateOption.weekday);
            if (timerOptionWithUpdateMsg != null) {
                timerOptionWithUpdateMsg.weekly_separate_option.start_hour = weeklySeparateOption.start_hour;
                timerOptionWithUpdateMsg.weekly_separate_option.start_minute = weeklySeparateOption.start_minute;
                timerOptionWithUpdateMsg.enabled = enable;
            }
        }

        // The weekday is passed as a list position to clearSubtitle.
        clearSubtitle(weeklySeparateOption.weekday);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the manager so later schedule broadcasts no longer reach this destroyed
        // screen.
        ScheduleObservableManager.removeListener(this);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {
        // Registration happens here rather than in the constructor, so broadcasts are received
        // only after onCreate has run.
        ScheduleObservableManager.addListener(this);
    }

    public String getProductCode() {
        return robovac.getProductCode();
    }

    /**
     * Tuya load success. It stores the group id, builds the rows from the timers and publishes
     * them, then reports completion. Exceptions in that block are only logged. The latest-log
     * request below runs in either case.
     */
    @Override
    public void onGetTimerGroupSuccess(TuyaRobovacTimerBean.GroupsBean groupsBean, List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timers) {
        LogUtil.debug("timer", "onGetTimerGroupSuccess...groupsTimerId = " + groupsBean.getId());
        try {
            timerGroupId = groupsBean.getId();

            // Passes this view model as callback for timer-list creation, which sets timerOptions
            // through onTimerListCreated, and for saves.
            scheduleModels = TuyaScheduleHelper.buildScheduleModels(this,
                    this.is24Hour, timers, this,
                    robovac.getProductCode(), this);
            LogUtil.debug("timer", "list size = " + scheduleModels.size() + ", list =" + scheduleModels);
            refreshSchedules(scheduleModels);

            loaded.set(true);
            BaseRespond baseRespond = new BaseRespond();
            // An empty BaseRespond signals that loading finished; callback is used without a null
            // check on this path.
            callback.onResponse(baseRespond);
        } catch (Exception e) {
            LogUtil.debug("timer", "e = " + e.getMessage());
        }

        //获取最新的timer操作日志
        TuyaTimerLogHandler.getInstance().getLatestOptLog(deviceId, this);
    }

    @Override
    public void onGetTimerGroupFailed(String code, String message) {
        // The failure code is always reported as 300; the string code from the library is dropped.
        callback.onError(300, message);
    }

    //第一时间创建组
    @Override
    public void onGetTimerGroupSuccessWithNoTimer() {
        // A device group with no timers gets a first timer created and uploaded, using the
        // timezone converted to an offset string; this view model receives the add result.
        LogUtil.debug("timer", "onGetTimerGroupSuccessWithNoTimer...and will create timer group.");
        String timeZone = resolveTimezone();
        TuyaScheduleHelper.createAndUploadFirstTimer(deviceId, TuyaScheduleUtils.formatTimeZoneOffset(false, timeZone), this);
    }

    @Override
    public void onAddOrUpdateDeviceGroupTimerSuccess(boolean isCreate, String response) {
        // The response is parsed as a JSON object; a missing or empty groupId keeps the previous
        // timerGroupId.
        LogUtil.debug("timer", "onAddOrUpdateDeviceGroupTimerSuccess json = " + response);
        JSONObject jsonObject = (JSONObject) JSON.parse(response);
        String groupId = jsonObject.getString("groupId");
        if (!TextUtils.isEmpty(groupId)) {
            timerGroupId = groupId;
        }

        // After a create, the timer list is fetched again so the new group and timers load through
        // onGetTimerGroupSuccess; an update only records a log entry for the group.
        if (isCreate) {
            TuyaNormalTimerProcess.getInstance().getDeviceTimerList(deviceId, this);
        } else {
            TuyaScheduleUtils.logTimerOperation(deviceId, timerGroupId);
        }

        BaseRespond baseRespond = new BaseRespond();
        callback.onResponse(baseRespond);
    }

    @Override
    public void onAddOrUpdateDeviceGroupTimerFailed(boolean isCreate, String ecode, String response) {
        //update ui
        refreshSchedules(scheduleModels);
    }

    @Override
    public void onGetLatestOptLogFailed(String ecode, String errMessage) {

    }

    /**
     * The log response is keyed by group id, so nothing happens before timerGroupId is known. The
     * group entry becomes a record, and the record's log content becomes latestLogContent. Its
     * email then starts the user lookup, whose result arrives in onGetUserInfoSuccess.
     */
    @Override
    public void onGetLatestOptLogSuccess(JSONObject jsonObject) {
        LogUtil.debug(this, "onGetLatestOptLogSuccess() jsonObject = " + jsonObject);

        if (!TextUtils.isEmpty(timerGroupId)) {
            if (!TextUtils.isEmpty(timerGroupId)) {
                TimerLatestModifyRecordBean recordBean = null;
                JSONObject object = (JSONObject) jsonObject.get(timerGroupId);
                if (object != null) {
                    recordBean = JSON.parseObject(object.toString(), TimerLatestModifyRecordBean.class);
                }
                if (recordBean != null) {
                    latestLogContent = JSON.parseObject(recordBean.getLogContent(), TimerLogContentBean.class);
                    LogUtil.debug(this, "onGetLatestOptLogSuccess() timerLogContentBean = " + latestLogContent);
                    if (latestLogContent != null) {
                        //3）通过Retrofit获取user信息
                        requestUserInfoByEmail(latestLogContent.getEmail(), this);
                    }
                }
            }
        }
    }

    /**
     * Copies the options into an array so they fit into the bundle as a Parcelable array;
     * precondition: timerOptions is non-null.
     */
    TimerOptionWithUpdateMsg[] toTimerOptionArray() {
        int length = timerOptions.size();
        TimerOptionWithUpdateMsg[] array = new TimerOptionWithUpdateMsg[length];
        for (int i = 0; i < length; i++) {
            array[i] = timerOptions.get(i);
        }
        LogUtil.debug("timer", "length = " + length + ", array = " + array);
        return array;
    }

    /**
     * REST load. It counts as a success only when res_code is 1 and timer_options is non-empty;
     * anything else goes to onError with the response's code and message. Rows that equal an
     * already built SchedulesModel are skipped, but timerOptions keeps the full raw list,
     * duplicates included.
     */
    public void loadTimer(String productCode) {
        RetrofitHelper.loadRobovacTimer(productCode, new SimpleNetCallback<GetDeviceTimerResponse>() {

            @Override
            public void onFail(int fail_code, String fail_msg) {
                if (callback != null) {
                    callback.onError(fail_code, fail_msg);
                }
            }

            @Override
            public void onSuccess(GetDeviceTimerResponse respond) {
                if (callback == null) {
                    LogUtil.error(RobovacScheduleViewModel.this, "onCallbackSuccess() mCallback is null");
                } else {
                    if (1 == respond.res_code
                            && respond.timer_options != null && !respond.timer_options.isEmpty()) {
                        LogUtil.debug(RobovacScheduleViewModel.this,
                                "request() onCallbackSuccess respond.update_message = " + respond.update_message);

                        List<SchedulesModel> models = new ArrayList<>();
                        for (TimerOptionWithUpdateMsg optionWithUpdateMsg : respond.timer_options) {
                            SchedulesModel model = new SchedulesModel(RobovacScheduleViewModel.this,
                                    is24Hour, optionWithUpdateMsg, robovac.getProductCode(), RobovacScheduleViewModel.this);
                            if (models.contains(model)) {
                                LogUtil.warn(RobovacScheduleViewModel.this,
                                        "onCallbackSuccess() duplicate optionWithUpdateMsg = ",
                                        String.valueOf(optionWithUpdateMsg));
                                continue;
                            }

                            models.add(model);
                            LogUtil.debug(RobovacScheduleViewModel.this,
                                    "onCallbackSuccess() optionWithUpdateMsg = "
                                            + optionWithUpdateMsg);
                        }
                        timerOptions = respond.timer_options;
                        // Missing weekdays in the response are filled with placeholders here, so a
                        // response covering three days still shows seven rows.
                        refreshSchedules(models);
                        deviceTimeDisplay.set(respond.device_time_display);

                        if(!TextUtils.isEmpty(respond.device_timezone)){
                            deviceTimezone.set(respond.device_timezone);
                        }

                        loaded.set(true);

                        LogUtil.debug(RobovacScheduleViewModel.this, "onCallbackSuccess() " + respond);

                        callback.onResponse(respond);

                        // Unlike the Tuya path, the REST response carries the update message
                        // directly, so no log or user lookup is needed.
                        callback.onDeviceUpdated(deviceId, respond.update_message);
                    } else {
                        LogUtil.error(RobovacScheduleViewModel.this, "onCallbackSuccess() error");
                        callback.onError(respond.res_code, respond.message);
                    }
                }
            }
        });
    }

    /**
     * Opens the edit screen for a weekday, passing the option's fields, timezone, group id and
     * every option. It returns without navigating when no option exists for that weekday.
     */
    public void turnToScheduleEdit(int index) {
        TimerOptionWithUpdateMsg optionWithUpdateMsg = findTimerOption(index);
        if (optionWithUpdateMsg == null) {
            LogUtil.error(this, "turnToScheduleEdit() optionWithUpdateMsg is null. index = ",
                    String.valueOf(index));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("device_id", deviceId);
        bundle.putString("device_icon", robovac.getIconUrl());
        bundle.putString("timer_id", optionWithUpdateMsg.timer_id);
        bundle.putString("schedule_type", optionWithUpdateMsg.schedule_type);
        bundle.putInt("weekday", optionWithUpdateMsg.weekly_separate_option.weekday);
        bundle.putInt("start_hour", optionWithUpdateMsg.weekly_separate_option.start_hour);
        bundle.putInt("start_min", optionWithUpdateMsg.weekly_separate_option.start_minute);
        bundle.putString("product_code", robovac.getProductCode());
        bundle.putString("timezone_id", resolveTimezone());
        bundle.putString("timer_group_id", timerGroupId);
        // The full list lets the edit screen send the other weekdays along with the edited one.
        bundle.putParcelableArray("timer_list", toTimerOptionArray());
        Utils.navigate("/robovac/schedule/edit", bundle);
    }

    @Override
    public void onTimerListCreated(List<TimerOptionWithUpdateMsg> timerOptions) {
        // Called by the Tuya schedule helper while building rows; this is the only way
        // timerOptions is filled on the Tuya path.
        this.timerOptions = timerOptions;
    }

    /**
     * The looked-up user is not used; the update message is built from the log content. The log
     * time is read as milliseconds and stored in seconds, so "1700000000123" becomes 1700000000.
     * An unparsable time falls back to the current clock.
     */
    @Override
    public void onGetUserInfoSuccess(UserBean tuyaUser) {
        //刷新设备状态items
        long longModifiedTime;
        if (latestLogContent != null) {
            try {
                longModifiedTime = Long.valueOf(latestLogContent.getTime());
            } catch (Exception e) {
                longModifiedTime = System.currentTimeMillis();
            }
            UpdateMsg updateMsg = new UpdateMsg();
            updateMsg.updated_by = latestLogContent.getUid();
            updateMsg.updated_by_name = latestLogContent.getNick_name();
            updateMsg.update_time = longModifiedTime / 1000;
            LogUtil.debug(this, "onGetUserInfoByEmailSuccess() longModifiedTime = " + longModifiedTime);
            callback.onDeviceUpdated(deviceId, updateMsg);
        }
    }

    @Override
    public void onGetUserInfoFailed(String message) {

    }

    @Override
    public void onSaveTimer(final TimerOptionWithUpdateMsg timerOptionWithUpdateMsg, final boolean enable) {
        LogUtil.debug(this, "onSaveTuyaDeviceTimerClicked() timerOptionWithUpdateMsg = " + timerOptionWithUpdateMsg);

        callback.onSaveStart();

        SaveSingleTimerRequestBody body = new SaveSingleTimerRequestBody(
                enable,
                deviceId,
                timerOptionWithUpdateMsg.timer_id,
                timerOptionWithUpdateMsg.schedule_type,
                timerOptionWithUpdateMsg.weekly_separate_option
        );

        scheduleOperation.addOrUpdateTimer2(
                timerGroupId,
                resolveTimezone(),
                body,
                timerOptions,
                new IRobovacEditScheduleListener() {
                    @Override
                    public void onFailure(int code, String message) {
                        //reverse!!!
                        updateSwitchStatus(timerOptionWithUpdateMsg.weekly_separate_option.weekday,
                                !enable);

                        if (callback != null) {
                            BaseRespond baseRespond = new BaseRespond();
                            // The failure code and message are passed through unchanged in a
                            // BaseRespond.
                            baseRespond.res_code = code;
                            baseRespond.message = message;
                            callback.onResponse(baseRespond);
                        }
                    }

                    @Override
                    public void onSuccess(boolean enable, WeeklySeparateOption weeklySeparateOption) {
                        // The switch and raw option take the enabled value returned by the
                        // operation, not the requested one.
                        updateSwitchStatus(weeklySeparateOption.weekday, enable);

                        if (callback != null) {
                            BaseRespond baseRespond = new BaseRespond();
                            // res_code 1 with an empty message marks success, matching the success
                            // code checked in loadTimer.
                            baseRespond.res_code = 1;
                            baseRespond.message = "";
                            callback.onResponse(baseRespond);
                            callback.onDeviceUpdated(deviceId, null);
                        }
                    }
                }
        );
    }

    /**
     * Callbacks to the hosting screen: load or save results, errors, the start of a save, and
     * device-update notices, where updateMsg may be null.
     */
    public interface onSchedulesCallback {
        void onResponse(BaseRespond respond);

        void onError(int code, String tip);

        void onSaveStart();

        void onDeviceUpdated(String deviceId, UpdateMsg updateMsg);
    }
}
