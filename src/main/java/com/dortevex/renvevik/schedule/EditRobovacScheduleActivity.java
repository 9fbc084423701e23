/*
 * Schedule editing screen for the device named by the deviceId intent extra, where the user picks
 * repeat days, a start hour and minute on a wheel, and a speed shown as a suction-mode label. An
 * injected EditScheduleModel, when present, seeds the views; otherwise a model is built from the
 * initial view state so later comparisons have a baseline. Saving builds a fresh model from the
 * views, keeps the stored timerId, and hands it to the view model with saveCallback. Back presses
 * with changes against the baseline show a confirm dialog instead of leaving.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.BulbActivityEditScheduleBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.Arrays;

@Route(path = "/robovac/schedule/add")
public class EditRobovacScheduleActivity
        extends BaseActivity<BulbActivityEditScheduleBinding, RobovacEditScheduleVModel> {


    /**
     * Created in initData; onScheduleSettingClick opens it and onSpeedChanged dismisses it, so
     * both depend on initData having run.
     */
    private RobovacSettingDialogHelper settingDialogHelper = null;

    /**
     * Built on the first back press that finds changes, then reused.
     */
    private EufyDialog exitDialog = null;

    /**
     * Filled by the ARouter injector from the robovac_timer_edit_model extra; null means a new
     * schedule until initData replaces it with a baseline.
     */
    @Autowired(name = "robovac_timer_edit_model")
    EditScheduleModel scheduleModel;

    /**
     * Both outcomes hide the loading that saveSchedule shows; only success finishes the activity,
     * so after a failure the user keeps their edits.
     */
    private IRequestCallback saveCallback = new IRequestCallback() {
        @Override
        public void onSuccess(Object result) {
            LogUtil.debug(EditRobovacScheduleActivity.this, "onSuccess() o = " + result.toString());
            hideLoading();
            finish();
        }

        @Override
        public void onFailure(String code, String error) {
            LogUtil.debug(EditRobovacScheduleActivity.this,
                    "onFailure() s = " + code + ", s1 = " + error);
            hideLoading();
            if ("LINKAGE_TIMER_TIME_OVERLAY".equals(code)) {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(R.string.schedules_setting_same_tips);
                builder.setMessageRes(R.string.common_ok_all_caps);
                builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onThirdClick(EufyDialog dialog, View view) {
                        super.onThirdClick(dialog, view);
                    }
                });
                builder.build(EditRobovacScheduleActivity.this).show();
            } else if ("LINKAGE_TIMER_OVER_MAX".equals(code)) {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(R.string.robo_schedules_time_differs_dialog);
                builder.setMessageRes(R.string.common_ok_all_caps);
                builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onThirdClick(EufyDialog dialog, View view) {
                        super.onThirdClick(dialog, view);
                    }
                });
                builder.build(EditRobovacScheduleActivity.this).show();
            } else if ("LINKAGE_TIMER_INTERVAL".equals(code)) {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(R.string.robo_schedules_exceeded_maximum_dialog);
                builder.setTitleRes(R.string.common_cancel);
                builder.setSubtitleRes(R.string.common_save);
                builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View view) {
                        super.onSecondClick(dialog, view);
                        saveSchedule(true);
                    }
                });
                builder.build(EditRobovacScheduleActivity.this).show();
            } else {
                EufyToast.showResource(EditRobovacScheduleActivity.this, R.string.common_failed);
            }
        }
    };

    /**
     * Snapshot of the current views with no timerId, used as the unchanged-state baseline for a
     * new schedule.
     */
    private EditScheduleModel buildScheduleModel() {
        EditScheduleModel scheduleModel = new EditScheduleModel();
        scheduleModel.repeat = binding.repeatSelectView.getSelect();
        scheduleModel.startHour = binding.dateWheelView.getSelectedHour();
        scheduleModel.startMin = binding.dateWheelView.getSelectedMin();
        scheduleModel.speed = viewModel.getSpeed();
        return scheduleModel;
    }

    /**
     * Compares the views to scheduleModel field by field; repeat arrays are compared by content,
     * so the same days in a new array count as unchanged.
     */
    private boolean hasUnsavedChanges() {
        if (scheduleModel == null) {
            return false;
        }
        int[] repeat = binding.repeatSelectView.getSelect();
        int hour = binding.dateWheelView.getSelectedHour();
        int min = binding.dateWheelView.getSelectedMin();
        return hour != scheduleModel.startHour ||
                min != scheduleModel.startMin ||
                viewModel.getSpeed() != scheduleModel.speed ||
                !Arrays.equals(repeat, scheduleModel.repeat);
    }

    @Override
    protected void initData(Bundle arg0) {
        settingDialogHelper = new RobovacSettingDialogHelper(EditRobovacScheduleActivity.this, viewModel, viewModel.getDeviceId());
        binding.deviceIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(viewModel.getProductModel()));
        binding.deviceNameText.setText(viewModel.getDeviceName());
        // An injected model sets the wheel and speed; repeat is applied only when present,
        // otherwise the view keeps its default selection.
        if (scheduleModel != null) {
            binding.dateWheelView.setHourAndMinute(scheduleModel.startHour, scheduleModel.startMin);
            viewModel.setSpeed(scheduleModel.speed);

            if (scheduleModel.repeat != null) {
                binding.repeatSelectView.select2(scheduleModel.repeat);
            }
        } else {
            binding.deviceNotSetText.setText(R.string.robo_main_suction_standard);
            binding.dateWheelView.setTime(System.currentTimeMillis());
            // Captured after the wheel is set to now, so an untouched new schedule reports no
            // unsaved changes on back.
            scheduleModel = buildScheduleModel();
        }
        binding.deviceNotSetText.setText(SchedulesUtils.getSuctionModeRes(viewModel.getSpeed()));

        // Camera products hide the repeat controls; their selection is still read when saving, and
        // header saves for them pass immediately as true.
        if (ProductTypeUtils.isCameraProduct(viewModel.getProductModel())) {
            binding.repeatTitleText.setVisibility(View.GONE);
            binding.repeatSelectView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean checkLaunchParams() {
        // Refuses the launch when the deviceId extra does not resolve to a known device, before
        // the base checks run.
        String deviceId = getIntent().getStringExtra("deviceId");
        if (DeviceManager.getInstance().getDeviceById(deviceId) == null) {
            return false;
        }
        return super.checkLaunchParams();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exitDialog != null) {
            exitDialog = null;
        }
    }

    /**
     * Opens the setting dialog with the current speed.
     */
    public void onScheduleSettingClick(View view) {
        settingDialogHelper.show(viewModel.getSpeed());
    }

    /**
     * Updates the suction-mode label for the new speed and closes the setting dialog.
     */
    public void onSpeedChanged(int speed) {
        binding.deviceNotSetText.setText(SchedulesUtils.getSuctionModeRes(speed));
        settingDialogHelper.dismiss();
    }

    @Override
    protected void initHeaderInfo(BulbActivityEditScheduleBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // The header's end action saves; camera products save with immediately set to
                // true.
                boolean immediately = ProductTypeUtils.isCameraProduct(viewModel.getProductModel());
                saveSchedule(immediately);
            }

            @Override
            public void onStartIconClick2() {
                EditRobovacScheduleActivity.this.onBackPressed();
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
    protected int getLayoutId(Bundle arg0) {
        return R.layout.bulb_activity_edit_schedule;
    }

    @Override
    protected RobovacEditScheduleVModel createViewModel() {
        return new RobovacEditScheduleVModel(this);
    }

    /**
     * Always sends a new model, so every edited field comes from the views; the timerId is copied
     * from scheduleModel when that field is set.
     */
    public void saveSchedule(boolean immediately) {
        EditScheduleModel scheduleModel = new EditScheduleModel();
        if (this.scheduleModel != null) {
            scheduleModel.timerId = this.scheduleModel.timerId;
        }
        scheduleModel.repeat = binding.repeatSelectView.getSelect();
        scheduleModel.startHour = binding.dateWheelView.getSelectedHour();
        scheduleModel.startMin = binding.dateWheelView.getSelectedMin();
        scheduleModel.speed = viewModel.getSpeed();
        showLoading3();
        viewModel.saveSchedule(scheduleModel, saveCallback, immediately);
    }
}
