/*
 * Shows two carpet settings for one device in a list: the carpet cleaning pattern, picked from a
 * bottom list dialog, and a BoostIQ switch. initData looks up the device by the "deviceId" intent
 * extra and keeps its carpet clean service, which initComp, the click handler and the dialog all
 * then read and write. initComp builds the rows from the service's current values. A switch tap
 * sends the new BoostIQ state straight to the service. A tap on the pattern row opens the dialog,
 * and when the dialog is dismissed the chosen index is sent and the pattern row's text is
 * rewritten.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranetor.ui.widget.SwitchView;
import com.dranetor.ui.widget.adapter.MultiItemAdapter;
import com.dranetor.ui.widget.adapter.model.MultiItemParam;
import com.dranetor.ui.widget.dialog.BottomListDialog;
import com.dranetor.ui.widget.model.CommonRadioBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.ActivityCarpetCleaningBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.ICarpetCleanService;

import java.util.ArrayList;
import java.util.List;

/**
 * Description Carpet Cleaning
 */

@Route(path = "/setting/carpet_cleaning")
public class CarpetCleaningActivity extends BaseActivity<ActivityCarpetCleaningBinding, BaseViewModel> implements OnItemChildClickListener {
    /**
     * Row id given only to the BoostIQ row, so onItemChildClick can tell a tap on that row apart
     * from a tap on the pattern row.
     */
    private static final int PARAM_ID_BOOST_IQ = 1;
    /**
     * Backing list for the adapter; onCleanModeDialogDismiss edits it in place and then refreshes
     * the adapter.
     */
    private List<MultiItemParam> data;
    private MultiItemAdapter multiItemAdapter;
    /**
     * Built on first use and kept, so later taps reuse the same dialog and its option list.
     */
    private BottomListDialog bottomListDialog;
    /**
     * Set by initData; every other method reads it without a null check.
     */
    private ICarpetCleanService carpetCleanService;


    @Override
    protected void initComp(Bundle savedInstanceState) {
        data = new ArrayList<>();
        // Needs carpetCleanService already set by initData; the mode number becomes a label
        // through getCleanCarpetStr.
        String str = getCleanCarpetStr(carpetCleanService.getCarpetCleanMode());
        // First argument 2 marks the pattern row; onCleanModeDialogDismiss finds this row again by
        // that type to update its text.
        data.add(new MultiItemParam(2,getString(R.string.carpet_cleaning_patten_title),
                getString(R.string.carpet_cleaning_patten_des),str));
        // Type 1 row with a switch, seeded with the service's current BoostIQ value.
        data.add(new MultiItemParam(
                1,
                PARAM_ID_BOOST_IQ,
                getString(R.string.setting_boostiq),
                getString(R.string.boostiq_note),
                carpetCleanService.getBoostIQ()));

        multiItemAdapter = new MultiItemAdapter(data);
        multiItemAdapter.setOnItemChildClickListener(this);
        mBinding.rvCleaningList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCleaningList.setAdapter(multiItemAdapter);
    }

    @Override
    protected boolean initData() {

        // Returns false without calling super when the extra is empty, no device has that id, or
        // the device has no carpet clean service.
        String deviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return false;
        }

        carpetCleanService = device.carpetCleanService;
        if (carpetCleanService == null) {
            return false;
        }

        return super.initData();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_carpet_cleaning;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // No view model is used by this screen.
        return null;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        LogUtil.d(this, "onItemChildClick() position:" + position);
        MultiItemParam item = (MultiItemParam) adapter.getItem(position);
        if (view.getId() == R.id.switch_view) {
            LogUtil.d(this, "onItemChildClick() switch_view");
            SwitchView switchView = (SwitchView) view;
            // Sends the switch state as it is after the tap, with no result callback.
            carpetCleanService.setBoostIQ(switchView.isOpened(), null);
        } else if (view.getId() == R.id.cl_item_root) {
            LogUtil.d(this, "onItemChildClick() tv_input_value");
            // A tap on the BoostIQ row itself does nothing; only its switch acts.
            if (item.getId() == PARAM_ID_BOOST_IQ) {
                return;
            } else {
                showCarpetSettingDialog();
            }
        }
    }

    private void showCarpetSettingDialog() {
        LogUtil.d(this, "showCarpetSettingDialog()");
        if (bottomListDialog == null) {
            // Option order must match getCleanCarpetStr: position 0 is sweep only, 1 avoid carpet,
            // 2 sweep and mop.
            List<CommonRadioBean> list = new ArrayList<>();
            list.add(new CommonRadioBean(activity.getString(R.string.carpet_cleaning_patten_sweep_only),activity.getString(R.string.carpet_cleaning_patten_sweep_only_des)));
            list.add(new CommonRadioBean(activity.getString(R.string.carpet_cleaning_patten_avoid_carpet),activity.getString(R.string.carpet_cleaning_patten_avoid_carpet_des)));
            list.add(new CommonRadioBean(activity.getString(R.string.carpet_cleaning_patten_sweep_and_mop),activity.getString(R.string.carpet_cleaning_patten_sweep_and_mop_des)));
            // The dialog starts on the current mode index, which is read only once, when the
            // dialog is first built.
            BottomListDialog.DialogData dialogData = new BottomListDialog.DialogData(carpetCleanService.getCarpetCleanMode(),0,0,0,null);
            bottomListDialog = new BottomListDialog(this, list, dialogData, false);
            bottomListDialog.setOnDismissListener(dialog -> onCleanModeDialogDismiss(dialog));
        }
        bottomListDialog.show();
    }
    private void onCleanModeDialogDismiss(DialogInterface dialog) {
        // Sends the dialog's current index on every dismissal, whether or not it changed. Example:
        // picking the second option gives index 1, which is sent and shown as the avoid carpet
        // label.
        int index = ((BottomListDialog) dialog).getCurrentDataIndex();
        carpetCleanService.setCarpetCleanMode(index,null);
        String str = getCleanCarpetStr(index);
        // Only the first type 2 row, the pattern row, is updated.
        for(MultiItemParam item : data){
            if(item.getType() == 2){
                item.setCurrentValue(str);
                break;
            }
        }
        multiItemAdapter.notifyDataSetChanged();
    }
    private String getCleanCarpetStr(int type) {
        // Any value other than 0 or 1, such as 2 or 7, falls to the sweep and mop label.
        switch (type){
            case 0:
                return getString(R.string.carpet_cleaning_patten_sweep_only);
            case 1:
                return getString(R.string.carpet_cleaning_patten_avoid_carpet);
            default:
                return getString(R.string.carpet_cleaning_patten_sweep_and_mop);
        }
    }

    @Override
    protected void initHeaderInfo(ActivityCarpetCleaningBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
            }
            @Override
            public void onStartIconClick2() {
                // The start icon acts as back.
                onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleColor.set(R.attr.color_text_1);
        headerInfo.titleTv.set(getString(R.string.carpet_cleaning_patten_title));
        binding.setHeaderInfo(headerInfo);
    }

}
