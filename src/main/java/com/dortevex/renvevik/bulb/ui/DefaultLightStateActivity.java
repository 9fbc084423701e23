/*
 * Shows a bulb's default light state setting. The routed deviceId is resolved to a Bulb in
 * checkLaunchParams, and that bulb is wrapped in DefaultStateVModel. The layout is bound to that
 * view model, and it is reloaded through loadDeviceSetting on retry.
 */
package com.dortevex.renvevik.bulb.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.vaction.LoadingVAction;
import com.dortevex.renvevik.bulb.vmodel.DefaultStateVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.BulbActivityDefaultLightStateBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/bulb/menu/default_light_state")
public class DefaultLightStateActivity extends BaseActivity<BulbActivityDefaultLightStateBinding,
        DefaultStateVModel> implements LoadingVAction {

    @Autowired(name = "deviceId")
    String deviceId;

    private Bulb device;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_default_light_state;
    }

    @Override
    protected void setupBinding(BulbActivityDefaultLightStateBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.bulb_default_light_state));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // For product codes that isRobovacVariant accepts, the default icon and prompt text are
        // replaced with their alternate forms.
        if(ProductsConstantsUtils.isRobovacVariant(device.getProductCode())){
            binding.colorIcon.setImageResource(R.drawable.bulb_img_defult_2);
            binding.stateLabel.setText(R.string.bulb_default_light_state_last_on_status_prompt_tuya);
        }

    }

    @Override
    protected boolean checkLaunchParams() {

        // The cast assumes a Bulb. A missing device returns false without consulting the base
        // check, and device is used later by initData and createViewModel.
        device = (Bulb) DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return false;
        }

        return super.checkLaunchParams();
    }


    @Override
    protected DefaultStateVModel createViewModel() {
        return new DefaultStateVModel(this, device);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The base retry handling runs first, then the setting is fetched again.
        viewModel.loadDeviceSetting();
    }

    /**
     * The LoadingVAction names map onto the activity's loading methods crosswise: showLoading
     * calls showLoading3, and hideLoading3 calls hideLoading.
     */
    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading3() {
        hideLoading();
    }
}
