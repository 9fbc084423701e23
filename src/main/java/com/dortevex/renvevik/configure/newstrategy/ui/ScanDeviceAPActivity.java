/*
 * Drives the screen where the phone scans for the device's own access point. initData runs the
 * base-class setup first, then takes the product name and appliance code from the shared
 * ConfigModelManager singleton to fill the title and the step indicator. The base class is given
 * the list view, the view model binding and a header through the overridden hooks, and once it is
 * done it calls navigateToChooseNetwork to move on.
 */
package com.dortevex.renvevik.configure.newstrategy.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.helper.ProductsHelper;
import com.dortevex.renvevik.configure.ui.BaseConnectToDeviceActivity;
import com.dortevex.renvevik.configure.viewmodel.ConnectDeviceViewModel;
import com.dortevex.renvevik.databinding.AddDevActivityScanDeviceApBinding;

@Route(path = "/configure/new/device_ap")
public class ScanDeviceAPActivity extends BaseConnectToDeviceActivity<AddDevActivityScanDeviceApBinding> {

    /**
     * Bulbs get setSteps(5, 4), and plugs and cleaning products get setSteps(4, 3). Any other
     * appliance code hides the indicator. Bulb is tested first, so a code that matches several
     * helpers takes the bulb steps.
     */
    private void updateTipsVisibility(String appCode) {
        if (ProductsHelper.isBulb(appCode)) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.progressView.setSteps(5, 4);
        } else if (ProductsHelper.isPlug(appCode) || ProductsHelper.isCleaning(appCode)) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.progressView.setSteps(4, 3);
        } else {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    private void bindConfigModel() {
        binding.setDeviceName(ConfigModelManager.getInstance().getProductName());
    }

    @Override
    protected void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        bindConfigModel();
        updateTipsVisibility(ConfigModelManager.getInstance().getApplianceCode());
    }

    public void onRefreshClick(View v) {
        // viewModel is a base-class field that can still be null here; in that case the tap does
        // nothing instead of starting a Wi-Fi scan.
        if (viewModel != null) {
            viewModel.scanWifiNetworks();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.apList;
    }

    @Override
    public void bindViewModel(ConnectDeviceViewModel vmodel) {
        binding.setViewModel(vmodel);
    }

    @Override
    public void bindHeaderInfo(HeaderInfo headerInfo) {
        // The headerInfo argument is not used; a fresh header with a back icon, the title text and
        // visible state is built and bound instead.
        HeaderInfo headerInfo1 = new HeaderInfo(this);
        headerInfo1.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo1.endText.set(getString(R.string.add_dev_connect_phone_title));
        headerInfo1.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo1);
    }

    @Override
    public void navigateToChooseNetwork() {
        // Despite the method name, this goes straight to the configuring route, not to a network
        // picker.
        Utils.navigate("/configure/new/configing");
    }

    @Override
    protected int getLayoutId(Bundle savedInstance) {
        return R.layout.add_dev_activity_scan_device_ap;
    }

}
