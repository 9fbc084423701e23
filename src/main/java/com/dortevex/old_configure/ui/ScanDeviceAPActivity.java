/*
 * A device-setup screen that lists device access points. It gives the base class its RecyclerView,
 * binds the ConnectDeviceViewModel to the layout, and opens the "/configure/new/configing" route
 * when onConnectSuccess is called. At start it shows the product name and a step progress bar
 * chosen from ConfigModelManager's appliance code.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDevActivityScanDeviceApBinding;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.helper.ProductsHelper;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;

@Route(path = "/configure/new/device_ap")
public class ScanDeviceAPActivity extends BaseConnectToDeviceActivity<AddDevActivityScanDeviceApBinding> {

    /**
     * 不同产品的进度条步数不一样，其他产品不显示进度条。
     */
    private void updateProgressForProduct(String productCode) {
        // Bulbs get one setSteps pair, and plug or cleaning products get another. Any other code
        // hides the bar with GONE, so it takes no layout space.
        if (ProductsHelper.isBulb(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(5, 4);
        } else if (ProductsHelper.isPlug(productCode) || ProductsHelper.isCleaning(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(4, 3);
        } else {
            mBinding.progressView.setVisibility(View.GONE);
        }
    }



    private void bindProductName() {
        mBinding.setProductName(ConfigModelManager.getInstance().getProductName2());
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.listAp;
    }

    @Override
    public void bindViewModel(ConnectDeviceViewModel viewModel) {
        mBinding.setConnectToDeviceViewModel(viewModel);
    }

    @Override
    public void onConnectSuccess() {
        // This navigates by ARouter path only; the activity does not finish here.
        Utils.startActivity("/configure/new/configing");
    }


    @Override
    protected void initComp(Bundle savedInstanceState) {
        // super runs first, so the base class setup is done before the product name and progress
        // bar are filled in.
        super.initComp(savedInstanceState);
        bindProductName();
        updateProgressForProduct(ConfigModelManager.getInstance().getApplianceCode2());
    }

    @Override
    protected int initLayout(Bundle savedInstanceRequest) {
        return R.layout.add_dev_activity_scan_device_ap;
    }

    public void onRefreshClick(View v) {
        // The scan restarts only once a view model exists.
        if (null != mViewModel) {
            mViewModel.startScan();
        }
    }

    @Override
    public void setHeaderInfo(HeaderInfo headerInfo) {
        // The passed-in headerInfo is replaced; a new one is built and bound instead.
        headerInfo = new HeaderInfo(ScanDeviceAPActivity.this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.add_dev_connect_phone_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        mBinding.setHeaderInfo(headerInfo);
    }
}
