/*
 * Shows a single switch for a robot vacuum's radar collision avoidance setting. initComp looks up
 * the device by the injected mDeviceId, turns the switch on when the device status reports
 * laserAvoidanceValue, and wires toggles so each one first moves the switch and then sends the new
 * state. Reading and sending happen only for T218X devices; for any other product the switch
 * starts off and toggling changes only the switch itself.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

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
import com.dortevex.renvevik.databinding.ActivityRadarCollisionFreeBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.RadarCollisionFreeViewModel;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.RobovacT2251Controller;
import com.dortevex.lib_tuya.controller.SwitchState113;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/robovac/radarcollisionfree")
public class RadarCollisionFreeActivity extends BaseActivity<ActivityRadarCollisionFreeBinding, RadarCollisionFreeViewModel> {
    @Autowired(name = "deviceId")
    String mDeviceId;
    private RobovacT2251Controller mController;
    private RobovacT2251 mRobovac;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_radar_collision_free;
    }

    @Override
    protected RadarCollisionFreeViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Precondition: mDeviceId must name a registered device that is a RobovacT2251, since the
        // result is cast here and dereferenced on the next line.
        mRobovac = (RobovacT2251) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            mController = ((RobovacT218X)mRobovac).getController();
        } else {
            mController = mRobovac.getController();
        }
        // Both directions do the same two steps with opposite values: show the state on the
        // switch, then push it to the device.
        mBinding.mapSwitchSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOff(SwitchView view) {
                switchEnable(false);
                laserAvoidanceChange(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                switchEnable(true);
                laserAvoidanceChange(true);
            }
        });
        // Only an enabled setting is applied, so the switch keeps its layout default when the
        // value is false.
        boolean laserAvoidanceSwitch = laserAvoidanceSwitch();
        if (laserAvoidanceSwitch) {
            mBinding.mapSwitchSv.setOpened(laserAvoidanceSwitch);
        }

    }

    @Override
    protected void initHeaderInfo(ActivityRadarCollisionFreeBinding activityRadarCollisionFreeBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.child_radar_follision_free_tv));
        headerInfo.titleVisible.set(View.VISIBLE);
        activityRadarCollisionFreeBinding.setHeaderInfo(headerInfo);
    }

    /**
     * T218X雷达防碰撞开关
     */
    private void laserAvoidanceChange(boolean mLaserAvoidanceSw) {
        // Wraps the setting in a one-element SwitchState113 list with mode "laserAvoidance" and
        // sends it through the T218X controller; both callbacks are empty, so the switch keeps the
        // user's choice whatever the device replies.
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            RobovacT2182Controller mController = ((RobovacT218X)mRobovac).getController();
            SwitchState113 switchState113 = new SwitchState113();
            switchState113.setSwitch(mLaserAvoidanceSw);
            switchState113.setMode("laserAvoidance");
            List<SwitchState113> s = new ArrayList();
            s.add(switchState113);
            mController.switchStateChange113(s, new ICmdCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(String errCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Reads the current setting from the T218X status; other devices report false here.
     */
    private boolean laserAvoidanceSwitch() {
        boolean mLaserAvoidanceSw = false;
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            mLaserAvoidanceSw = ((RobovacT218X)mRobovac).getStatus().laserAvoidanceValue;
        }
        return mLaserAvoidanceSw;
    }

    private void switchEnable(boolean isSwitchOn) {
        mBinding.mapSwitchSv.setOpened(isSwitchOn);
    }
}
