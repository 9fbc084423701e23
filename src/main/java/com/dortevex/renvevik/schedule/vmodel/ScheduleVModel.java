/*
 * Runs a schedule screen built on AwayAndScheduleModel, which holds the device's timer list and
 * its away timer. requestTimerList2 loads both in one call, sorts the timers, and pushes them to
 * the ScheduleVAction view together with the away timer fields and the last-modified line. Later
 * actions change the model through network calls and redraw from it. Bindable fields carry the
 * away timer text, its enabled flag, the loading state and the add icon, which onCreate keeps in
 * step with hasSchedules. handleTimerResult merges a schedule returned by an edit screen into the
 * model without a reload.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetDeviceTimerAndAwayTimerResponse;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.LoadingNetCallback;
import com.dortevex.renvevik.schedule.model.AwayAndScheduleModel;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ScheduleVModel extends BaseViewModel<AwayAndScheduleModel, ScheduleVAction>
{
    private String deviceId = null;
    public ObservableBoolean hasSchedules = new ObservableBoolean(true);
    public ObservableField<String> timeRange = new ObservableField<>();
    public ObservableField<String> repeatText = new ObservableField<>();
    public ObservableBoolean enabled = new ObservableBoolean();
    public ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * The initial icon is computed from hasSchedules during construction, which works only because
     * hasSchedules is declared above. Later changes are applied by the callback registered in
     * onCreate.
     */
    public ObservableField<Integer> iconRes = new ObservableField<>(hasSchedules.get() ?
            R.mipmap.common_icon_add : R.drawable.common_transparent);

    public ScheduleVModel(Activity aActivity, String deviceId)
    {
        super(aActivity, (ScheduleVAction) aActivity);

        this.deviceId = deviceId;
    }

    /**
     * The model takes its device id from the intent extra, while this class keeps the one passed
     * to its constructor.
     */
    @Override
    protected AwayAndScheduleModel createModel()
    {
        return new AwayAndScheduleModel(activity.getIntent().getStringExtra("deviceId"));
    }

    private void initModifyLog3(UpdateMsg updateMsg)
    {
        LogUtil.d(this, "initModifyLog() mDeviceId = " + deviceId + ", updateMsg = " + updateMsg);
        viewAction.showLastModified(deviceId, updateMsg);
    }

    /**
     * Room sensor products can never add. Otherwise up to 10 timers are allowed, so 9 existing
     * gives true and 10 gives false, and a list not yet loaded counts as room to add.
     */
    public boolean canAddSchedule()
    {
        if (ProductsConstantsUtils.isRoomSensorType(getProductModel()))
        {
            return false;
        } else
        {
            if (model.getTimerOptions() == null)
            {
                return true;
            } else
            {
                return model.getTimerOptions().size() < 10;
            }
        }
    }

    /**
     * Sends the current away timer and the device id to the away mode screen, started for a result
     * with request code 101.
     */
    public void openAwayModeSettings(View v)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("away_timer", model.getAwayTimerOption());
        bundle.putString("deviceId", deviceId);
        Utils.navigate(activity, "/bulb/schedule/away_mode", bundle, 101);
    }

    public void requestTimerList2()
    {
        LogUtil.d(this, "request()");
        // Each override calls super first, so LoadingNetCallback's own handling with viewAction
        // runs before the extra steps.
        model.requestTimerListAndAwayMode(new LoadingNetCallback<GetDeviceTimerAndAwayTimerResponse>(viewAction)
        {

            @Override
            public void onStart()
            {
                super.onStart();
                LogUtil.d(ScheduleVModel.this, "requestTimerList() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message)
            {
                super.onFail(code, message);
                LogUtil.d(ScheduleVModel.this, "requestTimerList() onCallbackFail() code = " + code + ", message = " + message);
                viewAction.showError(activity.getString(R.string.common_schedules));
            }

            @Override
            public void onSuccess(GetDeviceTimerAndAwayTimerResponse respond)
            {
                super.onSuccess(respond);
                LogUtil.d(ScheduleVModel.this, "requestTimerList() onCallbackSuccess() respond = " + respond);
                // Timers are sorted by their natural ordering before display. A null list is
                // replaced with an empty one, so handleTimerResult and canAddSchedule can use it
                // later.
                if (respond.timer_options != null)
                {
                    Collections.sort(respond.timer_options);
                } else
                {
                    respond.timer_options = new ArrayList<>();
                }
                model.setTimerOptions(respond.timer_options);
                hasSchedules.set(respond.timer_options != null && !respond.timer_options.isEmpty());
                viewAction.showTimerList(model.getTimerOptions());
                setAwayTimerOption3(respond.away_timer);
                initModifyLog3(respond.update_message);
                // loading is cleared only on success; on failure it stays set and an error naming
                // the schedules screen is shown.
                loading.set(false);
                viewAction.showLoadingPage();
            }
        });
    }

    /**
     * Calls model.enableAwayTimer. On failure the model's away flag is set to false; on success
     * the away fields are redrawn from the model.
     */
    public void disableAwayMode()
    {
        model.enableAwayTimer(new LoadingNetCallback<BaseRespond>(viewAction)
        {
            @Override
            public void onFail(int code, String message)
            {
                super.onFail(code, message);
                model.setAwayEnabled(false);
            }

            @Override
            public void onSuccess(BaseRespond respond)
            {
                super.onSuccess(respond);
                updateAwayTimerView();
            }
        });
    }

    /**
     * Refreshes the timer list and all away timer bindings from the model. It needs a non-null
     * away option, and for any schedule type other than "one_time_only" a non-null
     * away_repeat_option; one-time entries pass null weekdays to getRepeatString2.
     */
    private void updateAwayTimerView()
    {
        viewAction.showTimerList(model.getTimerOptions());

        AwayTimerOption awayTimerOption = model.getAwayTimerOption();
        LogUtil.d(this, "setAwayTimerOption() awayTimerOption= " + awayTimerOption);

        boolean formatTime24 = Utils.is24HourFormat(activity);
        enabled.set(awayTimerOption.enabled);

        if ("one_time_only".equals(awayTimerOption.schedule_type))
        {
            repeatText.set(SchedulesUtils.getRepeatString2(activity, null));
        } else
        {
            repeatText.set(SchedulesUtils.getRepeatString2(activity, awayTimerOption.away_repeat_option.weekdays));
        }

        timeRange.set(SchedulesUtils
                .formatTimeRange(formatTime24, awayTimerOption.start_hour, awayTimerOption.start_minute,
                        awayTimerOption.end_hour, awayTimerOption.end_minute));
    }

    public void setAwayTimerOption3(AwayTimerOption awayTimerOption)
    {
        model.setAwayTimerOption(awayTimerOption);
        updateAwayTimerView();
    }

    /**
     * Calls model.disableAwayTimer. On failure the model's away flag is set to true; on success
     * the away fields are redrawn.
     */
    public void enableAwayMode()
    {
        model.disableAwayTimer(new LoadingNetCallback<BaseRespond>(viewAction)
        {
            @Override
            public void onFail(int code, String message)
            {
                super.onFail(code, message);
                model.setAwayEnabled(true);
            }

            @Override
            public void onSuccess(BaseRespond respond)
            {
                super.onSuccess(respond);
                updateAwayTimerView();
            }
        });
    }

    /**
     * Asks the model to switch the timer at position. On failure model.toggleTimerEnabled is
     * called for the same position and the list is not redrawn; on success the list is redrawn
     * from the model.
     */
    public void updateTimer(final int position)
    {
        model.switchTimerEnabled(position, new LoadingNetCallback<SaveDeviceTimerResponse>(viewAction)
        {
            @Override
            public void onFail(int code, String message)
            {
                super.onFail(code, message);
                model.toggleTimerEnabled(position);
            }

            @Override
            public void onSuccess(SaveDeviceTimerResponse respond)
            {
                super.onSuccess(respond);
                viewAction.showTimerList(model.getTimerOptions());
            }
        });
    }

    /**
     * Registers the listener that swaps iconRes between the add icon and a transparent drawable
     * whenever hasSchedules changes.
     */
    @Override
    public void onCreate()
    {
        hasSchedules.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                iconRes.set(hasSchedules.get() ? R.mipmap.common_icon_add : R.drawable.common_transparent);
            }
        });
    }

    /**
     * The model entry is removed by index only after the server confirms. On failure the message
     * is shown as a toast and the list is untouched.
     */
    public void deleteSchedule(final int position)
    {
        model.deleteTimer(position, new LoadingNetCallback<BaseRespond>(viewAction)
        {
            @Override
            public void onFail(int code, String message)
            {
                super.onFail(code, message);
                LogUtil.d(ScheduleVModel.this, "deleteSchedulesRequest() onCallbackFail code = " + code + ", message = " + message);
                EufyToast.showText(activity, message);
            }

            @Override
            public void onSuccess(BaseRespond baseRespond)
            {
                super.onSuccess(baseRespond);
                LogUtil.d(ScheduleVModel.this, "deleteSchedulesRequest() onCallbackSuccess respond = " + baseRespond);
                model.removeTimer(position);
                viewAction.showTimerList(model.getTimerOptions());
            }
        });
    }

    /**
     * Merges the result of an edit screen. An empty timer id means there is nothing to apply, a
     * known id updates that entry, and an unknown id appends a new one; enabled defaults to false
     * when the extra is missing.
     */
    public void handleTimerResult(Intent data)
    {
        String timerId = data.getStringExtra("timer_id");
        if (TextUtils.isEmpty(timerId))
        {
            return;
        }
        String scheduleType = data.getStringExtra("schedule_type");
        boolean enabled = data.getBooleanExtra("enabled", false);
        TimerOptionWithUpdateMsg option = null;
        for (TimerOptionWithUpdateMsg item : model.getTimerOptions())
        {
            if (TextUtils.equals(item.timer_id, timerId))
            {
                option = item;
                break;
            }
        }

        if (option == null)
        {
            option = new TimerOptionWithUpdateMsg();
            option.timer_id = timerId;
            model.getTimerOptions().add(option);
        }
        option.schedule_type = scheduleType;
        option.enabled = enabled;

        // Only the option object matching the type is kept and the other is cleared; for any other
        // type both are left as they were.
        if ("one_time_only".equals(scheduleType))
        {
            option.one_time_option = data.getParcelableExtra("one_time_option");
            option.weekly_repeat_option = null;
        } else if ("weekly_repeat".equals(scheduleType))
        {
            option.weekly_repeat_option = data.getParcelableExtra("weekly_repeat_option");
            option.one_time_option = null;
        }

        viewAction.showTimerList(model.getTimerOptions());
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getProductModel()
    {
        return DeviceManager.getInstance().getDeviceById(deviceId).getProductCode();
    }

    /**
     * There is no range check here, so callers must pass a valid index into the loaded list.
     */
    public TimerOptionWithUpdateMsg getTimerOption(int position)
    {
        return model.getTimerOptions().get(position);
    }
}
