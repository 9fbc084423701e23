/*
 * Edits the robot's do-not-disturb window. initData decodes the device's setting string into
 * settings and then into the switch and the two time pickers. Picker changes refresh an all-day
 * hint shown when start equals end. Save in the header sends the on-screen values through the
 * device controller and closes the screen on success. Back compares the screen against settings
 * and asks for confirmation before discarding changes.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacActivityDoNotDisturbBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.robovac.vmodel.DoNotDisturbVModel;
import com.dortevex.lib_tuya.controller.RobovacT2251Controller;

@Route(path = "/robovac/do_not_disturb")
public class RobovacDoNotDisturbActivity extends BaseActivity<RobovacActivityDoNotDisturbBinding, DoNotDisturbVModel> {
    /**
     * Injected from the "deviceId" extra; checkLaunchParams lets the screen open only if
     * DeviceManager knows this id.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    private RobovacT2251Controller controller;
    private RobovacT2251 device;
    /**
     * Built on the first back press with unsaved changes, then reused by later ones.
     */
    private EufyDialog dialog = null;
    /**
     * Holds the values last loaded from the device, which are the baseline for hasUnsavedChanges.
     * Until parseDoNotDisturbParam overwrites them, they are disabled, 22:00 to 07:00.
     */
    private DoNotDisturbData settings = new DoNotDisturbData();

    private boolean hasUnsavedChanges() {
        // Any difference in the switch or in either picker's hour or minute counts. For example,
        // moving the end from 07:00 to 07:30 with the switch untouched returns true.
        return settings.enable != binding.itemSwitch.isOpened() ||
                settings.startHour != binding.startTimePicker.getSelectedHour() ||
                settings.startMin != binding.startTimePicker.getSelectedMin() ||
                settings.endHour != binding.endTimePicker.getSelectedHour() ||
                settings.endMin != binding.endTimePicker.getSelectedMin();
    }

    private void setEnabledState(boolean enabled) {
        // Also driven by the switch listener, so the time pickers are shown only while the switch
        // is on.
        binding.itemSwitch.setOpened(enabled);
        binding.timeLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void updateAllDayState() {
        // Equal start and end times, such as 22:00 to 22:00, mean the window covers the whole day.
        // Otherwise the hint is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        boolean isEffectAllDay = binding.startTimePicker.getSelectedHour() == binding.endTimePicker.getSelectedHour() &&
                binding.startTimePicker.getSelectedMin() == binding.endTimePicker.getSelectedMin();

        LogUtil.d(this, "onItemSelected() isEffectAllDay = " + isEffectAllDay + ", StartHour = " + binding.startTimePicker.getSelectedHour()
                + ", StartMin = " + binding.startTimePicker.getSelectedMin() + ", EndHour = " + binding.endTimePicker.getSelectedHour() + ", EndHour = " + binding.endTimePicker.getSelectedMin());

        binding.allDayEffectText.setVisibility(isEffectAllDay ? View.VISIBLE : View.INVISIBLE);
        if (isEffectAllDay) {
            // 130 is View.FOCUS_DOWN: scroll to the bottom so the hint is visible
            binding.titleScrollView.fullScroll(130);
        }
    }

    // Format: enable flag digit, then start HHmm and end HHmm
    private void parseDoNotDisturbParam(final String doNotDisturbStr) {
        // For example, "122000700" gives enabled, 22:00 to 07:00; only a leading 1 means enabled.
        // The string needs at least nine characters with numeric pairs at positions 1 to 8, or
        // substring or Integer.valueOf throws.
        settings.enable = (1 == Character.getNumericValue(doNotDisturbStr.charAt(0)));
        settings.startHour = Integer.valueOf(doNotDisturbStr.substring(1, 3));
        settings.startMin = Integer.valueOf(doNotDisturbStr.substring(3, 5));
        settings.endHour = Integer.valueOf(doNotDisturbStr.substring(5, 7));
        settings.endMin = Integer.valueOf(doNotDisturbStr.substring(7, 9));
        LogUtil.d(this, "initDoNotDisturbParam() doNotDisturbStr = " +
                doNotDisturbStr + ", enable = " + settings.enable + ", startHour = " +
                settings.startHour + ", startMin = " + settings.startMin + ", endHour = " + settings.endHour + ", endMin = " + settings.endMin);

        // Pushes the parsed values into the switch and both pickers, which hasUnsavedChanges later
        // compares against settings.
        setEnabledState(settings.enable);

        binding.startTimePicker.setHourAndMinute(settings.startHour, settings.startMin);
        binding.endTimePicker.setHourAndMinute(settings.endHour, settings.endMin);

    }

    private void setupListeners() {
        // Only the switch listener changes what is shown; the two picker listeners just refresh
        // the all-day hint.
        binding.itemSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onSwitchOn(SwitchView view) {
                setEnabledState(true);
            }

            @Override
            public void onSwitchOff(SwitchView view) {
                setEnabledState(false);
            }
        });

        binding.startTimePicker.setListener(new DateWheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected() {
                updateAllDayState();
            }
        });

        binding.endTimePicker.setListener(new DateWheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected() {
                updateAllDayState();
            }

        });
    }

    @Override
    protected DoNotDisturbVModel createViewModel() {
        return new DoNotDisturbVModel();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_do_not_disturb;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The cast needs the device to be a RobovacT2251, while checkLaunchParams only checks that
        // the device exists.
        device = (RobovacT2251) DeviceManager.getInstance().getDeviceById(deviceId);
        controller = device.getController();
        setupListeners();
        // Listeners are installed before the stored values are applied to the switch and pickers.
        parseDoNotDisturbParam(device.getDoNotDisturbText());

    }

    @Override
    protected boolean checkLaunchParams() {
        if (DeviceManager.getInstance().getDeviceById(deviceId) == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            if (dialog == null) {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(R.string.robo_setting_not_save_tips);
                builder.setTitleRes(R.string.common_cancel);
                builder.setSubtitleRes(R.string.common_quit);
                // Its second button finishes the activity, unless it is already finishing, and so
                // drops the edits without sending them.
                builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View view) {
                        super.onSecondClick(dialog, view);
                        if (!isFinishing()) {
                            finish();
                        }
                    }
                });
                dialog = builder.build(this);
            }
            dialog.show();
        } else {
            // With nothing changed, back behaves normally.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            // Drops the dialog reference so a destroyed activity no longer holds it.
            dialog = null;
        }
    }

    @Override
    protected void setupBinding(RobovacActivityDoNotDisturbBinding binder) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // Sends what the screen shows, not settings. On success the screen closes with a
                // success toast; on error it stays open with a failure toast so the save can be
                // retried.
                controller.sendDoNotDistrubCmd(binding.itemSwitch.isOpened(), binding.startTimePicker.getSelectedHour(), binding.startTimePicker.getSelectedMin(),
                        binding.endTimePicker.getSelectedHour(), binding.endTimePicker.getSelectedMin(), new ICmdCallback() {
                    @Override
                    public void onSuccess() {
                        finish();
                        EufyToast.showResource(RobovacDoNotDisturbActivity.this, R.string.common_success);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        EufyToast.showResource(RobovacDoNotDisturbActivity.this, R.string.common_failed);
                    }
                });
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_do_not_disturb));
        headerInfo.titleColor.set(R.attr.brand);
        headerInfo.endText.set(getString(R.string.common_save));
        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Plain holder for the loaded window, filled by parseDoNotDisturbParam; its defaults apply
     * only before that runs.
     */
    private class DoNotDisturbData {
        boolean enable = false;
        int startHour = 22;
        int startMin = 0;
        int endHour = 7;
        int endMin = 0;
    }
}
