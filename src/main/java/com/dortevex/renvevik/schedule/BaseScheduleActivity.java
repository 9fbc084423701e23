/*
 * Abstract schedule-list screen shared by robovac models. It fetches schedules through the view
 * model on every resume and retry, and receives the list, progress, errors and last-modified info
 * through its ScheduleVAction2 methods. Subclasses decide how the list is rendered and how the
 * edit screen is opened. Every path to that screen goes through gotoScheduleEdit with a Bundle
 * holding deviceId, plus the chosen schedule when an existing item is opened. Item child clicks
 * are routed by view id to open, toggle or delete a schedule, always by list position. initData
 * resolves mRobovac from mDeviceId, which ARouter injects from the intent extras.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.databinding.RobovacT2260ScheduleActivityBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.schedule.adapter.T2260SchedulesAdapter;
import com.dortevex.renvevik.schedule.vaction.ScheduleVAction2;
import com.dortevex.renvevik.schedule.vmodel.NewScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.List;

/**
 * T is the device type looked up by mDeviceId, and VM is the schedule view model that the
 * position-based actions below are sent to.
 */
public abstract class BaseScheduleActivity<T extends RobovacT2251, VM extends NewScheduleVModel> extends BaseActivity<RobovacT2260ScheduleActivityBinding, VM> implements ScheduleVAction2<EditScheduleModel>, OnItemChildClickListener {
    @Autowired(name = "deviceId")
    protected String mDeviceId;
    /**
     * Null until initData finds a device for mDeviceId.
     */
    protected T mRobovac = null;
    protected T2260SchedulesAdapter mAdapter = null;

    /**
     * Fetches the list again each time the screen comes to the foreground, including after the
     * edit screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.requestSchedules();
    }

    /**
     * Switches back to the content layout before fetching again, so new results are not hidden
     * behind the error layout.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        showContentLayout();
        mViewModel.requestSchedules();
    }

    @Override
    protected int initLayout(Bundle bundle) {
        return R.layout.robovac_t2260_schedule_activity;
    }

    @Override
    protected void initComp(Bundle bundle) {

    }

    @Override
    protected boolean initData() {
        // The result reports whether a device exists for mDeviceId, so a null or unknown id gives
        // false.
        mRobovac = (T) DeviceManager.getInstance().getDeviceById(mDeviceId);
        return null != mRobovac;
    }

    @Override
    protected void initHeaderInfo(RobovacT2260ScheduleActivityBinding binding) {
        // An anonymous subclass makes the header's end icon act like the add button; it passes a
        // null view because onAddSchedulesClick never reads it.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                onAddSchedulesClick(null);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);
        headerInfo.endText.set(getString(R.string.common_schedules));
        headerInfo.visibility.set(View.VISIBLE);
        binding.titleScrollView.setShowBottomTitle(false);
        binding.setHeaderInfo(headerInfo);
    }


    @Override
    public void showTimerListPaged(List<EditScheduleModel> list, boolean refreshMap) {
        // Passes the list and the refreshMap flag straight to the subclass, which renders them.
        handleScheduleListData(list, refreshMap);
    }

    protected abstract void handleScheduleListData(List<EditScheduleModel> list, boolean refreshMap);

    @Override
    public void showProgress() {
        showDialog();
    }

    @Override
    public void hideProgress() {
        dismissDialog();
    }

    @Override
    public void showError(int code, String msg) {
        // Shows a failure toast, then the error layout titled with the schedules string, whatever
        // the code and msg are.
        EufyToast.showResource(this, R.string.common_failed);
        showError(getString(R.string.common_schedules));
    }

    /**
     * Shared by the add button and the header end icon. When the view model reports the limit is
     * reached, only a one-button notice appears; otherwise the edit screen opens with the device
     * id and no schedule.
     */
    public void onAddSchedulesClick(View v) {
        if (mViewModel.isAddBlocked()) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setDescribeText(R.string.schedule_toplimit_dialog_prompt)
                    .setSingleBtnText(R.string.common_ok_all_caps);
            builder.builder(this).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", mViewModel.getDeviceId());
            gotoScheduleEdit(bundle);
        }
    }

    /**
     * Subclasses start their model's edit screen with this bundle.
     */
    protected abstract void gotoScheduleEdit(Bundle bundle);

    /**
     * Routes the click by the clicked child's view id; any other id is ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.item_layout) {
            handlerItemClick(position);
        } else if (id == R.id.bulb_schedule_sv) {
            handlerItemSwitchClick(position, (SwitchView) view);
        } else if (id == R.id.schedules_delete_tv) {
            handlerItemDeleteClick(position, adapter);
        }
    }

    protected void handlerItemClick(int position) {
        LogUtil.d(this, "handlerItemClick() position = " + position);
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", mViewModel.getDeviceId());
        // Unlike the add path, this bundle also carries the schedule at this position under
        // robovac_timer_edit_model.
        bundle.putParcelable("robovac_timer_edit_model", mViewModel.getSchedule(position));
        gotoScheduleEdit(bundle);
    }

    protected void handlerItemSwitchClick(int position, SwitchView switchView) {
        // The view model flips the enabled state by position; the switch's own state is only
        // logged here.
        mViewModel.toggleScheduleEnable(position);
        LogUtil.d(this, "handlerItemSwitchClick() position = " + position + ", switchView.isOpened() = " + switchView.isOpened());
    }

    protected void handlerItemDeleteClick(final int position, BaseQuickAdapter adapter) {
        // Closes the swiped-open row before the confirm dialog appears; the row lookup can yield
        // null, so it is checked first.
        SwipeMenuLayout itemSMenu = (SwipeMenuLayout) adapter.getViewByPosition(position, R.id.item_swipemenu_layout);
        if (null != itemSMenu) {
            itemSMenu.quickClose();
        }
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.schedule_dialog_remove_confirm)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        // Deletion happens only on the yes button, using the position captured
                        // when delete was tapped.
                        mViewModel.deleteSchedule(position);
                    }
                });
        builder.builder(this).show();
    }

    /**
     * Stores the UpdateMsg as JSON for this device through EufySpHelper; the view argument is not
     * read.
     */
    private void saveLastUpdateMessage(final String deviceId,final UpdateMsg updateMsg,View v){
        EufySpHelper.setScheduleLastUpdateMessage(this, deviceId, new Gson().toJson(updateMsg));
    }

    @Override
    public void showLastModified(final String deviceId, final UpdateMsg updateMsg) {
        LogUtil.d(this, "onScheduleModifyLog() deviceId = " + deviceId + ", updateMsg = " + updateMsg);
        // Builds the modified-by text from the device id and the UpdateMsg. Non-empty text is
        // shown in the yellow tip; empty text hides the tip.
        if(!TextUtils.isEmpty(SchedulesUtils.getModifiedByText(this,deviceId,updateMsg))){
            mBinding.smallYellowTip.setVisibility(View.VISIBLE);
            mBinding.smallYellowTip.setMessage(SchedulesUtils.getModifiedByText(this,deviceId,updateMsg));
            // Closing the tip records this update message for the device.
            mBinding.smallYellowTip.setCloseViewClickListener(v -> {
                saveLastUpdateMessage(deviceId,updateMsg,v);
            });
        }else{
            mBinding.smallYellowTip.setVisibility(View.GONE);
        }

    }
}
