/*
 * Screen that asks the user to turn Bluetooth on during device setup. It shows a description
 * passed in through routing and, if the caller asks for it, a link to another way of connecting.
 * An observer on BLUETOOTH_STATE_CHANGE opens the dual search screen and closes this one once
 * Bluetooth reports on. The link turns BLE provisioning off and opens the Wi-Fi password screen
 * with the current AddDeviceMode.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceConnectBluetoothBinding;
import com.dortevex.core2.netscene.config.model.AddDeviceMode;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.helper.AddDeviceModeHelper;

/**
 * The search screen navigates here using this exact path string, so a change to the path must be
 * made in both places.
 */
@Route(path = "/confiure/connect_bluetooth")
public class AddDeviceConnectBluetoothActivity extends BaseActivity<AddDeviceConnectBluetoothBinding, BaseViewModel> {

    /**
     * Filled by routing injection from the extra of the same key; when the caller sends nothing it
     * stays false and the link stays hidden.
     */
    @Autowired(name = "keyShowOtherConnectWays")
    boolean showOtherConnectWays;

    @Autowired(name = "keyConnectBluetoothDesc")
    String bluetoothDesc;

    @Override
    protected void initHeaderInfo(AddDeviceConnectBluetoothBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleTv.set(getString(R.string.add_dev_turn_on_ble_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);

        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);

        binding.setHeaderInfo(headerInfo);
    }


    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The description text comes only from the routed extra; this screen sets no fallback of
        // its own.
        mBinding.textConnectBluetoothDesc.setText(bluetoothDesc);

        if (showOtherConnectWays) {
            // 显示其他方式连接
            mBinding.textOtherConnectWays.setVisibility(View.VISIBLE);

            // Clicks go to this activity's onClick, which acts only on the text_other_connect_ways
            // id.
            mBinding.textOtherConnectWays.setOnClickListener(this);
        }

        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean enable) {
                        // Only a true event acts; a false event leaves the user on this prompt.
                        if (enable) {
                            // 蓝牙已经打开，跳转到搜索设备界面
                            Utils.startActivity("/configure/new/dual_search");
                            finish();
                        }
                    }
                });
    }


    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_connect_bluetooth;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.text_other_connect_ways) {
            // The mode is derived from the products currently held by ConfigModelManager.
            AddDeviceMode addDeviceMode = AddDeviceModeHelper.getAddDeviceMode(ConfigModelManager.getInstance()
                    .getProducts());
            // When no mode can be derived, nothing is opened, but the screen still finishes.
            if (addDeviceMode != null) {
                // 关闭蓝牙配网模式
                ConfigModelManager.getInstance().setUseBle(false);
                // 跳转到输入wifi密码界面
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", addDeviceMode);
                Utils.startActivity("/configure/new/input_wifi",bundle);
            }

            finish();
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Returns no view model; the screen works only through its binding and the
        // ConfigModelManager singleton.
        return null;
    }
}
