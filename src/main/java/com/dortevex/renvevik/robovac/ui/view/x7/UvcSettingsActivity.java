/*
 * A screen with one switch that reads and sets a robot vacuum's automatic UVC setting. initComp
 * finds the device by the injected id and wires the switch listener. It then turns the switch on
 * if the device status reports auto UVC as ON. Toggling the switch updates the view. Only for
 * T218X-family product codes does it also send an autoUVC command, and the callback shows a
 * success or failure toast. For other product codes the switch moves but no command is sent.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.ActivityPanelSwitchLightBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.PanelSwitchLightViewModel;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.RobovacT2251Controller;
import com.dortevex.lib_tuya.controller.SwitchState112;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/robovac/panelswitchlight")
public class UvcSettingsActivity extends BaseActivity<ActivityPanelSwitchLightBinding, PanelSwitchLightViewModel> {


    /**
     * Filled from the "deviceId" intent extra by the ARouter injector. initComp uses it to look up
     * the device.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;

    private RobovacT2251Controller mController;
    private RobovacT2251 mRobovac;

    /**
     * Only T218X product codes are read, and only from the Dp112AutoUVCLevel status field. Any
     * other product, or any level other than ON (compared case-insensitively), gives false.
     */
    private boolean getAutoUVC() {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())){
            String dp112AutoUVCLevel = ((RobovacT218X) mRobovac).getStatus().Dp112AutoUVCLevel;
            // Calling equalsIgnoreCase on the literal makes a null level count as off instead of
            // throwing.
            return "ON".equalsIgnoreCase(dp112AutoUVCLevel);
        }
       return false;
    }

    private void setAutoUVCValue(boolean isOn) {
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller controller = ((RobovacT218X) mRobovac).getController();
            // The command is a single-element list. For example, isOn=true gives mode "autoUVC"
            // with level "ON", and false gives level "OFF".
            SwitchState112 switchState112 = new SwitchState112();
            if (isOn) {
                switchState112.setLevel("ON");
            } else {
                switchState112.setLevel("OFF");
            }
            switchState112.setMode("autoUVC");
            List<SwitchState112> list = new ArrayList<>();
            list.add(switchState112);
            // The callbacks only report the outcome as a toast. Neither of them changes the switch
            // state.
            controller.switchStateChange112(list, new ICmdCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    Context context = UvcSettingsActivity.this;
                    EufyToast.show(context, context.getString(R.string.common_failed));
                }

                @Override
                public void onSuccess() {
                    Context context = UvcSettingsActivity.this;
                    EufyToast.show(context, context.getString(R.string.common_success));
                }
            });
        }
    }

    /**
     * The switch view is set to the requested state before the command is sent, so the view shows
     * the user's choice whatever the command's result.
     */
    private void switchEnable(boolean isOn){
        mBinding.mapSwitchSv.setOpened(isOn);
        setAutoUVCValue(isOn);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The lookup result is cast to RobovacT2251. Its product code then decides whether the
        // T218X controller getter or the plain one is used.
        mRobovac = (RobovacT2251) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            mController = ((RobovacT218X) mRobovac).getController();
        } else {
            mController = mRobovac.getController();
        }

        mBinding.mapSwitchSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                switchEnable(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                switchEnable(true);
            }
        });

        // Only an ON status changes the switch here. Otherwise the switch keeps the state it was
        // given by the layout.
        boolean autoUVC = getAutoUVC();
        if (autoUVC){
            mBinding.mapSwitchSv.setOpened(autoUVC);
        }
    }


    @Override
    protected PanelSwitchLightViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initHeaderInfo(ActivityPanelSwitchLightBinding binding) {
        // The header has a back-arrow start icon and the UVC settings title, made visible.
        HeaderInfo info = new HeaderInfo(this);
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.titleTv.set(getString(R.string.setting_uvc_setting));
        info.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(info);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_panel_switch_light;
    }
}
