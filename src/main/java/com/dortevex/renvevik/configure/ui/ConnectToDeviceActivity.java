/*
 * Supplies the hooks of BaseConnectToDeviceActivity from the connect_to_device_activity layout.
 * deviceList serves as the list, the binding setters take the view model and header, and a
 * successful access-point join opens /configure/choose_network.
 */
package com.dortevex.renvevik.configure.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.configure.viewmodel.ConnectDeviceViewModel;
import com.dortevex.renvevik.databinding.ConnectToDeviceActivityBinding;

@Route(path = "/configure/connect_to_device")
public class ConnectToDeviceActivity extends BaseConnectToDeviceActivity<ConnectToDeviceActivityBinding> {

    @Override
    public RecyclerView getRecyclerView() {
        // Returns the same binding view on every call, which the base class's repeated
        // getRecyclerView calls rely on.
        return binding.deviceList;
    }

    @Override
    public void bindViewModel(ConnectDeviceViewModel vm) {
        binding.setViewModel(vm);
    }

    @Override
    public void bindHeaderInfo(HeaderInfo headerInfo) {
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void navigateToChooseNetwork() {
        Utils.navigate("/configure/choose_network");
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.connect_to_device_activity;
    }
}
