/*
 * Backs one weekday row of the schedule list with observable fields for data binding. The
 * constructor takes the weekday, enabled state and formatted start time from a
 * TimerOptionWithUpdateMsg. Ordering, equality and hashing all use weekday alone, so a set or
 * sorted collection keeps at most one row per weekday. onClick passes a switch toggle to the save
 * callback and then mirrors it into enabled, while a tap on a ViewGroup asks the view model to
 * open the editor.
 */
package com.dortevex.renvevik.robovac.schedule.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel;

import java.util.Objects;

public class SchedulesModel implements View.OnClickListener, Comparable<SchedulesModel> {
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public IOnSaveTuyaDeviceTimerCallback callback;

    public int weekday = 0;

    public TimerOptionWithUpdateMsg timerOption = null;

    private RobovacScheduleViewModel viewModel = null;

    // 保存数据回调通知上层
    public interface IOnSaveTuyaDeviceTimerCallback {
        void onSaveTimer(TimerOptionWithUpdateMsg timerItem, boolean enabled);
    }

    public SchedulesModel(RobovacScheduleViewModel viewModel, boolean is24HourFormat, TimerOptionWithUpdateMsg item, String subtitle, IOnSaveTuyaDeviceTimerCallback callback){
        this.viewModel = viewModel;

        // item and its weekly_separate_option are dereferenced directly, so neither may be null.
        this.weekday = item.weekly_separate_option.weekday;
        this.enabled.set(item.enabled);
        this.timerOption = item;
        this.timeText.set(Utils.formatTime(is24HourFormat, item.weekly_separate_option.start_hour, item.weekly_separate_option.start_minute));
        this.callback = callback;
    }

    @Override
    public int compareTo(@NonNull SchedulesModel o) {
        // Sorts ascending by weekday; for example, weekday 3 against 5 gives -1, and equal
        // weekdays give 0.
        return weekday == (o.weekday) ? 0 : (weekday > o.weekday ? 1 : -1);
    }

    // equals() 和 hashcode() 必须成对写
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SchedulesModel that = (SchedulesModel) obj;
        return weekday == that.weekday;
    }

    // equals() 和 hashcode() 必须成对写
    @Override
    public int hashCode() {
        return Objects.hash(weekday);
    }

    @Override
    public void onClick(View v) {
        LogUtil.debug(this, "onClick() v = " + v);
        if (v instanceof SwitchView) {
            if (this.callback != null) {
                // The callback runs before enabled is updated, so during the call enabled still
                // holds the previous state.
                this.callback.onSaveTimer(timerOption, ((SwitchView)v).isOpened());
            } else {
                LogUtil.debug(this, "onClick() callback is null");
            }

            enabled.set(((SwitchView)v).isOpened());
        } else if(v instanceof ViewGroup){
            // The row's tag must be an Integer; a tag of another type makes the cast throw
            // ClassCastException.
            viewModel.turnToScheduleEdit((Integer)v.getTag());
        }
    }
}
