/*
 * Binds each schedule row: whether it fires once or on set weekdays, its start time, whether it
 * turns the device on or off, the brightness for lights, and its enabled switch. The on/off flag
 * comes from plug_option for one group of product codes and from light_option or
 * color_light_option for another. One of four state constants, chosen by the enabled and on/off
 * flags, is then passed to fillStateIcons. fillStateIcon maps each constant to a StateRes prepared
 * in the constructor, registers it on a StateIcon under that same key and selects it, and times
 * follow the device's 12- or 24-hour setting.
 */
package com.selmetro.smarthome.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.Schedule;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.widgt.StateIcon;
import com.selmetro.smarthome.widgt.SwitchButton;

import java.util.List;

public class SchedulesAdapter extends BaseQuickAdapter<Schedule, BaseViewHolder> {

    private static final String TAG = "SchedulesAdapter";

    /**
     * Each value picks one StateRes in fillStateIcon and is also the key that StateRes is
     * registered under on the StateIcon.
     */
    private static final int STATE_TURN_ON_ENABLED = 0;
    private static final int STATE_TURN_ON_DISABLED = 1;
    private static final int STATE_TURN_OFF_ENABLED = 2;
    private static final int STATE_TURN_OFF_DISABLED = 3;
    private static final int STATE_ENABLED_BLACK = 4;

    /**
     * Built once in the constructor from drawable and colour resources and reused for every row,
     * so binding loads no drawables.
     */
    private final StateIcon.StateRes STATE_RES_TURN_ON_ENABLED;
    private final StateIcon.StateRes STATE_RES_TURN_ON_DISABLED;
    private final StateIcon.StateRes STATE_RES_TURN_OFF_ENABLED;
    private final StateIcon.StateRes STATE_RES_TURN_OFF_DISABLED;
    private final StateIcon.StateRes STATE_RES_ENABLED_BLACK;

    /**
     * Resolved colour ints for the time, the weekday labels and the one-time label.
     */
    private final int TEXT_COLOR_ENABLED;
    private final int TEXT_COLOR_DISABLED;

    /**
     * Decides which option of the timer action carries on/off and whether a brightness badge is
     * shown; codes outside both groups log an error and render as off.
     */
    private String mProductCode;

    public SchedulesAdapter(Context context, String productCode, List<Schedule> data) {
        super(R.layout.rv_item_schedule, data);
        // Taps on fakeBt, the delete button and the row body, and a long press on the row body,
        // reach the caller through the base adapter's child listeners.
        addChildClickViewIds(R.id.fakeBt, R.id.delete_btn, R.id.content_llyt);
        addChildLongClickViewIds(R.id.content_llyt);
        final Resources res = context.getResources();
        mProductCode = productCode;

        STATE_RES_TURN_ON_ENABLED = new StateIcon.StateRes(
                res.getDrawable(R.drawable.sp_green_dot),
                R.color.green_dot, 1);

        STATE_RES_TURN_ON_DISABLED = new StateIcon.StateRes(
                res.getDrawable(R.drawable.sp_gray_dot),
                R.color.gray_dot, 1);

        STATE_RES_TURN_OFF_ENABLED = new StateIcon.StateRes(
                res.getDrawable(R.drawable.sp_green_ring),
                R.color.green_dot, 1);

        STATE_RES_TURN_OFF_DISABLED = new StateIcon.StateRes(
                res.getDrawable(R.drawable.sp_gray_ring),
                R.color.gray_dot, 1);

        // Same ring drawable as the disabled-off state but in black; used only for the brightness
        // badge of enabled rows.
        STATE_RES_ENABLED_BLACK = new StateIcon.StateRes(
                res.getDrawable(R.drawable.sp_gray_ring),
                R.color.black, 1);

        TEXT_COLOR_ENABLED = RenveVikAPP.context().getResources().getColor(R.color.main_title_font_black);
        TEXT_COLOR_DISABLED = RenveVikAPP.context().getResources().getColor(R.color.note_text_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, Schedule item) {
        if (item == null) return;

        final boolean enabled = item.enabled;
        Schedule.ScheduleParam scheduleParam;

        // A one-time option takes precedence; otherwise the weekly option is used even when null,
        // and the check below then skips the rest of the binding.
        if (item.one_time_option != null) {
            scheduleParam = item.one_time_option;
            // one time
            helper.setVisible(R.id.one_time_only_tv, true);
            helper.setVisible(R.id.repeat_day_llyt, false);
        } else {
            scheduleParam = item.weekly_repeat_option;
            helper.setVisible(R.id.one_time_only_tv, false);
            helper.setVisible(R.id.repeat_day_llyt, true);
        }

        // Without a parameter or a timer action, the state icons, time, day colours and switch are
        // left unbound.
        if (scheduleParam != null && scheduleParam.timer_action != null) {

            boolean turnOn = false;

            // Plug products read plug_option. A missing on/off option leaves turnOn false.
            if ("T1201".equals(mProductCode) || "T1202".equals(mProductCode)
                    || "T1203".equals(mProductCode) || "T1211".equals(mProductCode)) {
                if (scheduleParam.timer_action.plug_option != null
                        && scheduleParam.timer_action.plug_option.onoff_option != null) {
                    turnOn = scheduleParam.timer_action.plug_option.onoff_option.on_off == 1;
                }
            } else if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)
                    || "T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                if (scheduleParam.timer_action.light_option != null &&
                        scheduleParam.timer_action.light_option.onoff_option != null) {
                    turnOn = scheduleParam.timer_action.light_option.onoff_option.on_off == 1;
                } else if (scheduleParam.timer_action.color_light_option != null) {
                    turnOn = scheduleParam.timer_action.color_light_option.on_off == 1;
                }
            } else {
                LogUtil.e(TAG, "unknown product code");
            }

            // Enabled rows use the green states and dark time text, disabled rows the grey states
            // and note-coloured text; light products that turn on show a brightness badge, while
            // plugs and off actions hide it and pass 0.
            if (enabled) {
                helper.setTextColor(R.id.time_tv, TEXT_COLOR_ENABLED);
                if (turnOn) {
                    if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)
                            || "T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                        helper.getView(R.id.light_value_si).setVisibility(View.VISIBLE);
                        // getListLum() returns -1 when no brightness is found. The brightness badge
                        // is then hidden and the rest of the row is still bound.
                        int lum = getListLum(scheduleParam.timer_action);
                        if (lum < 0) {
                            lum = 0;
                            helper.getView(R.id.light_value_si).setVisibility(View.INVISIBLE);
                        }
                        // Example: an enabled light schedule at brightness 80 shows the green dot
                        // labelled on and a black badge reading 80%.
                        fillStateIcons(helper, STATE_TURN_ON_ENABLED, R.string.common_upper_on, lum);

                    } else {
                        helper.getView(R.id.light_value_si).setVisibility(View.INVISIBLE);
                        fillStateIcons(helper, STATE_TURN_ON_ENABLED, R.string.common_upper_on, 0);
                    }

                } else {
                    fillStateIcons(helper, STATE_TURN_OFF_ENABLED, R.string.common_upper_off, 0);
                    helper.getView(R.id.light_value_si).setVisibility(View.INVISIBLE);

                }
            } else {
                helper.setTextColor(R.id.time_tv, TEXT_COLOR_DISABLED);
                if (turnOn) {
                    if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)
                            || "T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                        helper.getView(R.id.light_value_si).setVisibility(View.VISIBLE);
                        int lum = getListLum(scheduleParam.timer_action);
                        if (lum < 0) {
                            lum = 0;
                            helper.getView(R.id.light_value_si).setVisibility(View.INVISIBLE);
                        }
                        // Same layout as the enabled case, but with the grey dot, and
                        // fillStateIcons gives the badge the grey ring.
                        fillStateIcons(helper, STATE_TURN_ON_DISABLED, R.string.common_upper_on, lum);
                    } else {
                        helper.getView(R.id.light_value_si).setVisibility(View.INVISIBLE);
                        fillStateIcons(helper, STATE_TURN_ON_DISABLED, R.string.common_upper_on, 0);
                    }
                } else {
                    fillStateIcons(helper, STATE_TURN_OFF_DISABLED, R.string.common_upper_off, 0);
                    helper.getView(R.id.light_value_si).setVisibility(View.INVISIBLE);
                }
            }


            // time
            helper.setText(R.id.time_tv, formatTime(scheduleParam));

            // repeat days
            if (scheduleParam.weekdays != null && scheduleParam.weekdays.size() > 0) {
                // repeat on
                TextView mon_tv = helper.getView(R.id.mon_tv);
                TextView tue_tv = helper.getView(R.id.tue_tv);
                TextView wed_tv = helper.getView(R.id.wed_tv);
                TextView thu_tv = helper.getView(R.id.thu_tv);
                TextView fri_tv = helper.getView(R.id.fri_tv);
                TextView sat_tv = helper.getView(R.id.sat_tv);
                TextView sun_tv = helper.getView(R.id.sun_tv);

                // Sunday sits at index 0, so a weekday value of 0 colours Sunday and 6 colours
                // Saturday.
                final TextView[] weekdays = {sun_tv, mon_tv, tue_tv, wed_tv, thu_tv,
                        fri_tv, sat_tv};
                // All seven labels are recoloured on every bind, so a recycled row keeps no
                // highlight from an earlier schedule.
                for (int i = 0; i < 7; ++i) {
                    if (scheduleParam.weekdays.contains(i))
                        weekdays[i].setTextColor(TEXT_COLOR_ENABLED);
                    else
                        weekdays[i].setTextColor(TEXT_COLOR_DISABLED);
                }
            } else {
                // With no weekdays, the one-time label's colour follows the enabled flag instead.
                if (enabled)
                    helper.setTextColor(R.id.one_time_only_tv, TEXT_COLOR_ENABLED);
                else
                    helper.setTextColor(R.id.one_time_only_tv, TEXT_COLOR_DISABLED);
            }

            SwitchButton switchButton = helper.getView(R.id.sb);
            // Set on every bind so that a recycled row's switch matches this schedule.
            switchButton.setCheckedImmediately(item.enabled);
        }
    }

    /**
     * Styles the state icon with the given state and label, then the brightness badge: black ring
     * for either enabled state and grey ring for disabled ones; the badge text is written even
     * when the badge is hidden.
     */
    private void fillStateIcons(BaseViewHolder helper, int state, int stateStrRes, int lum) {
        StateIcon stateIcon = helper.getView(R.id.state_icon);
        fillStateIcon(stateIcon, state);
        stateIcon.setText(stateStrRes);

        StateIcon lightValueSI = helper.getView(R.id.light_value_si);
        if (STATE_TURN_OFF_ENABLED == state || STATE_TURN_ON_ENABLED == state)
            fillStateIcon(lightValueSI, STATE_ENABLED_BLACK);
        else
            fillStateIcon(lightValueSI, STATE_TURN_OFF_DISABLED);
        lightValueSI.setText(lum + "%");
    }

    private String formatTime(Schedule.ScheduleParam scheduleParam) {
        // The device's 12/24-hour setting is read on each call, so a change shows on the next
        // bind.
        final boolean is24Mode = DateFormatUtil.is24HourMode(RenveVikAPP.context());
        String time;
        if (is24Mode) {
            // The hour is written without padding, while the minute goes through
            // formatTwoDigitNum.
            time = scheduleParam.start_hour + ":" + StrUtils.formatTwoDigitNum(scheduleParam.start_minute);
        } else {
            time = to12HourMode(scheduleParam.start_hour, scheduleParam.start_minute);
        }
        return time;
    }

    /**
     * Example: hour 13 gives 1 with PM and hour 9 gives 9 with AM; hours outside 0 to 23 are not
     * checked.
     */
    private String to12HourMode(int _24HourMode, int minute) {
        if (_24HourMode >= 12) {
            int _12HourMode = _24HourMode - 12;
            // noon hour is shown as 12, not 0
            if (_12HourMode == 0)
                _12HourMode = 12;
            return _12HourMode + ":" + StrUtils.formatTwoDigitNum(minute) + " PM";
        } else {
            // midnight hour is shown as 12, not 0
            int _12HourMode = _24HourMode == 0 ? 12 : _24HourMode;
            return _12HourMode + ":" + StrUtils.formatTwoDigitNum(minute) + " AM";
        }
    }

    /**
     * Checks light_option first, then color_light_option's white mode, then its colour mode, and
     * returns the first brightness found; -1 means none of them has a luminous option, and callers
     * then hide the badge.
     */
    private int getListLum(LightAction lightAction) {
        int lum = -1;
        if (lightAction.light_option != null && lightAction.light_option.luminous_option != null) {
            lum = lightAction.light_option.luminous_option.luminous;
        } else if (lightAction.color_light_option != null) {
            if (lightAction.color_light_option.white_mode_option != null
                    && lightAction.color_light_option.white_mode_option.luminous_option != null) {
                lum = lightAction.color_light_option.white_mode_option.luminous_option.luminous;
            } else if (lightAction.color_light_option.color_mode_option != null
                    && lightAction.color_light_option.color_mode_option.luminous_option != null) {
                lum = lightAction.color_light_option.color_mode_option.luminous_option.luminous;
            }
        }

        return lum;
    }

    /**
     * Adds or replaces the StateRes under the state's own key before selecting it, so setState
     * always finds a resource for that key.
     */
    private void fillStateIcon(StateIcon stateIcon, int state) {
        switch (state) {
            case STATE_TURN_ON_ENABLED:
                stateIcon.addOrUpdateStateRes(STATE_TURN_ON_ENABLED, STATE_RES_TURN_ON_ENABLED);
                break;
            case STATE_TURN_ON_DISABLED:
                stateIcon.addOrUpdateStateRes(STATE_TURN_ON_DISABLED, STATE_RES_TURN_ON_DISABLED);
                break;
            case STATE_TURN_OFF_ENABLED:
                stateIcon.addOrUpdateStateRes(STATE_TURN_OFF_ENABLED, STATE_RES_TURN_OFF_ENABLED);
                break;
            case STATE_TURN_OFF_DISABLED:
                stateIcon.addOrUpdateStateRes(STATE_TURN_OFF_DISABLED, STATE_RES_TURN_OFF_DISABLED);
                break;
            case STATE_ENABLED_BLACK:
                stateIcon.addOrUpdateStateRes(STATE_ENABLED_BLACK, STATE_RES_ENABLED_BLACK);
                break;
            default:
                // Only the five state constants are accepted.
                throw new IllegalArgumentException("wrong state");
        }
        stateIcon.setState(state);
    }
}
