/*
 * Lets the user set four cleaning parameters of one RobovacT2320 from a grouped option list and
 * keeps that list in step with the device. initData loads the device by the "deviceId" extra.
 * initComp builds the list, registers as a data observer and seeds the selections once from the
 * current status. Each device update pushes the four status numbers into the adapter. A tap on an
 * unselected option marks it, reads back all four group values and sends them to the device in one
 * command, and the observer is removed in onDestroy.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.moping.MoppingStatus;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.ActivityCleanParamSettingBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.CleanParamAdapter;
import com.dortevex.renvevik.robovac.ui.view.mopping.model.CleanParam;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.CleanParamSettingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 *@description cleaning param setting activity
 */
@Route(path = "/robovac/mopping/clean_param_setting")
public class CleanParamSettingActivity extends BaseActivity<ActivityCleanParamSettingBinding, CleanParamSettingViewModel> implements OnDataObserver<RobovacT2320>, OnItemChildClickListener {

    private RobovacT2320 mRobovac;
    private String mDeviceId;
    private CleanParamAdapter cleanParamAdapter;
    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Each group is a title-only entry followed by its options, each holding the group title,
        // its label and the value sent to the device. The title strings are also the keys passed
        // to getParamValue and setParamValue, so they must match exactly. Values are not in list
        // order: in two groups the higher value comes first.
        List<CleanParam> cleanParamList = new ArrayList<>();
        cleanParamList.add(new CleanParam("清扫方式"));
        cleanParamList.add(new CleanParam("清扫方式","纯扫",0));
        cleanParamList.add(new CleanParam("清扫方式","纯拖",1));
        cleanParamList.add(new CleanParam("清扫方式","扫+拖",2));
        cleanParamList.add(new CleanParam("清洁程度"));
        cleanParamList.add(new CleanParam("清洁程度","精细清洁",1));
        cleanParamList.add(new CleanParam("清洁程度","普通清洁",0));
        cleanParamList.add(new CleanParam("拖地水量"));
        cleanParamList.add(new CleanParam("拖地水量","高",2));
        cleanParamList.add(new CleanParam("拖地水量","中",1));
        cleanParamList.add(new CleanParam("拖地水量","低",0));
        cleanParamList.add(new CleanParam("遇地毯策略"));
        cleanParamList.add(new CleanParam("遇地毯策略","自动抬升",0));
        cleanParamList.add(new CleanParam("遇地毯策略","规避",1));
        cleanParamList.add(new CleanParam("遇地毯策略","忽略地毯",2));
        cleanParamAdapter = new CleanParamAdapter(cleanParamList);
        // Only taps on the tv_param_name view reach onItemChildClick.
        cleanParamAdapter.addChildClickViewIds(R.id.tv_param_name);
        cleanParamAdapter.setOnItemChildClickListener(this);

        mBinding.rvParamList.setAdapter(cleanParamAdapter);
        mBinding.rvParamList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // Needs mRobovac set by initData. Calling onDataChanged right away fills the selections
        // without waiting for the first update.
        mRobovac.registerDataChangeObserver(this);
        onDataChanged(mRobovac);
    }

    @Override
    protected boolean initData() {

        mDeviceId = getIntent().getStringExtra("deviceId");

        if(TextUtils.isEmpty(mDeviceId)){
            return false;
        }

        // The cast requires the device registered under this id to be a RobovacT2320.
        mRobovac = (RobovacT2320) DeviceManager.getInstance().getDeviceById(mDeviceId);

        if(null == mRobovac){
            return false;
        }
        return super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further updates reaching this activity; onDataChanged also returns early once
        // mIfActivityDestroy is set.
        mRobovac.unregisterDataChangeObserver(this);

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Tapping the option already selected sends nothing.
        if(cleanParamAdapter.isCurrentParamSelected(position)){
            return;
        }
        cleanParamAdapter.setParamTypeSelectedPosition(position);
        // Values are read after the selection change, so the command carries the new choice plus
        // the three other current values. Example: carpet 2, extent 1, type 0 and water 2 are sent
        // as updateCleanParamCmd(2, 1, 0, 2, -1, null).
        int cleanCarpet = (int)cleanParamAdapter.getParamValue("遇地毯策略");
        int cleanExtent = (int)cleanParamAdapter.getParamValue("清洁程度");
        int cleanType = (int)cleanParamAdapter.getParamValue("清扫方式");
        int mopWater = (int)cleanParamAdapter.getParamValue("拖地水量");
        LogUtil.d(this,"onItemChildClick cleanCarpet:"+cleanCarpet+",cleanExtent:"+cleanExtent+",cleanType:"+cleanType+",mopWater:"+mopWater);
        // The fifth argument is always -1 here, and there is no result callback.
        mRobovac.getController().updateCleanParamCmd(cleanCarpet,cleanExtent,cleanType,mopWater,-1,null);
        // Redraws every row, since the selection change is applied inside the adapter.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void initHeaderInfo(ActivityCleanParamSettingBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this){
            @Override
            public void onStartIconClick2() {
                super.onStartIconClick2();
                // Closes the screen after the base handling.
                finish();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set("清洁参数");
        headerInfo.titleColor.set(R.attr.brand);
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected CleanParamSettingViewModel initViewModel() {
        return new CleanParamSettingViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_clean_param_setting;
    }

    @Override
    public void onDataChanged(RobovacT2320 data) {
        LogUtil.d(this,"onChange");
        // Ignores updates once the activity is marked destroyed.
        if(mIfActivityDestroy){
            return;
        }
        MoppingStatus status = data.getStatus();
        // Each status field is turned into its number and stored as that group's value, keyed by
        // group title.
        int cleanCarpet = status.getCleanCarpet().getNumber();
        int cleanExtent = status.getCleanExtent().getNumber();
        int cleanType = status.getCleanType().getNumber();
        int mopWater = status.getMopWater().getNumber();
        LogUtil.d(this,"onChange cleanCarpet:"+cleanCarpet+",cleanExtent:"+cleanExtent+",cleanType:"+cleanType+",mopWater:"+mopWater);
        // Skips the adapter while it is not yet built.
        if(cleanParamAdapter != null) {
            cleanParamAdapter.setParamValue("遇地毯策略", cleanCarpet);
            cleanParamAdapter.setParamValue("清洁程度", cleanExtent);
            cleanParamAdapter.setParamValue("清扫方式", cleanType);
            cleanParamAdapter.setParamValue("拖地水量", mopWater);
            cleanParamAdapter.notifyDataSetChanged();
        }
    }
}
