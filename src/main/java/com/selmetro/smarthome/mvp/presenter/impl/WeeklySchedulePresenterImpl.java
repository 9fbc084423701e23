/*
 * Shows a seven-day timer schedule and keeps it in step with the server. viewBindData builds one
 * default row per weekday index 0 to 6, lays the parsed server timers over it by matching weekday,
 * and fills the device-time line. It then creates the 24-hour or 12-hour adapter, chosen by
 * is24Hour. refreshData and refreshData2 merge later JSON into the same rows and notify whichever
 * adapter exists, so they need viewBindData to have run first. The rows are then used to expand
 * one row at a time, to build the save request, and to write the cached settings under the serial
 * number.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ListView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.ModifiedRecordActivity;
import com.selmetro.smarthome.mvp.adapter.WeeklyScheduleAdapter;
import com.selmetro.smarthome.mvp.adapter.WeeklyScheduleAdapter12Hour;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.SaveTimerRequestBody;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.model.bean.request.WeeklySeparateOption;
import com.selmetro.smarthome.mvp.model.bean.response.GetTimerSettingsBean;
import com.selmetro.smarthome.mvp.model.impl.WeeklyScheduleModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IWeeklySchedulePresenter;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.WeeklyScheduleViewDelegateImpl;

import java.util.ArrayList;
import java.util.List;

public class WeeklySchedulePresenterImpl extends BasePresenter<WeeklyScheduleViewDelegateImpl, WeeklyScheduleModelImpl> implements IWeeklySchedulePresenter {
    /**
     * Holds seven rows in weekday order once viewBindData has run. The refresh methods change this
     * same list in place and then call notifyDataSetChanged instead of building a new adapter.
     */
    private List<TimerOption> dataList;
    private WeeklyScheduleAdapter adapter;
    private WeeklyScheduleAdapter12Hour adapter12Hour;
    /**
     * Set through set24Hour before viewBindData, because that call creates only the matching
     * adapter. If the value is flipped afterwards, the refresh methods call notifyDataSetChanged
     * on an adapter that was never created.
     */
    public boolean is24Hour;
    /**
     * Settings parsed by viewBindData. refreshData borrows its device time and time zone when
     * newer JSON lacks them, and refreshAndSaveToSP writes it back, which needs it to be non-null.
     */
    GetTimerSettingsBean getTimerSettingsBean;

    public void set24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }

    @Override
    public Class<WeeklyScheduleViewDelegateImpl> getViewDelegateClass() {
        return WeeklyScheduleViewDelegateImpl.class;
    }

    @Override
    public Class<WeeklyScheduleModelImpl> getModelClass() {
        return WeeklyScheduleModelImpl.class;
    }

    @Override
    public void viewBindData(String json) {
        // Defaults first, so a day the server leaves out still has a row: weekday i, start hour 8,
        // and the other fields at their TimerOption defaults.
        dataList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            TimerOption timerOption = new TimerOption();
            WeeklySeparateOption weeklySeparateOption = new WeeklySeparateOption();
            weeklySeparateOption.start_hour = 8;
            weeklySeparateOption.weekday = i;
            timerOption.weekly_separate_option = weeklySeparateOption;
            dataList.add(timerOption);
        }

        // A null result, a null list or an empty list all skip the merge and the time line, and
        // the seven defaults are shown.
        getTimerSettingsBean = JsonUtil.fromJsonToObject(json, GetTimerSettingsBean.class);
        if (getTimerSettingsBean != null
                && getTimerSettingsBean.timer_options != null
                && getTimerSettingsBean.timer_options.size() > 0) {
            // For each day, the first server option with the same weekday is copied in. Its whole
            // weekly_separate_option replaces the default one, so the start hour comes from the
            // server. For example, options for weekdays 1 and 3 change rows 1 and 3 and leave the
            // other five at the defaults. Each server option needs a non-null
            // weekly_separate_option, or the comparison throws.
            for (int i = 0; i < 7; i++) {
                for (TimerOption to : getTimerSettingsBean.timer_options) {
                    if (to.weekly_separate_option.weekday == dataList.get(i).weekly_separate_option.weekday) {
                        dataList.get(i).enabled = to.enabled;
                        dataList.get(i).timer_id = to.timer_id;
                        dataList.get(i).weekly_separate_option = to.weekly_separate_option;
                        dataList.get(i).update_message = to.update_message;
                        dataList.get(i).update_time = to.update_time;
                        break;
                    }
                }
                // Every row starts collapsed, matching the freshly laid-out list items.
                dataList.get(i).isExpandable = false;
            }

            StringBuilder stringBuilder = new StringBuilder(RenveVikAPP.context().getString(R.string.robot_current_time_on_device));
            // Produces the label text, a space, device_time_display, then device_timezone in
            // parentheses.
            stringBuilder.append(" ").append(getTimerSettingsBean.device_time_display).append(" (").append(getTimerSettingsBean.device_timezone).append(")");
            mViewDelegate.setText(R.id.tv_current_time, stringBuilder.toString());
        }
        if (is24Hour) {
            adapter = new WeeklyScheduleAdapter(RenveVikAPP.context(), R.layout.list_item_weekly_schedule, dataList);
            mViewDelegate.setAdapterViewAdapter(adapter, R.id.nslv_weekly_schedule);
        } else {
            adapter12Hour = new WeeklyScheduleAdapter12Hour(RenveVikAPP.context(), R.layout.list_item_weekly_schedule_12hour, dataList);
            mViewDelegate.setAdapterViewAdapter(adapter12Hour, R.id.nslv_weekly_schedule);
        }
    }

    @Override
    public void refreshData(String json) {
        // This local bean shadows the field, so the field keeps the settings from the first load.
        GetTimerSettingsBean getTimerSettingsBean = JsonUtil.fromJsonToObject(json, GetTimerSettingsBean.class);
        if (getTimerSettingsBean != null
                && getTimerSettingsBean.timer_options != null
                && getTimerSettingsBean.timer_options.size() > 0) {
            // A day with no match in the new data keeps its previous values rather than going back
            // to the default.
            for (int i = 0; i < 7; i++) {
                for (TimerOption to : getTimerSettingsBean.timer_options) {
                    if (to.weekly_separate_option.weekday == dataList.get(i).weekly_separate_option.weekday) {
                        dataList.get(i).enabled = to.enabled;
                        dataList.get(i).timer_id = to.timer_id;
                        dataList.get(i).weekly_separate_option = to.weekly_separate_option;
                        dataList.get(i).update_message = to.update_message;
                        dataList.get(i).update_time = to.update_time;
                        break;
                    }
                }
                dataList.get(i).isExpandable = false;
            }
        } else {
            // Resets the rows in place with clear and add instead of assigning a new list, so the
            // list the adapter was built with still receives the defaults.
            dataList.clear();
            for (int i = 0; i < 7; i++) {
                TimerOption timerOption = new TimerOption();
                WeeklySeparateOption weeklySeparateOption = new WeeklySeparateOption();
                weeklySeparateOption.start_hour = 8;
                weeklySeparateOption.weekday = i;
                timerOption.weekly_separate_option = weeklySeparateOption;
                dataList.add(timerOption);
            }
        }
        // The time line is updated whenever the JSON parsed, even if it had no timer options.
        if (getTimerSettingsBean != null) {
        // When the new display time is empty, both the display time and the time zone are taken
        // from the first load. For example, an empty display with zone "B" still shows the old
        // display and the old zone.
        if (this.getTimerSettingsBean != null && TextUtils.isEmpty(getTimerSettingsBean.device_time_display)) {
            getTimerSettingsBean.device_time_display = this.getTimerSettingsBean.device_time_display;
            getTimerSettingsBean.device_timezone = this.getTimerSettingsBean.device_timezone;
        }

        StringBuilder stringBuilder = new StringBuilder(RenveVikAPP.context().getString(R.string.robot_current_time_on_device));
        stringBuilder.append(" ").append(getTimerSettingsBean.device_time_display).append(" (").append(getTimerSettingsBean.device_timezone).append(")");
        mViewDelegate.setText(R.id.tv_current_time, stringBuilder.toString());
        }

        if (is24Hour) {
            adapter.notifyDataSetChanged();
        } else {
            adapter12Hour.notifyDataSetChanged();
        }
    }

    /**
     * Unlike refreshData, this copies only enabled, timer_id and weekly_separate_option, so
     * update_message and update_time keep their earlier values. It leaves the time line alone and
     * does not reset anything when the data is empty.
     */
    public void refreshData2(String json) {
        GetTimerSettingsBean getTimerSettingsBean = JsonUtil.fromJsonToObject(json, GetTimerSettingsBean.class);
        if (getTimerSettingsBean != null
                && getTimerSettingsBean.timer_options != null
                && getTimerSettingsBean.timer_options.size() > 0) {
            for (int i = 0; i < 7; i++) {
                for (TimerOption to : getTimerSettingsBean.timer_options) {
                    if (to.weekly_separate_option.weekday == dataList.get(i).weekly_separate_option.weekday) {
                        dataList.get(i).enabled = to.enabled;
                        dataList.get(i).timer_id = to.timer_id;
                        dataList.get(i).weekly_separate_option = to.weekly_separate_option;
                        break;
                    }
                }
                dataList.get(i).isExpandable = false;
            }
        }

        if (is24Hour) {
            adapter.notifyDataSetChanged();
        } else {
            adapter12Hour.notifyDataSetChanged();
        }
    }

    @Override
    public void openSelectTimeWheelView(ExpandableLinearLayout ell, int position) {
        // Taps on disabled rows are ignored, so a disabled day never opens the time wheel.
        if (dataList.get(position).enabled) {
            // Opening a collapsed row first collapses any other open row, so at most one row is
            // expanded. getChildAt(i) counts from the first child on screen, so it matches data
            // row i only while row 0 is the first child.
            if (!dataList.get(position).isExpandable) {
                // collapse the row that is currently expanded, if any
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isExpandable) {
                        ListView listView = (ListView) mViewDelegate.getView(R.id.nslv_weekly_schedule);
                        ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) listView.getChildAt(i);
                        expandableLinearLayout.collapse(false);

                        dataList.get(i).isExpandable = false;
                        break;
                    }
                }
            }
            // The flag is flipped together with the view, so it tracks the view's state. For
            // example, with row 2 open, tapping row 5 collapses row 2 and opens row 5, and tapping
            // row 5 again closes it without running the loop.
            ell.toggle(false);
            dataList.get(position).isExpandable = !dataList.get(position).isExpandable;
        }
    }

    @Override
    public void saveTimerSetting(int commitType, String serialNumber, OnResponseListener listener) {
        SaveTimerRequestBody requestBody = new SaveTimerRequestBody();
        requestBody.device_id = serialNumber;
        requestBody.timer_options = new ArrayList<>();
        // send existing timers and newly enabled ones
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i).timer_id)
                    || (TextUtils.isEmpty(dataList.get(i).timer_id) && dataList.get(i).enabled)) {
                requestBody.timer_options.add(dataList.get(i));
            }
        }
        mModel.saveTimerSetting(commitType, requestBody, listener);
    }

    @Override
    public void gotoModifiedRecord(AppCompatActivity activity, String serialNumber) {
        // The serial number is passed to the next screen under the device-id extra key.
        Intent intent = new Intent(activity.getApplicationContext(), ModifiedRecordActivity.class);
        intent.putExtra(ConstantsUtil.INTENT_PARAM_DEVICE_ID, serialNumber);
        activity.startActivity(intent);
    }

    @Override
    public void enableSaveButton(boolean enable) {
        mViewDelegate.setEnabled(enable, R.id.sb_save_timer);
        // Writes the whole schedule as JSON to the error log on every call.
        LogUtil.e(JsonUtil.toJson(dataList));
    }

    @Override
    public void refreshAndSaveToSP(String serialNumber) {
        // Stores the dataList object itself in the bean, so later edits to the rows also change
        // the bean's list. The JSON is cached with the serial number as its key.
        getTimerSettingsBean.timer_options = dataList;
        CacheUtil.putString(serialNumber, JsonUtil.toJson(getTimerSettingsBean));
    }
}
