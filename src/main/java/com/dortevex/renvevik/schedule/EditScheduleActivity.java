/*
 * Edits one device's schedule: a time wheel and a weekday picker set when the timer runs, and the
 * view model fills in the device summary through the show callbacks. The view model calls
 * showDeviceTimer with the saved timer or null, then one of showLightOption, showColorLightOption
 * or showPlugOption for the action to run. Each of those hides the not-set text and reveals the
 * summary layout. Saving reads the wheel and picker at click time and hands them, with
 * saveCallback, to the view model; its answer either ends the activity with a result or shows a
 * toast. Leaving through the back button or the header start icon first asks the view model
 * whether the current picks differ, and shows a confirmation dialog when they do.
 */
package com.dortevex.renvevik.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.PlugOption;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.BulbActivityEditScheduleBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.vaction.EditScheduleVAction;
import com.dortevex.renvevik.schedule.vmodel.EditScheduleVModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;

@Route(path = "/bulb/schedule/add")
public class EditScheduleActivity extends BaseActivity<BulbActivityEditScheduleBinding, EditScheduleVModel> implements EditScheduleVAction {

    /**
     * Built in initData and shared with the view model; onScheduleSettingClick opens its dialog
     * and finishEdit closes it.
     */
    private BulbSettingDialogHelper settingDialogHelper = null;

    /**
     * Created on first need and then reused by both exit paths, so repeated back presses show the
     * same dialog instance.
     */
    private EufyDialog exitDialog = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_edit_schedule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The helper gets the same view model and device id that the save uses, so viewModel must
        // already be set when initData runs.
        settingDialogHelper = new BulbSettingDialogHelper(this, viewModel, viewModel.getDeviceId());
    }

    @Override
    protected boolean checkLaunchParams() {
        // Returns false, rejecting the launch, when DeviceManager finds no device for the deviceId
        // extra; otherwise the base class decides.
        String deviceId = getIntent().getStringExtra("deviceId");
        if (null == DeviceManager.getInstance().getDeviceById(deviceId)) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    protected void initHeaderInfo(BulbActivityEditScheduleBinding binding) {
        // The end icon saves and the start icon leaves, with leaving guarded by the same
        // unsaved-changes check as onBackPressed.
        HeaderInfo headerInfo = new HeaderInfo(this){
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // save the schedule
                int[] selectRepeats = EditScheduleActivity.this.binding.repeatSelectView.getSelect();
                int hours = EditScheduleActivity.this.binding.dateWheelView.getSelectedHour();
                int minutes = EditScheduleActivity.this.binding.dateWheelView.getSelectedMin();
                EditScheduleActivity.this.viewModel.saveSchedule(selectRepeats, hours, minutes, saveCallback);
            }

            @Override
            public void onStartIconClick2() {
                if (hasUnsavedChanges()) {
                    if (exitDialog == null) {
                        exitDialog = EufyDialog.createDataModifyDialog(EditScheduleActivity.this);
                    }
                    exitDialog.show();
                } else {
                    // With nothing changed, the base handler runs with no prompt.
                    super.onStartIconClick2();
                }

            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_save));
        headerInfo.titleColor.set(R.attr.brand);
        headerInfo.endText.set(getString(R.string.robo_edit_schedule_title));
        headerInfo.visibility.set(View.VISIBLE);
        this.binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected EditScheduleVModel createViewModel() {
        return new EditScheduleVModel(this);
    }

    @Override
    public void showLightOption(LightOption lightOption) {
        LogUtil.debug(this, "initWhiteBulbSetting() lightOption = " + lightOption);
        binding.deviceNotSetText.setVisibility(View.GONE);
        binding.deviceSetLayout.setVisibility(View.VISIBLE);

        String scheduleConfig;
        // A light that is off shows the OFF text with no swatch; when on, the line reads ON, white
        // and the brightness from getLum.
        if (!lightOption.isTurnOn()) {
            scheduleConfig = getString(R.string.common_off_all_caps);
            binding.deviceOnText.setText(scheduleConfig);
            binding.deviceColorView.setBackground(null);
        } else {
            scheduleConfig = getString(R.string.schedule_edit_schedule_config,
                    getString(R.string.common_on_all_caps),
                    getString(R.string.common_white),
                    lightOption.getLum());
            binding.deviceOnText.setText(scheduleConfig);
            // Special products derive the swatch from brightness via getGlowColor; all others
            // derive it from color temperature via getBulbColor.
            if(viewModel.isSpecialProduct()){
                binding.deviceColorView.setBackground(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getGlowColor(lightOption.getLum())));
            }else {
                binding.deviceColorView.setBackground(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getBulbColor(lightOption.getColorTemp())));
            }
        }

    }

    @Override
    public void showColorLightOption(ColorLightOption colorLightOption) {
        LogUtil.debug(this, "initColorBulbSetting() colorLightOption = " + colorLightOption);
        binding.deviceNotSetText.setVisibility(View.GONE);
        binding.deviceSetLayout.setVisibility(View.VISIBLE);

        String scheduleConfig;
        if (!colorLightOption.isTurnOn()) {
            scheduleConfig = getString(R.string.common_off_all_caps);
            binding.deviceOnText.setText(scheduleConfig);
            binding.deviceColorView.setBackground(null);
        } else {
            // Mode 1 is shown as color with a swatch from the RGB parts, so red 255, green 0, blue
            // 0 gives a pure red swatch; any other mode is shown as white with a color-temperature
            // swatch.
            if (1 == colorLightOption.mode) {
                scheduleConfig = getString(R.string.schedule_edit_schedule_config,
                        getString(R.string.common_on_all_caps),
                        getString(R.string.common_color),
                        colorLightOption.getLum());
                binding.deviceColorView.setBackground(SchedulesUtils.createColorDrawable(activity, Color.rgb(colorLightOption.color_mode_option.red,
                        colorLightOption.color_mode_option.green, colorLightOption.color_mode_option.blue)));
            } else {
                scheduleConfig = getString(R.string.schedule_edit_schedule_config,
                        getString(R.string.common_on_all_caps),
                        getString(R.string.common_white),
                        colorLightOption.getLum());
                binding.deviceColorView.setBackground(SchedulesUtils.createColorDrawable(activity, BulbColorUtils.getBulbColor(colorLightOption.getColorTemp())));
            }
            binding.deviceOnText.setText(scheduleConfig);
        }
    }

    @Override
    public void showPlugOption(PlugOption plugOption) {
        LogUtil.debug(this, "initPlugSetting() plugOption = " + plugOption);
        binding.deviceNotSetText.setVisibility(View.GONE);
        binding.deviceSetLayout.setVisibility(View.VISIBLE);
        // A plug has no color, so the swatch is cleared in both branches and only the ON/OFF text
        // differs.
        if (!plugOption.onoff_option.isTurnOn()) {
            binding.deviceOnText.setText(getString(R.string.common_off_all_caps));
            binding.deviceColorView.setBackground(null);
        } else {
            binding.deviceOnText.setText(getString(R.string.common_on_all_caps));
            binding.deviceColorView.setBackground(null);
        }
    }

    /**
     * Has a click handler's View-argument signature; the dialog is opened with the view model's
     * current weekly repeat option.
     */
    public void onScheduleSettingClick(View view) {
        settingDialogHelper.showWithWeeklyRepeat(viewModel.getWeeklyRepeatOption());
    }

    @Override
    public void finishEdit() {
        settingDialogHelper.dismissDialog();
    }

    /**
     * True when the view model reports that the current weekday selection, hour and minute differ
     * from its own state; both exit paths use it.
     */
    private boolean hasUnsavedChanges() {
        int[] currentSelect = binding.repeatSelectView.getSelect();
        int hour = binding.dateWheelView.getSelectedHour();
        int minutes = binding.dateWheelView.getSelectedMin();
        return viewModel.isDataModified(currentSelect, hour, minutes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference once the activity is destroyed.
        if (exitDialog != null) {
            exitDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            if (exitDialog == null) {
                exitDialog = EufyDialog.createDataModifyDialog(this);
            }
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    // the save request's progress and answer (an activity can't be the NetCallback: onStart)
    private final NetCallback<SaveDeviceTimerResponse> saveCallback = new NetCallback<SaveDeviceTimerResponse>() {
        // onStart shows the loading indicator, and both outcomes forward to private methods that
        // hide it again.
        @Override
        public void onStart() {
            showLoading3();
            LogUtil.debug(EditScheduleActivity.this, "onCallbackStart()");
        }

        @Override
        public void onFail(int code, String message) {
            EditScheduleActivity.this.onFail(code, message);
        }

        @Override
        public void onSuccess(SaveDeviceTimerResponse respond) {
            EditScheduleActivity.this.onSuccess(respond);
        }
    };

    /**
     * Returns the saved timer to the caller. enabled, timer_id and schedule_type are always set;
     * one_time_option is added only for "one_time_only" and weekly_repeat_option only for
     * "weekly_repeat", and any other type carries neither.
     */
    private void onSuccess(SaveDeviceTimerResponse respond) {
        LogUtil.debug(this, "onCallbackSuccess() respond = " + respond);
        hideLoading();

        Intent intent = new Intent();
        intent.putExtra("enabled", respond.enabled);
        intent.putExtra("timer_id", respond.timer_id);
        intent.putExtra("schedule_type", respond.schedule_type);
        if ("one_time_only".equals(respond.schedule_type)) {
            intent.putExtra("one_time_option", respond.one_time_option);
        } else if ("weekly_repeat".equals(respond.schedule_type)) {
            intent.putExtra("weekly_repeat_option", respond.weekly_repeat_option);
        }

        // The result must be set before finish so that it reaches the caller.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The screen stays open with the edits intact, and the server message is shown as a toast.
     */
    private void onFail(int code, String message) {
        LogUtil.debug(this, "onCallbackFail() code = " + code + ", message = " + message);
        hideLoading();
        EufyToast.showText(this, message);
    }


    @Override
    public void showDeviceTimer(Device device, TimerOptionWithUpdateMsg respond) {
        LogUtil.debug(this, "initWidgetData() timerOptionWithUpdateMsg = " + respond);
        binding.deviceNotSetText.setVisibility(View.VISIBLE);
        binding.deviceSetLayout.setVisibility(View.GONE);

        binding.deviceNameText.setText(device.getAliasName());
        binding.deviceIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(device.getProductCode()));

        // The saved time and weekdays are used only when both the response and its weekly option
        // exist; otherwise the wheel goes to 08:00 and no day is selected.
        if (respond != null && respond.weekly_repeat_option != null) {
            binding.dateWheelView.setHourAndMinute(respond.weekly_repeat_option.start_hour, respond.weekly_repeat_option.start_minute);
            binding.repeatSelectView.select2(respond.weekly_repeat_option.weekdays);
        } else {
            // no saved schedule: default to 08:00
            binding.dateWheelView.setHourAndMinute(8, 0);
            binding.repeatSelectView.clearSelection();

        }
    }

    @Override
    public void refreshView() {
        // Recolors the not-set hint with the remove-button color.
        binding.deviceNotSetText.setTextColor(getResources().getColor(R.color.common_btn_remove_normal));
    }
}
