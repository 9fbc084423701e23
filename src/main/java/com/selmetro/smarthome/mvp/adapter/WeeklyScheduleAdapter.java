/*
 * Binds each TimerOption to a row that shows a weekday and a 24-hour start time, a switch for its
 * enabled flag, an expandable panel with hour and minute wheels, and an optional update-log
 * banner. The constructor loads the weekday, hour and minute string arrays once. convert then runs
 * for each row and reads weekday, start_hour and start_minute from the item's
 * weekly_separate_option. Wheel and switch changes go to listener objects built around the same
 * item, so the item is the state the row shares with them.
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
import com.selmetro.smarthome.mvp.listener.OnTimerSelectListener;
import com.selmetro.smarthome.mvp.listener.OnTimerStateChangeListener;
import com.selmetro.smarthome.mvp.listener.OnUpdateLogCloseListener;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.Arrays;
import java.util.List;

public class WeeklyScheduleAdapter extends CommonAdapter<TimerOption> {

    /**
     * Indexed directly by the weekday value in convert, so it needs an entry for every weekday
     * value an item can carry.
     */
    private String[] week;
    /**
     * Fed to the hour wheel on each bind; start_hour is passed unchanged as that wheel's default,
     * with no offset.
     */
    private String[] time_hour;
    private String[] time_minute;

    public WeeklyScheduleAdapter(Context context, int layoutId, List<TimerOption> datas) {
        super(context, layoutId, datas);
        week = RenveVikAPP.context().getResources().getStringArray(R.array.week);
        time_hour = RenveVikAPP.context().getResources().getStringArray(R.array.time_hour);
        time_minute = RenveVikAPP.context().getResources().getStringArray(R.array.time_minute);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, final TimerOption item, int position) {
        //当update_message 存在，且不等于之前存的update_message  时，将ll_update_log显示
        boolean isdifff = TextUtils.isEmpty(item.timer_id) ? false :
                TextUtils.isEmpty(item.update_message) ? false :
                        !item.update_message.equals(SpHelper.getSettingValue("eufy_sp_token", new StringBuilder("").append(item.timer_id).append(UserInfoUtils.getuidDatabase()).toString()));
        // isdifff is false when timer_id or update_message is empty, so the stored-value lookup
        // runs only when both are present; its key is the timer_id followed by the user id from
        // UserInfoUtils.
        if (isdifff) {
            viewHolder.setText(R.id.tv_update_log, item.update_message);
            viewHolder.setVisibility(View.VISIBLE, R.id.ll_update_log);
            // The close icon's listener holds the item and the ll_update_log view it sits in.
            viewHolder.setOnClickListener(new OnUpdateLogCloseListener(item, viewHolder.findViewById(R.id.ll_update_log)), R.id.iv_update_log);
        } else {
            // The banner is hidden explicitly here, so a row view does not keep a visibility set
            // while it showed another item.
            viewHolder.setVisibility(View.GONE, R.id.ll_update_log);
        }

        // weekday is unboxed with intValue and used as the array index, so weekday 0 picks the
        // first entry of week.
        viewHolder.setText(R.id.tv_week, week[item.weekly_separate_option.weekday.intValue()]);
        StringBuilder stringBuilder = new StringBuilder("");
        // Hours below 10 get a leading zero, so 7 shows as 07 and 14 shows as 14.
        if (item.weekly_separate_option.start_hour < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(item.weekly_separate_option.start_hour);
        viewHolder.setText(R.id.tv_hour, stringBuilder.toString());

        // The same builder is cleared and reused for the minute with the same padding, so 5
        // becomes 05.
        stringBuilder.delete(0, stringBuilder.length());
        if (item.weekly_separate_option.start_minute < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(item.weekly_separate_option.start_minute);
        viewHolder.setText(R.id.tv_minute, stringBuilder.toString());

        stringBuilder.delete(0, stringBuilder.length());

        // The four time labels get the dark title color when the item is enabled and the hint
        // color when it is disabled; these are color resource ids.
        viewHolder.setTextColor(R.id.tv_week, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_hour, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_colon, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        viewHolder.setTextColor(R.id.tv_minute, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);

        SwitchView switchView = (SwitchView) viewHolder.findViewById(R.id.switch_weekly_schedule);
        // The switch is set from item.enabled before its listener is attached at the end of
        // convert.
        switchView.setOpened(item.enabled);

        ExpandableLinearLayout ell = (ExpandableLinearLayout) viewHolder.findViewById(R.id.ell_timing);
        // The panel's open state is read from the item's isExpandable flag on each bind instead of
        // being kept in the view.
        if (item.isExpandable) {
            ell.expand(false);
        } else {
            ell.collapse(false);
        }

        //设置时间选择器
        WheelView wheelViewHour = (WheelView) viewHolder.findViewById(R.id.wv_select_hour);
        // Both wheels are refilled with the full hour and minute lists on every bind.
        wheelViewHour.setData(Arrays.asList(time_hour));
        WheelView wheelViewMinute = (WheelView) viewHolder.findViewById(R.id.wv_select_minute);
        wheelViewMinute.setData(Arrays.asList(time_minute));
        //设置默认时间
        wheelViewHour.setDefault(item.weekly_separate_option.start_hour);
        wheelViewMinute.setDefault(item.weekly_separate_option.start_minute);
        // Each wheel listener gets the label it writes to, the item, and a code: 1 for the hour
        // wheel and 2 for the minute wheel.
        wheelViewHour.setOnSelectListener(new OnTimerSelectListener((TextView) viewHolder.findViewById(R.id.tv_hour), item, 1));
        wheelViewMinute.setOnSelectListener(new OnTimerSelectListener((TextView) viewHolder.findViewById(R.id.tv_minute), item, 2));


        //switch开关滑动事件
        switchView.setOnStateChangedListener(new OnTimerStateChangeListener(item, viewHolder));
    }
}
