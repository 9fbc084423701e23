/*
 * Shows and edits a single count-down timer for one plug or switch device. On start, initData
 * sends a request whose response saveCallback uses to fill the hour and minute wheels, the On/Off
 * choice and the running state. The Start and Cancel buttons both build the same
 * TimerOptionWithUpdateMsg in submitTimer and send it through that same callback. A running
 * CountDownTimer updates the remaining-time text every second. It is cancelled when a new one
 * starts, when the timer comes back disabled, or when the screen is left. A banner reports edits
 * made by another user until it is closed, tracked by a marker stored per user and device.
 */
package com.dortevex.renvevik.smartswitch;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.CountDownOption;
import com.dortevex.core.netscene.respond.OnOffOption;
import com.dortevex.core.netscene.respond.PlugOption;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerAction;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.OfflineDialog;
import com.dortevex.renvevik.commonmodule.utils.StrUtils;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;
import com.dortevex.renvevik.databinding.SwitchActivityTimerBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchTimerVModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/switch/timer")
public class SwitchTimerActivity extends BaseActivity<SwitchActivityTimerBinding, SwitchTimerVModel> {
    @Autowired(name = "deviceId")
    String deviceId;
    /**
     * Holds the latest started timer; startCountDown cancels the previous one before replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set in checkLaunchParams; initData reads its product code to pick texts and icons.
     */
    private Device device;
    /**
     * Null until a response succeeds; after that, each submitTimer sends it back so the server
     * addresses the same timer.
     */
    private String timerId;
    /**
     * Identifies the last edit by another user as updated_by + "_" + update_time, and is stored
     * when the banner is closed.
     */
    private String modifiedMarker = "";

    //取消倒计时
    private void cancelCountDown() {
        // Null before any countdown has started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setupPickers() {
        // Wheel positions equal the shown values because the items are 0..23 and 0..59, so
        // getSelectedItem is used directly as hours and minutes.
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i));
        }
        binding.hourWheelView.setItems(hours);
        binding.hourWheelView.setNotLoop();
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.valueOf(i));
        }
        binding.minuteWheelView.setItems(minutes);
        binding.hourWheelView.setInitPosition(0);
        // The wheels start at 0 h 1 min rather than 0 h 0 min.
        binding.minuteWheelView.setInitPosition(1);
        binding.hourWheelView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Together with the minute listener, this moves minutes to 1 whenever both wheels
                // would read 0, so a zero duration cannot be chosen.
                if (i == 0) {
                    if (binding.minuteWheelView.getSelectedItem() == 0) {
                        binding.minuteWheelView.setCurrentPosition(1);
                    }
                }
                // The singular unit is used only for exactly one hour.
                if (i == 1) {
                    viewModel.unitText.set(R.string.timer_unit_hour);
                } else {
                    viewModel.unitText.set(R.string.timer_unit_hours);
                }
            }
        });
        binding.minuteWheelView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                if (i == 0) {
                    if (binding.hourWheelView.getSelectedItem() == 0) {
                        binding.minuteWheelView.setCurrentPosition(1);
                    }
                }
            }
        });
    }

    /**
     * Reuses submitTimer, so a cancel also sends the wheels' current values and the current
     * timerId, with enabled false.
     */
    private void cancelTimer() {
        submitTimer(false);
    }

    private void submitTimer(boolean enabled) {
        OnOffOption onOffOption = new OnOffOption();
        // on_off comes from the On/Off items, while the enabled argument decides whether the timer
        // runs. For example, Start with Off chosen and 1 h 30 min sends on_off 0, enabled true,
        // after_hour 1 and after_minute 30.
        onOffOption.on_off = viewModel.isEnabled.get() ? 1 : 0;
        PlugOption plugOption = new PlugOption();
        plugOption.onoff_option = onOffOption;
        TimerAction timerAction = new TimerAction();
        timerAction.plug_option = plugOption;
        CountDownOption countDownOption = new CountDownOption();
        countDownOption.after_hour = binding.hourWheelView.getSelectedItem();
        countDownOption.after_minute = binding.minuteWheelView.getSelectedItem();
        countDownOption.timer_action = timerAction;
        TimerOptionWithUpdateMsg timerOption = new TimerOptionWithUpdateMsg();
        timerOption.enabled = enabled;
        timerOption.schedule_type = "count_down";
        // Null on the first save if no response has yet succeeded.
        timerOption.timer_id = timerId;
        timerOption.count_down_option = countDownOption;
        viewModel.saveTimer(deviceId, timerOption, saveCallback);
    }

    /**
     * Handles the initial load, the retry and every save, so the screen is always rebuilt from the
     * timer the server returns.
     */
    private NetCallback<SaveDeviceTimerResponse> saveCallback = new NetCallback<SaveDeviceTimerResponse>() {
        @Override
        public void onStart() {
            showLoading3();
        }

        @Override
        public void onFail(int resultCode, String resultMsg) {
            hideLoading();
            ToastUtils.showShort(resultMsg);
            // Shows the error page, from which onRetry reloads.
            showError(getString(R.string.common_timer));
        }

        @Override
        public void onSuccess(SaveDeviceTimerResponse response) {
            hideLoading();
            // Any code other than 1 and 2004 only shows the server message and leaves the screen
            // unchanged.
            if (response.res_code == 1) {
                timerId = response.timer_id;
                viewModel.state.set(1);
                viewModel.isRepeat.set(response.enabled);
                // With no stored countdown, the wheels default to 0 h 5 min and the action to On.
                if (response.count_down_option == null) {
                    binding.hourWheelView.setCurrentPosition(0);
                    binding.minuteWheelView.setCurrentPosition(5);
                    viewModel.isEnabled.set(true);
                } else {
                    viewModel.isEnabled.set(response.count_down_option.timer_action.plug_option.onoff_option.isTurnOn());
                    binding.hourWheelView.setCurrentPosition(response.count_down_option.after_hour);
                    binding.minuteWheelView.setCurrentPosition(response.count_down_option.after_minute);
                }
                // A disabled timer stops any local countdown, which covers the response to the
                // cancel button.
                if (response.enabled) {
                    if (response.count_down_option != null) {
                        startCountDown(response.count_down_option);
                    }
                } else {
                    cancelCountDown();
                }
                updateModifiedHint(response);
            } else if (response.res_code == 2004) {
                OfflineDialog.showDeviceOfflineTips(activity);
            } else {
                ToastUtils.showShort(response.message);
            }
        }
    };

    /**
     * 更新被修改提示状态
     */
    private void updateModifiedHint(SaveDeviceTimerResponse response) {
        boolean isModified;
        String content = "";
        boolean isRead = false;
        String userId = UserBean.getUserBean().realmGet$id();

        // 被更新 显示修改提示信息
        isModified = !TextUtils.isEmpty(response.updated_by) && !response.updated_by.equals(userId);

        if (isModified) {
            // update_time is in seconds; multiplying by 1000L gives milliseconds as a long,
            // without int overflow.
            String timeFormat = StrUtils.formatTimestamp(response.update_time * 1000L);
            content = String.format(getString(R.string.timer_666_modified_timer_on_666), response.updated_by_name, timeFormat);
            // For example, updated_by "u2" with update_time 120 gives the marker "u2_120". A later
            // edit changes update_time, so the banner shows again even after an earlier close.
            modifiedMarker = response.updated_by + "_" + response.update_time;
            String readMarker = SpHelper.getTimerTip(userId, deviceId);
            isRead = modifiedMarker.equals(readMarker);
        }

        // The banner shows only for an edit by another user that this user has not yet dismissed
        // on this device.
        if (isModified && !isRead) {
            viewModel.isEditMode.set(true);
            viewModel.titleText.set(content);
        } else {
            viewModel.isEditMode.set(false);
        }
    }


    //开始倒计时
    private void startCountDown(CountDownOption co) {
        if (co == null) {
            return;
        }
        // Cancelling first prevents two timers from writing to the same views.
        cancelCountDown();
        // Shows the chosen duration, for example 1 h 5 min as "01:05:00", while hourText counts
        // down.
        viewModel.descriptionText.set(formatHourMinute(co.after_hour, co.after_minute));
        // Runs for remain_ms from the response, not for the wheel values, and ticks once per
        // second.
        countDownTimer = new CountDownTimer(co.remain_ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = formatRemaining(millisUntilFinished);
                // Replaces the seconds digits: "01:02:05" fills the resource with "01:02:" and
                // "00".
                if (!TextUtils.isEmpty(time) && time.length() > 2) {
                    String fakeCount = getString(R.string.switch_timer_fake_count_down, time.substring(0, time.length() - 2), "00");
                    binding.fakeCountDownText.setText(fakeCount);
                }
                binding.hourText.setText(time);
            }

            @Override
            public void onFinish() {
                // Clears the running flag locally, without sending another request.
                viewModel.isRepeat.set(false);
            }
        }.start();
    }

    public String formatHourMinute(int hour, int minute) {
        // Pads values below 10 to two digits; larger values print as they are.
        String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
        return hourStr + ":" + minuteStr + ":" + "00";
    }

    public void onCancelBtnClick(View v) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setContentRes(R.string.timer_dialog_cancel_prompt);
        // Only the second button sends the cancel request.
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog eufyDialog, View v) {
                super.onSecondClick(eufyDialog, v);
                cancelTimer();
            }
        });
        builder.build(activity).show();
    }

    public void onOffItemClick(View v) {
        // Only changes the chosen action; nothing is sent until Start is pressed.
        viewModel.isEnabled.set(false);
    }

    public void onOnItemClick(View v) {
        viewModel.isEnabled.set(true);
    }

    public void onStartBtnClick(View v) {
        submitTimer(true);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.switch_activity_timer;
    }

    @Override
    protected void setupBinding(SwitchActivityTimerBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(activity) {
            @Override
            public void onStartIconClick2() {
                // Stops the countdown before the header's default back action runs.
                cancelCountDown();
                super.onStartIconClick2();
            }
        };
        headerInfo.endText.set(getString(R.string.common_timer));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected SwitchTimerVModel createViewModel() {
        return new SwitchTimerVModel(activity);
    }

    public String formatRemaining(long remain) {
        // For example, 3725999 ms truncates to 3725 s, which gives 1 h with 125 s left, then 2 min
        // and 5 s, so the result is "01:02:05".
        remain /= 1000;
        int hour = (int) remain / 3600;
        String hStr = hour < 10 ? "0" + hour : hour + "";
        long temp = remain - hour * 3600;
        int minute = (int) (temp / 60);
        String mStr = minute < 10 ? "0" + minute : minute + "";
        int second = (int) (temp - minute * 60);
        String secStr = second < 10 ? "0" + second : second + "";
        return "" + hStr + ":" + mStr + ":" + secStr;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // Closing the banner stores the current marker, so updateModifiedHint hides the banner
        // until a different edit arrives.
        binding.tipView.setCloseViewClickListener(v -> {
            String userId = UserBean.getUserBean().realmGet$id();
            SpHelper.setTimerTip(userId, deviceId, modifiedMarker);
        });
        setupPickers();
        // Only product code T1211 gets the switch subtitle and icons; every other device gets the
        // plug ones.
        if ("T1211".equals(device.getProductCode())) {
            viewModel.hourValue.set(R.string.timer_subtitle_switch);
            viewModel.icon = SwitchTimerVModel.SWITCH_ICONS;
        } else {
            viewModel.hourValue.set(R.string.timer_subtitle_plug);
            viewModel.icon = SwitchTimerVModel.PLUG_ICONS;
        }
        // The response is handled by saveCallback, which fills the wheels, the state and the
        // countdown.
        viewModel.deleteTimer(deviceId, saveCallback);
    }

    @Override
    protected boolean checkLaunchParams() {
        // Returning false rejects the launch. Both a missing deviceId and an unknown device do so,
        // which keeps device non-null for initData.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Sends the same initial request again after the error page.
        showLoadingPage();
        viewModel.deleteTimer(deviceId, saveCallback);
    }

    @Override
    public void onBackPressed() {
        // The countdown is stopped both here and in onDestroy so that it does not keep ticking
        // after the screen is left.
        cancelCountDown();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }
}
