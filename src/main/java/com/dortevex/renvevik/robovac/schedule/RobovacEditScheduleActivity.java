/*
 * Edit screen for a single weekday timer. Launch extras fill the fields, and createViewModel
 * parses the timer_list extra into timerOptions before the view model is built. initData sets up
 * the hour, minute and optional AM/PM wheels from the launch time. The header's end action reads
 * the wheels back into a 24-hour hour and minute and passes them, together with the group id, time
 * zone and every parsed option, to the view model's saveSchedule. The back button and the header's
 * start icon both compare the wheels with the launch time and show a data-modified dialog instead
 * of leaving when they differ.
 */
package com.dortevex.renvevik.robovac.schedule;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklySeparateOption;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.RobovacActivityEditScheduleBinding;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacEditScheduleViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/schedule/edit")
public class RobovacEditScheduleActivity extends BaseActivity<RobovacActivityEditScheduleBinding, RobovacEditScheduleViewModel> {

    @Autowired(name = "device_id")
    String deviceId = null;
    @Autowired(name = "device_icon")
    String deviceIcon = null;
    @Autowired(name = "schedule_type")
    String scheduleType = null;
    @Autowired(name = "timer_id")
    String timerId = null;
    @Autowired(name = "start_hour")
    int startHour = 0;
    @Autowired(name = "start_min")
    int startMinute = 0;
    @Autowired(name = "weekday")
    int weekday = 0;
    /**
     * Set in initData before initTimeItems, where it decides whether the AM/PM wheel is shown.
     * saveSchedule and isDataModified2 decode the hour wheel from that visibility.
     */
    private boolean use24HourFormat = false;
    @Autowired(name = "product_code")
    String productCode = null;

    /**
     * Filled in createViewModel from the timer_list extra and handed unchanged to the view model
     * on save.
     */
    List<TimerOptionWithUpdateMsg> timerOptions;

    @Autowired(name = "timezone_id")
    String timezoneId = null;
    @Autowired(name = "timer_group_id")
    String timerGroupId = null;

    private void saveSchedule() {
        showLoading3();
        // The minute wheel holds 00 to 59 in order, so the selected index is the minute itself.
        int startMin = binding.minuteLoopView.getSelectedItem();
        int startHour = 0;
        // The hour is decoded according to how initTimeItems set up the wheels: with the AM/PM
        // wheel shown, the hour wheel lists 01 to 12.
        if (binding.amPmLoopView.getVisibility() == View.VISIBLE) {
            // In 12-hour mode position 11 is 12 o'clock
            if (11 == binding.hourLoopView.getSelectedItem()) {
                // Index 11 shows "12", so 12 AM gives hour 0 and 12 PM gives hour 12.
                startHour = binding.amPmLoopView.getSelectedItem() * 12;
            } else {
                // Index i shows hour i+1, and AM/PM index 1 adds 12. For example, PM with "03"
                // (index 2) gives 12+2+1 = 15.
                startHour = (binding.amPmLoopView.getSelectedItem() * 12 + binding.hourLoopView.getSelectedItem() + 1) % 24;
            }
        } else {
            // The 24-hour list is 00 to 23, so the index is the hour.
            startHour = binding.hourLoopView.getSelectedItem();
        }

        WeeklySeparateOption option = new WeeklySeparateOption();
        // The weekday comes from the launch extras unchanged; only the time can be edited here.
        option.weekday = weekday;
        option.start_hour = startHour;
        option.start_minute = startMin;

        SaveSingleTimerRequestBody body = new SaveSingleTimerRequestBody(true, deviceId, timerId, scheduleType, option);

        viewModel.saveSchedule(timerGroupId, timezoneId, body, timerOptions);
    }

    /**
     * Sets up the wheels so that saveSchedule and isDataModified2 can invert them: minute and
     * 24-hour positions equal their values, and 12-hour positions are shifted by one.
     */
    private void initTimeItems() {
        List<String> mHourList = new LinkedList<>();
        List<String> mMinuteList = new LinkedList<>();

        for (int i = 0; i < 60; i++) {
            mMinuteList.add(Utils.formatTwoDigits(i));
        }
        binding.minuteLoopView.setItems(mMinuteList);
        binding.minuteLoopView.setCurrentPosition(startMinute);

        if (use24HourFormat) {
            binding.amPmLoopView.setVisibility(View.GONE);

            for (int i = 0; i < 24; i++) {
                mHourList.add(Utils.formatTwoDigits(i));
            }
            binding.hourLoopView.setItems(mHourList);
            binding.hourLoopView.setCurrentPosition(startHour);
        } else {
            binding.amPmLoopView.setVisibility(View.VISIBLE);
            List<String> amPmList = new LinkedList<>();
            Collections.addAll(amPmList, getResources().getStringArray(R.array.am_pm_array));
            binding.amPmLoopView.setItems(amPmList);

            for (int i = 1; i <= 12; i++) {
                mHourList.add(Utils.formatTwoDigits(i));
            }
            binding.hourLoopView.setItems(mHourList);
            // Inverse of the decoding in saveSchedule. For example, 0 maps to index 11 ("12"), 13
            // maps to index 0 ("01"), and 12 maps to index 11.
            binding.hourLoopView.setCurrentPosition(startHour % 12 == 0 ? 11 : (startHour % 12 - 1));
            // Integer division puts hours 0 to 11 at position 0 and hours 12 to 23 at position 1.
            binding.amPmLoopView.setCurrentPosition(startHour / 12);

        }

        LogUtil.debug(this, "initTimeItem() startHour = " + startHour + ", startMin = " + startMinute);
    }

    /**
     * Created on first use, shared by the back button and the header start icon, and dismissed and
     * cleared in onDestroy.
     */
    private EufyDialog dialog = null;

    @Override
    public void onBackPressed() {
        // Leaves straight away only when the selected time still equals the launch time.
        if (isDataModified2()) {
            if (dialog == null) {
                dialog = EufyDialog.createDataModifyDialog(this);
            }

            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Uses the same decoding as saveSchedule and compares the result with the launch values. A
     * wheel change that ends on the original time counts as unmodified.
     */
    private boolean isDataModified2() {
        int currentHour = 0;
        int currentMin = binding.minuteLoopView.getSelectedItem();

        if (binding.amPmLoopView.getVisibility() == View.VISIBLE) {
            if (11 == binding.hourLoopView.getSelectedItem()) {
                currentHour = binding.amPmLoopView.getSelectedItem() * 12;
            } else {
                currentHour = (binding.amPmLoopView.getSelectedItem() * 12 + binding.hourLoopView.getSelectedItem() + 1) % 24;
            }
        } else {
            currentHour = binding.hourLoopView.getSelectedItem();
        }

        LogUtil.debug(this, "isDataModified() startHour = " + this.startHour + ", startMin = " + this.startMinute + ", currentHour = " + currentHour + ", currentMin = " + currentMin);

        return currentHour != this.startHour || currentMin != this.startMinute;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        use24HourFormat = Utils.is24HourFormat(this);

        binding.sharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(productCode));
        initTimeItems();

        // The weekday is used as an index into the short week-name array, so it must lie within
        // that array's bounds.
        binding.setStatusText(getResources().getStringArray(R.array.one_week_short_array)[weekday]);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_edit_schedule;
    }

    @Override
    protected void initHeaderInfo(RobovacActivityEditScheduleBinding dataBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();

                // The base handling runs first, then the wheel time is saved.
                saveSchedule();
            }

            @Override
            public void onStartIconClick2() {
                // Same check as in onBackPressed, so the header's back icon also asks before
                // discarding an edited time.
                if (isDataModified2()) {
                    if (dialog == null) {
                        dialog = EufyDialog.createDataModifyDialog(RobovacEditScheduleActivity.this);
                    }

                    dialog.show();
                } else {
                    super.onStartIconClick2();
                }
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_save));
        headerInfo.titleColor.set(R.attr.brand);

        headerInfo.endText.set(getString(R.string.robo_edit_schedule_title));

        dataBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected RobovacEditScheduleViewModel createViewModel() {
        // The option list is parsed here, alongside building the view model.
        timerOptions = parseTimerList();
        return new RobovacEditScheduleViewModel(this, productCode, getLoadingDialog());
    }

    List<TimerOptionWithUpdateMsg> parseTimerList() {
        // Requires a Parcelable array under timer_list. A missing extras bundle or missing array
        // makes this method throw.
        Parcelable[] parcelables = getIntent().getExtras().getParcelableArray("timer_list");
        List<TimerOptionWithUpdateMsg> options = new ArrayList<>();
        for (Parcelable option : parcelables) {
            // Each element must be a TimerOptionWithUpdateMsg, otherwise the cast throws
            // ClassCastException.
            options.add((TimerOptionWithUpdateMsg) option);
            LogUtil.debug("timer", "option = " + option);
        }
        return options;
    }
}
