/*
 * Binds one row of a device list to that device's latest status, and relays a tap on the row's
 * switch to the device's controller. processItemInfo picks the LAN status when it is online,
 * otherwise the HTTP status. It fills in the timer line, the online or offline look, and the state
 * for each product family (robovac, bulb or light strip, plug), and it records a PreStatus
 * snapshot and a numeric status on the DeviceListItem. setDestStatus draws the expected result of
 * a toggle, writes it into the cached status through setDestStatusValue and stamps the operation
 * time. processItemInfo then leaves the toggled state alone until it gets a status fetched at
 * least 500 ms after that stamp. One shared instance holds the Activity that
 * setDestStatusRunThreadInUi and the bulb-dot rendering need.
 */
package com.selmetro.smarthome.ui.device.T2103;

import com.dortevex.deviceinteraction.ICmdCallback;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.AwayTimerStatus;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.CountDownTimerStatus;
import com.selmetro.smarthome.model.CurrentTimerInfo;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.LightTimerAction;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.PreStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.setting;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.device.T1013.manager.DefaultStatusManager;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.PlugUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.selmetro.smarthome.widgt.CustomImageView;
import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;

/**
 * Holds no per-row state apart from the Activity. Each row's data lives on the DeviceListItem and
 * the view holder passed into every call.
 */
public class RobotDeviceListItemProcess {

    private static final String Log_Tag = "Test111111";

    public static final String TAG = "process";

    /**
     * The single shared instance returned by getInstance. Because the instance is shared, the
     * activity field is shared by every caller.
     */
    private static RobotDeviceListItemProcess robotDeviceListItemProcess;

    Activity activity = null;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static RobotDeviceListItemProcess getInstance() {
        if (robotDeviceListItemProcess == null) {
            robotDeviceListItemProcess = new RobotDeviceListItemProcess();
        }
        return robotDeviceListItemProcess;
    }


    /**
     * The minimum gap in milliseconds between the item's status time and its operation time before
     * a fetched status may overwrite what the row shows. For example, a toggle stamped at 10,000
     * blocks a status timed 10,300 (gap 300), but a status timed 10,600 (gap 600) is applied.
     */
    final int GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS = 500;

    public Activity getActivity() {
        return activity;
    }

    /**
     * Must be called before setDestStatusRunThreadInUi, which calls runOnUiThread on this field.
     * The bulb dot's setMode calls in processItemInfo and setDestStatus also receive this
     * activity.
     */
    public void setActivity(Activity activity) {
        Log.d("color", "at RobotDeviceListItemProcess setActivity activity is null? " + (activity == null));
        this.activity = activity;
    }

    /**
     * Renders one row from dli. The timer block runs only when the HTTP status exists. After it,
     * the online or offline block decides alpha, background, network icon, status text, switch
     * state and dli's numeric status. Finally the switch image and sButton visibility are derived
     * from that status. Two exception types thrown while rendering are caught, so a bad row does
     * not break the list.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void processItemInfo(String product_code, View mConvertView, Context context, DeviceListItem dli, EufyWifiDevice td, DeviceListItemViewHolder viewHolder, EufyDeviceListAdapter.DeviceOnCheckedChangeListener listener) {

        try {
            // Starts with the switch not clickable. The robovac, bulb and plug branches below keep
            // it that way.
            viewHolder.switchButton.setClickable(false);

            boolean ifTimerTvOn = false;
            // Timers and the share banner come only from the HTTP status. When the HTTP status is
            // null this whole block is skipped, and the recycled view keeps its previous timer
            // text and visibility.
            RobotDeviceStatus tHttpStatus = dli.getCurHttpStatus();
            if (tHttpStatus != null) {

                CurrentTimerInfo timerInfo = dli.getCurHttpStatus().getTimerInfo();
                AwayTimerStatus awayTimerStatus = dli.getCurHttpStatus().getAwayTimerStatus();
                // A grant_by of 1 shows the share banner with the owner's nick name, or the text
                // "null" when there is no owner info. A grant_by of 0 hides the banner. Any other
                // value leaves the banner as the recycled view had it.
                if (td.getGrant_by() == 1) {
                    viewHolder.shareInfo.setVisibility(View.VISIBLE);
                    viewHolder.shareTv.setText(String.format(context.getString(R.string.devices_text_shared_by_666), td.getOinfo() == null ? "null" : td.getOinfo().getNick_name()));
                    viewHolder.shareTv.setSelected(true);
                } else if (td.getGrant_by() == 0) {
                    viewHolder.shareInfo.setVisibility(View.GONE);
                }


                // Stays empty when no timer text applies, so timerTv is cleared rather than
                // keeping text from a recycled row.
                String ts = "";
                if (timerInfo != null) {
                    ifTimerTvOn = true;
                    viewHolder.timerImg.setImageResource(R.drawable.home_list_time);
                    // Robovac timers always end with the "on" string. They use only the start hour
                    // and minute.
                    if ("T2103".equals(product_code) || "T2107".equals(product_code) || "T2111".equals(product_code) || "T2105".equals(product_code) || "T2106".equals(product_code)) {
                        if (DateFormatUtil.is24HourMode(context)) {
                            // In 24-hour format the hour is not padded and the minute is padded to
                            // two digits. For example, 7 and 5 give "7:05" followed by the "on"
                            // string.
                            ts = timerInfo.getStart_hour() + ":" + (timerInfo.getStart_minute() < 10 ? ("0" + timerInfo.getStart_minute()) : timerInfo.getStart_minute()) + " " + context.getString(R.string.eh_on);
                        } else {
                            // Converts to 12-hour format. Hour 0 becomes 12 AM, hour 12 becomes 12
                            // PM, and hour 13 with minute 5 becomes "1:05 PM".
                            int hour = timerInfo.getStart_hour();
                            ts = (hour % 12 == 0 ? 12 : hour % 12) + ":" + (timerInfo.getStart_minute() < 10 ? ("0" + timerInfo.getStart_minute()) : timerInfo.getStart_minute()) + (hour >= 12 ? " PM" : " AM") + " " + context.getString(R.string.eh_on);
                        }

                    } else if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code)
                            || "T1201".equals(product_code) || "T1202".equals(product_code)
                            || "T1203".equals(product_code) || "T1211".equals(product_code)
                            || "T1604".equals(product_code)) {
                        // The timer text uses the first of these that is present: the light timer
                        // action, then the plug on/off flag, then the countdown status.
                        LightTimerAction lightTimerAction = timerInfo.getLightTimerAction();
                        Integer ifPlugOn = timerInfo.getIfPlugOn();
                        CountDownTimerStatus countDownTimerStatus = timerInfo.getCountDownTimerStatus();

                        Log.d("new", "countDownTimerStatus = " + countDownTimerStatus);

                        if (lightTimerAction != null) {
                            if (DateFormatUtil.is24HourMode(context)) {
                                // Same formatting as the robovac case, but the suffix follows the
                                // timer's on_off value: 1 gives "on", anything else gives "off".
                                ts = timerInfo.getStart_hour() + ":" + (timerInfo.getStart_minute() < 10 ? ("0" + timerInfo.getStart_minute()) : timerInfo.getStart_minute()) + " " + (lightTimerAction.getOn_off() == 1 ? context.getString(R.string.eh_on) : context.getString(R.string.eh_off));
                            } else {
                                int hour = timerInfo.getStart_hour();
                                ts = (hour % 12 == 0 ? 12 : hour % 12) + ":" + (timerInfo.getStart_minute() < 10 ? ("0" + timerInfo.getStart_minute()) : timerInfo.getStart_minute()) + (hour >= 12 ? " PM" : " AM") + " " + (lightTimerAction.getOn_off() == 1 ? context.getString(R.string.eh_on) : context.getString(R.string.eh_off));
                            }
                        } else if (ifPlugOn != null) {
                            if (DateFormatUtil.is24HourMode(context)) {
                                ts = timerInfo.getStart_hour() + ":" + (timerInfo.getStart_minute() < 10 ? ("0" + timerInfo.getStart_minute()) : timerInfo.getStart_minute()) + " " + (ifPlugOn == 1 ? context.getString(R.string.eh_on) : context.getString(R.string.eh_off));
                            } else {
                                int hour = timerInfo.getStart_hour();
                                ts = (hour % 12 == 0 ? 12 : hour % 12) + ":" + (timerInfo.getStart_minute() < 10 ? ("0" + timerInfo.getStart_minute()) : timerInfo.getStart_minute()) + (hour >= 12 ? " PM" : " AM") + " " + (ifPlugOn == 1 ? context.getString(R.string.eh_on) : context.getString(R.string.eh_off));
                            }
                        } else if (countDownTimerStatus != null) {
                            // A countdown swaps in the countdown icon and shows the remaining time
                            // instead of a clock time.
                            viewHolder.timerImg.setImageResource(R.drawable.home_list_timer);
                            long timerms = PlugUtils.getPlugTimeWillStartMsNew(countDownTimerStatus);
                            // A negative remaining time hides the timer line, although ts is still
                            // filled in below.
                            if (timerms < 0) {
                                ifTimerTvOn = false;
                            }
                            ts = PlugUtils.parseTimerToCountDownClock(timerms) + " " + (countDownTimerStatus.getOnoff() == 1 ? context.getString(R.string.eh_on) : context.getString(R.string.eh_off));
                        }

                    }
                }
                // Runs after the regular timer, so an away timer replaces both the icon and ts
                // that the regular timer set.
                if (awayTimerStatus != null) {
                    ifTimerTvOn = true;
                    viewHolder.timerImg.setImageResource(R.drawable.home_list_awaymode);

                    Time t = new Time();
                    t.setToNow();
                    int curTimerHour = t.hour;
                    int curTimerMin = t.minute;

                    // Before the start time of the current day, the row shows when away mode
                    // starts. From the start minute on, it shows when it ends. For example, with a
                    // start of 9:00 and an end of 17:00, at 8:59 it shows "9:00 start" and at
                    // 14:30 it shows "17:00 end". The end time is not compared with the current
                    // time.
                    if (curTimerHour > awayTimerStatus.getStart_hour() || (curTimerHour == awayTimerStatus.getStart_hour() && curTimerMin >= awayTimerStatus.getStart_minute())) {
                        if (DateFormatUtil.is24HourMode(context)) {
                            ts = awayTimerStatus.getEnd_hour() + ":" + (awayTimerStatus.getEnd_minute() < 10 ? ("0" + awayTimerStatus.getEnd_minute()) : awayTimerStatus.getEnd_minute()) + " " + context.getString(R.string.end);
                        } else {
                            int hour = awayTimerStatus.getEnd_hour();
                            ts = (hour % 12 == 0 ? 12 : hour % 12) + ":" + (awayTimerStatus.getEnd_minute() < 10 ? ("0" + awayTimerStatus.getEnd_minute()) : awayTimerStatus.getEnd_minute()) + (hour >= 12 ? " PM" : " AM") + " " + context.getString(R.string.end);
                        }
                    } else {
                        if (DateFormatUtil.is24HourMode(context)) {
                            ts = awayTimerStatus.getStart_hour() + ":" + (awayTimerStatus.getStart_minute() < 10 ? ("0" + awayTimerStatus.getStart_minute()) : awayTimerStatus.getStart_minute()) + " " + context.getString(R.string.start);
                        } else {
                            int hour = awayTimerStatus.getStart_hour();
                            ts = (hour % 12 == 0 ? 12 : hour % 12) + ":" + (awayTimerStatus.getStart_minute() < 10 ? ("0" + awayTimerStatus.getStart_minute()) : awayTimerStatus.getStart_minute()) + (hour >= 12 ? " PM" : " AM") + " " + context.getString(R.string.start);
                        }
                    }
                }
                // The timer line is visible only if a regular or away timer set the flag and a
                // negative countdown did not clear it.
                if (!ifTimerTvOn) {
                    viewHolder.timerView.setVisibility(View.GONE);
                } else {
                    viewHolder.timerView.setVisibility(View.VISIBLE);
                }
                viewHolder.timerTv.setText(ts);

            }


            // The row counts as online when either the LAN or the HTTP status reports online.
            if ((dli.getCurLocalStatus() != null && dli.getCurLocalStatus().is_online()) || (dli.getCurHttpStatus() != null && dli.getCurHttpStatus().is_online())) {

                // Restores full alpha and the clickable background, because a recycled view may
                // have been dimmed to 0.4 by the offline path.
                traversalView((ViewGroup) mConvertView, 1);
                viewHolder.switchButton.setEnabled(true);
                if (mConvertView != null) {
                    mConvertView.setBackgroundResource(R.drawable.item_selector);
                }
                boolean ifLan = false;
                boolean ifWlan = false;

                ifLan = dli.getCurLocalStatus() != null ? (dli.getCurLocalStatus().is_online()) : false;
                ifWlan = dli.getCurHttpStatus() != null ? (dli.getCurHttpStatus().is_online()) : false;

                RobotDeviceStatus curStatus = null;

                // LAN wins over HTTP. curStatus is non-null here because at least one of the two
                // flags is true.
                if (ifLan) {
                    curStatus = dli.getCurLocalStatus();
                } else if (ifWlan) {
                    curStatus = dli.getCurHttpStatus();
                }

                // While the cleaning mode is 6 (see ifRobotAbnormalMode) the network icon is
                // hidden. Otherwise it shows the LAN icon when LAN is online, or the network icon
                // when only HTTP is.
                if (ifRobotAbnormalMode(curStatus)) {
                    viewHolder.netImg.setVisibility(View.GONE);
                } else {
                    viewHolder.netImg.setVisibility(View.VISIBLE);
                }

                if (dli.getCurLocalStatus().is_online()) {
                    viewHolder.netImg.setImageResource(R.drawable.list_icon_lan);
                } else if (dli.getCurHttpStatus().is_online()) {
                    viewHolder.netImg.setImageResource(R.drawable.home_list_network);
                }

                // A switch tap shows a progress bar and blocks the button. Once 4000 ms have
                // passed since the tap, this render hides the progress bar, makes the button
                // clickable again and clears the clicked flag. Until then the row stays in the
                // tapped state.
                if (dli.isIfClicked()) {
                    if (System.currentTimeMillis() - dli.getSwitchClickTime() >= 4000L) {

                        ProgressBar tp = (ProgressBar) mConvertView.findViewById(R.id.sProgress);
                        Button sb = null;

                        sb = (Button) mConvertView.findViewById(R.id.sButton);

                        if (tp != null && tp.getVisibility() == View.VISIBLE) {
                            tp.setVisibility(View.GONE);
                        }

                        if (sb != null && !sb.isClickable()) {
                            sb.setClickable(true);
                        }
                        dli.setIfClicked(false);
                    }
                }


                if (curStatus != null) {


                    // Re-enables the start button, which the offline path makes non-clickable.
                    if (!viewHolder.sButton.isClickable()) {
                        viewHolder.sButton.setClickable(true);
                    }

                    if ("T2103".equals(product_code) || "T2107".equals(product_code) || "T2111".equals(product_code) || "T2105".equals(product_code) || "T2106".equals(product_code)) {
                        /* roboVac starts here */
                        viewHolder.switchButton.setClickable(false);

                        // A robovac with no cleaning status is drawn with the offline UI even
                        // though a status path is online.
                        if (curStatus.getCleaningStatus() != null) {
                            /* if current time gt opt time then display the correct status */
                            if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {

                                boolean ifCharging = (curStatus.getCleaningStatus().getCharger_status() == 1 ? true : false);
                                int error_code = curStatus.getCleaningStatus().getError_code();
                                // Any nonzero error code shows the error text. The battery and
                                // mode text is then skipped, but the switch handling below still
                                // runs.
                                if (error_code != 0) {
                                    viewHolder.deviceStatus.setText(context.getString(R.string.robo_main_status_error));
                                } else {
                                    int bpercent = curStatus.getCleaningStatus().getBattery_capacity();
                                    int tmode = 0;
                                    if (ifCharging) {
                                        // In mode 6 the text comes from a chosen mode: 6 over LAN,
                                        // or the device's own reported mode over HTTP. If reading
                                        // the mode throws, tmode stays 0.
                                        if (ifRobotAbnormalMode(curStatus)) {
                                            if (ifLan) {
                                                tmode = 6;
                                            } else if (ifWlan) {
                                                try {
                                                    tmode = curStatus.getCleaningStatus().getMode();
                                                } catch (Exception e) {

                                                }
                                            } else {
                                                tmode = 0;
                                            }
                                            viewHolder.deviceStatus.setText(DeviceUtils.intWorkModeToString(context, tmode));
                                        } else {
                                            // When charging normally, a battery below 95 shows
                                            // "charging" and 95 or above shows "sleeping". For
                                            // example, 94 gives charging and 95 gives sleeping.
                                            viewHolder.deviceStatus.setText(bpercent < 95 ? context.getString(R.string.robo_main_status_charging) : context.getString(R.string.robo_main_status_sleeping));
                                        }
                                    } else {

                                        if (ifRobotAbnormalMode(curStatus)) {
                                            if (ifLan) {
                                                tmode = 6;
                                            } else if (ifWlan) {
                                                try {
                                                    tmode = curStatus.getCleaningStatus().getMode();
                                                } catch (Exception e) {

                                                }
                                            } else {
                                                tmode = 0;
                                            }
                                        } else {
                                            // Outside mode 6 the status text is the reported work
                                            // mode turned into a string by DeviceUtils.
                                            tmode = curStatus.getCleaningStatus().getMode();
                                        }

                                        viewHolder.deviceStatus.setText(DeviceUtils.intWorkModeToString(context, tmode));
                                    }

                                }
                                // Modes 7 and 6 disable the start button and leave both the switch
                                // and dli's status untouched.
                                int mode = curStatus.getCleaningStatus().getMode();
                                if (mode == 7 || mode == 6) {
                                    if (viewHolder.sButton.isEnabled()) {
                                        viewHolder.sButton.setEnabled(false);
                                    }
                                } else {
                                    if (!viewHolder.sButton.isEnabled()) {
                                        viewHolder.sButton.setEnabled(true);
                                    }

                                    // For example, mode 1 checks the switch and sets status 11
                                    // when not charging or 10 when charging. Mode 3 unchecks it
                                    // and sets status 10.
                                    if (getIfSwitchModeChecked(mode)) {
                                        if (!viewHolder.switchButton.isChecked()) {
                                            viewHolder.switchButton.setCheckedNoEvent(true);
                                        }
                                        dli.setStatus(ifCharging ? 10 : 11);
                                    } else {
                                        if (viewHolder.switchButton.isChecked()) {
                                            viewHolder.switchButton.setCheckedNoEvent(false);
                                        }
                                        dli.setStatus(10);
                                    }
                                }

                                // Mode 6 overrides the status with 999. At the end of
                                // processItemInfo, 999 hides sButton.
                                if (ifRobotAbnormalMode(curStatus)) {
                                    dli.setStatus(999);
                                }

                            }
                        } else {
                            // no cleaning status: show the robovac as offline
                            Log.e(Log_Tag, "------curStatus.getCleaningStatus() = " + curStatus.getCleaningStatus());
                            progressOfflineUI(product_code, mConvertView, context, td, viewHolder, dli);
                        }

                    } else if ("T1012".equals(product_code) || "T1011".equals(product_code) || "T1013".equals(product_code) || "T1604".equals(product_code)) {
                        /* bulbs and light strip start here */
                        Log.d("color", "curStatus = " + curStatus);
                        // T1604 shows the device-type image and hides the bulb image frame. The
                        // bulbs show the frame instead.
                        boolean ifStrip = "T1604".equals(product_code);

                        viewHolder.switchButton.setClickable(false);

                        viewHolder.bulbImg.setVisibility(View.VISIBLE);

                        if (ifStrip) {
                            viewHolder.deviceTypeImage.setVisibility(View.VISIBLE);
                        }
                        viewHolder.bulbImgItem.setVisibility(ifStrip ? View.GONE : View.VISIBLE);

                        // Defaults used when the status has no light data: brightness 100, color
                        // temperature 100, mode 0 and black RGB. These end up in PreStatus and in
                        // the "%" text.
                        boolean ifLightOn = false;
                        int lum = 100;
                        int colorTemp = 100;
                        int mode = 0;
                        int r = 0, g = 0, b = 0;


                        // T1011 and T1012 have only mode 0 and take brightness, on/off and
                        // temperature from LightStatus.
                        if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                            mode = 0;
                            if (curStatus.getLightStatus() != null) {
                                LightStatus lightStatus = curStatus.getLightStatus();
                                lum = lightStatus.getLuminous();
                                ifLightOn = (lightStatus.getOn_off() == 1 ? true : false);
                                colorTemp = lightStatus.getColor_temp();

                                if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {
                                    // The dot's alpha follows brightness. For example, 40 gives
                                    // 0.4. The dot is hidden when the light is off. Both updates
                                    // wait for the 500 ms window.
                                    viewHolder.bulbDotColor.setAlpha(lightStatus.getLuminous() / 100.0f);
                                    viewHolder.bulbDotColor.setVisibility(ifLightOn ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else {
                            Log.d("dstatus", "processItemInfo ifLocalnet = " + dli.getCurLocalStatus().is_online() + ", ifInternet = " + dli.getCurHttpStatus().is_online());
                            if (curStatus.getColorLightStatus() != null) {
                                ColorLightStatus colorLightStatus = curStatus.getColorLightStatus();
                                mode = colorLightStatus.getMode();


                                // Brightness is read from the sub-status that matches the mode:
                                // mode 0 from the top level, 1 from the color-mode status, 2 from
                                // the flow-mode status. Any other mode, or a missing sub-status,
                                // keeps the default of 100.
                                switch (mode) {
                                    case 0:
                                        lum = colorLightStatus.getLum();
                                        break;
                                    case 1:
                                        if (colorLightStatus.getColorModeStatus() != null) {
                                            lum = colorLightStatus.getColorModeStatus().getLum();
                                        }
                                        break;
                                    case 2:
                                        if (colorLightStatus.getFlowModeStatus() != null) {
                                            lum = colorLightStatus.getFlowModeStatus().getLum();
                                        }
                                        break;
                                }
                                ifLightOn = (colorLightStatus.getOn_off() == 1 ? true : false);
                                colorTemp = colorLightStatus.getColorTemp();


                                Log.d("color", "colorLightStatus = " + colorLightStatus);
                                // Only T1013 drives the dot's color and icon from its mode here.
                                // For T1604 the values are only recorded in PreStatus below.
                                if ("T1013".equals(product_code)) {

                                    if (ifLightOn) {
                                        // Modes 0 to 3 show the light icon and a visible dot. Any
                                        // other mode shows the other icon and an invisible dot.
                                        boolean ifShowColorLightIcon = (mode == 0 || mode == 2 || mode == 1 || mode == 3);
                                        if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {

                                            viewHolder.bulbImg.setImageResource(ifShowColorLightIcon ? R.drawable.home_list_light : R.drawable.home_choose_lumoscolor);
                                            viewHolder.bulbDotColor.setMode(mode, activity);
                                            viewHolder.bulbDotColor.setVisibility(ifShowColorLightIcon ? View.VISIBLE : View.INVISIBLE);
                                        }

                                        // In color mode the brightness and RGB come from the
                                        // color-mode status, so PreStatus keeps the shown color.
                                        // The dot is painted with that RGB only outside the 500 ms
                                        // window.
                                        if (mode == 1) {
                                            ColorModeStatus color_mode_status = colorLightStatus.getColorModeStatus();
                                            Log.d("david", "color_mode_status = " + color_mode_status);
                                            if (color_mode_status != null) {
                                                Log.d("color", "will set color at color mode status..." + color_mode_status.toString());
                                                lum = color_mode_status.getLum();
                                                r = color_mode_status.getRed();
                                                g = color_mode_status.getGreen();
                                                b = color_mode_status.getBlue();
                                                if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {
                                                    viewHolder.bulbDotColor.setImageDrawable(new ColorDrawable(Color.rgb(color_mode_status.getRed(), color_mode_status.getGreen(), color_mode_status.getBlue())));
                                                }
                                            }

                                        } else if (mode == 0) {
                                            Log.d("white", "color_temp = " + colorLightStatus.getColorTemp() + ", lum = " + lum);
                                            // In white mode the dot color is derived from color
                                            // temperature and brightness by ColorGenerator.
                                            if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS)
                                                viewHolder.bulbDotColor.setImageDrawable(new ColorDrawable(new ColorGenerator(RenveVikAPP.context()).getColorByColorTemp(colorLightStatus.getColorTemp(), lum)));

                                        }

                                        // Brightness of 20 or lower is shown at alpha 0.2 so the
                                        // dot stays visible. For example, 10 gives 0.2 and 75
                                        // gives 0.75.
                                        viewHolder.bulbDotColor.setAlpha(lum <= 20 ? 0.2f : (lum / 100.0f));
                                    } else {

                                        // Even when the light is off, color-mode RGB and
                                        // brightness are captured so PreStatus keeps the last
                                        // color for the next turn-on preview.
                                        if (mode == 1) {
                                            ColorModeStatus color_mode_status = colorLightStatus.getColorModeStatus();
                                            if (color_mode_status != null) {
                                                Log.d("color", "will set color at color mode status..." + color_mode_status.toString());
                                                lum = color_mode_status.getLum();
                                                r = color_mode_status.getRed();
                                                g = color_mode_status.getGreen();
                                                b = color_mode_status.getBlue();
                                            }
                                        }

                                        if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {
                                            Log.d("start", "4. enter dli.getGetStatusTime() > dli.getOptTimes()");
                                            viewHolder.bulbDotColor.setMode(0, activity);
                                            viewHolder.bulbDotColor.setVisibility(View.INVISIBLE);

                                        }
                                    }
                                }
                            }


                        }

                        // Runs on every render, regardless of the 500 ms window. setDestStatus and
                        // setDestStatusValue later use this snapshot to draw and store the
                        // expected state after a toggle.
                        PreStatus preStatus = dli.getMpreStatus();
                        if (preStatus == null) {
                            preStatus = new PreStatus();
                        }
                        preStatus.setLum(lum);
                        preStatus.setColorTemp(colorTemp);
                        preStatus.setLightMode(mode);
                        preStatus.setR(r);
                        preStatus.setG(g);
                        preStatus.setB(b);
                        dli.setMpreStatus(preStatus);
                        Log.d("opt", "getView preStatus = " + preStatus);

                        // The brightness text, the switch and dli's status (1 on, 0 off) update
                        // only outside the 500 ms window.
                        if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {
                            viewHolder.deviceStatus.setText(lum + "%");
                            viewHolder.deviceStatus.setVisibility(ifLightOn ? View.VISIBLE : View.GONE);

                            viewHolder.switchButton.setCheckedNoEvent(ifLightOn);
                            dli.setStatus(ifLightOn ? 1 : 0);


                            // For bulbs other than T1013 the dot is filled from color temperature.
                            // T1011 passes 0 for the fill but the real temperature for the border.
                            if (!"T1013".equals(product_code)) {
                                viewHolder.bulbDotColor.setImageDrawable(new ColorDrawable(new ColorGenerator(RenveVikAPP.context()).getColorByColorTemp("T1011".equals(product_code) ? 0 : colorTemp, lum)));
                                viewHolder.bulbDotColor.setBorderColor(new ColorGenerator(RenveVikAPP.context()).getColorByColorTemp(colorTemp, lum));
                            }


                        }

                    } else if ("T1201".equals(product_code) || "T1211".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code)) {
                        /* plugs start here */

                        viewHolder.switchButton.setClickable(false);
                        // Plugs never show status text. The switch and status 1 or 0 follow the
                        // plug's on_off value, but only outside the 500 ms window and only when a
                        // plug status exists.
                        viewHolder.deviceStatus.setVisibility(View.GONE);
                        if (dli.getGetStatusTime() - dli.getOptTimes() >= GET_STATUS_TIMER_GREATER_THAN_OPT_TIMEMS) {
                            if (curStatus.getPlugStatus() != null) {
                                PlugStatus plugStatus = curStatus.getPlugStatus();
                                boolean ifPlugOn = plugStatus.getOn_off() == 1;
                                viewHolder.switchButton.setCheckedNoEvent(ifPlugOn);
                                dli.setStatus(ifPlugOn ? 1 : 0);
                            }

                        }
                    }

                }

            } else {
                // Offline: dims every leaf view to 0.4 and shows the offline icon, text and
                // background.
                traversalView((ViewGroup) mConvertView, 0.4f);
                viewHolder.netImg.setVisibility(View.VISIBLE);
                viewHolder.netImg.setImageResource(R.drawable.home_list_offline);
                viewHolder.bulbImgItem.setVisibility(View.GONE);
                if (product_code.equals("T1012") || product_code.equals("T1011") || product_code.equals("T1013")) {

                    viewHolder.deviceTypeImage.setVisibility(View.VISIBLE);

                    // T1012 and T1011 get their bulb image. T1013 is made visible with the image
                    // the view already had.
                    if (product_code.equals("T1012")) {
                        viewHolder.deviceTypeImage.setImageResource(R.drawable.home_list_light2);
                    } else if ("T1011".equals(product_code)) {
                        viewHolder.deviceTypeImage.setImageResource(R.drawable.home_list_light);
                    }

                }
                // These robovac codes set statusType to 101. The switch image is then chosen from
                // that statusType together with status 999.
                if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code) || "T2103".equals(product_code)) {
                    dli.setStatusType(101);
                }
                // A status of 999 hides sButton at the end of this method. The non-clickable
                // button and the disabled, unchecked switch block control while the device is
                // offline.
                dli.setStatus(999);
                if (viewHolder.sButton.isClickable()) {
                    viewHolder.sButton.setClickable(false);
                }
                viewHolder.deviceStatus.setVisibility(View.VISIBLE);
                viewHolder.switchButton.setCheckedNoEvent(false);
                viewHolder.switchButton.setEnabled(false);
                viewHolder.deviceStatus.setText(context.getString(R.string.eh_offline));

                if (mConvertView != null) {
                    mConvertView.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));
                }
            }


            // Runs for every row, online or offline, so the switch image always matches the
            // statusType and status set above.
            viewHolder.switchImg.updateImgSrc(product_code, dli.getStatusType(), dli.getStatus());


            // 999 is the value the offline paths and robovac mode 6 set. It hides the start button
            // but keeps its space in the layout.
            viewHolder.sButton.setVisibility(dli.getStatus() == 999 ? View.INVISIBLE : View.VISIBLE);


        } catch (IllegalStateException e) {
            // Only an IllegalStateException whose text contains this phrase tells the listener the
            // device is gone. Any other IllegalStateException is swallowed and the row stays as
            // partly drawn.
            if (e.toString().contains("Was it deleted by another thread")) {
                if (listener != null) {
                    listener.deviceNoLongerExist();
                }

                // Leaves the button tappable and the switch non-clickable, the same state the
                // array-index handler below restores.
                viewHolder.sButton.setClickable(true);
                viewHolder.switchButton.setClickable(false);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            viewHolder.sButton.setClickable(true);
            viewHolder.switchButton.setClickable(false);
        }
    }

    /**
     * Draws the robovac offline look when a status path is online but has no cleaning status. It
     * matches the offline branch of processItemInfo, but T1013 gets the light image, sButton's
     * clickability is left unchanged and the progress bar is hidden. It is declared to throw
     * IllegalStateException, so processItemInfo's handler covers it.
     */
    private void progressOfflineUI(String product_code, View mConvertView, Context context, EufyWifiDevice td, DeviceListItemViewHolder viewHolder, DeviceListItem dli) throws IllegalStateException {
        traversalView((ViewGroup) mConvertView, 0.4f);
        viewHolder.netImg.setVisibility(View.VISIBLE);
        viewHolder.netImg.setImageResource(R.drawable.home_list_offline);
        viewHolder.bulbImgItem.setVisibility(View.GONE);
        if (product_code.equals("T1012") || product_code.equals("T1011") || product_code.equals("T1013")) {

            viewHolder.deviceTypeImage.setVisibility(View.VISIBLE);

            if (product_code.equals("T1012")) {
                viewHolder.deviceTypeImage.setImageResource(R.drawable.home_list_light2);
            } else {
                viewHolder.deviceTypeImage.setImageResource(R.drawable.home_list_light);
            }

        }
        if ("T2107".equals(product_code) || "T2111".equals(product_code) || "T2103".equals(product_code) || "T2106".equals(product_code)) {
            dli.setStatusType(101);
        }
        dli.setStatus(999);
        viewHolder.deviceStatus.setVisibility(View.VISIBLE);
        viewHolder.switchButton.setCheckedNoEvent(false);
        viewHolder.switchButton.setEnabled(false);
        viewHolder.deviceStatus.setText(context.getString(R.string.eh_offline));
        // Hides the switch tap progress bar so a pending tap's spinner does not stay on an offline
        // row.
        View splayOut = mConvertView.findViewById(R.id.sProgress);
        splayOut.setVisibility(View.GONE);
        if (mConvertView != null) {
            mConvertView.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));
        }
    }

    /* true when the robovac work mode should show the switch as checked */
    public static boolean getIfSwitchModeChecked(int workMode) {
        // A mode returns true unless it is one of 0, 240, 3, 999, 6 or 7. For example, mode 1
        // gives true and mode 3 gives false.
        return workMode != 0 && workMode != 240 && workMode != 3 && workMode != 999 && workMode != 6 && workMode != 7;
    }

    /**
     * ifChecked is the switch state before the tap, so false sends a turn-on and true sends a
     * turn-off. The controller comes from the item and is cast to the type its product code
     * implies. A product code matching none of the branches sends nothing.
     */
    public void processOnSwitchButtonCheckedChange(final int position, final Activity activity, final View mConvertView, boolean ifChecked, DeviceListItem item, Handler handler, EufyDeviceListAdapter.DeviceOnCheckedChangeListener listener, final long seq, OnCmdExecuteCallback mOnCmdExecuteCallback) {
        // The controllers report a send as ICmdCallback: hand it on to the list's command callback.
        final ICmdCallback cmdCallback = new ICmdCallback() {
            @Override
            public void onSuccess() {
                // A successful send reaches the list's callback with a null result.
                mOnCmdExecuteCallback.onResult(null);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The error code and message are joined as "code: message" inside a Throwable, and
                // the first argument is null.
                mOnCmdExecuteCallback.onError(null, new Throwable(errorCode + ": " + errorMsg));
            }
        };

        String product_code = item.getProductCode();
        Object mController = item.getmController();

        // The analytics event is sent before any command, even when no controller is set.
        RenveVikGaEventImpl.GADeviceListControlTurnOnOffStartStop(activity, product_code, false, item.getDevice_id(), ifChecked);


        // Robovac codes send one command built from byte 225 and a second byte: 2 when turning on,
        // 0 when turning off.
        if ("T2103".equals(product_code) || "T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code) || "T2105".equals(product_code)) {
            Log.d(TAG, "process Robovac.....");
            if (mController != null) {
                ((RobovacController) mController).controlDevice(CommandManager.getInstance().createRobovacCommand((byte) 225, !ifChecked ? (byte) 2 : (byte) 0), cmdCallback);
            }
        } else if ("T1012".equals(product_code) || "T1011".equals(product_code)) {
            // The device's settings string is parsed into a fresh setting object. Its is_default
            // flag chooses between last-used values and the stored settings values.
            setting set = new setting();
            DeviceUtils.parseSetting(item.getDevice().getSetting(), set);
            Log.d("mom", "settings = " + set);
            setting st = set;
            if (mController != null) {
                if (!ifChecked) {
                    // The brightness and temperature to restore come from the LAN light status
                    // when LAN is online, else from the HTTP light status, else 100. For example,
                    // LAN offline and HTTP online with luminous 60 gives lastOnLum 60.
                    boolean ifInternet = item.getCurHttpStatus().is_online();
                    boolean ifLocalnet = item.getCurLocalStatus().is_online();
                    LightStatus localLightStatus = (ifLocalnet ? (item.getCurLocalStatus().getLightStatus() == null ? null : item.getCurLocalStatus().getLightStatus()) : null);
                    LightStatus httpLightStatus = (ifInternet ? (item.getCurHttpStatus().getLightStatus() == null ? null : item.getCurHttpStatus().getLightStatus()) : null);
                    int lastOnLum = ifLocalnet ? (localLightStatus != null ? localLightStatus.getLuminous() : 100) : (ifInternet ? (httpLightStatus != null ? httpLightStatus.getLuminous() : 100) : 100);
                    int lastOnColorTemp = ifLocalnet ? (localLightStatus != null ? localLightStatus.getColor_temp() : 100) : (ifInternet ? (httpLightStatus != null ? httpLightStatus.getColor_temp() : 100) : 100);

                    // A default setting restores the last-on values. Otherwise the settings' own
                    // brightness and temperature are sent.
                    if (st != null) {
                        if (st.is_default()) {
                            ((BulbT1012Controller) mController).turnOn(lastOnLum, lastOnColorTemp, cmdCallback);
                        } else {
                            ((BulbT1012Controller) mController).turnOn(st.getLuminous(), st.getColor_temp(), cmdCallback);
                        }
                    } else {
                        ((BulbT1012Controller) mController).turnOn(lastOnLum, lastOnColorTemp, cmdCallback);
                    }

                } else {
                    ((BulbT1012Controller) mController).turnOff(cmdCallback);
                }

            }
        } else if ("T1201".equals(product_code) || "T1211".equals(product_code) || "T1202".equals(product_code) || "T1203".equals(product_code)) {
            // Plugs get state 1 to turn on and 0 to turn off.
            Log.d(TAG, "process switch.....");
            if (mController != null) {
                ((PlugController) mController).setPlugState(!ifChecked ? 1 : 0, cmdCallback);

            }
        } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
            // Without a controller T1013 and T1604 return early, so nothing is sent.
            if (mController == null) {
                return;
            }

            if (!ifChecked) {
                // The default status for this device id is loaded from the database before
                // isDefaultStatusLastOn and getDefaultStatus are read.
                DefaultStatusManager mDefaultStatusManager = new DefaultStatusManager();
                mDefaultStatusManager.getDefaultStatusDataFromDb(item.getDevice_id());
                T1013Command.Builder builder = CommandManager.getInstance().newT1013Builder();
                builder.setTurnOn(true);
                // With "last on" as the default, only the turn-on flag is sent and the device
                // chooses its own light state.
                if (mDefaultStatusManager.isDefaultStatusLastOn()) {
                    ((BulbT1013Controller) mController).executeCommand(builder.build(), cmdCallback);
                } else {
                    ColorLightStatus colorLightStatus = mDefaultStatusManager.getDefaultStatus();

                    // Mode 0 adds white mode with brightness and temperature. Mode 1 adds color
                    // mode with the color status's brightness and RGB.
                    switch (colorLightStatus.getMode()) {
                        case 0:
                            builder.setLightMode(LightMode.WHITE);
                            builder.setLum(colorLightStatus.getLum());
                            builder.setColorTemp(colorLightStatus.getColorTemp());
                            break;
                        case 1:
                            builder.setLightMode(LightMode.COLOR);
                            ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus();
                            builder.setLum(colorModeStatus.getLum());
                            ColorPoint colorPoint = new ColorPoint(colorModeStatus.getRed(), colorModeStatus.getGreen(), colorModeStatus.getBlue());
                            builder.setColorForBulb(colorPoint);
                            break;
                        default:
                            // only WHITE and COLOR default statuses are applied
                            LogUtils.e(TAG, "find a Custom Default Status' mode is not WHITE or COLOR");
                            break;
                    }

                    // For any other mode the command is still built and sent with only the turn-on
                    // flag.
                    T1013Command command = builder.build();
                    ((BulbT1013Controller) mController).executeCommand(command, cmdCallback);
                }


            } else {
                ((BulbT1013Controller) mController).turnOff(cmdCallback);
            }
        }

    }

    /**
     * Sets alpha on leaf views only, recursing through nested groups. The groups themselves keep
     * their alpha, so the dimming does not multiply. For example, 0.4 on a leaf two groups deep
     * stays 0.4 and does not become 0.16.
     */
    public static void traversalView(ViewGroup viewGroup, float alpha) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                traversalView((ViewGroup) view, alpha);
            } else {
                view.setAlpha(alpha);
            }
        }
    }

    /**
     * Draws the expected result of a toggle into the row and stores it through setDestStatusValue.
     * It then stamps the operation time, which starts the 500 ms window in which processItemInfo
     * does not overwrite the toggled state. It touches views, so it must run on the UI thread.
     * ifChecked is the pre-tap state, so true means the target is off.
     */
    public void setDestStatus(DeviceListItem deviceListItem, boolean ifChecked, View mConvertView) {
        String product_code = deviceListItem.getProductCode();
        RobotDeviceStatus cur_local_device_status = deviceListItem.getCurLocalStatus();
        RobotDeviceStatus cur_http_device_status = deviceListItem.getCurHttpStatus();

        RobotDeviceStatus status = null;
        // The LAN status wins over HTTP. This choice only feeds the robovac branch's charging
        // check.
        if (cur_local_device_status.is_online()) {
            status = cur_local_device_status;
        } else if (cur_http_device_status.is_online()) {
            status = cur_http_device_status;
        }

        // This snapshot is the one processItemInfo last recorded. Without it, the light and plug
        // branch skips the preview and passes null on to setDestStatusValue.
        PreStatus preStatus = deviceListItem.getMpreStatus();

        // Every product except these robovacs is treated as a switchable light or plug here.
        if (!product_code.equals("T2103") && !product_code.equals("T2107") && !product_code.equals("T2106") && !product_code.equals("T2111") && !product_code.equals("T2105")) {
            if (preStatus != null) {

                TextView tv = (TextView) mConvertView.findViewById(R.id.deviceStatus);
                if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                    setting set = new setting();
                    DeviceUtils.parseSetting(deviceListItem.getDevice().getSetting(), set);
                    Log.d("mom", "settings = " + set);
                    setting st = set;
                    int lumSet = 100;
                    int corlorSet = 0;
                    if (st != null) {
                        Log.d("ddd", "st = " + st.toString());
                        // A default setting previews the last rendered brightness and temperature.
                        // A custom setting previews its own values. With neither, 100% and
                        // temperature 0 are used.
                        if (st.is_default()) {
                            if (preStatus != null) {
                                lumSet = preStatus.getLum();
                                corlorSet = preStatus.getColorTemp();
                                Log.d("ddd", "st is default true, preStatus = " + preStatus);
                            }
                        } else {
                            if (st != null) {
                                Log.d("ddd", "st is defalut false, st = " + st.toString());
                                lumSet = st.getLuminous();
                                corlorSet = st.getColor_temp();
                            }
                        }
                    }

                    Log.d("ddd", "lumSet = " + lumSet);
                    // Shows what turning on will look like. The "%" text and the dot appear only
                    // when ifChecked is false, meaning turning on.
                    tv.setText(lumSet + "%");

                    ((CircleImageView) mConvertView.findViewById(R.id.bulbDotColor)).setMode(0, getActivity());
                    ((CircleImageView) mConvertView.findViewById(R.id.bulbDotColor)).setVisibility(ifChecked ? View.GONE : View.VISIBLE);
                    ((CircleImageView) mConvertView.findViewById(R.id.bulbDotColor)).setImageDrawable(new ColorDrawable(new ColorGenerator(RenveVikAPP.context()).getColorByColorTemp(corlorSet, lumSet)));
                    ((CircleImageView) mConvertView.findViewById(R.id.bulbDotColor)).setBorderColor(new ColorGenerator(RenveVikAPP.context()).getColorByColorTemp(corlorSet, lumSet));
                    tv.setVisibility(ifChecked ? View.GONE : View.VISIBLE);


                } else if ("T1013".equals(product_code)) {
                    Log.d("opt", "setPreStatus preStatus = " + preStatus + ", getLum = " + preStatus.getLum());
                    tv.setVisibility(ifChecked ? View.GONE : View.VISIBLE);
                    CircleImageView bulbDotColor = (CircleImageView) mConvertView.findViewById(R.id.bulbDotColor);

                    DefaultStatusManager mDefaultStatusManager = new DefaultStatusManager();
                    mDefaultStatusManager.getDefaultStatusDataFromDb(deviceListItem.getDevice_id());

                    // When turning on, the preview uses the PreStatus snapshot if the default is
                    // "last on". Otherwise it uses the stored default status, whose color mode
                    // supplies RGB and brightness.
                    if (!ifChecked) {
                        int lum = preStatus.getLum();
                        int colorTmp = 0;
                        int r = 0, g = 0, b = 0;
                        int mode = 0;
                        if (mDefaultStatusManager.isDefaultStatusLastOn()) {
                            lum = preStatus.getLum();
                            colorTmp = preStatus.getColorTemp();
                            r = preStatus.getR();
                            g = preStatus.getG();
                            b = preStatus.getB();
                            mode = preStatus.getLightMode();
                        } else {
                            ColorLightStatus colorLightStatus = mDefaultStatusManager.getDefaultStatus();
                            if (colorLightStatus != null) {
                                lum = colorLightStatus.getLum();
                                colorTmp = colorLightStatus.getColorTemp();
                                mode = colorLightStatus.getMode();
                                if (mode == 1) {
                                    ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus();
                                    lum = colorModeStatus.getLum();
                                    r = colorModeStatus.getRed();
                                    g = colorModeStatus.getGreen();
                                    b = colorModeStatus.getBlue();
                                }
                            }
                        }

                        Log.d("kkk", "lum = " + lum + ", colorTmp = " + colorTmp + ", mode = " + mode);


                        // A brightness of 0 is shown as 100%. For example, 0 shows "100%" and 35
                        // shows "35%".
                        tv.setText((lum == 0 ? 100 : lum) + "%");
                        boolean ifShowColorLightIcon = (mode == 0 || mode == 2 || mode == 1 || mode == 3);
                        ((ImageView) mConvertView.findViewById(R.id.bulbImg)).setImageResource(ifShowColorLightIcon ? R.drawable.home_list_light : R.drawable.home_choose_lumoscolor);
                        ((FrameLayout) mConvertView.findViewById(R.id.bulbImgItem)).setVisibility(View.VISIBLE);
                        bulbDotColor.setMode(mode, activity);
                        bulbDotColor.setVisibility(ifShowColorLightIcon ? View.VISIBLE : View.INVISIBLE);

                        if (mode == 1) {
                            bulbDotColor.setImageDrawable(new ColorDrawable(Color.rgb(r, g, b)));
                        } else if (mode == 0) {
                            Log.d("white", "color_temp = " + colorTmp + ", lum = " + lum);
                            bulbDotColor.setImageDrawable(new ColorDrawable(new ColorGenerator(RenveVikAPP.context()).getColorByColorTemp(colorTmp, lum)));
                        }

                        // The same alpha rule as in processItemInfo: 20 or lower gives 0.2,
                        // otherwise brightness divided by 100.
                        bulbDotColor.setAlpha(lum <= 20 ? 0.2f : (lum / 100.0f));
                    } else {
                        // Turning off hides the dot, resets its mode and shows the second bulb
                        // icon.
                        bulbDotColor.setMode(0, activity);
                        bulbDotColor.setVisibility(View.INVISIBLE);
                        ((ImageView) mConvertView.findViewById(R.id.bulbImg)).setImageResource(R.drawable.home_choose_lumoscolor);
                    }

                } else if ("T1604".equals(product_code)) {

                    // The text is first filled from PreStatus, then replaced below by the
                    // brightness the default status says the strip will return to.
                    tv.setVisibility(ifChecked ? View.GONE : View.VISIBLE);
                    tv.setText((preStatus.getLum() == 0 ? 100 : preStatus.getLum()) + "%");

                    DefaultStatusManager mDefaultStatusManager = new DefaultStatusManager();
                    mDefaultStatusManager.getDefaultStatusDataFromDb(deviceListItem.getDevice_id());

                    int lum = 100;
                    if (mDefaultStatusManager.isDefaultStatusLastOn()) {
                        lum = preStatus.getLum();
                    } else {
                        ColorLightStatus colorLightStatus = mDefaultStatusManager.getDefaultStatus();
                        if (colorLightStatus != null) {
                            lum = colorLightStatus.getLum();
                        }
                    }
                    tv.setText((lum == 0 ? 100 : lum) + "%");
                }
            }
            // Lights and plugs get 1 for on or 0 for off. Robovac mode 1 is also passed, but it is
            // used only for robovac codes.
            setDestStatusValue(deviceListItem, product_code, ifChecked ? 0 : 1, preStatus, ifChecked ? 0 : 1);
            deviceListItem.setStatus(ifChecked ? 0 : 1);

        } else {
            Log.d("check", "1 ifChecked = " + ifChecked);
            if (status != null && status.getCleaningStatus() != null) {
                Log.d("check", " 2 ifChecked = " + ifChecked);
                // While charging only the text changes to "charging". Otherwise it shows "paused"
                // when stopping or "cleaning" when starting, and sets status 10 or 11.
                boolean ifCharging = (status.getCleaningStatus().getCharger_status() == 1 ? true : false);
                if (ifCharging) {
                    ((TextView) mConvertView.findViewById(R.id.deviceStatus)).setText(RenveVikAPP.context().getString(R.string.robo_main_status_charging));
                } else {
                    Log.d("check", " 3 ifChecked = " + ifChecked);
                    ((TextView) mConvertView.findViewById(R.id.deviceStatus)).setText(ifChecked ? RenveVikAPP.context().getString(R.string.robo_main_status_paused) : RenveVikAPP.context().getString(R.string.robo_main_status_cleaning));
                    deviceListItem.setStatus(ifChecked ? 10 : 11);
                }
            }

            // Robovacs store cleaning mode 2 when starting or 0 when stopping. The status is then
            // set to 10 or 11 again, whether or not the robovac is charging.
            setDestStatusValue(deviceListItem, product_code, ifChecked ? 0 : 1, preStatus, ifChecked ? 0 : 2);
            deviceListItem.setStatus(ifChecked ? 10 : 11);
        }

        ((CustomImageView) mConvertView.findViewById(R.id.switchImg)).updateImgSrc(product_code, deviceListItem.getStatusType(), deviceListItem.getStatus());

        // This stamp is what processItemInfo compares against the status time to hold off an
        // incoming status for 500 ms.
        deviceListItem.setOptTimes(System.currentTimeMillis());

        Log.d("ttmp", "deviceListItem.setOptTimes = " + deviceListItem.getOptTimes());
    }

    /**
     * Posts setDestStatus to the UI thread through the stored activity, so it needs setActivity to
     * have been called first.
     */
    void setDestStatusRunThreadInUi(final DeviceListItem item, final boolean ifChecked, final View convertView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setDestStatus(item, ifChecked, convertView);
            }
        });
    }


    /**
     * Writes the expected state into the cached status of whichever path is online (LAN first), so
     * later reads see the toggled values before the device reports them. ifOn drives lights and
     * plugs, and robotWorkMode drives robovacs. preStatus supplies the light values.
     */
    void setDestStatusValue(DeviceListItem deviceListItem, String productCode, int ifOn, PreStatus preStatus, int robotWorkMode) {
        boolean ifLan = deviceListItem.getCurLocalStatus() == null ? false : deviceListItem.getCurLocalStatus().is_online();
        boolean ifInternet = deviceListItem.getCurHttpStatus() == null ? false : deviceListItem.getCurHttpStatus().is_online();
        Log.d("devices", "ifLan = " + ifLan + ", ifInternet = " + ifInternet + ", ifOn = " + ifOn);

        RobotDeviceStatus status = null;
        if (ifLan) {
            status = deviceListItem.getCurLocalStatus();
        } else if (ifInternet) {
            status = deviceListItem.getCurHttpStatus();
        } else {
            // With neither path online, both cached statuses are marked offline and nothing else
            // is written.
            if (deviceListItem.getCurLocalStatus() != null) {
                deviceListItem.getCurLocalStatus().setIs_online(false);
            }

            if (deviceListItem.getCurHttpStatus() != null) {
                deviceListItem.getCurHttpStatus().setIs_online(false);
            }
        }

        if (ifLan || ifInternet) {
            if (status != null) {
                if ("T1011".equals(productCode) || "T1012".equals(productCode)) {
                    LightStatus lightStatus = status.getLightStatus();
                    // When there is no LightStatus, a new one is filled from preStatus, with
                    // temperature 0 for T1011. An existing one gets only on_off.
                    if (lightStatus == null) {
                        lightStatus = new LightStatus();
                        lightStatus.setOn_off(ifOn);
                        lightStatus.setLuminous(preStatus.getLum());
                        lightStatus.setColor_temp(("T1011".equals(deviceListItem.getProductCode()) ? 0 : preStatus.getColorTemp()));
                        Log.d("ddd", "light is null and new, lightStatus = " + lightStatus);
                    } else {
                        lightStatus.setOn_off(ifOn);
                        Log.d("ddd", "light not null, lightStatus = " + lightStatus);
                    }
                } else if ("T1013".equals(productCode) || "T1604".equals(productCode)) {
                    ColorLightStatus colorLightStatus = status.getColorLightStatus();
                    Log.d("devices", "OK, product_code = " + productCode);
                    if (colorLightStatus == null) {
                        colorLightStatus = new ColorLightStatus();
                    }
                    if (colorLightStatus != null) {
                        colorLightStatus.setOn_off(ifOn);
                        // The mode is copied from preStatus, and only that mode's sub-status is
                        // written. For example, mode 1 writes brightness and RGB into the
                        // color-mode status, creating it if missing.
                        int mode = preStatus.getLightMode();
                        Log.d("devices", "mode = " + mode);
                        colorLightStatus.setMode(mode);
                        switch (mode) {
                            case 0:
                                Log.d("devices", "white mode...");
                                colorLightStatus.setLuminous(preStatus.getLum());
                                colorLightStatus.setColor_temp(preStatus.getColorTemp());
                                break;
                            case 1:
                                Log.d("devices", "color mode...");
                                ColorModeStatus colorModeStatus = colorLightStatus.getColorModeStatus();
                                if (colorModeStatus == null) {
                                    colorModeStatus = new ColorModeStatus();
                                }

                                if (colorModeStatus != null) {
                                    colorModeStatus.setLum(preStatus.getLum());
                                    colorModeStatus.setRed(preStatus.getR());
                                    colorModeStatus.setGreen(preStatus.getG());
                                    colorModeStatus.setBlue(preStatus.getB());
                                } else {
                                    Log.d("devices", "colorModeStatus is null...");
                                }

                                colorLightStatus.setColorModeStatus(colorModeStatus);
                                break;
                            case 2:
                                Log.d("devices", "flow mode...");
                                FlowModeStatus flowModeStatus = colorLightStatus.getFlowModeStatus();
                                if (flowModeStatus == null) {
                                    flowModeStatus = new FlowModeStatus();
                                }
                                if (flowModeStatus != null) {
                                    flowModeStatus.setLum(preStatus.getLum());
                                } else {
                                    Log.d("devices", "flowModeStatus is null...");
                                }
                                colorLightStatus.setFlow_mode_status(flowModeStatus);
                                break;
                            // Mode 3 stores only the mode and on_off. Other modes also store only
                            // these, since no case matches them.
                            case 3:
                                Log.d("devices", "music mode...");
                                break;
                        }
                    } else {
                        Log.d("devices", "colorLightStatus is null");
                    }
                    // The possibly new object is attached back to the chosen status so a missing
                    // sub-status becomes present.
                    status.setColorLightStatus(colorLightStatus);
                    Log.d("devices", "ifLan = " + (ifLan ? deviceListItem.getCurLocalStatus() : false) + ", \nifInternet = " + (ifInternet ? deviceListItem.getCurHttpStatus() : false));
                } else if ("T1201".equals(productCode) || "T1202".equals(productCode) || "T1203".equals(productCode) || "T1211".equals(productCode)) {
                    Log.d("devices", "OK, product_code = " + productCode);
                    // A plug gets only its on_off value, creating the PlugStatus if missing.
                    PlugStatus plugStatus = status.getPlugStatus();
                    if (plugStatus == null) {
                        plugStatus = new PlugStatus();
                    }
                    if (plugStatus != null) {
                        plugStatus.setOn_off(ifOn);
                    }
                    status.setPlugStatus(plugStatus);
                } else if ("T2103".equals(productCode) || "T2107".equals(productCode) || "T2106".equals(productCode) || "T2111".equals(productCode) || "T2105".equals(productCode)) {
                    // A robovac gets only the cleaning mode, for example 2 when starting. The
                    // other cleaning fields keep their cached values.
                    CleaningStatus cleaningStatus = status.getCleaningStatus();
                    if (cleaningStatus == null) {
                        cleaningStatus = new CleaningStatus();
                    }
                    if (cleaningStatus != null) {
                        cleaningStatus.setMode(robotWorkMode);
                    }
                    status.setCleaningStatus(cleaningStatus);
                }
            }
        }

        // Stamped even when neither path was online and nothing was written.
        deviceListItem.setAfterSetStatusTime(System.currentTimeMillis());
    }


    /**
     * Fetches the status on a new background thread and reports through the handler tagged with
     * the row position. A single device sends its HTTP status. A group sends its group status
     * instead.
     */
    public void updateSingleRowInternetDeviceStatus(final int position, final Handler handler, final DeviceListItem item, final boolean ifOn) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!item.isIfGroup()) {
                    DeviceUtils.getSingleInternetDeviceStatusWithCallback(position, item.getProductCode(), item.getDevice_id(), handler, item.getCurHttpStatus(), ifOn);
                } else {
                    GroupUtils.getSingleGroupStatusWithCallback(position, item.getProductCode(), item.getGroup_id(), item.getLightGroupStatus(), handler, ifOn);
                }
            }
        }).start();
    }

    /**
     * Returns true only when a cleaning status exists and its mode is 6. A null status or a
     * missing cleaning status gives false.
     */
    boolean ifRobotAbnormalMode(RobotDeviceStatus curStatus) {
        CleaningStatus tcs = (curStatus != null ? curStatus.getCleaningStatus() : null);
        return (tcs != null && tcs.getMode() == 6);
    }

}
