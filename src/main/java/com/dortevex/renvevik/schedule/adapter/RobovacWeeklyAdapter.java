/*
 * Renders one row per weekday. Each row shows the day name from one_week_array, chosen by the
 * item's first repeat day, the formatted start time and the switch state. The 24-hour preference
 * and the day names are read once, when the adapter is constructed.
 */
package com.dortevex.renvevik.schedule.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacSchedulesWeeklyItemBinding;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.List;

public class RobovacWeeklyAdapter extends BaseQuickAdapter<EditScheduleModel, RobovacWeeklyAdapter.WeeklyViewHodler> {
    private String[] weekNames = null;
    private boolean is24Hour = false;

    public RobovacWeeklyAdapter(Context context, @Nullable List<EditScheduleModel> data) {
        super(R.layout.robovac_schedules_weekly_item, data);

        // Indexed by repeat[0], so the array must have an entry for every day value used (0..6
        // from padWeekSchedules).
        weekNames = context.getResources().getStringArray(R.array.one_week_array);
        // Read once; a change to the system time format shows only after a new adapter is built.
        is24Hour = Utils.is24HourFormat(context);
        // These two ids are the cases WeeklyRobovacScheduleActivity.onItemChildClick handles.
        addChildClickViewIds(R.id.schedules_sv, R.id.schedule_root_layout);
    }

    @Override
    protected void convert(WeeklyViewHodler helper, EditScheduleModel item) {
        // An item with a null or empty repeat array is labelled as day 0.
        int index = 0;
        if (null != item.repeat && item.repeat.length > 0) {
            index = item.repeat[0];
        }
        helper.binding.weekView.setText(weekNames[index]);
        helper.binding.timeView.setText(Utils.formatTime(is24Hour, item.startHour, item.startMin));
        helper.binding.scheduleSwitch.setOpened(item.enable);
    }

    public class WeeklyViewHodler extends BaseViewHolder {
        public RobovacSchedulesWeeklyItemBinding binding = null;

        public WeeklyViewHodler(View view) {
            super(view);
            // The row layout must be a data-binding layout, or the binding is unusable.
            binding = DataBindingUtil.bind(view);
        }
    }
}
