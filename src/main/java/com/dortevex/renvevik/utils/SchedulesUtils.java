/*
 * Helpers for schedule screens. They decide whether a timer action turns a device on, and turn
 * weekday lists, edit records, time ranges, suction values and water values into display strings
 * or string resource ids; one also builds a fill drawable for color swatches. isTurnOn relies on
 * upgradeColorLightOption to move a T1018 action's old light data into the color-light form before
 * reading it. getModifiedByText only compares against the device's stored edit record and writes
 * nothing.
 */
package com.dortevex.renvevik.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.TimerAction;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SchedulesUtils {

    /**
     * The swatch uses the given color as fill, outlined by a stroke of the shape-width dimension
     * in the divider color and rounded by the shape-radius dimension.
     */
    public static GradientDrawable createColorDrawable(Context context, int mColor) {
        GradientDrawable custom = new GradientDrawable();
        custom.setColor(mColor);
        custom.setStroke(context.getResources().getDimensionPixelSize(R.dimen.bulb_device_setting_shape_width), context.getResources().getColor(R.color.common_divider_c6));
        custom.setCornerRadius(context.getResources().getDimension(R.dimen.bulb_device_setting_shape_radius));
        return custom;
    }

    /**
     * 定时开启状态
     */
    public static boolean isTurnOn(TimerAction action, String productType) {
        if (action == null) {
            return false;
        }
        try {
            // The color-light test runs first, so a product code that both tests accept takes this
            // branch. For T1018 the action is upgraded in place first, so color_light_option is
            // non-null when read.
            if (ProductsConstantsUtils.isColorLight(productType)) {
                upgradeColorLightOption(productType, action);
                return action.color_light_option.isTurnOn();
            }

            if (ProductsConstantsUtils.isLight(productType)) {
                return action.light_option.isTurnOn();
            }
            return action.plug_option.onoff_option.isTurnOn();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getRepeatString2(Context context, int[] week) {
        // Null or empty means a one-time schedule. Seven or more entries mean every day, judged by
        // count alone, not by which days are listed.
        if (week == null || week.length <= 0) {
            return context.getString(R.string.schedule_item_only_once);
        }
        LogUtil.debug(context, "getRepeatString() weekdays = " + Arrays.toString(week));
        if (7 <= week.length) {
            return context.getString(R.string.schedule_item_every_day);
        }
        StringBuffer sb = new StringBuffer();
        try {
            String[] mOneWeekStringArray = context.getResources().getStringArray(R.array.one_week_short_array);
            // Each entry is an index into the short weekday names, and each name is followed by a
            // space. So {1, 3} gives the names at indexes 1 and 3 with a trailing space. An
            // out-of-range index ends the loop, and the names appended so far are returned.
            for (int item : week) {
                sb.append(mOneWeekStringArray[item]).append(" ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String getModifiedByText(Context context, String deviceId, UpdateMsg updateMsg) {
        UserBean user = UserBean.getUserBean();
        // Returns null when there is no edit info, no editor id, or the current user made the
        // edit. With no logged-in user, only the first two checks apply.
        if (updateMsg == null || TextUtils.isEmpty(updateMsg.updated_by) || (user != null && TextUtils.equals(updateMsg.updated_by, user.id))) {
            return null;
        }

        try {
            String modifyRecord = SpHelper.getUpdateMsg(context, deviceId);
            if (!TextUtils.isEmpty(modifyRecord)) {
                Gson gson = new Gson();
                // A stored record with the same update_time means this edit is already known, so
                // no text is built. A stored record that fails to parse is ignored and the text is
                // still built.
                if (gson.fromJson(modifyRecord, UpdateMsg.class).update_time == updateMsg.update_time) {
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean is24 = Utils.is24HourFormat(context);
        String[] monthArray = context.getResources().getStringArray(R.array.month_array);
        // update_time is in seconds, and the long literal makes the product 64-bit.
        Date modifiedTime = new Date(updateMsg.update_time * 1000L);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(modifiedTime);
        // Calendar.MONTH is zero-based, so it indexes month_array from its first entry. The date
        // and time use the default time zone.
        return String.format(Locale.getDefault(),
                context.getString(R.string.robo_weekly_schedule_666_modified_the_schedule_at_666),
                updateMsg.updated_by_name,
                String.format(Locale.getDefault(),
                        context.getString(R.string.robo_schedule_logs_date),
                        monthArray[calendar.get(Calendar.MONTH)],
                        calendar.get(Calendar.DAY_OF_MONTH),
                        Utils.formatTime(is24, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                )
        );
    }

    public static String formatTimeRange(boolean is24Hour, int start_hour, int start_min, int end_hour, int end_min) {
        // Start and end are joined by a bare hyphen, each formatted as 24-hour time or not
        // according to the flag.
        return new StringBuffer().append(Utils.formatTime(is24Hour, start_hour, start_min)).append("-").append(Utils.formatTime(is24Hour, end_hour, end_min)).toString();
    }

    public static int getSuctionModeRes(int suctionMode) {
        // Mode 2 and any unlisted value give the standard label, the same as 0.
        switch (suctionMode) {
            case 0:
                return R.string.robo_main_suction_standard;
            case 1:
                return R.string.common_max;
            case 3:
                return R.string.robo_main_suction_turbo;
            case 4:
                return R.string.robo_main_boost_tm;
            case 5:
                return R.string.robo_main_suction_quiet;
            default:
                return R.string.robo_main_suction_standard;
        }
    }

    /**
     * A map robot's schedule mode: 2 the selected rooms, any other auto clean.
     */
    public static String getCleanModeStr(Context context, int cleanMode) {
        return context.getString(cleanMode == 2 ? R.string.dialog_mode_room_cleaning : R.string.dialog_mode_auto_cleaning);
    }

    /**
     * The suction label a T226X/T218X schedule shows, by product, as the edit page names it.
     */
    public static int getT226XSuctionStr(String productCode, int speed) {
        // speed passes through getSuctionModeRes first, so the branches below see only its
        // resources. For example, speed 1 on T2263 gives common_max, which matches neither test
        // and becomes suction_level_pure. Speed 4 falls through the same way to the last label of
        // each branch.
        int suction = getSuctionModeRes(speed);
        // Calling equalsIgnoreCase on the literal treats a null productCode as a non-match.
        if ("T2263".equalsIgnoreCase(productCode)) {
            return suction == R.string.robo_main_suction_standard ? R.string.suction_level_turbo
                    : suction == R.string.robo_main_suction_turbo ? R.string.suction_level_max : R.string.suction_level_pure;
        } else if (com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils.isT218XDevices(productCode)) {
            return suction == R.string.robo_main_suction_standard ? R.string.suction_standard
                    : suction == R.string.robo_main_suction_turbo ? R.string.suction_turbo
                    : suction == R.string.common_max ? R.string.suction_max : R.string.suction_quiet;
        }
        return suction == R.string.robo_main_suction_standard ? R.string.suction_level_power
                : suction == R.string.robo_main_suction_turbo ? R.string.suction_level_turbo
                : suction == R.string.common_max ? R.string.suction_level_max : R.string.suction_level_pure;
    }

    /**
     * A T218X schedule's water level (its speedwater) as the list shows it.
     */
    public static int getT218XSuctionStr(String productCode, com.dortevex.lib_tuya.model.EditScheduleModel model) {
        // model must not be null; only its speedwater field is read.
        return getWaterStr(model.speedwater);
    }

    /**
     * T218X water level: 8 low, 9 medium, 10 high (the water dialog's values), else dry.
     */
    public static int getWaterStr(int speedwater) {
        switch (speedwater) {
            case 8:
                return R.string.mop_settings_mode_low;
            case 9:
                return R.string.mop_settings_mode_medium;
            case 10:
                return R.string.mop_settings_mode_high;
            default:
                return R.string.water_level_dry;
        }
    }

    /**
     * G40 hybrid water level (dp 144): Water_Speed_Level1..3 low, medium, high, else dry.
     */
    public static int getWaterStr(String waterLevel) {
        // A null waterLevel matches none of the literals and gives dry.
        if ("Water_Speed_Level1".equals(waterLevel)) {
            return R.string.mop_settings_mode_low;
        } else if ("Water_Speed_Level2".equals(waterLevel)) {
            return R.string.mop_settings_mode_medium;
        } else if ("Water_Speed_Level3".equals(waterLevel)) {
            return R.string.mop_settings_mode_high;
        }
        return R.string.water_level_dry;
    }

    // T1018: fills a missing color_light_option from the old light_option data
    public static TimerAction upgradeColorLightOption(String mBestSnType, TimerAction mTimerAction) {
        // Any other product returns the action untouched. For T1018 the same object is changed in
        // place and returned, and it must not be null.
        if (!"T1018".equals(mBestSnType)) {
            return mTimerAction;
        }
        // An action that already has a color option is left alone, so calling again changes
        // nothing.
        if (mTimerAction.color_light_option == null) {
            mTimerAction.color_light_option = new ColorLightOption();
            mTimerAction.color_light_option.mode = 0;
            mTimerAction.color_light_option.white_mode_option = new WhiteModeLightOption();
            if (mTimerAction.light_option != null) {
                mTimerAction.color_light_option.white_mode_option.luminous_option = mTimerAction.light_option.luminous_option;
                mTimerAction.color_light_option.white_mode_option.color_temp_option = mTimerAction.light_option.color_temp_option;
                // After its luminous and color temp options move into white mode, light_option is
                // cleared, so the action carries only the color form.
                mTimerAction.light_option = null;
            } else {
                // With no old light data, white mode starts at 100 for both options.
                mTimerAction.color_light_option.white_mode_option.luminous_option = new LuminousOption(100);
                mTimerAction.color_light_option.white_mode_option.color_temp_option = new ColorTempOption(100);
            }
        }
        return mTimerAction;
    }

    /**
     * The battery percentage below which the robot counts as low: 10 for the mopping robots that
     * ask (the battery view's default line); no model has another line.
     */
    public static int getLowBatteryByProductCode(String productCode) {
        return 10;
    }
}
