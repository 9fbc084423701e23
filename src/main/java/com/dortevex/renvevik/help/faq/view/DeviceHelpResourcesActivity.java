/*
 * Shows a product's help resources page: the view model fills three view stubs and loads the
 * content, while this activity reacts to its listener callbacks. Product code, name and view type
 * come from the intent extras and go to the view model, whose title observable also drives the
 * header text. A failure hides the resource layout, shows the error page and toasts the message.
 * Retry shows the loading page, makes the layout visible again and reloads.
 */
package com.dortevex.renvevik.help.faq.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.DeviceHelpResourcesActivityBinding;
import com.dortevex.renvevik.help.faq.listener.DeviceHelpResourceListener;
import com.dortevex.renvevik.help.faq.viewmodel.DeviceHelpResourcesViewModel;

@Route(path = "/help/device_help_resources")
public class DeviceHelpResourcesActivity extends BaseActivity<DeviceHelpResourcesActivityBinding, DeviceHelpResourcesViewModel> implements
    DeviceHelpResourceListener {

    /**
     * Filled from the "entry_page" extra by the ARouter autowired injector.
     */
    @Autowired(name = "entry_page")
    String entryPage;

    private String productCode = "";
    private String productName = "";
    private String viewType = "";

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is loaded if the view model is null.
        if (viewModel != null){
            viewModel.initStubs(binding.resourceStub, binding.onlyFaqStub, binding.faqStub);
            viewModel.loadContent();
        }
    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.device_help_resources_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setupBinding(DeviceHelpResourcesActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // Shares the view model's title observable itself, so later title changes show in the
        // header; this needs viewModel to exist already.
        headerInfo.endText = viewModel.title;
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected DeviceHelpResourcesViewModel createViewModel() {
        Bundle bundle = getIntent().getExtras();
        // With no bundle the fields keep empty strings; a bundle lacking a key gives null.
        if (bundle != null) {
            productCode = bundle.getString("product_code");
            productName = bundle.getString("product_name");
            viewType = bundle.getString("view_type");
            LogUtil.d("faq","product_code = " + productCode + ", product_name = " + productName);
        }
        return new DeviceHelpResourcesViewModel(this, productCode, productName, viewType ,this);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        showLoadingPage();
        if (viewModel != null){
            binding.resourceLayout.setVisibility(View.VISIBLE);
            viewModel.loadContent();
        }
    }

    @Override
    public void onFail(int code, String message) {
        binding.resourceLayout.setVisibility(View.GONE);
        // The error page uses the current value of the same title shown in the header.
        showError(viewModel.title.get());
        ToastUtils.showShort(message);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onProgress(int progress) {
        // Any progress report hides the resource layout, whatever its value.
        binding.resourceLayout.setVisibility(View.GONE);
    }
}
