/*
 * Shows a Genie device's firmware screen with its product icon and current software version, and a
 * switch for automatic firmware upgrades. checkLaunchParams resolves the device from the injected
 * deviceId, and initData then reads the device's stored upgrade setting to set the switch's first
 * state. Turning the switch on or off calls setAutoUpgrade, which sends a
 * GenieUpgradeSettingRequest through GenieModel. The switch and the bound autoUpdateState take the
 * requested value on success and go back to the old value on failure. The header's end icon and
 * onUpdatePeriodClick open the firmware history and update period routes for the same deviceId.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.bean.GenieExtBean;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.GenieActivityFirmwareUpdateBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.model.GenieModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/genie/firmware_update")
public class GenieFirmwareUpdateActivity extends BaseActivity<GenieActivityFirmwareUpdateBinding, BaseViewModel>
        implements SwitchView.OnStateChangedListener {
    /**
     * Filled from the "deviceId" intent extra by the ARouter syringe. checkLaunchParams rejects a
     * null or empty value.
     */
    @Autowired(name = "deviceId")
    String deviceId;
    private GenieModel genieModel;
    private Genie genie;
    /**
     * initData binds this into the layout. It is then kept in step with switchView, so both show
     * the last state the server accepted.
     */
    private ObservableBoolean autoUpdateState = new ObservableBoolean(true);

    /**
     * Sends enable_auto set to hide and copies the stored start and end hour and minute unchanged,
     * so only the auto-update flag differs from the current setting. It needs genie to be set by
     * checkLaunchParams and genieModel by initData.
     */
    private void setAutoUpgrade(boolean hide) {
        GenieExtBean.UpgradeSettingBean setting = genie.getDeviceDetail().getGenie_ext().getUpgrade_setting();
        GenieUpgradeSettingRequest request;
        request = new GenieUpgradeSettingRequest();
        request.device_id = genie.getId();
        request.enable_auto = hide;
        request.start_hour = setting.getStart_hour();
        request.start_minute = setting.getStart_minute();
        request.end_hour = setting.getEnd_hour();
        request.end_minute = setting.getEnd_minute();

        genieModel.updateUpgradeSetting(request, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                showLoading3();
            }

            @Override
            public void onFail(int code, String desc) {
                hideLoading();
                ToastUtils.showShort(desc);
                // Restores the state from before the toggle. For example, turning the switch off
                // calls this with hide false, and a failure opens the switch again.
                autoUpdateState.set(!hide);
                binding.switchView.setOpened(!hide);
            }

            @Override
            public void onSuccess(BaseRespond baseRespond) {
                hideLoading();
                // A reply counts as accepted only when res_code is 1. Any other code shows the
                // server message and rolls back the same way as onFail.
                if (baseRespond.res_code == 1) {
                    genie.setEnableAutoUpdate2(hide);
                    autoUpdateState.set(hide);
                    binding.switchView.setOpened(hide);
                } else {
                    ToastUtils.showShort(baseRespond.message);
                    autoUpdateState.set(!hide);
                    binding.switchView.setOpened(!hide);
                }
            }
        });
    }

    @Override
    public void onSwitchOn(SwitchView v) {
        setAutoUpgrade(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        genieModel = new GenieModel();
        // Throws NullPointerException if genie, its detail, its genie_ext or its upgrade setting
        // is null.
        GenieExtBean.UpgradeSettingBean setting = genie.getDeviceDetail().getGenie_ext().getUpgrade_setting();
        binding.iconImage.setImageResource(ProductsConstantsUtils.getDeviceIcon(genie.getProductCode()));
        binding.titleText.setText(getString(R.string.genie_firmware_update_current_version_666,
                genie.getDeviceDetail().getSoftware_version()));
        autoUpdateState.set(setting.isEnable_auto());
        binding.setSwitchState(autoUpdateState);
        // The initial state is set on the switch directly as well as through the binding, and the
        // listener is attached only after it.
        binding.switchView.setOpened(setting.isEnable_auto());
        binding.switchView.setOnStateChangedListener(this);

        DrawableUtil.setCompoundDrawable(binding.statusText, VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_right2,
                ThemeAttrValueUtil.getAttrData(R.attr.t3)), 16, 3);
    }

    @Override
    protected boolean checkLaunchParams() {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        genie = (Genie) DeviceManager.getInstance().getDeviceById(deviceId);
        // An id that DeviceManager does not know also rejects the launch, so genie is non-null
        // once this returns true.
        if (genie == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    public void onUpdatePeriodClick(View view) {
        ARouterUtils.startRouteWithDeviceId("/genie/update_period", deviceId);
    }

    @Override
    public void onSwitchOff(SwitchView v) {
        setAutoUpgrade(false);
    }

    @Override
    protected void setupBinding(GenieActivityFirmwareUpdateBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // After the base click handling runs, the end icon opens the firmware history
                // route for this device.
                ARouterUtils.startRouteWithDeviceId("/device_settings/firmware_history", deviceId);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.drawable.common_icon_update_history);
        headerInfo.endText.set(getString(R.string.genie_firmware_update_title));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.genie_activity_firmware_update;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is created; the screen works only through the binding and GenieModel.
        return null;
    }
}
