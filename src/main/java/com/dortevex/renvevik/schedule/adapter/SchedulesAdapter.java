/*
 * Binds server timer options into bulb-style schedule rows. Each row reads either the one-time
 * fields or the weekly-repeat fields, depending on schedule_type. The time line says on or off at
 * the start time, based on SchedulesUtils.isTurnOn for this adapter's device. The repeat line
 * comes from SchedulesUtils. The view holder looks up the row views once, and clicks on the delete
 * text, the switch and the row layout go to the child-click listener.
 */
package com.dortevex.renvevik.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.utils.SchedulesUtils;

import java.util.List;

public class SchedulesAdapter extends BaseQuickAdapter<TimerOptionWithUpdateMsg, SchedulesAdapter.SchedulesViewHolder> {
    /**
     * Passed to isTurnOn so each timer action is judged for this specific device.
     */
    private String deviceId = null;

    public SchedulesAdapter(@Nullable List<TimerOptionWithUpdateMsg> data, String deviceId) {
        super(R.layout.item_schedules_bulb, data);

        this.deviceId = deviceId;
        addChildClickViewIds(R.id.schedules_delete_tv, R.id.bulb_schedule_sv, R.id.item_layout);
    }

    @Override
    protected void convert(SchedulesViewHolder helper, TimerOptionWithUpdateMsg item) {
        // The switch is set before the type check, so every row shows its enabled flag whatever
        // its type.
        helper.switchView.setOpened(item.enabled);

        Context context = helper.getContext();
        LogUtil.debug(this, "convert() item.schedule_type = " + item.schedule_type + ", item = " + item);
        // The match is exact and case-sensitive; any other schedule_type, including null, falls
        // through to the weekly branch.
        if ("one_time_only".equals(item.schedule_type)) {
            // one_time_option must be non-null for one-time items, since it is read here without a
            // check.
            boolean isOn = SchedulesUtils.isTurnOn(item.one_time_option.timer_action, deviceId);
            OneTimeOption oneTimeOption = item.one_time_option;
            helper.timeTv.setText(getTimeText(context, isOn, oneTimeOption.start_hour, oneTimeOption.start_minute));
            // A one-time item has no weekdays, so the repeat text is whatever getRepeatString2
            // returns for null.
            helper.repeatTv.setText(SchedulesUtils.getRepeatString2(context, null));
        } else {
            // A weekly item without its option gets blank time and repeat texts instead of
            // failing.
            if (null != item.weekly_repeat_option) {
                boolean isOn = SchedulesUtils.isTurnOn(item.weekly_repeat_option.timer_action, deviceId);
                WeeklyRepeatOption weeklyRepeatOption = item.weekly_repeat_option;
                helper.timeTv.setText(getTimeText(context,
                        isOn,
                        weeklyRepeatOption.start_hour,
                        weeklyRepeatOption.start_minute));
                helper.repeatTv.setText(SchedulesUtils.getRepeatString2(context, item.weekly_repeat_option.weekdays));
            } else {
                helper.timeTv.setText("");
                helper.repeatTv.setText("");
            }
        }
        VectorDrawableUtils.setImageTint(helper.arrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    private String getTimeText(Context context, boolean isOn, int startHour, int startMinute) {
        // Example: isOn true with 7 and 30 fills schedule_item_666_on with the 7:30 time in the
        // device's 12- or 24-hour format; isOn false uses schedule_item_666_off instead.
        return context.getString(isOn ? R.string.schedule_item_666_on : R.string.schedule_item_666_off, Utils.formatTime(Utils.is24HourFormat(context), startHour, startMinute));
    }

    static class SchedulesViewHolder extends BaseViewHolder {
        TextView timeTv = null;
        TextView repeatTv = null;
        SwitchView switchView = null;
        ImageView arrow;

        public SchedulesViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.bulb_schedule_time_tv);
            switchView = itemView.findViewById(R.id.bulb_schedule_sv);
            repeatTv = itemView.findViewById(R.id.bulb_schedule_repeat_tv);
            arrow = itemView.findViewById(R.id.bulb_schedule_arrow);
        }

        public Context getContext() {
            // If the layout has no time view, the item view's context is used instead.
            if (null != timeTv) {
                return timeTv.getContext();
            } else {
                return itemView.getContext();
            }
        }
    }
}
