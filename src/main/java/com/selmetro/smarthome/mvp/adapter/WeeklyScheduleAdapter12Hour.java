/*
 * The 12-hour form of the weekly schedule row. It binds each TimerOption to a weekday label, an
 * AM/PM label, a 12-hour hour label, a minute label, an enable switch, an expandable panel with
 * AM/PM, hour and minute wheels, and an optional update-log banner. The item still stores
 * start_hour as 0–23. convert maps that value to a half-day index, a 1–12 display hour and a
 * zero-based hour-wheel position. All three wheel listeners receive the AM/PM wheel along with the
 * item and their own label.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.listener.OnTimerSelectListener12Hour;
import com.selmetro.smarthome.mvp.listener.OnTimerStateChangeListener;
import com.selmetro.smarthome.mvp.listener.OnUpdateLogCloseListener;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 12小时制
 */

public class WeeklyScheduleAdapter12Hour extends CommonAdapter<TimerOption> {

    /**
     * Read only at index 0 or 1: index 0 for start_hour 0–11 and index 1 for 12–23.
     */
    private String[] ap_pm;
    private String[] week;
    /**
     * Loaded from time_hour_12; convert computes this wheel's default as the 12-hour value minus
     * one, with 12 at position 11.
     */
    private String[] time_hour;
    private String[] time_minute;

    public WeeklyScheduleAdapter12Hour(Context context, int layoutId, List<TimerOption> datas) {
        super(context, layoutId, datas);
        ap_pm = RenveVikAPP.context().getResources().getStringArray(R.array.am_pm);
        week = RenveVikAPP.context().getResources().getStringArray(R.array.week);
        time_hour = RenveVikAPP.context().getResources().getStringArray(R.array.time_hour_12);
        time_minute = RenveVikAPP.context().getResources().getStringArray(R.array.time_minute);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, final TimerOption item, int position) {
        //当update_message 存在，且不等于之前存的update_message  时，将ll_update_log显示
        boolean isdifff = TextUtils.isEmpty(item.timer_id) ? false :
                TextUtils.isEmpty(item.update_message) ? false :
                        !item.update_message.equals(SpHelper.getSettingValue("eufy_sp_token", new StringBuilder("").append(item.timer_id).append(UserInfoUtils.getuidDatabase()).toString()));
        // isdifff is false when timer_id or update_message is empty; otherwise the message is
        // compared with the value stored under the timer_id plus the user id.
        if (isdifff) {
            viewHolder.setText(R.id.tv_update_log, item.update_message);
            viewHolder.setVisibility(View.VISIBLE, R.id.ll_update_log);
            viewHolder.setOnClickListener(new OnUpdateLogCloseListener(item, viewHolder.findViewById(R.id.ll_update_log)), R.id.iv_update_log);
        } else {
            // The banner is hidden explicitly so the view does not keep a state it held for
            // another item.
            viewHolder.setVisibility(View.GONE, R.id.ll_update_log);
        }

        // Hours above 11 take index 1: start_hour 13 gives ap_pm[1], while 11 and 0 give ap_pm[0].
        viewHolder.setText(R.id.tv_ap_pm, ap_pm[item.weekly_separate_option.start_hour > 11 ? 1 : 0]);
        viewHolder.setText(R.id.tv_week, week[item.weekly_separate_option.weekday.intValue()]);
        StringBuilder stringBuilder = new StringBuilder("");
        // Midnight (0) and noon (12) both show as 12 because % 12 would give 0. Other hours show
        // start_hour % 12 padded to two digits, so 15 becomes 03 and 9 becomes 09.
        if (item.weekly_separate_option.start_hour == 0 || item.weekly_separate_option.start_hour == 12) {
            stringBuilder.append(12);
            viewHolder.setText(R.id.tv_hour, stringBuilder.toString());
        } else {
            if (item.weekly_separate_option.start_hour % 12 < 10) {
                stringBuilder.append(0);
            }
            stringBuilder.append(item.weekly_separate_option.start_hour % 12);
            viewHolder.setText(R.id.tv_hour, stringBuilder.toString());
        }
        // The builder is cleared and reused for the minute, which gets a leading zero below 10.
        stringBuilder.delete(0, stringBuilder.length());
        if (item.weekly_separate_option.start_minute < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(item.weekly_separate_option.start_minute);
        viewHolder.setText(R.id.tv_minute, stringBuilder.toString());
        stringBuilder.delete(0, stringBuilder.length());

        // Disabled rows use normal_grey_gap here, not the hint color the 24-hour adapter uses, and
        // the AM/PM label is tinted along with the time labels.
        viewHolder.setTextColor(R.id.tv_week, item.enabled ? R.color.sec_main_title_font_black : R.color.normal_grey_gap);
        viewHolder.setTextColor(R.id.tv_hour, item.enabled ? R.color.sec_main_title_font_black : R.color.normal_grey_gap);
        viewHolder.setTextColor(R.id.tv_colon, item.enabled ? R.color.sec_main_title_font_black : R.color.normal_grey_gap);
        viewHolder.setTextColor(R.id.tv_minute, item.enabled ? R.color.sec_main_title_font_black : R.color.normal_grey_gap);
        viewHolder.setTextColor(R.id.tv_ap_pm, item.enabled ? R.color.sec_main_title_font_black : R.color.normal_grey_gap);

        SwitchView switchView = (SwitchView) viewHolder.findViewById(R.id.switch_weekly_schedule);
        // The switch reflects item.enabled before its listener is attached at the end of convert.
        switchView.setOpened(item.enabled);

        ExpandableLinearLayout ell = (ExpandableLinearLayout) viewHolder.findViewById(R.id.ell_timing);
        // The expanded state comes from the item's isExpandable flag on every bind.
        if (item.isExpandable) {
            ell.expand(false);
        } else {
            ell.collapse(false);
        }

        //设置时间选择器
        WheelView wheelViewAmPm = (WheelView) viewHolder.findViewById(R.id.wv_select_ap_pm);
        // All three wheels are refilled on every bind; the hour wheel gets the 12-entry list.
        wheelViewAmPm.setData(Arrays.asList(ap_pm));
        WheelView wheelViewHour = (WheelView) viewHolder.findViewById(R.id.wv_select_hour);
        wheelViewHour.setData(Arrays.asList(time_hour));
        WheelView wheelViewMinute = (WheelView) viewHolder.findViewById(R.id.wv_select_minute);
        wheelViewMinute.setData(Arrays.asList(time_minute));
        //设置默认时间
        wheelViewAmPm.setDefault(item.weekly_separate_option.start_hour > 11 ? 1 : 0);
        // Maps the 24-hour value to a zero-based position in the 1–12 list: 0 and 12 give 11, 15
        // gives 15 % 12 - 1 = 2, and 1 gives 0.
        wheelViewHour.setDefault((item.weekly_separate_option.start_hour % 12 == 0) ? 11 : (item.weekly_separate_option.start_hour % 12 - 1));
        // The minute is passed unchanged, as in the 24-hour adapter.
        wheelViewMinute.setDefault(item.weekly_separate_option.start_minute);
        // Codes 0, 1 and 2 mark the AM/PM, hour and minute wheels. Every listener also gets
        // wheelViewAmPm, including the listener on that wheel itself.
        wheelViewAmPm.setOnSelectListener(new OnTimerSelectListener12Hour((TextView) viewHolder.findViewById(R.id.tv_ap_pm), wheelViewAmPm, item, 0));
        wheelViewHour.setOnSelectListener(new OnTimerSelectListener12Hour((TextView) viewHolder.findViewById(R.id.tv_hour), wheelViewAmPm, item, 1));
        wheelViewMinute.setOnSelectListener(new OnTimerSelectListener12Hour((TextView) viewHolder.findViewById(R.id.tv_minute), wheelViewAmPm, item, 2));

        //switch开关滑动事件
        switchView.setOnStateChangedListener(new OnTimerStateChangeListener(item, viewHolder));
    }
}
