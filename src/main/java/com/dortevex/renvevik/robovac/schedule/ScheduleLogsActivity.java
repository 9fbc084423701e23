/*
 * Shows a device's schedule change log as a list and lets the user clear it. initData seeds the
 * list with a title row, attaches LogsAdapter and asks the view model for logs by deviceId. The
 * view model answers through IScheduleLogsCallback: onLogsLoaded rebuilds the rows, onLogsDeleted
 * empties them, and onError picks a full error page or a toast. The header's end action opens a
 * confirm dialog that can start clearLogs. Both createViewModel and initData read deviceId and
 * productCode, so the injected values are what reach the view model and adapter.
 */
package com.dortevex.renvevik.robovac.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.TimerUpdateLogs;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityScheduleLogsBinding;
import com.dortevex.renvevik.device.operation.schedule.IScheduleLogsCallback;
import com.dortevex.renvevik.robovac.schedule.model.ScheduleLogsItemModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.ScheduleLogsVModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/robovac/schedule/logs")
public class ScheduleLogsActivity extends BaseActivity<RobovacActivityScheduleLogsBinding, ScheduleLogsVModel> implements IScheduleLogsCallback
{
    @Autowired(name = "device_id")
    String deviceId = null;
    @Autowired(name = "product_code")
    String productCode = null;

    /**
     * The same list instance is handed to LogsAdapter, so it is changed in place and then followed
     * by notifyDataSetChanged; while logs are shown, index 0 holds titleItem.
     */
    private List<ScheduleLogsItemModel> logItems = new ArrayList<>();
    private ScheduleLogsItemModel titleItem = null;
    public LogsAdapter logsAdapter = null;

    /**
     * Shows the loading state before the delete request; the outcome returns through onLogsDeleted
     * or onError.
     */
    private void clearLogs() {
        showLoading();
        viewModel.deleteLogs(deviceId);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_schedule_logs;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 类型 0：标题项
        titleItem = new ScheduleLogsItemModel(0, this.getString(R.string.robo_schedule_record_title), null);
        logItems.add(titleItem);
        logsAdapter = new LogsAdapter(this, logItems, productCode);
        binding.logsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.logsRecyclerView.setAdapter(logsAdapter);
        requestLogs();
    }

    @Override
    public void onLogsDeleted() {
        LogUtil.debug(this, "onScheduleLogsClearAll()");
        this.hideLoading();
        this.showEmptyView(this.getString(R.string.robo_schedule_record_title), this.getString(R.string.robo_schedule_record_blank));
        // This also removes the title row, leaving size 0, so a later onError shows the full error
        // page rather than a toast.
        logItems.clear();
        logsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        requestLogs();
    }

    @Override
    public void onLogsLoaded(List<TimerUpdateLogs> data) {
        LogUtil.debug(this, "onScheduleLogsSuccess()");
        this.hideLoading();
        // Null or empty data only shows the empty view and leaves logItems and the header
        // untouched.
        if (data != null && !data.isEmpty()) {
            this.showLoadingPage();
            // The header end text (the older header's title) shows the clear label only once there are logs.
            binding.getHeaderInfo().title.set(this.getString(R.string.robo_schedule_record_clear));
            binding.getHeaderInfo().endColor.set(R.attr.brand);
            // Clearing and re-adding titleItem keeps the title at index 0 and stops repeated loads
            // from stacking rows; for example, 3 logs give 4 items.
            logItems.clear();
            logItems.add(titleItem);
            ScheduleLogsItemModel logsItem = null;
            for (TimerUpdateLogs logs : data) {
                // 类型 1：日志项
                logsItem = new ScheduleLogsItemModel(1, null, logs);
                logItems.add(logsItem);
            }
            logsAdapter.notifyDataSetChanged();
        } else {
            this.showEmptyView(this.getString(R.string.robo_schedule_record_title), this.getString(R.string.robo_schedule_record_blank));
        }
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.debug(this, "onScheduleLogsFail() message = " + msg);
        this.hideLoading();
        // 有数据情况下给提示即可
        if (logItems.size() <= 1) {
            this.showError(this.getString(R.string.robo_schedule_record_title));
        } else {
            EufyToast.showText(this, msg);
        }
    }

    void requestLogs() {
        viewModel.requestLogs(deviceId);
    }

    @Override
    protected void initHeaderInfo(RobovacActivityScheduleLogsBinding binding) {
        // The anonymous HeaderInfo overrides the second end-icon click to ask for confirmation
        // before anything is deleted.
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(R.string.robo_schedule_record_dlalog_clear_confirm);
                builder.setTitleRes(R.string.common_cancel);
                builder.setSubtitleRes(R.string.common_yes);
                // Only onSecondClick is overridden, so only the dialog's second action starts
                // clearLogs; the other action just closes it.
                builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View v) {
                        super.onSecondClick(dialog, v);
                        clearLogs();
                    }
                });
                builder.build(ScheduleLogsActivity.this).show();
            }
        };
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(info);
    }

    @Override
    protected ScheduleLogsVModel createViewModel() {
        // The activity is passed both as the context and as the IScheduleLogsCallback that
        // receives results.
        return new ScheduleLogsVModel(this, productCode, this);
    }

    /**
     * Logs the start of a request and then delegates to showLoading3 for the visible loading
     * state.
     */
    public void showLoading() {
        LogUtil.debug(this, "onScheduleLogsStart()");
        this.showLoading3();
    }
}
