/*
 * Lists a device's schedules and lets the user add, open, enable or disable, and delete them. Each
 * onResume asks the view model for the schedules, which come back through showTimerListPaged. That
 * method sorts them, switches between the empty state and the list, and sets the header add icon.
 * It creates the adapter on the first data and replaces its list afterwards. Row taps reach
 * onItemChildClick and are routed by view id. Adding and editing both navigate to the add-schedule
 * route with the device id, and editing also passes the chosen schedule.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacScheduleNewActivityBinding;
import com.dortevex.renvevik.schedule.adapter.RobovacSchedulesAdapter;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction2;
import com.dortevex.renvevik.schedule.vmodel.NewScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/schedule/new")
public class NewRobovacScheduleActivity extends BaseActivity<RobovacScheduleNewActivityBinding, NewScheduleVModel> implements ScheduleVAction2<EditScheduleModel>, OnItemChildClickListener {

    /**
     * Filled from the deviceId extra by the ARouter injector; the view model reads the same extra
     * directly in createViewModel.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Null until the first list arrives; after that only its data is replaced.
     */
    private RobovacSchedulesAdapter adapter = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_schedule_new_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initHeaderInfo(RobovacScheduleNewActivityBinding binding) {
        final HeaderInfo headerInfo = new HeaderInfo(this){
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // Passing null works because onAddSchedulesClick never reads its View.
                NewRobovacScheduleActivity.this.onAddSchedulesClick(null);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.common_schedules));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected NewScheduleVModel createViewModel() {
        return new NewScheduleVModel(this, activity.getIntent().getStringExtra("deviceId"));
    }

    /**
     * Uses the same route as adding, but the bundle also carries the schedule at position as a
     * Parcelable.
     */
    private void openEditSchedule(BaseQuickAdapter adapter, View view, final int position) {
        LogUtil.debug(this, "handlerItemClick() position = " + position);

        Bundle bundle = new Bundle();
        bundle.putParcelable("robovac_timer_edit_model", viewModel.getSchedule(position));
        bundle.putString("deviceId", viewModel.getDeviceId());
        Utils.navigate("/robovac/schedule/add", bundle);
    }

    private void showRemoveDialog(final int position, BaseQuickAdapter adapter) {
        // The row's swipe menu is closed before the dialog opens; getViewByPosition can return
        // null for a row that isn't found, hence the check.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.getViewByPosition(position, R.id.item_swipemenu_layout);
        if (swipeMenuLayout != null) {
            swipeMenuLayout.quickClose();
        }
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.schedule_dialog_remove_confirm);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        // Only the second button, labelled with common_yes, deletes the schedule at position.
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener(){
            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                viewModel.deleteSchedule(position);
            }
        });

        builder.build(NewRobovacScheduleActivity.this).show();
    }

    /**
     * The switch's state is only logged, never used to decide; the view model flips the schedule
     * at position itself.
     */
    private void onSwitchToggled(int position, SwitchView switchView) {
        viewModel.toggleScheduleEnable(position);
        LogUtil.debug(this, "handlerItemSwitchClick() position = " + position + ", switchView.isOpen() = " + switchView.isOpened());
    }

    private void saveDismissedMessage(String deviceId, UpdateMsg lastUpdateMsg, View view) {
        // Stores lastUpdateMsg as Gson JSON under this device id through SpHelper when the tip is
        // closed.
        String updateMsgValue = new Gson().toJson(lastUpdateMsg);
        SpHelper.saveScheduleLastUpdateMessage(this, deviceId, updateMsgValue);
    }

    @Override
    public void showError(int errCode, String errMsg) {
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
        // The tip shows only when SchedulesUtils yields non-empty modified-by text for this device
        // and message; its close button records that message.
        if (!TextUtils.isEmpty(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg))) {
            binding.tipView.setVisibility(View.VISIBLE);
            binding.tipView.setMessage(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg));
            binding.tipView.setCloseViewClickListener(v -> saveDismissedMessage(deviceId, updateMsg, v));
        } else {
            binding.tipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {
        // A retry reloads the schedule list.
        super.onRetry();
        viewModel.requestSchedules();
    }

    @Override
    public void showTimerListPaged(List<EditScheduleModel> data, boolean needToUpdatePaged) {
        LogUtil.debug(this, "onNotifyAdapter() data = " + data);

        List<EditScheduleModel> scheduleModelList;
        // A null list becomes an empty one; otherwise the list is sorted in place by
        // EditScheduleModel's natural order, so the caller's list is reordered too.
        if (null == data) {
            scheduleModelList = new LinkedList<>();
        } else {
            Collections.sort(data);
            scheduleModelList = data;
        }
        if (scheduleModelList.isEmpty()) {
            binding.emptyIconView.setVisibility(View.VISIBLE);
            binding.emptyHintView.setVisibility(View.VISIBLE);
            binding.scheduleList.setVisibility(View.GONE);

            // With no schedules the add icon becomes a transparent drawable, and it comes back
            // once at least one schedule exists.
            binding.getHeaderInfo().endIconRes.set(R.drawable.common_transparent);
        } else {
            binding.emptyIconView.setVisibility(View.GONE);
            binding.emptyHintView.setVisibility(View.GONE);
            binding.scheduleList.setVisibility(View.VISIBLE);

            binding.getHeaderInfo().endIconRes.set(R.mipmap.common_icon_add);
        }
        // Re-evaluates the tip with no update message on every list refresh.
        showLastModified(viewModel.getDeviceId(), null);
        if (null == adapter) {
            // One-time RecyclerView setup done together with creating the adapter.
            binding.scheduleList.setHasFixedSize(true);
            binding.scheduleList.setNestedScrollingEnabled(false);
            binding.scheduleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            adapter = new RobovacSchedulesAdapter(scheduleModelList);
            adapter.setOnItemChildClickListener(this);
            binding.scheduleList.setAdapter(adapter);

        } else {
            // Later refreshes swap the data into the existing adapter.
            adapter.setList(scheduleModelList);
        }
    }

    public void onAddSchedulesClick(View view) {
        // When the view model blocks adding, the top-limit prompt is shown instead of navigating.
        if (viewModel.isAddBlocked()) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.schedule_toplimit_dialog_prompt);
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.build(this).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", viewModel.getDeviceId());
            Utils.navigate("/robovac/schedule/add", bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The switch toggles, the row body opens the editor and the delete text asks for
        // confirmation; any other id is ignored.
        switch (view.getId()) {
            case R.id.bulb_schedule_sv:
                onSwitchToggled(position, (SwitchView) view);
                break;
            case R.id.item_layout:
                openEditSchedule(adapter, view, position);
                break;
            case R.id.schedules_delete_tv:
                showRemoveDialog(position, adapter);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from the add or edit screen shows current data.
        super.onResume();
        viewModel.requestSchedules();
    }
}
