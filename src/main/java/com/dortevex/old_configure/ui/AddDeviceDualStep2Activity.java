/*
 * Shows the "reset device" step of the dual setup flow: a guide image, a confirmation checkbox and
 * a Next button. The Next button works only while the checkbox is checked. Setup registers the
 * click and check listeners and loads the guide image from the product data held by
 * ConfigModelManager. If there is no product data, the screen closes right away. While the screen
 * is active it listens on the BLUETOOTH_STATE_CHANGE channel and finishes when Bluetooth is
 * reported off. Tapping Next posts on the eventFinishActivity channel, opens the dual search route
 * and closes this screen.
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
import com.dortevex.config_net.databinding.AddDeviceDualStep2Binding;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.old_configure.ConfigModelManager;

@Route(path = "/configure/new/dual_step2")
public class AddDeviceDualStep2Activity extends BaseActivity<AddDeviceDualStep2Binding, BaseViewModel> implements CompoundButton.OnCheckedChangeListener {


    private void finishIfBluetoothOff(Boolean enabled) {
        // A true value is ignored, so the screen stays open until an off state arrives.
        if (!enabled) {
            finish();
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initHeaderInfo(AddDeviceDualStep2Binding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.titleTv.set(getString(R.string.add_dev_reset_device_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);

        binding.setHeaderInfo(headerInfo);

    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.btnNext.setOnClickListener(this);
        mBinding.checkStatusConfirmed.setOnCheckedChangeListener(this);
        // With no product data there is no image to show, so the screen closes before any of the
        // image setup below runs.
        if (ConfigModelManager.getInstance().getProducts() == null) {
            finish();
            return;
        }
        int iconRes = ConfigModelManager.getInstance().getProducts().robovacProducts.flags;
        // The resource id becomes the URI path under the res scheme, so Fresco loads the image
        // from the app's own resources.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(iconRes)).build();
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(uri);
        // Autoplay starts an animated guide image as soon as it is set, without any manual start
        // call.
        builder.setAutoPlayAnimations(true);
        AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) builder).build();
        mBinding.imageGuide2.setController(controller);

        // Observing with this activity as lifecycle owner ties the subscription to the screen's
        // lifecycle, so no explicit removal is needed.
        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean.class).observe(this, this::finishIfBluetoothOff);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_dual_step2;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps Next enabled in step with the checkbox: unchecking disables it again.
        mBinding.btnNext.setEnabled(isChecked);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_next) {
            // The event is posted before the next screen opens, so observers of
            // eventFinishActivity receive it first.
            LiveEventBus.get("eventFinishActivity", Boolean.class).post(true);
            Utils.startActivity("/configure/new/dual_search");
            finish();
        }
    }

}
