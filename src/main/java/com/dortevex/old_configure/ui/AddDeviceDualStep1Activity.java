/*
 * First activation step of the robovac dual setup flow. It shows an animated guide image whose
 * resource id comes from the current products, loaded by Fresco through a res URI. The Next button
 * follows the confirmation checkbox and opens dual step 2. The screen closes when Bluetooth turns
 * off, when an eventFinishActivity event arrives, or when no products are loaded.
 */
package com.dortevex.old_configure.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceDualStep1Binding;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.old_configure.ConfigModelManager;

@Route(path = "/configure/new/dual_step1")
public class AddDeviceDualStep1Activity extends BaseActivity<AddDeviceDualStep1Binding, BaseViewModel> implements CompoundButton.OnCheckedChangeListener {

    /**
     * 蓝牙状态发生变化
     */
    private void onBluetoothStateChanged(Boolean enabled) {
        // Only a false event closes the screen; Bluetooth turning on is ignored.
        if (!enabled) {
            finish();
        }
    }


    /**
     * 事件结束
     */
    private void onFinishEvent(Boolean flag) {
        // Any event value closes the screen; the flag is not read.
        finish();
    }

    @Override
    protected void initHeaderInfo(AddDeviceDualStep1Binding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleTv.set(getString(R.string.add_dev_activate_device_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);

        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Clicks go to this activity's onClick, which acts only on the btn_next id.
        mBinding.btnNext.setOnClickListener(this);
        mBinding.checkStatusConfirmed.setOnCheckedChangeListener(this);

        // With no products loaded, the screen closes before either event observer is registered.
        if (ConfigModelManager.getInstance().getProducts() == null) {
            finish();
            return;
        }

        // The type field is used as a drawable resource id; the res scheme with that id as path
        // lets Fresco load the local resource.
        int resId = ConfigModelManager.getInstance().getProducts().robovacProducts.type;
        Uri uri = new Uri.Builder().scheme("res")
                .path(String.valueOf(resId))
                .build();

        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(uri);
        // Autoplay starts an animated guide image as soon as it loads.
        builder.setAutoPlayAnimations(true);
        // The cast is needed because the builder is held as the abstract type, whose build result
        // is not typed as a controller.
        AbstractDraweeController ctrl = ((PipelineDraweeControllerBuilder) builder).build();

        mBinding.imageGuide1.setController(ctrl);

        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean.class)
                .observe(this, this::onBluetoothStateChanged);

        LiveEventBus.get("eventFinishActivity", Boolean.class)
                .observe(this, this::onFinishEvent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_dual_step1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Next is usable only while the box is checked; unchecking it disables Next again.
        mBinding.btnNext.setEnabled(isChecked);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_next) {
            Utils.startActivity("/configure/new/dual_step2");
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Returns no view model; the screen works through its binding and ConfigModelManager.
        return null;
    }
}
