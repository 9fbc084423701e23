/*
 * Edits one device's away-mode timer: start and end times on two wheels, repeat weekdays, and an
 * on/off switch. initData loads the option passed as the "away_timer" extra, or a default one,
 * into both the screen and timerOption. collectOption later turns the screen back into a clone of
 * that option. Back compares the two and asks before leaving when they differ. Save sends the
 * collected option through the view model and, on success, returns it as the "away_timer" result
 * with RESULT_OK.
 */
package com.dortevex.renvevik.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.dortevex.renvevik.databinding.RobovacNotDisturbActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.vmodel.AwayModeVModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/robovac/schedule/not_disturb")
public class RobovacNotDisturbActivity extends BaseActivity<RobovacNotDisturbActivityBinding, AwayModeVModel> {

    /**
     * Filled from the "deviceId" route argument; initData closes the screen when it is empty, and
     * createViewModel hands it to the view model.
     */
    @Autowired(name = "deviceId")
    public String deviceId;


    /**
     * Baseline that the back button compares against; initData sets it to the passed option or to
     * a new default.
     */
    private AwayTimerOption timerOption = null;
    /**
     * Created on the first back press with unsaved changes and reused on later presses; onDestroy
     * dismisses it.
     */
    private EufyDialog dialog = null;


    /**
     * Builds a copy of the loaded option with the current screen state applied, leaving
     * timerOption untouched so the back button can compare the two. timerOption is the
     * "away_timer" extra, or the defaults when none was passed.
     */
    private AwayTimerOption collectOption() {
        AwayTimerOption tempOption = timerOption.clone();
        tempOption.enabled = binding.modeSwitch.isOpened();

        tempOption.start_hour = binding.startWheel.getSelectedHour();
        tempOption.start_minute = binding.startWheel.getSelectedMin();
        tempOption.end_hour = binding.endWheel.getSelectedHour();
        tempOption.end_minute = binding.endWheel.getSelectedMin();
        int[] select = binding.repeatSelect.getSelect();
        // With no weekday selected the schedule is one-time, and its one_time_option mirrors the
        // chosen times: for example, 21:00 to 23:00 gives AwayOneTimeOption(21, 0, 23, 0).
        if (select == null || select.length == 0) {
            tempOption.schedule_type = "one_time_only";
            tempOption.one_time_option = new AwayOneTimeOption(tempOption.start_hour, tempOption.start_minute, tempOption.end_hour, tempOption.end_minute);
        } else {
            tempOption.schedule_type = "weekly_repeat";
            // Any selected weekday makes the schedule weekly, and a missing repeat option is
            // created before its weekdays are written.
            if (tempOption.away_repeat_option == null) {
                tempOption.away_repeat_option = new AwayRepeatOption();
            }
            tempOption.away_repeat_option.weekdays = binding.repeatSelect.getSelect();
        }
        return tempOption;
    }

    private void updateLabel() {
        Device robovac = DeviceManager.getInstance().getDeviceById(deviceId);
        // When the device is not found, an empty product code is used to look up the type name.
        String name = ProductsConstantsUtils.getAddDeviceTypeName(this, robovac != null ? robovac.getProductCode() : "");

        binding.titleView.setText(getString(R.string.schedule_away_mode_label_666_random_turn_on,name));
    }


    private void setTimePickers(AwayTimerOption timerOption) {
        // The defaults of 21:00 to 23:00 apply only when no option was passed.
        int startHour = 21;
        int startMin = 0;
        int endHour = 23;
        int endMin = 0;
        if (timerOption != null) {
            startHour = timerOption.start_hour;
            startMin = timerOption.start_minute;
            endHour = timerOption.end_hour;
            endMin = timerOption.end_minute;
        }
        binding.startWheel.setHourAndMinute(startHour, startMin);
        binding.endWheel.setHourAndMinute(endHour, endMin);
    }


    @Override
    protected void initHeaderInfo(RobovacNotDisturbActivityBinding binding) {


        HeaderInfo headerInfo = new HeaderInfo(RobovacNotDisturbActivity.this) {

            @Override
            public void onStartIconClick2() {
                AwayTimerOption tempOption = collectOption();
                LogUtil.debug(RobovacNotDisturbActivity.this, "onStartIconClick() tempOption = " + tempOption + ", mAwayTimerOption = " + timerOption);
                // The screen closes without a prompt only when the collected option equals the
                // loaded one.
                if (tempOption.equals(timerOption)) {
                    super.onStartIconClick2();
                } else {
                    // Unsaved changes: ask before leaving
                    if (dialog == null) {
                        dialog = EufyDialog.createDataModifyDialog(RobovacNotDisturbActivity.this);
                    }
                    dialog.show();
                }
            }

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // Save sends the current screen state, and the callbacks show loading, toast the
                // error, or return the result.
                viewModel.setAwayMode(collectOption(), new NetCallback<BaseRespond>() {
                        @Override
                        public void onStart() {
                            onCallbackStart();
                        }

                        @Override
                        public void onFail(int code, String error) {
                            onCallbackFail(code, error);
                        }

                        @Override
                        public void onSuccess(BaseRespond bean) {
                            onCallbackSuccess(bean);
                        }
                    });
            }
        };

        headerInfo.endText.set(getString(R.string.schedule_away_mode));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_save));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected AwayModeVModel createViewModel() {
        return new AwayModeVModel(this, deviceId);
    }


    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.robovac_not_disturb_activity;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Nothing can be loaded or saved without a device id, so the screen closes before reading
        // the extra.
        if (TextUtils.isEmpty(deviceId)) {
            finish();
            return;
        }

        timerOption = getIntent().getParcelableExtra("away_timer");
        setTimePickers(timerOption);


        if (timerOption != null) {
            if ("one_time_only".equals(timerOption.schedule_type)) {
                // Rebuilding one_time_option from the stored times matches what collectOption
                // produces for an untouched one-time schedule, so the back check sees no change.
                timerOption.one_time_option = new AwayOneTimeOption(timerOption.start_hour, timerOption.start_minute, timerOption.end_hour, timerOption.end_minute);
                binding.repeatSelect.clearSelection();
            } else {
                // Any schedule type other than one_time_only preselects its repeat weekdays.
                binding.repeatSelect.select2(timerOption.away_repeat_option.weekdays);
            }
            binding.modeSwitch.setOpenedAnimated(timerOption.enabled);
        } else {
            // the defaults the pickers show: 21:00 to 23:00, once, off
            timerOption = new AwayTimerOption();
        }

        updateLabel();
    }

    private void onCallbackSuccess(BaseRespond data) {
        // The loading indicator from onStart is hidden on both success and failure.
        hideLoading();

        Intent intent = new Intent();
        // A freshly constructed Intent has no extras, so a new Bundle is normally used here.
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            bundle = new Bundle();
        }
        // The option is collected again from the screen, which still shows what was saved;
        // ScheduleActivity reads this key for request 101.
        bundle.putParcelable("away_timer", collectOption());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onCallbackFail(int code, String msg) {
        hideLoading();
        EufyToast.showText(this, msg);
        LogUtil.debug(this, "onCallbackFail() code = " + code + ", message = " + msg);
    }

    private void onCallbackStart() {
        showLoading3();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The dialog is dismissed and its reference dropped.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
