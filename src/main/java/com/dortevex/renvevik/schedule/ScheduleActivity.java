/*
 * Lists a bulb device's schedules along with its away-mode switch, acting as the view for
 * ScheduleVModel through ScheduleVAction. The list is requested on every onResume and on retry,
 * and the view model answers through showTimerList, showProgress, hideProgress and
 * showLastModified. Tapping a row opens the schedule add route with that row's option under
 * request 122. The add button opens the same route empty under request 123, and both results go to
 * handleTimerResult. A result under request 101 carries an away-mode option. Row switches, swipe
 * delete and the away switch each hand a position or a state to the view model.
 */
package com.dortevex.renvevik.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.BulbActivityScheduleBinding;
import com.dortevex.renvevik.schedule.adapter.SchedulesAdapter;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction;
import com.dortevex.renvevik.schedule.vmodel.ScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;

import java.util.List;

@Route(path = "/bulb/schedule")
public class ScheduleActivity extends BaseActivity<BulbActivityScheduleBinding, ScheduleVModel> implements ScheduleVAction<TimerOptionWithUpdateMsg>, OnItemChildClickListener {

    private SchedulesAdapter adapter = null;

    /**
     * Flipping the away-mode switch calls the view model at once, with no confirmation.
     */
    private SwitchView.OnStateChangedListener stateListener = new SwitchView.OnStateChangedListener() {
        @Override
        public void onSwitchOn(SwitchView switchView) {
            viewModel.enableAwayMode();
        }

        @Override
        public void onSwitchOff(SwitchView switchView) {
            viewModel.disableAwayMode();
        }
    };

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtil.debug(this, "handlerItemClick() position = " + position);
        Bundle bundle = new Bundle();
        // Passes the row's option and the device id on the same route used for adding; the result
        // comes back under request 122.
        bundle.putParcelable("timer_option_with_update_msg", viewModel.getTimerOption(position));
        bundle.putString("deviceId", viewModel.getDeviceId());
        Utils.navigate(this, "/bulb/schedule/add", bundle, 122);
    }

    private void showRemoveConfirm(final int position, BaseQuickAdapter adapter) {
        // The row's swipe menu is closed before the dialog opens; the null check covers a position
        // that has no bound view.
        SwipeMenuLayout menuLayout = (SwipeMenuLayout) adapter.getViewByPosition(position, R.id.item_swipemenu_layout);
        if (null != menuLayout) {
            menuLayout.quickClose();
        }

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.schedule_dialog_remove_confirm);
        // The second button, labelled yes, is the one that deletes the row at position.
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View clickView) {
                        super.onSecondClick(dialog, clickView);
                        viewModel.deleteSchedule(position);
                    }
                });
        builder.build(ScheduleActivity.this).show();
    }


    private void handleItemSwitch(int position, SwitchView switchView) {

        // The switch's new state is only logged; the view model is given just the position.
        viewModel.updateTimer(position);
        LogUtil.debug(this, "handlerItemSwitchClick() position = " + position + ", switchView.isOpen() = " + switchView.isOpened());
    }

    @Override
    public void showTimerList(List<TimerOptionWithUpdateMsg> timerList) {
        // Called with a null update message on each list refresh.
        showLastModified(viewModel.getDeviceId(), null);
        // The RecyclerView is configured only once; later lists replace the adapter's data.
        if (adapter == null) {
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            adapter = new SchedulesAdapter(timerList, viewModel.getProductModel());
            adapter.setOnItemChildClickListener(ScheduleActivity.this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(timerList);
        }
        // A null or empty list sets hasSchedules to false.
        if (timerList == null || timerList.isEmpty()) {
            viewModel.hasSchedules.set(false);
        } else {
            viewModel.hasSchedules.set(true);
        }

    }

    @Override
    public void showProgress() {
        showLoading3();
    }

    @Override
    protected void initData(Bundle bundle) {
        binding.setViewModel(viewModel);
        binding.switchView.setOnStateChangedListener(stateListener);

        VectorDrawableUtils.setTint(binding.awayModeArrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showLastModified(final String deviceId, final UpdateMsg updateMsg) {
        LogUtil.debug(this, "onScheduleModifyLog() deviceId = " + deviceId + ", updateMsg = " + updateMsg);
        String text = SchedulesUtils.getModifiedByText(this, deviceId, updateMsg);
        // The tip is hidden when there is no modified-by text.
        if (TextUtils.isEmpty(text)) {
            binding.smallYellowTip.setVisibility(View.GONE);
        } else {
            binding.smallYellowTip.setVisibility(View.VISIBLE);
            binding.smallYellowTip.setMessage(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg));
            binding.smallYellowTip.setCloseViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing the tip stores this update message as JSON against the device id.
                    SpHelper.saveScheduleLastUpdateMessage(ScheduleActivity.this, deviceId, new Gson().toJson(updateMsg));
                }
            });
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestTimerList2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.debug(ScheduleActivity.this, "onActivityResult() requestCode = " + requestCode + ", resultCode = " + resultCode);

        // Request 101 carries an AwayTimerOption under "away_timer", the key
        // RobovacNotDisturbActivity returns on save; a missing option is ignored.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                AwayTimerOption option = data.getParcelableExtra("away_timer");
                if (null != option) {
                    viewModel.setAwayTimerOption3(option);
                }
            }
        } else if (requestCode == 122) {
            // Edit (122) and add (123) results are both handled by handleTimerResult, and only on
            // RESULT_OK.
            if (resultCode == RESULT_OK) {
                viewModel.handleTimerResult(data);
            }
        } else if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                viewModel.handleTimerResult(data);
            }
        }
    }


    public void onAddSchedulesClick(View view) {
        // When canAddSchedule returns false the top-limit prompt is shown and no add screen opens.
        if (!viewModel.canAddSchedule()) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.schedule_toplimit_dialog_prompt);
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.build(this).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", viewModel.getDeviceId());
            Utils.navigate(ScheduleActivity.this, "/bulb/schedule/add", bundle, 123);
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.item_layout) {
            handleItemClick(adapter, view, position);
        } else if (id == R.id.bulb_schedule_sv) {
            handleItemSwitch(position, (SwitchView) view);
        } else if (id == R.id.schedules_delete_tv) {
            showRemoveConfirm(position, adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every return to this screen, including after the add screen
        // closes.
        viewModel.requestTimerList2();
    }

    @Override
    protected void initHeaderInfo(BulbActivityScheduleBinding binding) {

        HeaderInfo headerInfo = new HeaderInfo(ScheduleActivity.this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // The header's end icon behaves like the add button, and the view argument is not
                // used.
                onAddSchedulesClick(null);

            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.common_schedules));
        headerInfo.endIconRes = viewModel.iconRes;

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected ScheduleVModel createViewModel() {
        // The device id comes from the launching intent's "deviceId" extra.
        return new ScheduleVModel(this, activity.getIntent().getStringExtra("deviceId"));
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.bulb_activity_schedule;
    }


}
