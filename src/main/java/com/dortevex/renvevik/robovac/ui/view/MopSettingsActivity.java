/*
 * Lets the user pick a mop level for a TuyaRobovac identified by the deviceId launch extra.
 * checkLaunchParams resolves the device and rejects the launch when the id is empty or unknown;
 * setupBinding, initData and the click handlers all use that device. Each level button sends a
 * value through setMopMode, and the view model's mopLevel changes only when the device reports
 * success. A help dialog is built on first request, with pages chosen by product type, and then
 * reused.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.RobovacActivityMopSettingBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.robovac.dialog.HelpDialog;
import com.dortevex.renvevik.robovac.vmodel.MopSettingViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/robovac/mop_setting")
public class MopSettingsActivity extends BaseActivity<RobovacActivityMopSettingBinding, MopSettingViewModel> {


    /**
     * Filled from the intent by the ARouter injector before checkLaunchParams reads it.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Null until the first showHelpDialog call that finds a device, then kept and shown again on
     * later calls.
     */
    private HelpDialog helpDialog;

    /**
     * Four-page help set, used for hub-type products.
     */
    private HelpDialog create2150HelpDialog() {
        HelpDialog.Builder builder = new HelpDialog.Builder(this);
        builder.addPage(R.layout.robovac_2150_mop_setting_help1);
        builder.addPage(R.layout.robovac_2150_mop_setting_help2);
        builder.addPage(R.layout.robovac_2150_mop_setting_help3);
        builder.addPage(R.layout.robovac_2150_mop_setting_help4);
        return builder.create();
    }

    /**
     * Five-page help set, used for every product that is not hub type.
     */
    private HelpDialog createHelpDialog() {
        HelpDialog.Builder builder = new HelpDialog.Builder(this);
        builder.addPage(R.layout.robovac_mop_setting_help0);
        builder.addPage(R.layout.robovac_mop_setting_help1);
        builder.addPage(R.layout.robovac_mop_setting_help2);
        builder.addPage(R.layout.robovac_mop_setting_help3);
        builder.addPage(R.layout.robovac_mop_setting_help4);
        return builder.create();
    }

    /**
     * Seeds the view model from the device: the current mop mode, and a selection flag that is
     * true only for camera products.
     */
    private void updateViewModel() {
        viewModel.mopLevel.set(device.getMopMode2());
        viewModel.mopSelected.set(ProductTypeUtils.isCameraProduct(device.getProductCode()));
    }

    /**
     * Assigned only in checkLaunchParams; updateViewModel, setupBinding and setMopMode dereference
     * it without a null check.
     */
    private TuyaRobovac device;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_mop_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        updateViewModel();
    }

    @Override
    protected boolean checkLaunchParams() {
        // An empty or missing id fails the launch before any device lookup.
        if(TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // A lookup that finds nothing also fails the launch, so a successful check guarantees a
        // non-null device.
        device = (TuyaRobovac) DeviceManager.getInstance().getDeviceById(deviceId);
        if(device == null) {
            return false;
        }
        return super.checkLaunchParams();
    }


    /**
     * The three buttons map to device values high = 2, medium = 1 and low = 0.
     */
    public void onHighClick(View view) {
        setMopMode(2);
    }

    public void onLowClick(View view) {
        setMopMode(0);
    }

    public void onMediumClick(View view) {
        setMopMode(1);
    }

    @Override
    protected void setupBinding(RobovacActivityMopSettingBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {

            @Override
            public void onStartIconClick2() {
                MopSettingsActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {

            }
        };

        // Back arrow only; the header's visibility is set to GONE and its end text depends on
        // whether the product is a camera model.
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.visibility.set(View.GONE);
        if(ProductTypeUtils.isCameraProduct(device.getProductCode())) {
            headerInfo.endText.set(getString(R.string.ins_robo_map_mop_tips));
        } else {
            headerInfo.endText.set(getString(R.string.dev_more_mop_settings));
        }

        binding.setHeaderInfo(headerInfo);
    }

    public void showHelpDialog(View v) {
        // A second tap while the dialog is open is ignored.
        if(helpDialog != null && helpDialog.isShowing()) {
            return;
        }

        if(helpDialog == null) {
            if(device != null) {
                if(ProductsConstantsUtils.isHubType(device.getProductCode())) {
                    helpDialog = create2150HelpDialog();
                } else {
                    helpDialog = createHelpDialog();
                }
            }
        }
        helpDialog.show();
    }


    @Override
    protected MopSettingViewModel createViewModel() {
        return new MopSettingViewModel();
    }


    /**
     * Sends the value to the device; mopLevel is updated only in onSuccess, so a failed command
     * leaves the displayed level unchanged and is only logged.
     */
    public void setMopMode(int value) {

        device.setMopMode2(value, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(logTag, "setMopMode fail.");
            }

            @Override
            public void onSuccess() {
                // Skips the view-model update once the activity is finishing.
                if(isFinishing()) {
                    return;
                }
                viewModel.mopLevel.set(value);
            }
        });
    }


}
