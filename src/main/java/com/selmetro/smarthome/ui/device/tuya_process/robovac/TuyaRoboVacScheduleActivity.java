/*
 * Shows and edits a device's weekly cleaning schedule as seven rows, one per weekday, each with an
 * on/off switch and hour and minute wheels, stored as one timer group in the Tuya cloud. onCreate
 * resolves the device id from the current controller and requests the timer list. The reply either
 * builds default rows (ifNew) or converts the server timers and builds rows from them, then
 * fetches the latest operation log to show who else last changed the schedule. Any switch or wheel
 * change enables Save. Saving builds the request from the row views on a background thread, and
 * the success callback records an operation log and may close the screen.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.listener.OnTimerSelectListener;
import com.selmetro.smarthome.mvp.listener.OnTimerStateChangeListener;
import com.selmetro.smarthome.mvp.listener.OnUpdateLogCloseListener;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.model.bean.request.WeeklySeparateOption;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.bean.RenveVikUserBean;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.dortevex.lib_tuya.timer.TimerLatestModifyRecordBean;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.renvevik.lib_tuya.timer.TimezoneUtils;
import com.selmetro.smarthome.ui.device.tuya_process.robovac.timer.TuyaNormalTimerProcess;
import com.dortevex.lib_tuya.timer.TuyaRobovacTimerBean;
import com.selmetro.smarthome.ui.device.tuya_process.robovac.timer.TuyaTimerLogHandler;
import com.selmetro.smarthome.ui.device.tuya_process.share.ShareHttpForTuyaDeviceService;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuyaRoboVacScheduleActivity extends BaseActivity implements View.OnClickListener,
        TuyaNormalTimerProcess.IGroupTimerCallback, TuyaNormalTimerProcess.IAddDeviceGroupTimerCallback,
        TuyaTimerLogHandler.ITuyaGetDeviceLatestOperationLogCallback,
        ShareHttpForTuyaDeviceService.IGetUserInfoByEmailCallback, OnTimerStateChangeListener.IOnStateChangedCallback,
        OnTimerSelectListener.IOnTimeChangeCallback {

    private static final String TAG = TuyaRoboVacScheduleActivity.class.getSimpleName();

    @BindView(R.id.back_image)
    View back_image;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.robot_schedules)
    View robot_schedules;
    @BindView(R.id.tv_current_time)
    TextView tv_current_time;
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.load_failed)
    View load_failed;
    @BindView(R.id.errTips)
    TextView errTips;
    @BindView(R.id.retryBt)
    StateButton retryBt;
    @BindView(R.id.yellowTips)
    View yellowTips;
    @BindView(R.id.tipsTv)
    TextView tipsTv;

    @BindView(R.id.sb_save_timer)
    StateButton saveBt;

    /**
     * Supplies the timezone id and current device time used when saving and in the header text;
     * stays null when no controller is found.
     */
    private DeviceBean deviceBean;

    private RobovacTuyaController mController;
    /**
     * Empty until initTuyaController fills it; used as the bizId of the saved group and as the key
     * for the timer-list and log requests.
     */
    private String devId = "";
    /**
     * Holds the TimerOption objects behind the rows. initTimerOptionList fills it from the server,
     * initScheduleItem appends each row's item, and onClick reads it by row position.
     */
    private ArrayList<TimerOption> timerOptionsList = new ArrayList<>();
    private int collopsePosition = -1;
    /**
     * Row views in the order they were added, so index j is the weekday index that initLoop and
     * findTimerOptionByWeekday use; initTimersData reads the switch and time texts from these
     * views.
     */
    private List<View> viewList;
    private LayoutInflater inflater;
    /**
     * True when the device has no timer group yet; decides whether a save creates a group or
     * updates groupsTimerId. It is reset to false after a successful save, so the next save is an
     * update.
     */
    private boolean ifNew = false;
    /**
     * Id of the existing timer group, from the list reply or from the groupId in a save reply;
     * sent as groupId on updates and used as the key into the operation log.
     */
    private String groupsTimerId = null;
    /**
     * Set by any switch or time change, cleared after a successful save; drives the Save button
     * and the unsaved-changes prompt in processBack.
     */
    private boolean isTimerModified = false;
    private TuyaRobovacTimerBean.GroupsBean groupsBean;

    /**
     * Loaded from the application context when the object is built. time_hour and time_minute feed
     * the wheel views in initScheduleItem.
     */
    private String[] week = RenveVikAPP.context().getResources().getStringArray(R.array.week);
    private String[] time_hour = RenveVikAPP.context().getResources().getStringArray(R.array.time_hour);
    private String[] time_minute = RenveVikAPP.context().getResources().getStringArray(R.array.time_minute);

    private Dialog loadingDialog;

    /**
     * True only when the save came from the unsaved-changes dialog, so the success callback also
     * finishes the activity.
     */
    private boolean ifSaveAndExit = false;

    /**
     * Kept between the latest-log reply and the user-info reply, which compares its uid and
     * formats its time.
     */
    private TimerLogContentBean timerLogContentBean = null;

    /**
     * Each loop string has seven flags, one per day, with exactly one '1'. As initLoop maps them,
     * index 0 is Sunday and index 6 is Saturday, so Monday is "0100000".
     */
    public static final String LOOPS_MONDAY =    "0100000";
    public static final String LOOPS_TUESDAY =   "0010000";
    public static final String LOOPS_WEDSDAY =   "0001000";
    public static final String LOOPS_THURSDAY =  "0000100";
    public static final String LOOPS_FRIDAY =    "0000010";
    public static final String LOOPS_SATURDAY =  "0000001";
    public static final String LOOPS_SUNDAY =    "1000000";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_robovac_schedule_activity);
        // Binding must come before the views are used below and before setSaveEnable touches
        // saveBt.
        ButterKnife.bind(this);
        errTips.setText(getString(R.string.unable_access_server));

        text_title.setText(getString(R.string.robo_main_weekly_schedule));
        back_image.setOnClickListener(this);

        inflater = LayoutInflater.from(this);
        // isTimerModified is still false here, so Save starts disabled until the user changes
        // something.
        setSaveEnable();
        // Must run before the list request, since devId stays empty until the controller is read.
        initTuyaController();

        // The reply comes back through onGetTimerGroupSuccess, onGetTimerGroupSuccessWithNoTimer
        // or onGetTimerGroupFailed, which build the rows or show the failure view.
        TuyaNormalTimerProcess.getInstance().getDeviceTimerList(devId, this);// get timer list
    }


    private void initTuyaController(){
        mController = (RobovacTuyaController) TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        if (null != mController) {
            devId = mController.getTuyaDeviceId();
            deviceBean = mController.getDeviceBean();
            Log.d("tuya", "get tuya controller success. mController = " + mController);
        } else {
            Log.d("tuya robovac schedule","initTuyaController() get device list robovac controller is null.");
        }

        Log.d("tuya", "tuyaDeviceId = " + devId);
    }


    public void onSaveScheduleClicked(View view) {
        // Saves and stays on the screen; only the dialog's positive button saves and then exits.
        ifSaveAndExit = false;

        processSaveTimer();
    }


    private void processSaveTimer() {
        // The dialog is created once and reused; the save callbacks dismiss it, and on the
        // already-initialized error it stays up until the re-fetched list arrives.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            UiUtils.initProgressDialog(loadingDialog, this, R.layout.loading_dialog, null, getString(R.string.edit_saving), null, null, null);
        }

        UiUtils.showDialog(loadingDialog);


        // The request map is built and sent off the main thread. The callbacks then update the UI.
        new Thread(new Runnable() {

            @Override
            public void run() {

                String tuyaTimezone = TimezoneUtils.getCurrentTimeZoneGMTValue(false, deviceBean.getTimezoneId());

                TuyaNormalTimerProcess.getInstance().addOrUpdateDeviceGroupTimers(ifNew, initTimersData(ifNew, tuyaTimezone), TuyaRoboVacScheduleActivity.this);
            }
        }).start();
    }


    /**
     * Builds one group request. Group-level loops is "1111111", and each row adds an instruct
     * entry with the time as HH:MM, timerStatus 1 or 0 from the switch, and that day's single-day
     * loop. For example, a new schedule with Monday at 08:00 switched off gives time "08:00",
     * timerStatus 0 and loops "0100000".
     */
    private Map<String, Object> initTimersData(boolean ifNew, String tuyaTimezone) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", devId);
        map.put("type", "device");
        map.put("category", "robovac_timer");
        map.put("timeZone", tuyaTimezone);
        map.put("loops", "1111111");

        List<Map<String, Object>> instructList = new ArrayList<>();
        String timerGroupId = null;
        // A create sends no groupId. An update sends groupsTimerId, or null if it is empty.
        if (ifNew) {
            timerGroupId = null;
        } else {
            if (!TextUtils.isEmpty(groupsTimerId)) {
                timerGroupId = groupsTimerId;
            }
        }

        if (!ifNew) {
            map.put("groupId", timerGroupId); // modify group id
        }

        // Walks the rows in order, so row j becomes the instruction for weekday j.
        for (int j = 0; j < viewList.size(); j++) {
            View view = viewList.get(j);
            SwitchView switchView = (SwitchView) view.findViewById(R.id.switch_weekly_schedule);

            TextView tv_hour = (TextView) view.findViewById(R.id.tv_hour);
            TextView tv_minute = (TextView) view.findViewById(R.id.tv_minute);

            Map<String, Object> singleInstructMap = new HashMap<>();

            // dps
            {
                Map<String, Object> tp = new HashMap<>();
                // Every instruction carries the same dps map, key "2" set to true, whatever the
                // row's state.
                tp.put("2", true);

                singleInstructMap.put("dps", tp);
            }

            // The texts are read as shown, and initScheduleItem zero-pads them, so hour 7 and
            // minute 5 become "07:05".
            singleInstructMap.put("time", tv_hour.getText().toString() + ":" + tv_minute.getText().toString());
            singleInstructMap.put("timerStatus", switchView.isOpened() ? 1 : 0); // timer status

            // New schedules derive the loop from the row index. Existing ones reuse the stored
            // option's loop for that weekday, or the initLoop default when none matches.
            if (ifNew) {
                singleInstructMap.put("loops", initLoop(j));
            } else {
                singleInstructMap.put("loops", findTimerOptionByWeekday(j, timerOptionsList).loop);
            }

            instructList.add(singleInstructMap);
        }

        map.put("instruct", instructList);

        return map;
    }


    public void onYellowTipsCloseClicked(View view) {
        // Hides the "modified by another user" banner that onGetUserInfoByEmailSuccess shows.
        if (yellowTips.getVisibility() == View.VISIBLE) {
            yellowTips.setVisibility(View.GONE);
        }
    }

    /**
     * build one schedule view per weekday.
     */
    private void initSchedulesView(boolean ifNew) {

        // Rebuilds every row from scratch. It clears viewList and the container, then inflates one
        // row per entry of the week array, using defaults (disabled, 08:00, collapsed) when ifNew
        // is set and stored options otherwise.
        Log.d("tuya", "will initSchedulesView...");

        // add timer items
        String[] weekArray = this.getResources().getStringArray(R.array.week);

        if (null == viewList) {
            viewList = new ArrayList<>();
        }

        if (null == timerOptionsList) {
            timerOptionsList = new ArrayList<>();
        }

        // Clearing first keeps a retry or a re-fetch after a failed save from stacking duplicate
        // rows.
        viewList.clear();

        removeAllSubView();

        for (int i = 0; i < weekArray.length; i++) {

            TimerOption item;
            if (ifNew) {
                item = new TimerOption();
            } else {
                // Existing mode reads by position and then replaces the item with the lookup by
                // weekday below. The list must therefore hold at least as many entries as there
                // are weekdays.
                item = timerOptionsList.get(i);
            }

            if (ifNew) {
                item.enabled = false;
                item.isExpandable = false;

                item.weekly_separate_option = new WeeklySeparateOption();
                item.weekly_separate_option.start_hour = 8;
                item.weekly_separate_option.start_minute = 0;
                item.weekly_separate_option.weekday = i;

                item.loop = initLoop(i);

                item.position = i;
            } else {
                item = findTimerOptionByWeekday(i, timerOptionsList);
            }


            // Inflated without a parent, so view.getParent() is null when passed to
            // CustomViewHolder.get below.
            View view = inflater.inflate(R.layout.list_item_tuya_robovac_weekly_schedule, null);
            TextView tv_week = (TextView) view.findViewById(R.id.tv_week);

            View scheduleItem = view.findViewById(R.id.schedule_item);
            // The row index stored here is read back in onClick to know which row to expand.
            scheduleItem.setTag(i);
            scheduleItem.setOnClickListener(this);

            // Set on every pass, with the same result each time; the header icon opens the
            // schedule modification screen.
            right_image.setImageResource(R.drawable.clock_plan);
            right_image.setOnClickListener(this);

            Log.d(TAG, "initSchedulesView() tv_week.setText(weekArray[i]) i =" + i);
            tv_week.setText(weekArray[i]);

            view.setTag(new CustomViewHolder(TuyaRoboVacScheduleActivity.this, view));

            // Fills the row's texts, colors, switch, wheels and listeners from the item, and
            // appends the item to timerOptionsList.
            initScheduleItem(item,
                    CustomViewHolder.get(TuyaRoboVacScheduleActivity.this, view, (ViewGroup) view.getParent(),
                            R.layout.list_item_tuya_robovac_weekly_schedule,
                            0));

            ((ViewGroup) robot_schedules).addView(view);
            // Added in the same order as the container, keeping viewList index equal to weekday
            // index.
            viewList.add(view);
        }
    }


    /**
     * remove all sub views in robot_schedules
     */
    private void removeAllSubView() {
        ((ViewGroup) robot_schedules).removeAllViews();
    }

    /**
     * find a timer by weekday from a list.
     *
     * @param weekday       weekday
     * @param timerOptionList a list
     * @return the timer found, or a new disabled 08:00 timer for that weekday if none is found.
     */
    private TimerOption findTimerOptionByWeekday(int weekday,List<TimerOption> timerOptionList){
        // Returns the first option whose weekday matches. Otherwise it returns a new disabled
        // 08:00 option with that weekday's loop, which is not added to the list.
        for (int i = 0; i < timerOptionList.size(); i++) {
            TimerOption timerOption = timerOptionList.get(i);
            if(timerOption.weekly_separate_option.weekday == weekday){
                return timerOption;
            }
        }

        TimerOption timerOption = new TimerOption();
        timerOption.loop = initLoop(weekday);
        timerOption.enabled = false;
        WeeklySeparateOption weeklySeparateOption = new WeeklySeparateOption();
        weeklySeparateOption.weekday = weekday;
        weeklySeparateOption.start_hour = 8;
        weeklySeparateOption.start_minute = 0;
        timerOption.weekly_separate_option = weeklySeparateOption;
        return timerOption;
    }


    /**
     * Maps a weekday index to its single-day loop, for example 0 gives "1000000" (Sunday) and 3
     * gives "0001000".
     */
    private String initLoop(int i) {

        String loop = "0000000";
        switch (i) {
            case 0:
                loop = LOOPS_SUNDAY;// Sunday
                break;
            case 1:
                loop = LOOPS_MONDAY;// Monday
                break;
            case 2:
                loop = LOOPS_TUESDAY;// Tuesday
                break;
            case 3:
                loop = LOOPS_WEDSDAY;// Wednesday
                break;
            case 4:
                loop = LOOPS_THURSDAY;// Thursday
                break;
            case 5:
                loop = LOOPS_FRIDAY;// Friday
                break;
            case 6:
                loop = LOOPS_SATURDAY;// Saturday
                break;

            // Any index outside 0 to 6, such as the -1 from getWeekdayByLoop, keeps "0000000".
            default:
                break;
        }

        return loop;

    }


    private void initScheduleItem(final TimerOption item, final CustomViewHolder customViewHolder) {

        // The update note is shown only when the option has a timer id and a message that differs
        // from the value saved under the key timer id plus current user id; the close listener
        // gets the item and the note view.
        boolean ifNeedShowUpdateLog = false;
        if (!TextUtils.isEmpty(item.timer_id)) {
            if (!TextUtils.isEmpty(item.update_message)) {
                StringBuilder stringBuilderKey = new StringBuilder("");
                stringBuilderKey.append(item.timer_id).append(UserInfoUtils.getuidDatabase());
                if (!item.update_message.equals(SpHelper.getSettingValue("eufy_sp_token", stringBuilderKey.toString()))){
                    ifNeedShowUpdateLog = true;
                }
            }
        }

        if (ifNeedShowUpdateLog) {
            customViewHolder.setText(R.id.tv_update_log, item.update_message);
            customViewHolder.setVisibility(View.VISIBLE, R.id.ll_update_log);
            customViewHolder.setOnClickListener(new OnUpdateLogCloseListener(item, customViewHolder.findViewById(R.id.ll_update_log)),
                    R.id.iv_update_log);
        } else {
            customViewHolder.setVisibility(View.GONE, R.id.ll_update_log);
        }


        Log.d(TAG, "initSchedulesView() item.weekly_separate_option =" + item);
        StringBuilder stringBuilder = new StringBuilder("");
        // Pads single digits to two characters, for example hour 8 gives "08" and minute 30 stays
        // "30". initTimersData reads these texts back when saving.
        if (item.weekly_separate_option.start_hour < 10) {
            stringBuilder.append(0);
        }
        stringBuilder.append(item.weekly_separate_option.start_hour);
        customViewHolder.setText(R.id.tv_hour, stringBuilder.toString());

        stringBuilder.delete(0, stringBuilder.length());

        if (item.weekly_separate_option.start_minute < 10) {
            stringBuilder.append(0);
        }

        stringBuilder.append(item.weekly_separate_option.start_minute);

        customViewHolder.setText(R.id.tv_minute, stringBuilder.toString());
        stringBuilder.delete(0, stringBuilder.length());

        // Enabled rows use the title color; disabled rows use the hint color for the day, hour,
        // colon and minute.
        customViewHolder.setTextColor(R.id.tv_week, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        customViewHolder.setTextColor(R.id.tv_hour, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        customViewHolder.setTextColor(R.id.tv_colon, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);
        customViewHolder.setTextColor(R.id.tv_minute, item.enabled ? R.color.sec_main_title_font_black : R.color.edit_text_hint_font_color);

        SwitchView switchView = (SwitchView) customViewHolder.findViewById(R.id.switch_weekly_schedule);
        switchView.setOpened(item.enabled);

        ExpandableLinearLayout ell = ((ExpandableLinearLayout) customViewHolder.findViewById(R.id.ell_timing));

        // Restores the row's expanded or collapsed state; onClick keeps at most one row expanded.
        if (item.isExpandable) {
            ell.expand(false);
        } else {
            ell.collapse(false);
        }

        WheelView wheelViewHour = (WheelView) customViewHolder.findViewById(R.id.wv_select_hour);
        wheelViewHour.setData(Arrays.asList(time_hour));
        WheelView wheelViewMinute = (WheelView) customViewHolder.findViewById(R.id.wv_select_minute);
        wheelViewMinute.setData(Arrays.asList(time_minute));

        // The stored hour and minute are passed directly as the wheels' default positions.
        wheelViewHour.setDefault(item.weekly_separate_option.start_hour);
        wheelViewMinute.setDefault(item.weekly_separate_option.start_minute);

        // These listeners get the item and call back into onStateChanged and onTimeChange, which
        // mark the schedule modified. The hour listener is built with 1 and the minute listener
        // with 2.
        OnTimerStateChangeListener swStateChangeListener = new OnTimerStateChangeListener(item, customViewHolder);
        swStateChangeListener.setCallback(this);

        OnTimerSelectListener tvHourSelectListener = new OnTimerSelectListener((TextView) customViewHolder.findViewById(R.id.tv_hour), item, 1);
        tvHourSelectListener.setCallback(this);

        OnTimerSelectListener tvMinSelectListener = new OnTimerSelectListener((TextView) customViewHolder.findViewById(R.id.tv_minute), item, 2);
        tvMinSelectListener.setCallback(this);

        wheelViewHour.setOnSelectListener(tvHourSelectListener);
        wheelViewMinute.setOnSelectListener(tvMinSelectListener);

        switchView.setOnStateChangedListener(swStateChangeListener);

        // Appended after the row is set up, so timerOptionsList grows by one item per row built.
        timerOptionsList.add(item);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // tv_negative and tv_positive come from the confirm dialog opened in processBack,
            // which uses this activity as its listener. Negative discards the changes and leaves.
            case R.id.tv_negative:
                finish();
                break;

            case R.id.tv_positive:
                // Positive saves; ifSaveAndExit makes the success callback finish the activity.
                ifSaveAndExit = true;
                processSaveTimer();
                break;

            case R.id.schedule_item:
                Integer pp = (Integer) v.getTag();

                // Accordion behaviour: the tapped row toggles and every other row collapses. With
                // row 4 open, tapping row 2 opens 2 and closes 4; tapping row 2 again closes it.
                if (null != pp) {
                    boolean ifExpandable;
                    for (int i = 0; i < viewList.size(); i++) {
                        ifExpandable = timerOptionsList.get(i).isExpandable;
                        if (pp == i) {
                            timerOptionsList.get(pp).isExpandable = !ifExpandable;
                        } else {
                            timerOptionsList.get(i).isExpandable = false;
                        }

                        ExpandableLinearLayout ell = (ExpandableLinearLayout) viewList.get(i).findViewById(R.id.ell_timing);

                        if (timerOptionsList.get(i).isExpandable) {
                            ell.expand(false);
                        } else {
                            ell.collapse(false);
                        }
                    }
                }


                break;

            case R.id.retryBt:
                // Puts the page back into load state 1 and asks for the timer list again; the same
                // callbacks handle the reply.
                StrUtils.setPageLoadState(content, load_failed, progress, 1);
                TuyaNormalTimerProcess.getInstance().getDeviceTimerList(devId, this);// get timer list
                break;

            case R.id.back_image:
                processBack();
                break;

            case R.id.right_image:
                startActivity(new Intent(TuyaRoboVacScheduleActivity.this, TuyaRoboVacScheduleModificationActivity.class));
                break;


            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops references held by the activity once it is destroyed.
        if (null != mController) {
            mController = null;
        }

        if (viewList != null) {
            viewList = Collections.emptyList();
            viewList = null;
        }
    }


    //==============================  get device timers list METHOD S=====================



    @Override
    public void onGetTimerGroupSuccessWithNoTimer() {
        // An empty reply means no group exists yet, so the page switches to content state 2 and
        // builds default rows in create mode.
        UiUtils.dismissDialog(loadingDialog);
        setTimerTv();
        StrUtils.setPageLoadState(content, load_failed, progress, 2);

        Log.d("timer","device timezoneId = " + TimezoneUtils.getCurrentTimeZoneGMTValue(false, deviceBean.getTimezoneId()));

        ifNew = true;
        initSchedulesView(ifNew);
    }

    @Override
    public void onGetTimerGroupSuccess(TuyaRobovacTimerBean.GroupsBean groupsBean, List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timerList) {
        // Create mode is turned off so the next save updates this group.
        ifNew = false;
        UiUtils.dismissDialog(loadingDialog);
        setTimerTv();
        StrUtils.setPageLoadState(content, load_failed, progress, 2);

        Log.d("timer","device timezoneId = " + TimezoneUtils.getCurrentTimeZoneGMTValue(false, deviceBean.getTimezoneId()));

        Log.d("timer", "onGetTimerGroupSuccess timerList = " + timerList);

        // The group id must be stored before the log request below, since onGetLatestOptLogSuccess
        // looks up the log by it.
        this.groupsBean = groupsBean;
        this.groupsTimerId = groupsBean.getId();
        // Server timers are converted first, because initSchedulesView reads timerOptionsList in
        // existing mode.
        initTimerOptionList(timerList);
        initSchedulesView(false);

        TuyaTimerLogHandler.getInstance().getLatestOptLog(devId, this);
    }


    /**
     * Header line: label, the device's time as formatted by StrUtils, and the device timezone id
     * in brackets.
     */
    private void setTimerTv(){
        StringBuilder stringBuilder = new StringBuilder(RenveVikAPP.context().getString(R.string.robot_current_time_on_device));
        stringBuilder.append(" ");
        stringBuilder.append(StrUtils.getTimeStrByTimeMs(deviceBean.getTime()));
        stringBuilder.append(" (");
        stringBuilder.append(deviceBean.getTimezoneId());
        stringBuilder.append(")");
        tv_current_time.setText(stringBuilder.toString());
    }

    @Override
    public void onGetTimerGroupFailed(String errorCode, String errorMsg) {
        // Shows the failed view (state 3); the retry button starts the request again.
        UiUtils.dismissDialog(loadingDialog);
        StrUtils.setPageLoadState(content, load_failed, progress, 3);
    }




    @Override
    public void onAddOrUpdateDeviceGroupTimerSuccess(boolean ifNew, String json) {
        Log.d("timer","onAddOrUpdateDeviceGroupTimerSuccess json = " + json);

        // After a save the group exists, so later saves are updates; the modified flag is cleared,
        // which disables Save again.
        this.ifNew = false;
        isTimerModified = false;
        setSaveEnable();

        // Reads groupId from the reply; if it is absent or empty, the previous groupsTimerId is
        // kept.
        String tgid = ((JSONObject) JSON.parse(json)).getString("groupId");
        if (!TextUtils.isEmpty(tgid)) {
            groupsTimerId = tgid;
        }

        UiUtils.dismissDialog(loadingDialog);
        ToastUtil.showToast(getString(R.string.robo_weekly_schedule_sucess));

        // Uses the nick name of the stored user record, or the user id when there is no record.
        UserInfo userInfo = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();
        final String uName = userInfo == null ? UserInfoUtils.getuidDatabase() : userInfo.getNick_name();

        // The operation log is written on a background thread only when a group id is known, so a
        // later read can show who last saved.
        if (!TextUtils.isEmpty(groupsTimerId)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    TuyaTimerLogHandler.getInstance().addTimerOperationLog(UserInfoUtils.getuidDatabase(), uName,
                            UserInfoUtils.getAcountDatabase(), devId, groupsTimerId);
                }
            }).start();
        }



        // Only a save started from the unsaved-changes dialog closes the screen.
        if (ifSaveAndExit) {
            finish();
        }
    }

    @Override
    public void onAddOrUpdateDeviceGroupTimerFailed(boolean ifNew, String errorCode, String errorMsg) {
        // On this error code the list is fetched again, and its callbacks rebuild the rows and
        // dismiss the dialog. Any other error dismisses the dialog and shows a server error toast.
        if (TextUtils.equals("LINKAGE_TIMER_ALREADY_INITED", errorCode)) {
            TuyaNormalTimerProcess.getInstance().getDeviceTimerList(devId, this);
        } else {
            UiUtils.dismissDialog(loadingDialog);
            ToastUtil.showToast(getString(R.string.unable_access_server));
        }

        Log.d("timer","onAddOrUpdateDeviceGroupTimerFailed errorCode = " + errorCode + ", errorMsg = " + errorMsg);
    }


    /**
     * convert the timers from the server into timer options.
     */
    private void initTimerOptionList(List<TuyaRobovacTimerBean.GroupsBean.TimersBean> timerList) {
        // Replaces the list with one option per server timer, in server order, with isExpandable
        // left at its default.
        timerOptionsList.clear();

        for (int i = 0; i < timerList.size(); i++) {
            TuyaRobovacTimerBean.GroupsBean.TimersBean timersBean = timerList.get(i);
            TimerOption timerOption = new TimerOption();

            timerOption.loop = timersBean.getLoops();
            // Only status 1 counts as enabled.
            timerOption.enabled = timersBean.getStatus() == 1;

            WeeklySeparateOption weeklySeparateOption = new WeeklySeparateOption();
            // A loop with more or fewer than one day set gives weekday -1, so that option never
            // matches a row.
            weeklySeparateOption.weekday = getWeekdayByLoop(timerOption.loop);

            // "07:30" gives hour 7 and minute 30. A time that does not split into exactly two
            // parts falls back to 08:00, and a part that is not a number makes Integer.valueOf
            // throw.
            String[] timesArray = timersBean.getTime().split("\\:");
            if (null != timesArray && timesArray.length == 2) {
                Integer startHour = Integer.valueOf(timesArray[0]);
                Integer startMinute = Integer.valueOf(timesArray[1]);

                weeklySeparateOption.start_hour = startHour == null ? 8 : startHour;
                weeklySeparateOption.start_minute = startMinute == null ? 0 : startMinute;
            } else {
                weeklySeparateOption.start_hour = 8;
                weeklySeparateOption.start_minute = 0;
            }

            timerOption.weekly_separate_option = weeklySeparateOption;

            Log.d(TAG, "initTimerOptionList() timersBean = " + timersBean + ", timerOption = " + timerOption);

            timerOptionsList.add(timerOption);
        }
    }

    /**
     * Inverse of initLoop: an exact single-day loop gives 0 (Sunday) to 6 (Saturday).
     */
    private int getWeekdayByLoop(String loops) {
        if (TextUtils.equals(LOOPS_SUNDAY, loops)) {
            return 0;
        }

        if (TextUtils.equals(LOOPS_MONDAY, loops)) {
            return 1;
        }

        if (TextUtils.equals(LOOPS_TUESDAY, loops)) {
            return 2;
        }

        if (TextUtils.equals(LOOPS_WEDSDAY, loops)) {
            return 3;
        }

        if (TextUtils.equals(LOOPS_THURSDAY, loops)) {
            return 4;
        }

        if (TextUtils.equals(LOOPS_FRIDAY, loops)) {
            return 5;
        }

        if (TextUtils.equals(LOOPS_SATURDAY, loops)) {
            return 6;
        }

        // Returned for any other loop, such as "1000001" or an empty string.
        return -1;
    }

    //=======================================METHOD E===========================================



    //=====================================tuya timer log handle in S===========================

    @Override
    public void onGetLatestOptLogSuccess(JSONObject jsonObject) {
        if (!TextUtils.isEmpty(groupsTimerId) && !TextUtils.isEmpty(groupsTimerId)) {
            // The reply is keyed by timer group id; a missing entry means no log, and nothing is
            // shown.
            JSONObject rj = (JSONObject) jsonObject.get(groupsTimerId);
            if (null != rj) {
                TimerLatestModifyRecordBean bean = JSON.parseObject(rj.toString(), TimerLatestModifyRecordBean.class);
                if (null != bean) {
                    // The log content is itself a JSON string and is parsed into the content bean
                    // holding uid, email and time.
                    timerLogContentBean = JSON.parseObject(bean.getLogContent(), TimerLogContentBean.class);
                    if (null != timerLogContentBean) {
                        // Looks up the modifying user by email so the banner can show their nick
                        // name; the reply arrives in onGetUserInfoByEmailSuccess.
                        new ShareHttpForTuyaDeviceService().getUserInfoByEmail(timerLogContentBean.getEmail(), TuyaRoboVacScheduleActivity.this);
                    }
                }
            }
        }
    }

    /**
     * A failed log read leaves the banner unchanged.
     */
    @Override
    public void onGetLatestOptLogFailed(String errorCode, String errorMsg) {

    }

    //=====================================tuya timer log handle in E===========================

    //=====================================user info handle in S================================


    @Override
    public void onGetUserInfoByEmailSuccess(RenveVikUserBean bean) {
        if (null != timerLogContentBean) {
            Log.d("timer", "bean.getId() = " + bean.getId() + ", getUid = " + timerLogContentBean.getUid());
            // The banner appears only when the last change came from a different user id than the
            // current one.
            if (!TextUtils.equals(UserInfoUtils.getuidDatabase(), timerLogContentBean.getUid())) {
                yellowTips.setVisibility(View.VISIBLE);

                Long longModifiedTime;
                try {
                    // The log time is parsed as milliseconds; an unparsable value falls back to
                    // the current time.
                    longModifiedTime = Long.valueOf(timerLogContentBean.getTime());
                } catch (Exception e) {
                    longModifiedTime = System.currentTimeMillis();
                }


                // Fills the banner with the modifier's nick name and the formatted time of the
                // change.
                tipsTv.setText(String.format(getString(R.string.bulb_sb_666_modified_schedules_666),
                        bean.getNick_name(),
                        StrUtils.getTimeStrByTimeMs(longModifiedTime == null ? System.currentTimeMillis() : longModifiedTime)));
            }
        }
    }

    @Override
    public void onGetUserInfoByEmailFailed(String errMsg) {
        // Every failure of the user lookup hides the banner.
        yellowTips.setVisibility(View.GONE);
    }

    @Override
    public void onServerError() {
        yellowTips.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork() {
        yellowTips.setVisibility(View.GONE);
    }

    //===============================user info handle end ======================================

    //===============================Timer state change handle in S=============================

    @Override
    public void onStateChanged() {
        // Any switch change marks the schedule modified and enables Save.
        isTimerModified = true;
        setSaveEnable();
    }

    @Override
    public void onTimeChange() {
        isTimerModified = true;
        setSaveEnable();
    }

    //===============================Timer state change handle E=============================


    private void setSaveEnable(){
        // Save is enabled only while there are unsaved changes.
        saveBt.setEnabled(isTimerModified);
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same path as the title bar back icon.
        processBack();
    }

    private void processBack(){
        // With unsaved changes, this asks before leaving. The dialog's buttons come back to
        // onClick as tv_negative (leave) or tv_positive (save, then leave).
        if (isTimerModified) {
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setNegativeTextId(R.string.eh_no).setPositiveTextId(R.string.eh_yes)
                    .setStrMsgId(R.string.robo_weekly_schedule_modified_but_not_saved_prompt).setOnClickListener(this));
        }else{
            finish();
        }
    }
}
