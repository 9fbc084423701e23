/*
 * Lists a T2270 device's schedules and opens the add screen. handleScheduleListData sorts incoming
 * lists, switches between the empty-state views and the list, and builds the adapter once before
 * replacing its data on later calls.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;
import com.dortevex.renvevik.schedule.adapter.T2270SchedulesAdapter;
import com.dortevex.renvevik.schedule.vmodel.T2270ScheduleVModel;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/t2270/schedule")
public class T2270ScheduleActivity extends BaseScheduleActivity<RobovacT2270, T2270ScheduleVModel> {
    @Override
    protected T2270ScheduleVModel initViewModel() {
        // Keyed by the launching intent's deviceId extra.
        return new T2270ScheduleVModel(this, activity.getIntent().getStringExtra("deviceId"));
    }

    @Override
    protected void gotoScheduleEdit(Bundle bundle) {
        // A fresh bundle with deviceId is made only when none is passed; a given bundle is
        // forwarded unchanged.
        if (bundle == null){
            bundle = new Bundle();
            bundle.putString("deviceId", mViewModel.getDeviceId());
        }

        Utils.startActivity("/robovac/2270/schedule/add", bundle);
    }

    @Override
    protected void handleScheduleListData(List<EditScheduleModel> data, boolean refreshMap) {
        // Null becomes an empty list; a non-null list is sorted in place by EditScheduleModel's
        // natural order.
        if (null == data) {
            data = new LinkedList<>();
        } else {
            Collections.sort(data);
        }

        // For an empty list the add button and description replace the list and the header icon
        // goes transparent. Otherwise the list shows with the header add icon.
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

        // Created only on the first call, with the device's product code; later calls reuse it
        // through replaceData.
        if (null == mAdapter) {
            mBinding.schedulesRecyclerView.setHasFixedSize(true);
            mBinding.schedulesRecyclerView.setNestedScrollingEnabled(false);
            mBinding.schedulesRecyclerView.setLayoutManager(
                    new LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            );
            mAdapter = new T2270SchedulesAdapter(mRobovac.getProductCode(), data);
            mAdapter.setOnItemChildClickListener(this);
            mBinding.schedulesRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceData(data);
        }
    }
}
