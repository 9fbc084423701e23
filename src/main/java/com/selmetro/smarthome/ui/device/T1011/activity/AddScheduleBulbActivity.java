/*
 * Lets the user create or edit a timed on/off schedule for one bulb and preview light settings on
 * the live bulb while editing. Intent extras supply the device id, product code and an existing
 * schedule or starting light action; the cached device record supplies the IP and codes. Those
 * values drive the form, the product-specific controller and a status poller. The poller's results
 * set the online and on/off flags that gate every live preview command. LAN previews go through a
 * single-thread executor, internet previews use a status-check callback loop, and saving posts the
 * whole schedule and finishes with RESULT_OK on success.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.ColorModeLightOption;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightOption;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.Schedule;
import com.selmetro.smarthome.model.WhiteModeLightOption;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.bulb.StatusPolling;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbControllerT1013Activity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RLScrollView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.selmetro.smarthome.wifi.StringUtils;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in onStart as the schedule/removal listener of whichever bulb controller
 * initController created, so the device-removed callback below can close the bulb screens.
 */
public class AddScheduleBulbActivity extends BaseActivity implements OnDeviceSchedulesOrDeviceRemoveChangeListener {
    @Override
    protected String tag() {
        return "AddScheduleBulbActivity";
    }

    public static final String KEY_DEVICE_ID = "keyDeviceId";
    public static final String KEY_PRODUCT_CODE = "keyProductCode";
    /**
     * Starts as the intent's "mLocalCode" extra and is replaced by the cached device's value in
     * loadCurDeviceFromCache.
     */
    private String local_code = "";
    private String key_code = "";
    private static final String TAG = "AddScheduleBulbActivity";

    public static final String KEY_SCHEDULE = "keySchedule";

    /**
     * Message id used only to clear isSetting 500 ms after the most recent LAN preview command.
     */
    private static final int MSG_SETTING_LIGHT = 100;

    public static final String KEY_LIGHT_ACITON = "keyLightAction";

    @BindView(R.id.seek_bar_llyt)
    LinearLayout mLumLlyt;
    @BindView(R.id.white_or_color_rg)
    RadioGroup mWhiteOrColorRg;
    @BindView(R.id.white_rb)
    RadioButton mWhiteRb;
    @BindView(R.id.color_rb)
    RadioButton mColorRb;
    @BindView(R.id.color_picker_vf)
    ViewFlipper mColorPickerVF;
    @BindView(R.id.title_tv)
    TextView mDeviceNameTv;

    @BindView(R.id.hour_lv)
    LoopView mHourLv;
    @BindView(R.id.min_lv)
    LoopView mMinLv;
    @BindView(R.id.ap_lv)
    LoopView mApLv;
    @BindViews({R.id.sun_cb, R.id.mon_cb, R.id.tue_cb, R.id.wed_cb, R.id.thu_cb, R.id.fri_cb, R.id.sat_cb})
    List<CheckBox> mRepeatDayCbs;
    @BindView(R.id.on_off_rg)
    RadioGroup mOnOffRg;
    @BindView(R.id.on_rb)
    RadioButton mOnRb;
    @BindView(R.id.off_rb)
    RadioButton  mOffRb;
    @BindView(R.id.color_mode_cp)
    ColorPicker mColorModeCp;
    @BindView(R.id.scroll_view)
    RLScrollView mScrollView;
    @BindView(R.id.color_temp_sb)
    SimpleSeekBar mColorTempSb;
    @BindView(R.id.lum_sb)
    MSeekBar mLumSb;

    /**
     * A single thread runs the LAN preview commands one at a time, in the order the slider and
     * picker events queued them.
     */
    private ExecutorService mSetLightExecutor = Executors.newSingleThreadExecutor();
    private String mDeviceId;
    /**
     * Null means a new schedule is being added; non-null means an existing one is being edited and
     * its timer_id is sent on save.
     */
    private Schedule mSchedule = null;
    private int mCurColorTemp = 0;
    /**
     * Brightness is kept as 1..100, while mLumSb holds it as progress 0..99, so every read adds 1
     * and every write subtracts 1.
     */
    private int mCurLum = 100;
    private int mode = 1;
    /**
     * Default color, used until a color-mode light action or the picker replaces it.
     */
    private int mRed = 255;
    private int mGrren = 179;
    private int mBlue = 26;
    /**
     * Written by the status handler and the LAN status callback and read by the preview methods,
     * hence volatile; it defaults to on before the first status arrives.
     */
    private volatile boolean mIsOn = true;
    private volatile boolean mIsWanOnline;
    private volatile boolean mIsLanOnline;
    private String mIp;
    private Dialog mDialog;
    private String mProductCode;
    /**
     * Empty placeholder until loadCurDeviceFromCache replaces it with the record found in the
     * database.
     */
    EufyWifiDevice mCurDevice = new EufyWifiDevice();
    private boolean isLinkage = false;

    /**
     * True while LAN preview commands are arriving; each one restarts a 500 ms window, and
     * releasing a control clears it at once.
     */
    private boolean isSetting = false;

    private static final int TIME_PERIOD_CHECKING_WAN = 8000;
    private StatusPolling mStatusPolling;
    private RobotDeviceStatus mCurHttpDeviceStatus = new RobotDeviceStatus();
    /**
     * Set on the first 2001 response and cleared when the three-second check window runs out;
     * mTimeWhenStartChecking holds the start of that window.
     */
    private boolean mCheckingCommandExecuted;
    private long mTimeWhenStartChecking;
    private volatile int mLanOfflineCount;

    public static final String KEY_LUM = "keyLum";
    public static final String KEY_COLOR_TEMP = "keyColorTemp";
    public static final String KEY_LOCAL_CODE = "keyLocalCode";
    /**
     * Built in initData from the intent's local code, before loadCurDeviceFromCache can replace
     * local_code, and passed to every LAN command.
     */
    private DeviceInterfaceClass deviceInterfaceClass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_schedule_bulb);
        ButterKnife.bind(this);
        // The order matters: initData supplies mDeviceId for the cache lookup, and the cache
        // supplies the IP and codes that initController needs. setListener runs before initViews,
        // so the radio buttons checked while filling the form already fire the listeners that set
        // panel visibility.
        initData();
        loadCurDeviceFromCache();
        setListener();
        initViews();
        initController();

        // With the Spanish UI language, the on/off button text is shrunk to a 3 dp size converted
        // to sp.
        if (UserInfoUtils.getLanguage().equals("es")) {
            mOnRb.setTextSize(DimensionUtils.dp2sp(this, 3F));
            mOffRb.setTextSize(DimensionUtils.dp2sp(this, 3F));
        }
    }

    /**
     * Reads the launch extras; the schedule extra is absent when adding, which leaves mSchedule
     * null.
     */
    private void initData() {
        mDeviceId = getIntent().getStringExtra(KEY_DEVICE_ID);
        mProductCode = getIntent().getStringExtra(KEY_PRODUCT_CODE);
        mSchedule = getIntent().getParcelableExtra(KEY_SCHEDULE);
        local_code = getIntent().getStringExtra("mLocalCode");
        deviceInterfaceClass = new DeviceInterfaceClass(local_code);
        LogUtil.e(TAG, "mLocalCode:" + local_code);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling runs only between onStart and onStop, so the online flags stop updating while
        // the screen is hidden.
        stopCheckingLanAndWanStatus();
    }

    /**
     * Wires the on/off group, the white/color switch, the color temperature slider, the color
     * picker and the brightness slider. Each slider or picker drag sends LAN previews on every
     * change and one internet command on release.
     */
    private void setListener() {
        mOnOffRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Choosing On shows the brightness row for T1011, T1012, T1013 and T1604 and the
                // white/color switch only for T1013. T1011 hides the picker flipper, and T1604
                // forces color mode. Off, or no selection (for example after clearCheck), hides
                // all three panels.
                switch (checkedId) {
                    case R.id.on_rb:
                        mColorPickerVF.setVisibility(View.VISIBLE);
                        if ("T1011".equals(mProductCode)) {
                            mColorPickerVF.setVisibility(View.GONE);
                        } else if ("T1012".equals(mProductCode)) {
                        } else if ("T1013".equals(mProductCode)) {
                        } else if ("T1604".equals(mProductCode)) {
                            mColorRb.setChecked(true);
                        }
                        if (!"T1011".equals(mProductCode) && !"T1012".equals(mProductCode) && !"T1013".equals(mProductCode) && !"T1604".equals(mProductCode)) {
                            mLumLlyt.setVisibility(View.GONE);
                        } else {
                            mLumLlyt.setVisibility(View.VISIBLE);
                        }
                        if ("T1013".equals(mProductCode)) {
                            mWhiteOrColorRg.setVisibility(View.VISIBLE);
                        } else {
                            mWhiteOrColorRg.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        mColorPickerVF.setVisibility(View.GONE);
                        mLumLlyt.setVisibility(View.GONE);
                        mWhiteOrColorRg.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Only T1013 and T1604 can switch modes; other products keep the flipper on whatever child
        // it already shows.
        if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
            mWhiteOrColorRg.setVisibility(View.VISIBLE);
            mWhiteOrColorRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.white_rb:
                            mColorPickerVF.setDisplayedChild(0);
                            break;
                        case R.id.color_rb:
                            mColorPickerVF.setDisplayedChild(1);
                            break;
                        default:
                            break;
                    }
                    // Displayed child 0 is the white (temperature) panel and 1 is the color panel;
                    // the same index is saved as the schedule mode and picks the preview command.
                    switchMode(mColorPickerVF.getDisplayedChild());
                }
            });
        } else {
            mWhiteOrColorRg.setVisibility(View.GONE);
        }
        mColorTempSb.setParentScrollView(mScrollView);
        mColorTempSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every progress step, including programmatic setProgress calls made
                // while the form is filled; the LAN method drops the call unless the bulb is on,
                // reachable on LAN and linked.
                setLightLumAndTempOnLan();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears the debounce flag right away, so the release is not treated as part of
                // the drag window, and then sends the final value over the internet path.
                isSetting = false;
                setLightLumAndTempOnInternet();
            }
        });
        mColorModeCp.setParentScrollView(mScrollView);
        // Mirrors the temperature slider: LAN preview while the color changes, then one internet
        // command when the drag stops.
        mColorModeCp.setOnColorChangeListener(new ColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChanged(ColorPicker colorPicker) {
                setLightColorOnLan();
            }

            @Override
            public void onStartChanging(ColorPicker colorPicker) {

            }

            @Override
            public void onStopChanging(ColorPicker colorPicker) {
                isSetting = false;
                setLightColorOnInternet();

            }
        });
        // Logs and sends progress + 1, so progress 0 becomes brightness 1. The preview follows the
        // currently checked mode.
        mLumSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i(TAG, "change lum to :" + (progress + 1));
                // mColorRb decides between a color preview and a white preview, even for products
                // where the mode switch is hidden.
                if (mColorRb.isChecked()) {
                    setLightColorOnLan();
                } else {
                    setLightLumAndTempOnLan();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSetting = false;
                if (mColorRb.isChecked()) {
                    setLightColorOnInternet();
                } else {
                    setLightLumAndTempOnInternet();
                }
            }
        });
    }

    /**
     * Builds the loading dialog and the time wheels, then fills the form. In 12-hour mode the hour
     * wheel holds 00..11 plus an AM/PM wheel; in 24-hour mode it holds 00..23 and the AM/PM wheel
     * is hidden.
     */
    private void initViews() {
        mDialog = new Dialog(this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mDialog, this, R.layout.loading_progress_bar_dialog, new LinearLayout(this), "", null, null, null);

        List<String> apList = new ArrayList<>();
        apList.add("AM");
        apList.add("PM");
        mApLv.setItems(apList);

        boolean is24HourMode = DateFormatUtil.is24HourMode(this);
        int endTime;
        if (is24HourMode) {
            endTime = 23;
            mApLv.setVisibility(View.GONE);
        } else {
            endTime = 11;
            mApLv.setVisibility(View.VISIBLE);
        }
        List<String> hours = buildList(0, endTime);
        mHourLv.setItems(hours);

        List<String> mins = buildList(0, 59);
        mMinLv.setItems(mins);

        // Must run after the wheels have items, because intiScheduleParam sets wheel positions.
        fillViews();
    }

    /**
     * Edit mode loads the light action and the time from whichever option matches schedule_type;
     * any other type only logs. Add mode loads the light action passed by the caller.
     */
    private void fillViews() {
        if (mSchedule != null) {
            mDeviceNameTv.setText(R.string.bulb_control_title_edit_schedule);
            if ("one_time_only".equals(mSchedule.schedule_type)) {
                initLightParam(mSchedule.one_time_option.timer_action);
                intiScheduleParam(mSchedule.one_time_option);
            } else if ("weekly_repeat".equals(mSchedule.schedule_type)) {
                initLightParam(mSchedule.weekly_repeat_option.timer_action);
                intiScheduleParam(mSchedule.weekly_repeat_option);
            } else {
                LogUtil.e(TAG, "************** edit a schedule with a unsupported schedule type :" + mSchedule.schedule_type);
            }
        } else {
            mDeviceNameTv.setText(R.string.common_schedule_add_new_schedule);
            initLightParam(getIntent().<LightAction>getParcelableExtra(KEY_LIGHT_ACITON));
            // Runs after initLightParam has checked On or Off, so a new schedule starts with
            // neither chosen and save asks the user to pick one.
            mOnOffRg.clearCheck();
        }
    }

    /**
     * Copies a light action into the fields and controls. A plain light_option (temperature,
     * brightness, on/off) is tried first, then color_light_option, whose white or color sub-option
     * also checks the matching mode button. When the action is null or has no on/off value, Off is
     * checked.
     */
    private void initLightParam(LightAction action) {
        boolean isOn = false;
        // Sets the default mode before the action is read, and checking it fires the mode
        // listener. An action's white or color sub-option can then override it.
        if ("T1604".equals(mProductCode)) {
            mColorRb.setChecked(true);
        } else {
            mWhiteRb.setChecked(true);
        }
        if (action != null) {
            if (action.light_option != null) {
                LightOption lightOption = action.light_option;
                if (lightOption.color_temp_option != null) {
                    mCurColorTemp = lightOption.color_temp_option.color_temp;
                }
                if (lightOption.luminous_option != null) {
                    mCurLum = lightOption.luminous_option.luminous;
                }
                if (lightOption.onoff_option != null) {
                    isOn = lightOption.onoff_option.on_off == 1;
                }
            } else if (action.color_light_option != null) {
                isOn = action.color_light_option.on_off == 1;
                mode = action.color_light_option.mode;

                if (action.color_light_option.white_mode_option != null) {
                    WhiteModeLightOption whiteModeLightOption = action.color_light_option.white_mode_option;
                    if (whiteModeLightOption.color_temp_option != null) {
                        mCurColorTemp = whiteModeLightOption.color_temp_option.color_temp;
                    }
                    if (whiteModeLightOption.luminous_option != null) {
                        mCurLum = whiteModeLightOption.luminous_option.luminous;
                    }
                    mWhiteRb.setChecked(true);
                } else if (action.color_light_option.color_mode_option != null) {
                    ColorModeLightOption colorModeOption = action.color_light_option.color_mode_option;
                    mRed = colorModeOption.red;
                    mGrren = colorModeOption.green;
                    mBlue = colorModeOption.blue;
                    if (colorModeOption.luminous_option != null) {
                        mCurLum = colorModeOption.luminous_option.luminous;
                    }
                    mColorRb.setChecked(true);
                }
            }
        }
        if (isOn) {
            mOnRb.setChecked(true);
        } else {
            mOffRb.setChecked(true);
        }
        mColorTempSb.setProgress(mCurColorTemp);
        // The picker can place a color point only once it has a non-zero width, so the color is
        // applied on the first layout pass with a width. The listener then removes itself so the
        // point is set just once.
        if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
            mColorModeCp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mColorModeCp.getWidth() > 0) {
                        mColorModeCp.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        mColorModeCp.setColorPoint(mRed, mGrren, mBlue);
                    }
                }
            });
        }

        // Brightness 100 becomes progress 99, and the default of 100 also applies when the action
        // gives no brightness.
        mLumSb.setProgress(mCurLum - 1);
    }

    /**
     * Puts a schedule's start time and weekdays on the wheels. A null param only logs, leaving the
     * wheels at their defaults.
     */
    private void intiScheduleParam(Schedule.ScheduleParam scheduleParam) {
        if (scheduleParam == null) {
            LogUtil.e(TAG, "************** the ScheduleParam is null, I can't fill views with it");
        } else {
            boolean is24HourMode = DateFormatUtil.is24HourMode(this);
            int hour = scheduleParam.start_hour;
            if (is24HourMode) {
                mHourLv.setCurrentPosition(hour);
            } else {
                // 24-hour values are split for the 12-hour wheels: hour 15 becomes wheel position
                // 3 with PM (1), and hour 0 becomes position 0 with AM.
                if (hour >= 12) {
                    mHourLv.setCurrentPosition(hour - 12);
                    mApLv.setCurrentPosition(1);
                } else {
                    mHourLv.setCurrentPosition(hour);
                    mApLv.setCurrentPosition(0);
                }
            }
            int min = scheduleParam.start_minute;
            // A minute outside 0..59 would not match a wheel position, so it falls back to 30.
            if (min < 0 || min > 59) {
                min = 30;
            }
            mMinLv.setCurrentPosition(min);
            // Each weekday value is used directly as an index into the checkbox list bound
            // Sunday..Saturday, so 0 checks Sunday and 6 checks Saturday; any other value would be
            // out of range for the list.
            List<Integer> repeatDays = scheduleParam.weekdays;
            if (repeatDays != null && repeatDays.size() > 0) {
                int size = repeatDays.size();
                for (int i = 0; i < size; i++) {
                    mRepeatDayCbs.get(repeatDays.get(i)).setChecked(true);
                }
            }
        }
    }

    /**
     * Returns one string for each integer from start to end inclusive, formatted by
     * StrUtils.formatTwoDigitNum. Position i therefore holds value start + i, which is why wheel
     * positions are read back as plain hour and minute numbers.
     */
    private List<String> buildList(int start, int end) {
        List<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            list.add(StrUtils.formatTwoDigitNum(i));
        }
        return list;
    }


    /**
     * Looks up the device by id in the Realm database and takes its local code, key code, IP and
     * id from the record. If no record exists, it shows a "no longer exists" toast and finishes
     * the activity.
     */
    void loadCurDeviceFromCache() {
        EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", mDeviceId).findFirst();
        if (eufyWifiDevice != null) {
            mCurDevice = eufyWifiDevice;
            local_code = mCurDevice.getLocal_code();
            key_code = mCurDevice.getKey_code();
            Log.d(TAG, "LocalCode:" + local_code);
            mIp = mCurDevice.getIp();
            mDeviceId = mCurDevice.getId();
        } else {
            String prompt = StringUtils.getFormatedString(this, R.string.android_device_666_no_longer_exist, mDeviceId);
            Toast.makeText(this, prompt, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick(R.id.m_back_iv)
    public void onMBackIvClicked() {
        finish();
    }

    /**
     * Save needs On or Off chosen, and otherwise only shows a hint. The wheels become a 24-hour
     * start time, the checked boxes become weekday indexes, and the controls become brightness,
     * temperature, mode and color; these go to addOrUpdateSchedule.
     */
    @OnClick(R.id.m_save_btn)
    public void onMSaveBtnClicked() {
        int id = mOnOffRg.getCheckedRadioButtonId();
        if (id == R.id.on_rb || id == R.id.off_rb) {
            boolean turnOn = id == R.id.on_rb;
            boolean is24HourMode = DateFormatUtil.is24HourMode(this);
            int startHour;
            // 12-hour conversion: hour 3 with PM (item 1) becomes 15, and hour 0 with PM becomes
            // 12.
            if (!is24HourMode) {
                if (mApLv.getSelectedItem() == 1) {
                    startHour = mHourLv.getSelectedItem() + 12;
                } else {
                    startHour = mHourLv.getSelectedItem();
                }
            } else {
                startHour = mHourLv.getSelectedItem();
            }
            int startMin = mMinLv.getSelectedItem();
            List<Integer> repeatDays = new ArrayList<>();
            // Index i here uses the same Sunday-first order that intiScheduleParam reads from, so
            // a saved schedule reloads with the same boxes checked.
            for (int i = 0; i < mRepeatDayCbs.size(); i++) {
                if (mRepeatDayCbs.get(i).isChecked()) {
                    repeatDays.add(i);
                }
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // A null id makes the request add a new schedule, and an existing timer_id updates
            // that schedule.
            String scheduleId = null;
            boolean enabled = true;
            if (mSchedule != null) {
                scheduleId = mSchedule.timer_id;
                enabled = true;
            }
            // Reads the slider back into 1..100; any result outside that range is replaced by 1.
            mCurLum = mLumSb.getProgress() + 1;
            if (mCurLum <= 0 || mCurLum > 100) {
                mCurLum = 1;
            }
            // Color temperature is the raw slider progress, and a value outside 0..100 is replaced
            // by 0.
            mCurColorTemp = mColorTempSb.getProgress();
            if (mCurColorTemp < 0 || mCurColorTemp > 100) {
                mCurColorTemp = 0;
            }
            int mode = mColorPickerVF.getDisplayedChild();
            // Copies the picker's current color into mRed, mGrren and mBlue, so the request below
            // carries the color on screen and not the one loaded at start.
            isRefreshColorPoint();
            // Every callback path dismisses the loading dialog first. Only a JSON body whose
            // res_code is 1 counts as success, which sets RESULT_OK and closes the screen; any
            // other code logs the message and shows a failure toast.
            DeviceUtils.addOrUpdateSchedule(tag(),mProductCode, mDeviceId, scheduleId, enabled, startHour, startMin, repeatDays, mode, mCurLum, mCurColorTemp, turnOn, mRed, mGrren, mBlue, new OkHttpHelper.OkPostCallBack() {
                @Override
                public void onPostFailure(IOException e) {
                    dismissLoadingDialog();
                    ToastUtil.showToast(R.string.unable_access_server);
                }

                @Override
                public void onPostTimeout(String tag) {
                    dismissLoadingDialog();
                    ToastUtil.showToast(R.string.disconnected_from_network);
                }

                @Override
                public void onPostResponse(String res) throws JSONException {
                    dismissLoadingDialog();
                    try {
                        JSONObject response = new JSONObject(res);
                        int responseCode = response.getInt("res_code");
                        if (responseCode == 1) {
                            ToastUtil.showToast(R.string.common_add_schedule_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            LogUtil.e(TAG, "save failed responseCode:" + responseCode + "   message:" + response.getString("message"));
                            ToastUtil.showToast(R.string.common_add_schedule_failed);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPostNoNetwork(String action) {
                    dismissLoadingDialog();
                    ToastUtil.showToast(R.string.disconnected_from_network);
                }
            });
        } else {
            ToastUtil.showToast(R.string.bulb_add_schedule_select_tips);
        }
    }

    private void dismissLoadingDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Called when the user switches between white and color. It clears the debounce flag and sends
     * the new mode's current values over the internet path, which falls back to LAN when the LAN
     * is reachable.
     */
    private void switchMode(int mode) {
        isSetting = false;
        if (mode == 0) {
            setLightLumAndTempOnInternet();
        } else if (mode == 1){
            setLightColorOnInternet();
        }
    }

    /**
     * LAN preview, sent only when the bulb is on, online on LAN and linked. Each call cancels the
     * pending MSG_SETTING_LIGHT and schedules a new one, so isSetting stays true until 500 ms
     * after the last call.
     */
    private void setLightLumAndTempOnLan() {
        if (mIsOn && mIsLanOnline && isLinkage) {
            isSetting = true;
            if (mHandler.hasMessages(MSG_SETTING_LIGHT)) {
                mHandler.removeMessages(MSG_SETTING_LIGHT);
            }
            mHandler.sendEmptyMessageDelayed(MSG_SETTING_LIGHT, 500);
            // The command runs on the executor thread and reads the sliders there, so it sends
            // their values at run time. T1011/T1012 get brightness and temperature, while
            // T1013/T1604 get white-mode data.
            mSetLightExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)) {
                        DeviceUtils.setLumAndColorTemp(mIp, mLumSb.getProgress() + 1, mColorTempSb.getProgress(),deviceInterfaceClass);
                    } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                        DeviceUtils.setWhiteModeData(mIp, mLumSb.getProgress() + 1, mColorTempSb.getProgress(),deviceInterfaceClass);
                    }
                }
            });

        } else {
            LogUtil.d(TAG, "the is off or outline on lan.");
        }
    }

    /**
     * The internet command is used only when the bulb is off the LAN but online on the WAN, linked
     * and on. In any other case control goes to the LAN method, which applies its own checks. The
     * loading dialog stays up until mOnHttpCallback dismisses it.
     */
    private void setLightLumAndTempOnInternet() {
        if (!mIsLanOnline && mIsWanOnline && isLinkage && mIsOn) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)) {
                DeviceUtils.setLumAndColorTempOnBulbOnInternet(tag(), mDeviceId, mLumSb.getProgress() + 1, mColorTempSb.getProgress(), mOnHttpCallback);
            } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                DeviceUtils.setWhiteModeLumAndColorTempOnInternet(tag(), mDeviceId, mLumSb.getProgress() + 1, mColorTempSb.getProgress(), mOnHttpCallback);
            }
        } else {
            setLightLumAndTempOnLan();
        }
    }

    /**
     * Color counterpart of the LAN temperature preview, with the same 500 ms isSetting window. It
     * sends the picker's color point and the slider brightness + 1 through the single-thread
     * executor.
     */
    private void setLightColorOnLan() {
        if (mIsOn && mIsLanOnline && isLinkage) {
            isSetting = true;
            if (mHandler.hasMessages(MSG_SETTING_LIGHT)) {
                mHandler.removeMessages(MSG_SETTING_LIGHT);
            }
            mHandler.sendEmptyMessageDelayed(MSG_SETTING_LIGHT, 500);
            mSetLightExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DeviceUtils.setColorModeData(mIp, mColorModeCp.getColorPoint(), mLumSb.getProgress() + 1,deviceInterfaceClass);
                }
            });

        }
    }

    /**
     * Internet color command, with the same reachability test as the temperature version. The
     * picker's RGB and brightness are packed into a ColorModeStatus and sent once the drag stops.
     */
    private void setLightColorOnInternet() {
        if (!mIsLanOnline && mIsWanOnline && isLinkage && mIsOn) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            ColorPoint colorPoint = mColorModeCp.getColorPoint();

            ColorModeStatus colorModeStatus = new ColorModeStatus();
            colorModeStatus.setRed(colorPoint.getRed());
            colorModeStatus.setGreen(colorPoint.getGreen());
            colorModeStatus.setBlue(colorPoint.getBlue());
            colorModeStatus.setLum(mLumSb.getProgress() + 1);
            DeviceUtils.setColorModeLumAndColorOnInternet(tag(), mDeviceId, colorModeStatus, mOnHttpCallback);
        } else {
            setLightColorOnLan();
        }
    }

    /**
     * Runs on the thread that created the activity. It clears isSetting when the debounce message
     * fires, and it turns status updates into the mIsWanOnline and mIsOn flags.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SETTING_LIGHT:
                    isSetting = false;
                    break;
                // status update posted by StatusPolling
                case 12:
                    if (mCurHttpDeviceStatus != null) {
                        mIsWanOnline = mCurHttpDeviceStatus.is_online();
                        if (mCurHttpDeviceStatus.getLightStatus() != null) {
                            mIsOn = mCurHttpDeviceStatus.getLightStatus().on_off == 1;
                        } else if (mCurHttpDeviceStatus.getColorLightStatus() != null) {
                            mIsOn = mCurHttpDeviceStatus.getColorLightStatus().getOn_off() == 1;
                        }
                    }
                break;
            }
        }
    };

    /**
     * Result handler for internet light commands and their follow-up checks; codes 1 and 2002 end
     * the wait and close the dialog.
     */
    private DeviceUtils.OnHttpCallback mOnHttpCallback = new DeviceUtils.OnHttpCallback() {
        @Override
        public void onResponse(JSONObject requestBody, int code) {
            switch (code) {
                case 1:
                    dismissLoadingDialog();
                    break;

                // command accepted; poll whether the device executed it, for up to three seconds
                case 2001:
                    long delayTime = 0;
                    if(!mCheckingCommandExecuted) {
                        LogUtil.d(TAG,"开始轮询检查命令执行情况, 延迟一秒执行:" + requestBody);
                        mCheckingCommandExecuted = true;
                        mTimeWhenStartChecking = System.currentTimeMillis();
                        delayTime = 1000;
                    } else if (System.currentTimeMillis() - mTimeWhenStartChecking > 3000) {
                        LogUtil.d(TAG, "检查命令执行情况已经超过三秒，停止检查:" + requestBody);
                        mCheckingCommandExecuted = false;
                        mTimeWhenStartChecking = 0;
                        dismissLoadingDialog();
                        break;
                    } else {
                        LogUtil.d(TAG,"上次检查命令执行情况无结果，立即再次检查:" + requestBody);
                    }
                    // Calls checkCommandExecuted with the original request body and this same
                    // callback, so each further 2001 comes back through this switch.
                    mHandler.postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 DeviceUtils.checkCommandExecuted(tag(),mProductCode, mDeviceId, requestBody, mOnHttpCallback);
                                             }
                                         },delayTime
                    );
                    break;

                // Ends the wait like code 1 does, but without clearing the check window state.
                case 2002:
                    dismissLoadingDialog();
                    break;
                case 0:
                    LogUtil.e(TAG, "http response error");
                    break;
            }
        }

        @Override
        public void onResponse(JSONObject requestBody, Object responseData) {

        }

        @Override
        public void onResponseFailure(Exception ex) {
            dismissLoadingDialog();
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onResponseTimeout(String tag) {
            dismissLoadingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onResponseNoNetwork(String action) {
            dismissLoadingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };

    /**
     * Copies the picker's color point into the color fields and returns true only if any channel
     * differed; the save path calls it for the copy.
     */
    private boolean isRefreshColorPoint() {
        boolean isChanged = false;
        ColorPoint colorPoint = mColorModeCp.getColorPoint();
        if (colorPoint.getRed() != mRed || colorPoint.getGreen() != mGrren || colorPoint.getBlue() != mBlue) {
            mRed = colorPoint.getRed();
            mGrren = colorPoint.getGreen();
            mBlue = colorPoint.getBlue();
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Creates the poller once and keeps it for later onStart calls. Its LAN callback updates
     * mIsLanOnline, and each start passes mHandler and the shared status object.
     */
    private void startCheckingLanAndWanStatus() {
        if(mStatusPolling == null) {
            // Unlike the LAN commands, this poller gets a new DeviceInterfaceClass built from
            // local_code after the cache lookup.
            mStatusPolling = new StatusPolling(mProductCode, mIp, mDeviceId,new DeviceInterfaceClass(local_code)){
                @Override
                public boolean shouldPollingBulbStatus() {
                    return true;
                }
            };
            mStatusPolling.setOnLanBulbStatusCallback(new StatusPolling.SimpleOnLanStatusCallback(){
                @Override
                public void onIsBulbOnline(boolean isOnline) {
                    super.onIsBulbOnline(isOnline);
                    mIsLanOnline = isOnline;
                }
            });
        }
        mStatusPolling.startPollingBulbStatus(mHandler, mCurHttpDeviceStatus);
    }

    private void stopCheckingLanAndWanStatus() {
        if(mStatusPolling != null) {
            mStatusPolling.stopPollingBulbStatus();
        }
    }

    Object mController;

    /**
     * Creates the T1012 controller for T1011/T1012 or the T1013 controller for T1013/T1604, sets
     * it to DriverType.ALL and initializes it with the cached key code, IP and local code. Other
     * product codes leave mController null.
     */
    void initController() {
        if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)) {
            mController = DeviceInteraction.getInstance().newBulbT1012Controller();
            ((BulbT1012Controller) mController).setDriverType(DriverType.ALL);
            ((BulbT1012Controller) mController).initAll(key_code, mProductCode, mIp, 55556, local_code);
        } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
            mController = DeviceInteraction.getInstance().newBulbT1013Controller();
            ((BulbT1013Controller) mController).setDriverType(DriverType.ALL);
            ((BulbT1013Controller) mController).initAll(key_code, mProductCode, mIp, 55556, local_code);
        }
    }

    /**
     * Starts status polling and registers this activity with the controller. The cast depends on
     * the same product-code test as initController, and the null checks cover products without a
     * controller.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startCheckingLanAndWanStatus();
        if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)) {
            if (mController != null) {
                ((BulbT1012Controller) mController).registerDeviceScheduleOrRemovedChangeListener(this );
            }
        } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
            if (mController != null) {
                ((BulbT1013Controller) mController).registerDeviceScheduleOrRemovedChangeListener(this );
            }
        }
    }

    /**
     * Shuts down the LAN executor, so queued commands may still run but no new ones are accepted,
     * and releases the controller with the same product-code test used to create it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSetLightExecutor.shutdown();
        if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)) {
            if (mController != null) {
                ((BulbT1012Controller) mController).release();
            }
        } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
            if (mController != null) {
                ((BulbT1013Controller) mController).release();
            }
        }
    }

    @Override
    public void onDeviceSchedulesChanged(byte[] schedules) {

    }

    /**
     * Shows the removal notice using the intent's "deviceAliasName", then asks AppManager to
     * finish the group, controller and info screens listed by simple class name.
     */
    @Override
    public void onDeviceRemoved(byte[] hub) {
        String deviceName = getIntent().getStringExtra("deviceAliasName");
        String removedHint = String.format(getString(R.string.android_device_666_no_longer_exist), deviceName);
        Toast.makeText(this, removedHint, Toast.LENGTH_SHORT).show();
        String[] destroyActivities = new String[]{
                GroupBulbsActivity.class.getSimpleName(),
                BulbT1011ControllerActivity.class.getSimpleName(),
                BulbControllerT1013Activity.class.getSimpleName(),
                BulbInfoActivity.class.getSimpleName(),
        };
        AppManager.getAppManager().finishSpecifiedActivity(destroyActivities);
    }

    @Override
    public void onDeviceAdded(byte[] hub) {

    }
}
