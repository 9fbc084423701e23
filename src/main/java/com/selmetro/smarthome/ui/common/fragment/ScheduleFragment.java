/*
 * Shows the schedules of one device, loads them from the server, and lets the user add, edit,
 * enable or disable, and delete them. initComp reads the device id and product code from the
 * fragment arguments, then calls refreshUI, which starts the list request. The request's callback
 * fills SchedulesAdapter and switches from the spinner to the list or to the empty view. Rows and
 * dialog buttons report back through the adapter listeners and onClick. A toggle or delete first
 * stores the row position in a field, and the matching network callback later reads that field to
 * update or remove the same row, so one such request should be pending at a time. The add and edit
 * pages return through onActivityResult, which reloads the whole list.
 */
package com.selmetro.smarthome.ui.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.SchedulesAdapter;
import com.selmetro.smarthome.model.QuerySchedulesResponse;
import com.selmetro.smarthome.model.Schedule;
import com.selmetro.smarthome.model.UpdateMessage;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseFragment1;
import com.selmetro.smarthome.ui.device.T1011.activity.AddScheduleBulbActivity;
import com.selmetro.smarthome.ui.device.smartplug_T1201.AddSchedulePlugActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself as the listener for the confirm dialog's buttons and for clicks on views inside
 * adapter rows. It expects the arguments "keyProductCode", "keyDeviceId", "keyLocalCode" and, for
 * bulb products, "keyLightCation".
 */
public class ScheduleFragment extends BaseFragment1
        implements View.OnClickListener, OnItemChildClickListener, OnItemChildLongClickListener {


    /**
     * Compared against the adapter's item count when the add button is tapped, so at 10 schedules
     * the limit prompt appears instead of the add page.
     */
    public static final int MAXINUM_SCHEDULES = 10;//定时设定的最多数量

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.loadProgress)
    ProgressBar mLoadProgress;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.up_to_tv)
    TextView mUpToTv;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.yellow_tip_rlyt)
    RelativeLayout mYellowTipRlyt;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.add_schedule_btn)
    Button mAddScheduleBtn;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.content_llyt)
    LinearLayout mContentLlyt;
    private static final String TAG = "ScheduleFragment";

    /**
     * Holds the rows shown in the list; each successful load replaces its data through
     * setNewInstance rather than merging.
     */
    private SchedulesAdapter mAdapter;

    /**
     * Both codes are handled the same way in onActivityResult; pushToAddOrModifyPage sends
     * REQUEST_CODE_UPDATE_SCHEDULE for new and existing schedules alike.
     */
    private final static int REQUEST_CODE_ADD_SCHEDULE = 1;
    private final static int REQUEST_CODE_UPDATE_SCHEDULE = 2;

    /**
     * Chooses the limit prompt's text here, and is also handed to the adapter.
     */
    String product_code = "";

    /**
     * Delete confirmation, built on first use and reused; it has this fragment as click listener,
     * so its buttons arrive in onClick.
     */
    private ConfirmDialog mConfirmDialog;
    /**
     * Limit prompt, built once with a message chosen by product family and then reused.
     */
    private ConfirmDialog mPromptDialog;
    private LoadingDialog mDeletingDialog;
    private LoadingDialog mUpdatingDialog;

    /**
     * Sent with every list, update and delete request, and written onto a schedule before it is
     * edited or toggled.
     */
    private String mDeviceId;
    //临时变量，标记要删除的定时的列表的位置
    private int mPositionOfScheduleWillDel;
    //临时变量，标记即将要更新的定时的列表的位置
    private int mPositionOfScheduleWillUpdate;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_tips)
    TextView tv_empty_tips;
    @BindView(R.id.tv_empty_note)
    TextView tv_empty_note;
    @BindView(R.id.divider)
    View divider;


    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.fragment_schedule;
    }

    /**
     * The argument reads must come before refreshUI, because the request it starts uses mDeviceId.
     */
    @Override
    protected void initComp(Bundle savedInstanceState) {

        mUpToTv.setText(R.string.common_schedule_toplimit_prompt);

        List<Schedule> mData = new ArrayList<>();
        // getArguments() must be non-null here; the same product code is read again later when the
        // edit page is opened.
        product_code = getArguments().getString("keyProductCode");
        mAdapter = new SchedulesAdapter(mActivity, product_code, mData);
        // The list is laid out vertically with a divider drawable between rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //        设置分割线
        RecyclerView.ItemDecoration dd = new DividerItemDecoration(
                mActivity, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) dd).setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.divider_help_and_feedback));
        mRecyclerView.addItemDecoration(dd);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);

        mDeviceId = getArguments().getString("keyDeviceId");

        tv_empty_tips.setText(R.string.common_schedule_empty_prompt_title);
        tv_empty_note.setText(R.string.common_schedule_empty_prompt_content);

        //加载定时计划
        refreshUI();

    }

    /**
     * Shows the spinner and hides the content; updateContentLayout in the list callback reverses
     * both once the request ends.
     */
    private void refreshUI() {
        mLoadProgress.setVisibility(View.VISIBLE);
        mContentLlyt.setVisibility(View.GONE);
        DeviceUtils.getSchedules(tag(), mDeviceId, mOkGetCallBack);
    }

    /**
     * A null update message hides the banner; otherwise the banner names who changed the schedules
     * and when.
     */
    private void showYellowTipsIfNeeded(UpdateMessage updateMessage) {
        if (updateMessage == null) {
            mYellowTipRlyt.setVisibility(View.GONE);
        } else {
            mYellowTipRlyt.setVisibility(View.VISIBLE);
            // The update time is multiplied by 1000 as a long before formatting, so a server value
            // of 60 reaches the formatter as 60000 and large values cannot overflow int
            // arithmetic.
            final String time = StrUtils.formatMonthDayHourMinWithHourMode(updateMessage.update_time * 1000L);
            // The format string takes the updater's name first and the formatted time second.
            String tip = String.format(getResources().getString(R.string.bulb_sb_666_modified_schedules_666), updateMessage.updated_by_name, time);
            mTipsTv.setText(tip);
        }
    }

    /**
     * A null or empty adapter list shows the empty view; otherwise the list is shown. The list and
     * divider are set INVISIBLE rather than GONE, so they keep their layout space while hidden.
     */
    private void updateContentLayout() {
        mLoadProgress.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.VISIBLE);
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            mUpToTv.setVisibility(View.GONE);
            divider.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            mUpToTv.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

            mRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.add_schedule_btn, R.id.tips_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_schedule_btn:
                // With 10 schedules the prompt is shown; with 9 the add page opens.
                if (mAdapter.getItemCount() >= MAXINUM_SCHEDULES) {
                    if (mPromptDialog == null) {
                        if ("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code) || "T1604".equals(product_code)) {
                            mPromptDialog = new ConfirmDialog.Builder()
                                    .setStrMsgId(R.string.common_schedule_toplimit_dialog_prompt)
                                    .setNegativeTextId(R.string.eh_ok)
                                    .build();
                        } else if ("T1201".equals(product_code) || "T1202".equals(product_code)
                                || "T1203".equals(product_code) || "T1211".equals(product_code)) {
                            mPromptDialog = new ConfirmDialog.Builder()
                                    .setStrMsgId(R.string.plug_max_add_schedules_count_limit_note)
                                    .setNegativeTextId(R.string.eh_ok)
                                    .build();
                        }
                    }
                    mPromptDialog.show(getFragmentManager(), "");
                } else {
                    // Passing null tells the target page to create a new schedule rather than edit
                    // one.
                    pushToAddOrModifyPage(null);
                }
                break;
            case R.id.tips_close_iv:
                mYellowTipRlyt.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the list only on RESULT_OK; a cancelled page leaves the list
        // unchanged.
        switch (requestCode) {
            case REQUEST_CODE_ADD_SCHEDULE:
            case REQUEST_CODE_UPDATE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK) {  //刷新列表
                    refreshUI();
                }
                break;

        }
    }


    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content_llyt:
                deleteItem(position);
                break;
            default:
                LogUtil.e(tag(), "a item child long click event is unknown");
        }
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The item is the adapter's own object, so writing device_id, and later flipping enabled,
        // changes the row in place.
        Schedule schedule = mAdapter.getItem(position);
        schedule.device_id = mDeviceId;
        switch (view.getId()) {
            case R.id.content_llyt:
                pushToAddOrModifyPage(schedule);
                break;
            case R.id.delete_btn:
                deleteItem(position);
                break;
            // The switch is updated before the request is sent: enabled is flipped at once, and
            // the update callback either redraws the row or flips it back through
            // resetUpdatedSchedule. The position is stored for that callback.
            case R.id.fakeBt: //开关
                showUpdatingDialog();
                mPositionOfScheduleWillUpdate = position;
                schedule.enabled = !schedule.enabled;
                //如果是One Time Only，更新目标日期（开始时间已过则为明天）
                updateTimeIfScheduleTypeIsOneTimeOnly(schedule);
                try {
                    // The schedule is serialized with fastjson and re-parsed into an org.json
                    // JSONObject, the type addOrUpdateSchedule takes. A failure here is only
                    // printed.
                    DeviceUtils.addOrUpdateSchedule(tag(), new JSONObject(JSON.toJSONString(schedule)), mUpdateScheduleListener);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                LogUtil.e(tag(), "click a view in the item, but it is not processed");
        }
    }

    //如果是One Time Only，更新目标日期（开始时间已过则为明天）
    private void updateTimeIfScheduleTypeIsOneTimeOnly(Schedule schedule) {
        if (schedule == null) {
            throw new IllegalArgumentException("schedule can not be null");
        }
        //如果是One Time Only，更新目标日期（开始时间已过则为明天）
        if ("one_time_only".equals(schedule.schedule_type) && schedule.one_time_option != null) {
            Calendar calendar = Calendar.getInstance();
            if (startTimeLessThanOrEqualToNow(schedule.one_time_option)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            schedule.one_time_option.target_year = calendar.get(Calendar.YEAR);
            schedule.one_time_option.target_month = calendar.get(Calendar.MONTH) + 1;
            schedule.one_time_option.target_day = calendar.get(Calendar.DAY_OF_MONTH);
            schedule.one_time_option.target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
    }

    //开始时间小于等于现在时刻
    private boolean startTimeLessThanOrEqualToNow(Schedule.ScheduleParam scheduleParam) {
        if (scheduleParam == null) {
            throw new IllegalArgumentException("scheduleParam is null");
        }
        Calendar calendar = Calendar.getInstance();
        final int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int curMin = calendar.get(Calendar.MINUTE);
        return ((scheduleParam.start_hour < curHour)
                || (scheduleParam.start_hour == curHour && scheduleParam.start_minute <= curMin));
    }


    /**
     * Only records the position and opens the confirmation; the server request is sent from
     * onClick when the positive button is pressed.
     */
    public void deleteItem(int position) {
        mPositionOfScheduleWillDel = position;
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog.Builder()
                    .setCancelable(true)
                    .setStrMsgId(R.string.common_schedule_delete_prompt)
                    .setNegativeTextId(R.string.account_settings_avatar_cancel)
                    .setPositiveTextId(R.string.eh_yes)
                    .setOnClickListener(this)
                    .build();
        }
        mConfirmDialog.show(getFragmentManager(), "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_negative:
                // Resetting to -1 means a later positive click without a fresh deleteItem fails
                // the range check below.
                mPositionOfScheduleWillDel = -1;
                if (mConfirmDialog != null) {
                    mConfirmDialog.dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_positive:
                // Valid positions run from 0 to count - 1; with 3 rows, positions 0, 1 and 2 pass.
                if (mPositionOfScheduleWillDel < 0
                        || mPositionOfScheduleWillDel > mAdapter.getItemCount() - 1) {
                    LogUtil.e(tag(), "source code error, position to delete is :" + mPositionOfScheduleWillDel);
                    ToastUtil.showToast(R.string.preconfigured_device_request_sent_failed_title_error);
                } else {
                    showDeletingDialog();
                    // The schedule's timer_id identifies it to the server; the row itself is
                    // removed only after the server confirms.
                    final String scheduleId = mAdapter.getItem(mPositionOfScheduleWillDel).timer_id;
                    DeviceUtils.deleteSchedule(tag(), mDeviceId, scheduleId, mOkDeleteCallBack);
                }
                break;
            default:
                break;
        }

    }


    /**
     * Plug products open AddSchedulePlugActivity. Bulb products open AddScheduleBulbActivity and
     * also receive the parcelable read under "keyLightCation", forwarded as "keyLightAction". Any
     * other product code opens nothing.
     */
    private void pushToAddOrModifyPage(Schedule schedule) {
        final String productCode = getArguments().getString("keyProductCode");
        Intent intent = new Intent();
        Class cls = null;
        if ("T1201".equals(productCode) || "T1202".equals(productCode) || "T1203".equals(productCode) || "T1211".equals(productCode)) {
            cls = AddSchedulePlugActivity.class;
        } else if ("T1011".equals(productCode) || "T1012".equals(productCode) || "T1013".equals(productCode) || "T1604".equals(productCode)) {
            cls = AddScheduleBulbActivity.class;
            intent.putExtra("keyLightAction", (Parcelable) (getArguments().getParcelable("keyLightCation")));
        }
        if (cls != null) {
            Log.d("plug", "schedule = " + schedule);
            intent.setClass(mActivity, cls);
            intent.putExtra("keyDeviceId", mDeviceId);
            intent.putExtra("keyProductCode", productCode);
            intent.putExtra("keySchedule", schedule);
            intent.putExtra("keyLocalCode", getArguments().getString("keyLocalCode"));
            // Both adding and editing use REQUEST_CODE_UPDATE_SCHEDULE; onActivityResult reloads
            // the list for either code.
            startActivityForResult(intent, REQUEST_CODE_UPDATE_SCHEDULE);
        }
    }


    /**
     * The loading dialog is built on first use and reused for every later delete.
     */
    private void showDeletingDialog() {
        if (mDeletingDialog == null) {
            mDeletingDialog = new LoadingDialog.Builder()
                    .setLoadingStringId(R.string.edit_deleting)
                    .build();
        }
        mDeletingDialog.show(getFragmentManager(), "");
    }

    /**
     * Uses dismissAllowingStateLoss, so the dialog can close even after the fragment state has
     * been saved, for example when a response arrives while the app is in the background.
     */
    private void dismissDeletingDialog() {
        if (mDeletingDialog != null) {
            mDeletingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * A single updating dialog covers every enable or disable request and is shown before the
     * request is sent.
     */
    private void showUpdatingDialog() {
        if (mUpdatingDialog == null) {
            mUpdatingDialog = new LoadingDialog.Builder()
                    .setLoadingStringId(R.string.firm_update_texthint_updating)
                    .build();
        }
        mUpdatingDialog.show(getFragmentManager(), "");
    }

    private void dismissUpdatingDialog() {
        if (mUpdatingDialog != null) {
            mUpdatingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Every outcome, including a parse failure, ends in updateContentLayout, which hides the spinner.
     */
    private OkHttpHelper.OkGetCallBack mOkGetCallBack = new OkHttpHelper.OkGetCallBack() {
        @Override
        public void onGetFailure(IOException e, String action) {
            updateContentLayout();
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onGetTimeout(String tag) {
            updateContentLayout();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onGetResponse(String res, String action) {
            Log.d("plug", action + " res = " + res);
            QuerySchedulesResponse responseData;
            try {
                responseData = JSON.parseObject(res, QuerySchedulesResponse.class);
            } catch (JSONException exception) {
                exception.printStackTrace();
                ToastUtil.showToast(R.string.unable_access_server);
                updateContentLayout();
                return;
            }
            // The adapter data is replaced before updateContentLayout runs, so the empty check
            // sees the new list; the banner is set afterwards from the same response.
            List<Schedule> schedules = responseData.timer_options;
            mAdapter.setNewInstance(schedules);
            updateContentLayout();
            showYellowTipsIfNeeded(responseData.update_message);
        }

        @Override
        public void onGetNoNetwork(String action) {
            updateContentLayout();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };

    /**
     * Every path dismisses the updating dialog. A res_code of 1 keeps the flipped state and
     * redraws the row; any other outcome reverts the flip.
     */
    private OkHttpHelper.OkPostCallBack mUpdateScheduleListener = new OkHttpHelper.OkPostCallBack() {

        @Override
        public void onPostFailure(IOException e) {
            dismissUpdatingDialog();
            ToastUtil.showToast(R.string.unable_access_server);
            resetUpdatedSchedule();
        }

        @Override
        public void onPostTimeout(String tag) {
            dismissUpdatingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
            resetUpdatedSchedule();
        }

        @Override
        public void onPostResponse(String res) throws org.json.JSONException {
            dismissUpdatingDialog();
            try {
                JSONObject response = new JSONObject(res);
                // Any res_code other than 1 shows the server's message and reverts the toggle.
                if (response.getInt("res_code") == 1) {
                    mAdapter.notifyItemChanged(mPositionOfScheduleWillUpdate);
                } else {
                    ToastUtil.showToast(response.getString("message"));
                    resetUpdatedSchedule();
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                LogUtil.e(ScheduleFragment.this.tag(), "json parse exception :" + e.getMessage());
                resetUpdatedSchedule();
            }
        }

        @Override
        public void onPostNoNetwork(String action) {
            dismissUpdatingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
            resetUpdatedSchedule();
        }

        // Flips enabled back on the item at the stored position, undoing the change made in
        // onItemChildClick. This relies on that position still pointing at the same row.
        private void resetUpdatedSchedule() {
            final Schedule schedule = mAdapter.getItem(mPositionOfScheduleWillUpdate);
            schedule.enabled = !schedule.enabled;
            mAdapter.notifyItemChanged(mPositionOfScheduleWillUpdate);
        }
    };

    /**
     * The failure, timeout and no-network paths clear the stored position to -1, so a stale index
     * is rejected on the next confirm. The response path uses that position to remove the row.
     */
    private OkHttpHelper.OkDeleteCallBack mOkDeleteCallBack = new OkHttpHelper.OkDeleteCallBack() {
        @Override
        public void onDeleteFailure(IOException e, String action) {
            mPositionOfScheduleWillDel = -1;
            dismissDeletingDialog();
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onDeleteTimeout(String tag) {
            mPositionOfScheduleWillDel = -1;
            dismissDeletingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onDeleteResponse(String res, String action) throws org.json.JSONException {
            dismissDeletingDialog();
            BaseResponseBean responseBean;
            try {

                responseBean = JSON.parseObject(res, BaseResponseBean.class);
                // On res_code 1 the row at the stored position is removed. updateContentLayout
                // then runs so that deleting the last schedule shows the empty view.
                if (responseBean.res_code == 1) {
                    ToastUtil.showToast(R.string.delete_success);
                    mAdapter.remove(mPositionOfScheduleWillDel);
                    updateContentLayout();
                } else {
                    ToastUtil.showToast(responseBean.message);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onDeleteNoNetwork(String action) {
            mPositionOfScheduleWillDel = -1;
            dismissDeletingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };
}
