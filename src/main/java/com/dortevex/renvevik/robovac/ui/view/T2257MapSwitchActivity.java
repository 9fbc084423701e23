/*
 * Shows a real-time map switch whose state lives only in local preferences keyed by deviceId.
 * initData checks that the id names a known device and casts it to RobovacT2150. initComp then
 * attaches the toggle listener and seeds the switch from the stored value. Toggling updates the
 * switch and saves the new value through RenveVikSpHelper; nothing is sent to the device.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityT2257MapSwitchBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;

/**
 * 实时地图
 */
@Route(path = "/robovac/t2257_map_switch")
public class T2257MapSwitchActivity extends BaseActivity<RobovacActivityT2257MapSwitchBinding, BaseViewModel> {

    /**
     * Injected by ARouter from the route's deviceId extra, and used both to find the device and as
     * the preference key for the switch.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;
    private RobovacT2150 mRobovac;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2257_map_switch;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        initView();
        // Read from local storage rather than device status, so each device id keeps its own
        // remembered setting across screens and restarts.
        mBinding.mapSwitchSv.setOpened(RenveVikSpHelper.isT2257MapSwitch(mDeviceId));
    }

    @Override
    protected boolean initData() {
        // A missing id or unknown device returns false before the base initData runs, reporting
        // that setup failed.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }

        Device device = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (device == null) {
            return false;
        }
        mRobovac = (RobovacT2150) device;
        return super.initData();
    }

    private void initView() {
        mBinding.mapSwitchSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView v) {
                sendCmd(false);
            }

            @Override
            public void toggleToOn(SwitchView v) {
                sendCmd(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2257MapSwitchBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                T2257MapSwitchActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleVisible.set(View.GONE);
        headerInfo.titleTv.set(getString(R.string.setting_real_time_map));
        binding.setHeaderInfo(headerInfo);
    }

    private void sendCmd(final boolean open) {
        // Applies the value to the switch first and then persists it, so the UI and the stored
        // flag match after every toggle.
        mBinding.mapSwitchSv.setOpened(open);
        RenveVikSpHelper.saveT2257MapSwitch(mDeviceId,open);
    }
}
