/*
 * Screen for creating or editing one on/off schedule of a smart plug. onCreate reads the device
 * id, product code and optional existing schedule from the launching intent. It then looks the
 * device up in the local Realm cache, closing the screen if it is absent. It fills the AM/PM, hour
 * and minute wheels and seven weekday boxes, preloading them when a schedule was passed. On save,
 * the chosen state, 24-hour time and weekday indexes go to DeviceUtils.addOrUpdateSchedule while a
 * loading dialog shows; res_code 1 returns RESULT_OK to the caller, and any other code shows the
 * server's message.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.Schedule;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.selmetro.smarthome.wifi.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSchedulePlugActivity extends BaseActivity {
    /**
     * Intent extra keys a caller must use; leave KEY_SCHEDULE unset to add a new schedule, or pass
     * a Parcelable Schedule whose timer_id makes the save an edit.
     */
    public static final String KEY_DEVICE_ID = "keyDeviceId";
    public static final String KEY_PRODUCT_CODE = "keyProductCode";
    public static final String KEY_SCHEDULE = "keySchedule";
    private static final String TAG = "AddSchedulePlugActivity";

    @BindView(R.id.title_tv)
    TextView mDeviceNameTv;

    @BindView(R.id.on_off_rg)
    RadioGroup mOnOffRg;

    @BindView(R.id.on_rb)
    RadioButton mOnRb;

    @BindView(R.id.off_rb)
    RadioButton mOffRb;

    @BindView(R.id.ap_lv)
    LoopView mApLv;

    @BindView(R.id.hour_lv)
    LoopView mHourLv;

    @BindView(R.id.min_lv)
    LoopView mMinLv;

    /**
     * Ordered Sunday through Saturday, so a list index doubles as the weekday number stored in a
     * schedule: 0 is Sunday and 6 is Saturday.
     */
    @BindViews({R.id.sun_cb, R.id.mon_cb, R.id.tue_cb, R.id.wed_cb, R.id.thu_cb, R.id.fri_cb, R.id.sat_cb})
    List<CheckBox> mRepeatDayCbs;

    @BindView(R.id.schedule_action_tv)
    TextView mScheduleActionTv;

    /**
     * Null when adding; decides both the preloaded control values and whether a timer id is sent
     * on save.
     */
    private Schedule mSchedule;
    private String mDeviceId;
    private String mProductCode;
    /**
     * Replaced by the Realm record in loadCurDeviceFromCache; the empty default only remains when
     * the lookup fails and the activity is finishing.
     */
    EufyWifiDevice mCurDevice = new EufyWifiDevice();
    private Dialog mDialog;
    /**
     * Starts as the intent extra, which seeds deviceInterfaceClass, then is overwritten with the
     * cached device's value in loadCurDeviceFromCache.
     */
    String local_code = "";
    DeviceInterfaceClass deviceInterfaceClass;

    private String mIp;

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_schedule_plug);
        // Binds the annotated views before any method below touches them.
        ButterKnife.bind(this);
        // Must run before the cache lookup because mDeviceId from the intent is the key of that
        // Realm query.
        initData();

        loadCurDeviceFromCache();

        // Still runs when the lookup called finish(), because finish() only schedules the close
        // and onCreate carries on.
        initViews();
    }

    private void initData() {
        mDeviceId = getIntent().getStringExtra(KEY_DEVICE_ID);
        mProductCode = getIntent().getStringExtra(KEY_PRODUCT_CODE);
        mSchedule = getIntent().getParcelableExtra(KEY_SCHEDULE);
        local_code = getIntent().getStringExtra("local_code");
        deviceInterfaceClass = new DeviceInterfaceClass(local_code);
        LogUtil.e(TAG, "local_code:" + local_code);
    }

    private void initViews() {
        mDeviceNameTv.setText(R.string.common_schedule_add_new_schedule);
        // Only product code T1211 gets a different action label; every other plug keeps the
        // layout's text.
        if ("T1211".equals(mProductCode)) {
            mScheduleActionTv.setText(R.string.switch_schedule_set_to);
        }

        // Created once and reused by every save; dismissLoadingDialog depends on it being
        // non-null.
        mDialog = new Dialog(this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mDialog, this, R.layout.loading_progress_bar_dialog, new LinearLayout(this), "", null, null, null);

        List<String> apList = new ArrayList<>();
        apList.add("AM");
        apList.add("PM");
        mApLv.setItems(apList);

        // The hour wheel spans 0–11 with a visible AM/PM wheel in 12-hour mode, or 0–23 with AM/PM
        // hidden in 24-hour mode; either way a wheel position equals its hour value.
        int endValue = 11;
        if (DateFormatUtil.is24HourMode(this)) {
            endValue = 23;
            mApLv.setVisibility(View.GONE);
        } else {
            mApLv.setVisibility(View.VISIBLE);
        }

        List<String> hours = buildList(0, endValue);
        mHourLv.setItems(hours);

        List<String> mins = buildList(0, 59);
        mMinLv.setItems(mins);

        // Runs after the wheels have items so setCurrentPosition has positions to select.
        fillViews();

        String deviceLanguage = UserInfoUtils.getLanguage();
        // A Spanish UI language sets both on/off labels to the size dp2sp returns for 3.0.
        if (deviceLanguage.equals("es")) {
            mOnRb.setTextSize(DimensionUtils.dp2sp(this, 3.0F));
            mOffRb.setTextSize(DimensionUtils.dp2sp(this, 3.0F));
        }
    }

    /**
     * Returns every integer from 'from' to 'to' inclusive, each passed through formatTwoDigitNum,
     * or an empty list when from > to; index i holds from + i, so with from 0 a position equals
     * its number.
     */
    private List<String> buildList(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(StrUtils.formatTwoDigitNum(i));
        }
        return list;
    }

    /**
     * Preloads the controls only when editing; schedule types other than one_time_only and
     * weekly_repeat are logged and leave the defaults in place.
     */
    private void fillViews() {
        if (mSchedule != null) {
            String scheduleType = mSchedule.schedule_type;
            // 取值,定好初值
            if ("one_time_only".equals(scheduleType)) {
                fillViews(mSchedule.one_time_option);
            } else if ("weekly_repeat".equals(scheduleType)) {
                fillViews(mSchedule.weekly_repeat_option);
            } else {
                LogUtil.e(TAG, "************** edit a schedule with a unsupported schedule type :" + scheduleType);
            }
        }
    }

    private void fillViews(Schedule.ScheduleParam scheduleParam) {
        if (scheduleParam == null) {
            LogUtil.e(TAG, "************** the ScheduleParam is null, I can't fill views with it");
            return;
        }
        Log.d("plug", "plug scheduleParam = " + scheduleParam.toString());
        // An on_off value of 1 checks On; any other value checks Off.
        boolean on = scheduleParam.timer_action.plug_option.onoff_option.on_off == 1;

        if (on) {
            mOnRb.setChecked(true);
        } else {
            mOffRb.setChecked(true);
        }

        boolean is24Hour_Mode = DateFormatUtil.is24HourMode(this);
        int hour = scheduleParam.start_hour;
        // In 12-hour mode the 24-hour start_hour is split: 15 becomes hour position 3 with PM
        // (index 1), 9 stays 9 with AM, and 0 shows as 00 AM.
        if (is24Hour_Mode) {
            mHourLv.setCurrentPosition(hour);
        } else {
            if (hour >= 12) {
                mHourLv.setCurrentPosition(hour - 12);
                mApLv.setCurrentPosition(1);
            } else {
                mHourLv.setCurrentPosition(hour);
                mApLv.setCurrentPosition(0);
            }
        }

        int min = scheduleParam.start_minute;
        // An out-of-range minute falls back to 30 instead of selecting a position the wheel does
        // not have.
        if (min < 0 || min > 59) {
            min = 30;
        }
        mMinLv.setCurrentPosition(min);

        List<Integer> weekdays = scheduleParam.weekdays;
        // Each stored weekday is an index into the Sunday-first checkbox list, so values must lie
        // in 0–6.
        if (weekdays != null && weekdays.size() > 0) {
            int size = weekdays.size();
            for (int i = 0; i < size; i++) {
                CheckBox cb = mRepeatDayCbs.get(weekdays.get(i));
                cb.setChecked(true);
            }
        }
    }

    /**
     * Looks up the device by mDeviceId in Realm; on a hit it refreshes local code, IP and id from
     * the record, otherwise it toasts that the device no longer exists and closes the screen.
     */
    void loadCurDeviceFromCache() {
        EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                .equalTo("id", mDeviceId)
                .findFirst();
        if (device != null) {
            mCurDevice = device;
            local_code = mCurDevice.getLocal_code();
            Log.d(TAG, "LocalCode:" + local_code);
            mIp = mCurDevice.getIp();
            mDeviceId = mCurDevice.getId();
        } else {
            String content = StringUtils.getFormatedString(this, R.string.android_device_666_no_longer_exist, mDeviceId);
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick(R.id.back_iv)
    public void onMBackIvClicked() {
        finish();
    }

    @OnClick(R.id.save_btn)
    public void onMSaveBtnClicked() {
        // Saving requires one of the on/off buttons to be checked; otherwise only a hint toast is
        // shown.
        int onOffCheckedId = mOnOffRg.getCheckedRadioButtonId();
        if (onOffCheckedId == R.id.on_rb || onOffCheckedId == R.id.off_rb) {
            boolean on = onOffCheckedId == R.id.on_rb;
            int hour;
            boolean is24Hour = DateFormatUtil.is24HourMode(this);
            // PM adds 12 to the wheel hour: PM with 03 saves 15, and AM with 11 saves 11; in
            // 24-hour mode the wheel value is used as is.
            if (!is24Hour && mApLv.getSelectedItem() == 1) {
                hour = mHourLv.getSelectedItem() + 12;
            } else {
                hour = mHourLv.getSelectedItem();
            }
            int min = mMinLv.getSelectedItem();
            // Collects checked box indexes, 0 for Sunday to 6 for Saturday; with no day checked an
            // empty list is sent.
            List<Integer> repeatDays = new ArrayList<>();
            int size = mRepeatDayCbs.size();
            for (int i = 0; i < size; i++) {
                CheckBox cb = mRepeatDayCbs.get(i);
                if (cb.isChecked()) {
                    repeatDays.add(i);
                }
            }

            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // id stays null for a new schedule and takes the existing timer_id when editing;
            // enabled is true in both cases.
            String id = null;
            boolean enabled = true;
            if (mSchedule != null) {
                enabled = true;
                id = mSchedule.timer_id;
            }
            Log.d("plug", "schedule enabled = " + enabled);
            DeviceUtils.addOrUpdateSchedule(tag(), mProductCode, mDeviceId, id, enabled, hour, min, repeatDays, 0, 0, 0, on, new OkHttpHelper.OkPostCallBack() {
                @Override
                public void onPostFailure(IOException e) {
                    // Every callback branch dismisses the loading dialog before reporting the
                    // outcome.
                    dismissLoadingDialog();
                    ToastUtil.showToast(R.string.unable_access_server);
                }

                @Override
                public void onPostTimeout(String err_msg) {
                    dismissLoadingDialog();
                    ToastUtil.showToast(R.string.disconnected_from_network);
                }

                @Override
                public void onPostResponse(String res) throws JSONException {
                    Log.d("plug", "add a schedule res = " + res);
                    dismissLoadingDialog();
                    try {
                        JSONObject data = new JSONObject(res);
                        int responseCode = data.getInt("res_code");
                        // res_code 1 is success: the caller receives RESULT_OK and the screen
                        // closes; other codes keep the screen open and show the server's message.
                        if (responseCode == 1) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            LogUtil.e(TAG, "save failed responseCode:" + responseCode + "   message:" + data.getString("message"));
                            ToastUtil.showToast(data.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPostNoNetwork(String err_msg) {
                    dismissLoadingDialog();
                    ToastUtil.showToast(R.string.disconnected_from_network);
                }
            });
        } else {
            ToastUtil.showToast(R.string.bulb_add_schedule_select_tips);
        }
    }

    /**
     * Dismisses only while showing, so each callback can call it without checking first.
     */
    private void dismissLoadingDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
