/*
 * Shows a device's cleaning schedules as exactly seven rows, one per weekday, and lets the user
 * add, edit or switch them. Schedule lists arrive through showTimerListPaged. padWeekSchedules
 * normalises each list in place before RobovacWeeklyAdapter shows it, and asks the server to
 * remove timers that do not fit. Row clicks come back through onItemChildClick. They either open
 * the add/edit route with the row's model or go to the view model to save or toggle. The list is
 * requested again on every onResume, on onRetry and after a delivery marked as the end.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacActivityWeeklySchedulesBinding;
import com.dortevex.renvevik.schedule.adapter.RobovacWeeklyAdapter;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction2;
import com.dortevex.renvevik.schedule.vmodel.NewScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/schedule/new/weekly")
public class WeeklyRobovacScheduleActivity extends BaseActivity<RobovacActivityWeeklySchedulesBinding, NewScheduleVModel> implements ScheduleVAction2<EditScheduleModel>, OnItemChildClickListener {
    /**
     * Filled by the router's generated injector from the "deviceId" extra; deleteSchedule sends
     * this value with every removal.
     */
    @Autowired(name = "deviceId")
    String deviceId = null;
    /**
     * Built on the first list delivery only; while it is null the RecyclerView has not been set up
     * yet.
     */
    private RobovacWeeklyAdapter adapter = null;

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.robovac_activity_weekly_schedules;
    }

    @Override
    protected void initHeaderInfo(RobovacActivityWeeklySchedulesBinding binding) {
        // The header's end icon does the same as the add button; null is passed because
        // onAddSchedulesClick does not read its view argument.
        HeaderInfo header = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                onAddSchedulesClick(null);
            }
        };
        header.startIconRes.set(R.drawable.ic_icon_outline_left1);
        header.endText.set(getString(R.string.common_schedules));
        binding.setHeaderInfo(header);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected NewScheduleVModel createViewModel() {
        // Reads the extra straight from the intent rather than from the injected deviceId field.
        return new NewScheduleVModel(this, activity.getIntent().getStringExtra("deviceId"));
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // The error code and message are dropped; every failure shows the same generic toast.
        EufyToast.showResource(this, R.string.common_failed);
    }

    @Override
    public void showProgress() {
        showLoading3();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showLastModified(String deviceId, UpdateMsg updateMsg) {
        LogUtil.debug(this, "onScheduleModifyLog() deviceId = " + deviceId + ", updateMsg = " + updateMsg);
        // The tip appears only when SchedulesUtils returns non-empty text; the same text is built
        // a second time for setMessage.
        String hintText = SchedulesUtils.getModifiedByText(this, deviceId, updateMsg);
        if (!TextUtils.isEmpty(hintText)) {
            binding.tipView.setVisibility(View.VISIBLE);
            binding.tipView.setMessage(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg));
            // Closing the tip stores this UpdateMsg for the device through hideUpdateMessage; the
            // listener does not change the tip's visibility itself.
            binding.tipView.setCloseViewClickListener((v)-> {
                hideUpdateMessage(deviceId, updateMsg, v);
            });
        } else {
            binding.tipView.setVisibility(View.GONE);
        }
    }

    private void hideUpdateMessage(String deviceId, UpdateMsg updateMsg, View v) {
        // Gson turns a null updateMsg into the string "null", so a null message is still saved.
        String message = new Gson().toJson(updateMsg);
        SpHelper.saveScheduleLastUpdateMessage(this, deviceId, message);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads the list after the base class handles the retry.
        viewModel.requestSchedules();
    }

    @Override
    public void showTimerListPaged(List<EditScheduleModel> scheduleList, boolean isEnd) {
        // A null list is treated as empty, so padding still yields seven disabled default rows.
        if (scheduleList == null) {
            scheduleList = new LinkedList<>();
        }
        // Must run before the adapter sees the list, because it rewrites the list in place into
        // exactly seven entries ordered by weekday.
        padWeekSchedules(scheduleList);
        // Always passes a null UpdateMsg, so whether the tip shows depends on what SchedulesUtils
        // returns for null.
        showLastModified(viewModel.getDeviceId(), null);
        if (adapter == null) {
            // One-time RecyclerView setup; later deliveries skip it and only replace the adapter
            // data.
            binding.schedulesList.setHasFixedSize(true);
            binding.schedulesList.setNestedScrollingEnabled(false);
            binding.schedulesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            this.adapter = new RobovacWeeklyAdapter(this, scheduleList);
            this.adapter.setOnItemChildClickListener(this);
            binding.schedulesList.setAdapter(adapter);
            binding.schedulesList.setVisibility(View.VISIBLE);
        } else {
            adapter.setList(scheduleList);
        }
        // A delivery flagged as the end triggers a fresh requestSchedules call.
        if (isEnd && viewModel != null) {
            viewModel.requestSchedules();
        }
    }

    // Keeps one single-day schedule per weekday, deletes the others and fills empty days with a disabled default.
    private void padWeekSchedules(List<EditScheduleModel> list) {
        // There is one slot per weekday, indexed by repeat[0], so each kept schedule's day value
        // must lie in 0..6 or the array access throws.
        EditScheduleModel scheduleModels[] = new EditScheduleModel[7];
        for (EditScheduleModel model : list) {
            // A timer with no repeat days, or with more than one, is removed on the server and not
            // shown.
            if (model.repeat == null || 1 != model.repeat.length) {
                deleteSchedule(model.timerId);
                continue;
            }
            int index = model.repeat[0];
            // When a slot is already taken, the newcomer is dropped unless it is enabled and the
            // held one is not. For example, a held disabled day-2 timer followed by an enabled
            // day-2 timer: the held one is deleted and the new one is kept. If both are disabled,
            // the first one wins.
            if (null != scheduleModels[index] && (scheduleModels[index].enable || !model.enable)) {
                deleteSchedule(model.timerId);
                continue;
            }
            if (null != scheduleModels[index]) {
                deleteSchedule(scheduleModels[index].timerId);
            }
            scheduleModels[index] = model;
        }
        // The list is refilled in place so the caller sees the result, which means the caller's
        // list must be mutable.
        list.clear();
        for (int i = 0; i < 7; i++) {
            if (null == scheduleModels[i]) {
                // Empty weekdays get a local placeholder, disabled, at 8:00 with speed 0. It is
                // not sent to the server here.
                scheduleModels[i] = new EditScheduleModel();
                scheduleModels[i].enable = false;
                scheduleModels[i].repeat = new int[]{i};
                scheduleModels[i].startHour = 8;
                scheduleModels[i].startMin = 0;
                scheduleModels[i].speed = 0;
            }
            list.add(scheduleModels[i]);
        }
    }

    public void deleteSchedule(final String timerId) {
        // The removal's result is only logged. Nothing here retries it, and the shown list does
        // not change either way.
        TuyaNetworkHelper.removeGroupTimerById(deviceId, timerId, "bulb_timer", new IRequestCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtil.debug(WeeklyRobovacScheduleActivity.this, "deleteSchedulesRequest().onFailure() timerId = " + timerId + ", s = " + errorCode + ", s1 = " + errorMsg);
            }

            @Override
            public void onSuccess(Object result) {
                LogUtil.debug(WeeklyRobovacScheduleActivity.this, "deleteSchedulesRequest().onSuccess() timerId = " + timerId);
            }
        });
    }

    public void onAddSchedulesClick(View v) {
        // When the view model reports that the limit is reached, the user sees a dialog instead of
        // the add screen.
        if (viewModel.isAddBlocked()) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.schedule_toplimit_dialog_prompt);
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.build(this).show();
        } else {
            Bundle bundle = new Bundle();
            // The add screen gets only the device id; the edit path also passes the row's model.
            bundle.putString("deviceId", viewModel.getDeviceId());
            Utils.navigate("/robovac/schedule/add", bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two ids that RobovacWeeklyAdapter registers as child-click views are handled;
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.schedule_root_layout:
                navigateToEditSchedule(adapter, view, position);
                break;
            case R.id.schedules_sv:
                toggleScheduleSwitch(position, (SwitchView) view);
                break;
        }
    }

    private void navigateToEditSchedule(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.debug(this, "handlerItemClick() position = " + position);
        Bundle bundle = new Bundle();
        // The row model is cast to Parcelable, so EditScheduleModel must implement it or this
        // throws ClassCastException.
        bundle.putParcelable("robovac_timer_edit_model", (Parcelable) this.adapter.getData().get(position));
        bundle.putString("deviceId", viewModel.getDeviceId());
        Utils.navigate("/robovac/schedule/add", bundle);
    }

    private void toggleScheduleSwitch(int position, SwitchView switchView) {
        EditScheduleModel model = this.adapter.getData().get(position);
        // A row with no timerId has no server timer yet, so the switch saves the whole model;
        // otherwise the view model toggles by row position.
        if (TextUtils.isEmpty(model.timerId)) {
            viewModel.saveSchedule(model);
        } else {
            viewModel.toggleScheduleEnable(position);
        }
        LogUtil.debug(this, "handlerItemSwitchClick() position = " + position + ", switchView.isOpen() = " + switchView.isOpened());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the add or edit screen shows the updated
        // list.
        viewModel.requestSchedules();
    }
}
