/*
 * Shows one device's mopping schedules as a list and sends user actions to MoppingScheduleVModel.
 * initData looks up the Device from the injected id, and onResume and onRetry ask the view model
 * for schedules. Lists arrive through showTimerListPaged or onNotifyAdapter, which sort them,
 * switch between empty and filled layouts, and feed a lazily built adapter. Row taps open the
 * add/edit route with the chosen schedule, delete asks for confirmation, and the switch toggles
 * enable. Adding is refused with a dialog while the view model reports it blocked.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.databinding.RobovacT2260ScheduleActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.robovac.ui.view.base.MoppingScheduleVAction;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.MoppingScheduleVModel;
import com.dortevex.renvevik.schedule.adapter.T2260SchedulesAdapter;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/moppping/schedule")
public class MoppingScheduleActivity extends BaseActivity<RobovacT2260ScheduleActivityBinding, MoppingScheduleVModel> implements MoppingScheduleVAction<EditScheduleModel>, OnItemChildClickListener {
	/**
	 * Filled from the "deviceId" extra by the generated ARouter injector.
	 */
	@Autowired(name = "deviceId")
	String mDeviceId;

	private Device mRobovac = null;
	private T2260SchedulesAdapter mAdapter = null;

	private void checkActivityFinishing() {
		if (isFinishing()) return;
	}

	/**
	 * Stores the update message as JSON per device when the tip's close view is clicked.
	 */
	private void saveScheduleLastUpdateMessage(String deviceId, UpdateMsg updateMsg, View view) {
		EufySpHelper.setScheduleLastUpdateMessage(MoppingScheduleActivity.this, deviceId, new Gson().toJson(updateMsg));
	}

	/**
	 * Uses the same route as adding, but also passes the schedule at this position so the target
	 * screen can edit it.
	 */
	private void handlerItemClick(BaseQuickAdapter adapter, View view, int position) {
		LogUtil.d(this, "handlerItemClick() position = " + position);
		Bundle bundle = new Bundle();
		bundle.putParcelable("robovac_timer_edit_model", mViewModel.getSchedule(position));
		bundle.putString("deviceId", mViewModel.getDeviceId());
		Utils.startActivity("/robovac/2320/schedule/add", bundle);
	}

	private void handlerItemDeleteClick(final int position, final BaseQuickAdapter adapter) {
		// Closes the row's swipe menu before the dialog opens, so the row is not left open
		// whatever the user answers.
		SwipeMenuLayout view = (SwipeMenuLayout) adapter.getViewByPosition(position, R.id.item_swipemenu_layout);
		if (view != null) view.quickClose();
		new EufyDialog.Builder().setDescribeText(R.string.schedule_dialog_remove_confirm)
				.setLeftBtnText(R.string.common_cancel)
				.setRightBtnText(R.string.common_yes)
				.setListener(new EufyDialog.SimpleEufyDialogClickListener() {
					@Override
					public void onRightBtnClick(EufyDialog eufyDialog, View v) {
						super.onRightBtnClick(eufyDialog, v);
						// Deletion happens only on the right ("yes") button. Cancel leaves the
						// list unchanged.
						mViewModel.deleteSchedule(position);
					}
				}).builder(this).show();
	}

	private void handlerItemSwitchClick(int position, SwitchView switchView) {
		mViewModel.toggleScheduleEnable(position);
		LogUtil.d(this, "handlerItemSwitchClick() position = " + position + ", switchView.isOpen() = " + switchView.isOpened());
	}

	@Override
	protected boolean initData() {
		// A missing device makes initData return false. The adapter built later reads this field's
		// product code.
		mRobovac = DeviceManager.getInstance().getDeviceById(mDeviceId);
		if (mRobovac == null) return false;
		return true;
	}

	@Override
	protected void initComp(Bundle savedInstanceState) {

	}

	@Override
	protected int initLayout(Bundle savedInstanceState) {
		return R.layout.robovac_t2260_schedule_activity;
	}

	/**
	 * The view argument is unused and may be null, since the header's add icon passes null.
	 */
	public void onAddSchedulesClick(View view) {
		if (mViewModel.isAddBlocked()) {
			EufyDialog.Builder builder = new EufyDialog.Builder();
			builder.setDescribeText(R.string.schedule_toplimit_dialog_prompt).setSingleBtnText(R.string.common_ok_all_caps);
			builder.builder(this).show();
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("deviceId", mViewModel.getDeviceId());
			Utils.startActivity("/robovac/2320/schedule/add", bundle);
		}
	}

	@Override
	public void hideProgress() {
		dismissDialog();
	}

	@Override
	public void showError(int method, String msg) {
		EufyToast.showResource(this, R.string.common_failed);
		showError(getString(R.string.common_schedules));
	}

	/**
	 * Routes row child clicks by view id. Ids other than these three are ignored.
	 */
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.item_layout:
				handlerItemClick(adapter, view, position);
				break;
			case R.id.schedules_delete_tv:
				handlerItemDeleteClick(position, adapter);
				break;
			case R.id.bulb_schedule_sv:
				handlerItemSwitchClick(position, (SwitchView) view);
				break;
		}
	}

	@Override
	public void showTimerListPaged(List<EditScheduleModel> scheduleModelList, boolean loadMore) {
		onNotifyAdapter(scheduleModelList, loadMore, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so coming back from the add/edit screen shows current data.
		mViewModel.requestSchedules();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		// Restores the content layout before the new request.
		showContentLayout();
		mViewModel.requestSchedules();
	}

	@Override
	public void showProgress() {
		showDialog();
	}

	@Override
	public void showLastModified(String deviceId, UpdateMsg updateMsg) {
		LogUtil.d(this, "onScheduleModifyLog() deviceId = " + deviceId + ", updateMsg = " + updateMsg);
		// The tip appears only when SchedulesUtils yields non-empty text for this device and
		// message. Otherwise it is hidden.
		if (!TextUtils.isEmpty(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg))) {
			mBinding.smallYellowTip.setVisibility(View.VISIBLE);
			mBinding.smallYellowTip.setMessage(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg));
			mBinding.smallYellowTip.setCloseViewClickListener(view -> saveScheduleLastUpdateMessage(deviceId, updateMsg, view));
		} else {
			mBinding.smallYellowTip.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initHeaderInfo(RobovacT2260ScheduleActivityBinding mBinding) {
		HeaderInfo headerInfo = new HeaderInfo(this) {
			@Override
			public void onEndIconClick2() {
				super.onEndIconClick2();
				// The header end icon reuses the add path, including the limit check.
				MoppingScheduleActivity.this.onAddSchedulesClick(null);
			}
		};
		headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
		VectorDrawableUtils.setSvgDrawableColor(mBinding.headerLayout.leftIcon, R.color.brand);
		headerInfo.titleTv.set(getString(R.string.common_schedules));
		headerInfo.titleVisible.set(View.VISIBLE);
		mBinding.titleScrollView.setShowBottomTitle(false);
		mBinding.setHeaderInfo(headerInfo);
	}

	@Override
	protected MoppingScheduleVModel initViewModel() {
		// Reads the "deviceId" extra directly, the same key the injector uses for mDeviceId.
		return new MoppingScheduleVModel(this, mContext.getIntent().getStringExtra("deviceId"));
	}

	@Override
	public void onNotifyAdapter(List<EditScheduleModel> scheduleModelList, boolean loadMore, MapCommonData mapData) {
		LogUtil.d(this, "onNotifyAdapter() data = " + scheduleModelList + ", mapData = " + mapData);
		if (mapData != null) {
			HandlerUtils.postWorkHandler(() ->
					checkActivityFinishing()
			);
		}
		// A null list becomes an empty LinkedList. A non-null list is sorted in place by
		// EditScheduleModel's natural order, which also reorders the caller's list.
		List<EditScheduleModel> data = scheduleModelList;
		if (data == null) {
			data = new LinkedList<>();
		} else {
			Collections.sort(data);
		}
		// With no schedules, the centred add button and description show and the header add icon
		// is made transparent. With one or more, the list shows and the header carries the add
		// icon instead.
		if (data.isEmpty()) {
			mBinding.scheduleAddBtn.setVisibility(View.VISIBLE);
			mBinding.scheduleDesLayout.setVisibility(View.VISIBLE);
			mBinding.schedulesRecyclerView.setVisibility(View.GONE);
			mBinding.getHeaderInfo().endIconRes.set(R.drawable.common_transparent);
		} else {
			mBinding.scheduleAddBtn.setVisibility(View.GONE);
			mBinding.scheduleDesLayout.setVisibility(View.GONE);
			mBinding.schedulesRecyclerView.setVisibility(View.VISIBLE);
			mBinding.getHeaderInfo().endIconRes.set(R.drawable.ic_mopping_add);
		}
		// Passes a null update message each time the list refreshes, so the tip's state comes from
		// SchedulesUtils for that null input.
		showLastModified(mViewModel.getDeviceId(), null);
		// The RecyclerView is set up once, on the first list. Later lists only replace the adapter
		// data. This path needs mRobovac from initData.
		if (mAdapter == null) {
			mBinding.schedulesRecyclerView.setHasFixedSize(true);
			mBinding.schedulesRecyclerView.setNestedScrollingEnabled(false);
			mBinding.schedulesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
			mAdapter = new T2260SchedulesAdapter(mRobovac.getProductCode(), data);
			mAdapter.setOnItemChildClickListener(this);
			mBinding.schedulesRecyclerView.setAdapter(mAdapter);
		} else {
			mAdapter.replaceData(data);
		}
	}
}
