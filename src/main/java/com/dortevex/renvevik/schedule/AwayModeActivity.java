/*
 * Screen for editing a device's away-mode timer, with two hour-and-minute wheels, a repeat-day
 * picker and an enable switch. The target device id arrives by router injection, and an existing
 * timer, if any, arrives in the "away_timer" intent extra; initData loads both into the widgets
 * and keeps the timer as the baseline. The header's save action checks the interval and sends the
 * timer built from the widgets through the view model, with saveCallback showing loading and, on
 * success, returning the rebuilt timer to the caller. Back compares the widgets against the
 * baseline and shows a data-modified dialog when they differ.
 */
package com.dortevex.renvevik.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.AwayOneTimeOption;
import com.dortevex.core.netscene.respond.AwayRepeatOption;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.BulbActivityAwayModeBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.vmodel.AwayModeVModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/bulb/schedule/away_mode")
public class AwayModeActivity extends BaseActivity<BulbActivityAwayModeBinding, AwayModeVModel> {
    @Autowired(name = "deviceId")
    public String deviceId;

    /**
     * Minimum gap in minutes between start and end, enforced only by isIntervalValid.
     */
    private final short INTERVAL = 30;// 30 minutes

    /**
     * Baseline loaded in initData: the back check compares against it and buildTimerOption clones
     * it, so it must be non-null before either runs.
     */
    private AwayTimerOption timerOption = null;

    private EufyDialog dialog = null;

    /**
     * Filled by showProductName from the device manager. It stays empty when the device isn't
     * found, which turns off the T1018 interval check.
     */
    private String productCode = "";

    public AwayModeActivity() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_away_mode;
    }

    @Override
    protected AwayModeVModel createViewModel() {
        return new AwayModeVModel(this, deviceId);
    }

    @Override
    protected void initHeaderInfo(final BulbActivityAwayModeBinding bulbActivityAwayModeBinding) {
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                // Unchanged widgets fall through to the header's default back handling. Any
                // difference, judged by AwayTimerOption.equals, shows the data-modified dialog,
                // which is created on first use and reused after.
                AwayTimerOption tempOption = buildTimerOption();
                LogUtil.debug(AwayModeActivity.this, "onStartIconClick() tempOption = "
                        + tempOption
                        + ", mAwayTimerOption = " + timerOption);
                if (tempOption.equals(timerOption)) {
                    super.onStartIconClick2();
                } else {
                    if (null == dialog) {
                        dialog = EufyDialog.createDataModifyDialog(AwayModeActivity.this);
                    }
                    dialog.show();
                }
            }

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();

                // save only when the interval between the start and end times is valid
                if (isIntervalValid()) {
                    viewModel.setAwayMode(buildTimerOption(), saveCallback);
                } else {
                    showIntervalToast();
                }
            }
        };
        // the header shows endText as the page title and title as its end text
        info.endText.set(getString(R.string.schedule_away_mode));
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.title.set(getString(R.string.common_save));
        info.endColor.set(R.attr.brand);
        bulbActivityAwayModeBinding.setHeaderInfo(info);
    }

    // the save request's progress and answer (an activity can't be the NetCallback: onStart)
    private final NetCallback<BaseRespond> saveCallback = new NetCallback<BaseRespond>() {
        @Override
        public void onStart() {
            // Both onFail and onCallbackSuccess hide this loading indicator again.
            showLoading3();
        }

        @Override
        public void onFail(int code, String errorMsg) {
            AwayModeActivity.this.onFail(code, errorMsg);
        }

        @Override
        public void onSuccess(BaseRespond data) {
            onCallbackSuccess(data);
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a device id nothing can be saved, so the screen closes before touching the
        // widgets.
        if (TextUtils.isEmpty(deviceId)) {
            finish();
            return;
        }

        // intent data
        timerOption = getIntent().getParcelableExtra("away_timer");
        // Runs before the null check so the wheels are set whether or not a timer was passed.
        setTimePickers(timerOption);

        if (timerOption != null) {
            // One-time timers get a one_time_option rebuilt from their own start and end fields,
            // plus an empty repeat selection; any other type selects away_repeat_option's
            // weekdays.
            if ("one_time_only".equals(timerOption.schedule_type)) {
                timerOption.one_time_option = new AwayOneTimeOption(
                        timerOption.start_hour,
                        timerOption.start_minute,
                        timerOption.end_hour,
                        timerOption.end_minute);
                binding.repeatView.clearSelection();
            } else {
                binding.repeatView.select2(timerOption.away_repeat_option.weekdays);
            }

            binding.switchView.setOpened(timerOption.enabled);
        } else {
            // the defaults the pickers show: 21:00 to 23:00, once, off
            timerOption = new AwayTimerOption();
        }
        // Sets productCode, which isIntervalValid reads on save.
        showProductName();
    }

    private void setTimePickers(AwayTimerOption option) {
        int st_hour = 21;
        int st_minute = 0;
        int ed_hour = 23;
        int ed_minute = 0;
        if (option != null) {
            st_hour = option.start_hour;
            st_minute = option.start_minute;
            ed_hour = option.end_hour;
            ed_minute = option.end_minute;
        }
        binding.startWheel.setHourAndMinute(st_hour, st_minute);
        binding.endWheel.setHourAndMinute(ed_hour, ed_minute);
    }

    /**
     * Shared by the save callback's failure path: the loading indicator is hidden before the
     * message is shown.
     */
    private void onFail(int code, String errorMsg) {
        hideLoading();
        EufyToast.showText(this, errorMsg);
        LogUtil.debug(this, "onCallbackFail() code = " + code + ", message = " + errorMsg);
    }

    /**
     * Builds a fresh dialog on each call; its local variable shadows the reusable dialog field,
     * which is left untouched.
     */
    private void showIntervalToast() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.away_mode_time_interval_toast).setMessageRes(R.string.common_ok_all_caps).setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onThirdClick(final EufyDialog dialog, final View v) {
                super.onThirdClick(dialog, v);
            }
        });
        EufyDialog dialog = builder.build(this);
        dialog.show();
    }

    /**
     * Only T1018 is checked; other products pass. Both times are parsed onto the same day and
     * their gap is taken both ways round the clock: 23:45 to 00:10 gives 23 h 35 min directly but
     * 25 min across midnight, and 25 is under 30, so it fails.
     */
    private boolean isIntervalValid() {
        //T1018: the start and end times must be at least INTERVAL minutes apart.
        boolean valid = true;
        if ("T1018".equalsIgnoreCase(productCode)) {
            int startHour = binding.startWheel.getSelectedHour();
            int startMinute = binding.startWheel.getSelectedMin();
            int endHour = binding.endWheel.getSelectedHour();
            int endMinute = binding.endWheel.getSelectedMin();

            final SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            try {
                final Date startDate = format.parse(startHour + ":" + startMinute);
                final Date endDate = format.parse(endHour + ":" + endMinute);
                long intervals = endDate.getTime() - startDate.getTime();// in millisecond
                LogUtil.debug(this, "checkTime() intervals = " + intervals);

                long diff = Math.abs(intervals);
                // 24 h minus diff is the gap measured the other way round the clock. The smaller
                // of the two must reach INTERVAL minutes, so 21:00 to 23:00 (120 min) passes.
                if (Math.min(diff, 24L * 60 * 60 * 1000 - diff) < 1000 * 60 * INTERVAL) {
                    valid = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return valid;
    }

    /**
     * Starts from a clone of timerOption (the intent's, or the defaults when none was passed);
     * picker, switch and repeat values are then written onto the copy.
     */
    private AwayTimerOption buildTimerOption() {
        // Cloning keeps the baseline untouched, so the back check still has the loaded values.
        AwayTimerOption tempOption = timerOption.clone();
        tempOption.enabled = binding.switchView.isOpened();
        tempOption.start_hour = binding.startWheel.getSelectedHour();
        tempOption.start_minute = binding.startWheel.getSelectedMin();
        tempOption.end_hour = binding.endWheel.getSelectedHour();
        tempOption.end_minute = binding.endWheel.getSelectedMin();

        int[] selected = binding.repeatView.getSelect();

        // Any selected weekday makes the timer weekly and fills away_repeat_option; no selection
        // makes it one-time, with one_time_option copied from the wheel times. The branch not
        // taken keeps whatever the clone carried for the other option.
        if (selected != null && selected.length != 0) {
            tempOption.schedule_type = "weekly_repeat";
            if (tempOption.away_repeat_option == null)
                tempOption.away_repeat_option = new AwayRepeatOption();
            tempOption.away_repeat_option.weekdays = binding.repeatView.getSelect();
        } else {
            tempOption.schedule_type = "one_time_only";
            tempOption.one_time_option = new AwayOneTimeOption(
                    tempOption.start_hour,
                    tempOption.start_minute,
                    tempOption.end_hour,
                    tempOption.end_minute
            );
        }

        return tempOption;
    }

    private void onCallbackSuccess(BaseRespond data) {
        hideLoading();
        Intent resultIntent = new Intent();
        // A new Intent has no extras, so this is null and a new Bundle is created.
        Bundle resultData = resultIntent.getExtras();
        if (resultData == null)
            resultData = new Bundle();
        // Rebuilt from the widgets at success time rather than kept from the request; with no
        // edits in between, both hold the same values.
        resultData.putParcelable("away_timer", buildTimerOption());
        resultIntent.putExtras(resultData);

        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void showProductName() {
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device != null) {
            productCode = device.getProductCode();
        }

        String productTypeName = ProductsConstantsUtils.getAddDeviceTypeName(this, productCode);
        binding.descriptionTv.setText(getString(R.string.schedule_away_mode_label_666_random_turn_on,
                productTypeName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the reused data-modified dialog and drops the reference.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
