/*
 * Lists a T2260 device's schedules and opens the add screen. List updates arrive through
 * showTimerListPaged or onNotifyAdapter, and both end in handleScheduleListData. That method sorts
 * the list, switches between the empty-state views and the list, and creates the adapter on first
 * use or replaces its data later.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.schedule.adapter.T2260SchedulesAdapter;
import com.dortevex.renvevik.schedule.vaction.T2260ScheduleVAction;
import com.dortevex.renvevik.schedule.vmodel.T2260ScheduleVModel;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/t2260/schedule")
public class T2260ScheduleActivity extends BaseScheduleActivity<RobovacT2260, T2260ScheduleVModel> implements T2260ScheduleVAction<EditScheduleModel>  {
    @Override
    protected T2260ScheduleVModel initViewModel() {
        // The view model is keyed by the launching intent's deviceId extra, which is null if the
        // extra is absent.
        return new T2260ScheduleVModel(this, activity.getIntent().getStringExtra("deviceId"));
    }

    @Override
    protected void gotoScheduleEdit(Bundle bundle) {
        // Only a missing bundle gets a fresh one carrying deviceId; a bundle passed in is
        // forwarded as is.
        if (bundle == null){
            bundle = new Bundle();
            bundle.putString("deviceId", mViewModel.getDeviceId());
        }

        Utils.startActivity("/robovac/2260/schedule/add", bundle);
    }

    @Override
    protected void handleScheduleListData(List<EditScheduleModel> data, boolean refreshMap) {
        // A null list is treated as empty. Otherwise it is sorted in place, so the caller's list
        // is reordered and EditScheduleModel's natural order sets the display order.
        if (null == data) {
            data = new LinkedList<>();
        } else {
            Collections.sort(data);
        }

        // An empty list shows the add button and description and makes the header add icon
        // transparent. A non-empty list hides them, shows the list and puts the add icon in the
        // header.
        if (data.isEmpty()) {
            mBinding.scheduleAddBtn.setVisibility(View.VISIBLE);
            mBinding.scheduleDesLayout.setVisibility(View.VISIBLE);
            mBinding.schedulesRecyclerView.setVisibility(View.GONE);
            mBinding.getHeaderInfo().endIconRes.set(R.drawable.common_transparent);
        } else {
            mBinding.scheduleAddBtn.setVisibility(View.GONE);
            mBinding.scheduleDesLayout.setVisibility(View.GONE);
            mBinding.schedulesRecyclerView.setVisibility(View.VISIBLE);
            mBinding.getHeaderInfo().endIconRes.set(R.drawable.ic_icon_outline_add1);
        }
        showLastModified(mViewModel.getDeviceId(), null);

        // The adapter is built once, and the product code and water-mop flag are read only then.
        // Later updates just replace its data.
        if (null == mAdapter) {
            mBinding.schedulesRecyclerView.setHasFixedSize(true);
            mBinding.schedulesRecyclerView.setNestedScrollingEnabled(false);
            mBinding.schedulesRecyclerView.setLayoutManager(
                    new LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            );

            boolean isSuportWaterMop = mRobovac.isSuportWaterMop();
            mAdapter = new T2260SchedulesAdapter(mRobovac.getProductCode(), data, isSuportWaterMop);
            mAdapter.setOnItemChildClickListener(this);
            mBinding.schedulesRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceData(data);
        }
    }

    @Override
    public void showTimerListPaged(List<EditScheduleModel> data, boolean refreshMap) {
        // Delegates with no map data, so no work-handler task is posted.
        onNotifyAdapter(data, refreshMap, null);
    }

    @Override
    public void onNotifyAdapter(List<EditScheduleModel> data, boolean refreshMap, T2260MapData mapData) {
        LogUtil.d(this, "onNotifyAdapter() data = " + data + ", mapData = " + mapData);
        // Map data only adds a task on the work handler; the list update below runs either way.
        if (null != mapData) {
            HandlerUtils.postWorkHandler(() -> checkFinishing());
        }

        handleScheduleListData(data, refreshMap);
    }

    private void checkFinishing() {
        isFinishing();
    }
}
