/*
 * Shows the timer operation log of the current robovac device and lets the user delete all of it.
 * On create, it takes the robovac controller from TuyaDeviceSkeleton, reads the device id from it,
 * and asks TuyaTimerLogHandler for the log, passing the activity itself as callback. One of three
 * callbacks then sets the page state and shows a row per log entry, an empty notice, or the
 * failure view. Deleting passes through a confirm dialog whose positive button reaches onClick,
 * then shows a saving dialog while the handler removes the log.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.dortevex.lib_tuya.timer.TimerLogContentBean;
import com.selmetro.smarthome.ui.device.tuya_process.robovac.timer.TuyaTimerLogHandler;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TuyaRoboVacScheduleModificationActivity extends BaseActivity implements TuyaTimerLogHandler.ITuyaGetDeviceTimerOperationLogCallback, TuyaTimerLogHandler.ITuyaRemoveAllTimerOptLogsCallback, View.OnClickListener {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.load_failed)
    View load_failed;
    @BindView(R.id.robot_schedules)
    LinearLayout robot_schedules;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.right_view)
    View right_view;
    @BindView(R.id.real_content)
    View real_content;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.layout_load_empty)
    View layout_load_empty;
    @BindView(R.id.tv_load_empty_tips)
    TextView tv_load_empty_tips;
    /**
     * devId stays null when no robovac controller is available, and that null is still passed to
     * both handler requests.
     */
    private String devId;
    private TuyaBaseController mController;
    /**
     * Holds the entries from the last successful log request, and initData builds its rows from
     * it.
     */
    private List<TimerLogContentBean> list;
    /**
     * Created on the first delete and reused afterwards, so its layout and text are set up only
     * once.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_robovac_schedule_modification_activity);

        ButterKnife.bind(this);
        // The empty-state text is set before loading starts, so it is ready when the no-log
        // callback shows that layout.
        tv_load_empty_tips.setText(getString(R.string.robo_schedule_modifications_no_schedule_modifications));
        initTuyaController();
        text_title.setSelected(true);


    }

    private void initTuyaController() {
        mController = (RobovacTuyaController) TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        if (mController != null) {
            devId = mController.getTuyaDeviceId();
            Log.d("tuya", "get tuya controller success. mController = " + mController);
        } else {
            Log.d("tuya schedule", "initTuyaController() get device list robovac controller is null.");
        }
        Log.d("tuya", "tuyaDeviceId = " + devId);
        // The page is put in state 1 before the request; the callbacks later pass 2 on either
        // success and 3 on failure to StrUtils.setPageLoadState.
        setState(1);

        TuyaTimerLogHandler.getInstance().getTimerOperationLog(devId, this);
    }

    public void onDeleteAllModificationClicked(View view) {
        // The activity is the dialog's click listener, so the positive button lands in onClick,
        // which starts the removal.
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrMsgId(R.string.robo_schedule_modifications_delete_all_records_prompt).setNegativeTextId(R.string.account_settings_avatar_cancel).setPositiveTextId(R.string.eh_yes).setOnClickListener(this));
    }

    private void remoAllLogs() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            UiUtils.initProgressDialog(loadingDialog, this, R.layout.loading_dialog, null, getString(R.string.edit_saving), null, null, null);
        }
        // The saving dialog stays up until one of the two removal callbacks dismisses it.
        UiUtils.showDialog(loadingDialog);
        TuyaTimerLogHandler.getInstance().removeAllTimerOptLogs(devId, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mController = null;
    }


    @Override
    public void onGetDeviceTimerLogSuccess(List<TimerLogContentBean> list) {
        this.list = list;
        // Only this callback enables right_view; the no-log, failure and remove-success paths
        // disable it.
        right_view.setEnabled(true);
        setState(2);
        layout_load_empty.setVisibility(View.GONE);
        robot_schedules.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    public void onGetDeviceTimerLogSuccessWithNoLog() {
        setState(2);
        robot_schedules.setVisibility(View.GONE);
        layout_load_empty.setVisibility(View.VISIBLE);
        right_view.setEnabled(false);
    }

    @Override
    public void onGetDeviceTimerLogFailed(String errorCode, String errorMsg) {
        setState(3);
        right_view.setEnabled(false);
    }

    private void setState(int state) {
        StrUtils.setPageLoadState(content, load_failed, progress, state);
    }


    private void initData() {
        if (list != null) {
            for (TimerLogContentBean bean : list) {
                // Each entry's time string is parsed as epoch milliseconds; a non-numeric value
                // such as "abc", or a null, makes parseLong throw, and the row then shows the
                // current time instead.
                Long aLong = System.currentTimeMillis();
                try {
                    aLong = Long.parseLong(bean.getTime());
                } catch (Exception e) {
                    aLong = System.currentTimeMillis();
                    Log.d("timer", "get exception, of logContent time string:e = " + e);
                }
                // A new row view is inflated without a parent for each entry and appended to
                // robot_schedules in list order.
                View  view = LayoutInflater.from(this).inflate(R.layout.tuya_list_item_modified_record, null);
                TextView tv_mr_date = view.findViewById(R.id.tv_mr_date);
                tv_mr_date.setText(getTimeStrByTime(aLong == null ? System.currentTimeMillis() : aLong));
                TextView tv_mr_desc = view.findViewById(R.id.tv_mr_desc);
                String user = bean.getNick_name();
                // The nickname is preferred; when it is null or empty, the email is shown instead.
                if (TextUtils.isEmpty(bean.getNick_name())) {
                    user = bean.getEmail();
                }
                // The format string receives the user first and the formatted time second, and the
                // same time also fills the date column.
                tv_mr_desc.setText(String.format(getString(R.string.bulb_sb_666_modified_schedules_666), user, getTimeStrByTime(aLong == null ? System.currentTimeMillis() : aLong)));
                robot_schedules.addView(view);
            }
        }
    }

    private String getTimeStrByTime(long time) {
        // A new formatter is built on each call in the default locale, giving an abbreviated
        // month, a two-digit day, a comma, then 24-hour hours and minutes.
        SimpleDateFormat df = new SimpleDateFormat("MMM dd,HH:mm");
        return df.format(new Date(time));
    }


    @Override
    public void onRemoveAllTimerOptLogsSuccess() {
        UiUtils.dismissDialog(loadingDialog);
        // The existing rows are only hidden, not removed, and the empty layout takes their place.
        robot_schedules.setVisibility(View.GONE);
        layout_load_empty.setVisibility(View.VISIBLE);
        right_view.setEnabled(false);
    }

    @Override
    public void onRemoveAllTimerOptLogsFailed(String errorCode, String errorMsg) {
        UiUtils.dismissDialog(loadingDialog);
        // On failure the list stays visible and the handler's errorMsg is shown unchanged.
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onClick(View v) {
        // Only the positive button is handled; any other clicked id falls through with no effect.
        switch (v.getId()) {
            case R.id.tv_positive:
                remoAllLogs();
                break;
        }
    }
}
