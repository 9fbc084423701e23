/*
 * Provides the concrete layout, RecyclerView and data bindings for BaseConnectToDeviceActivity.
 * Once the connection succeeds, it moves on to the choose-network screen.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ConnectToDeviceActivityBinding;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;

@Route(path = "/configure/connect_to_device")
public class ConnectToDeviceActivity extends BaseConnectToDeviceActivity<ConnectToDeviceActivityBinding> {

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.deviceList;
    }

    @Override
    public void bindViewModel(ConnectDeviceViewModel connectDeviceViewModel) {
        mBinding.setViewModel(connectDeviceViewModel);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.connect_to_device_activity;
    }

    @Override
    public void setHeaderInfo(HeaderInfo headerInfo) {
        mBinding.setHeaderInfo(headerInfo);
    }

    /**
     * This is the only navigation this subclass adds. It opens the next route without finishing
     * this screen.
     */
    @Override
    public void onConnectSuccess() {
        Utils.startActivity("/configure/choose_network");
    }
}
