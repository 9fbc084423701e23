/*
 * Shows one switch that turns log uploading on a RobovacT2251 robot on or off. checkLaunchParams
 * resolves the robot from the deviceId extra, and initData, openLogUpload and onDestroy all rely
 * on that device field. initData seeds the switch from the robot's current state and subscribes to
 * its data changes. A user toggle sends openLogUpload through the robot's controller, and the
 * command result decides where the switch ends up. Data the robot pushes back through
 * onDataChanged can also move the switch, and the observer is removed again in onDestroy.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;

@Route(path = "/robovac/log_upload")
public class RobovacLogUploadActivity extends BaseActivity<RobovacActivityLogUploadBinding, BaseViewModel>
        implements OnDataObserver<RobovacT2251>, SwitchView.OnStateChangedListener {
    /**
     * Written by RobovacLogUploadActivity$$ARouter$$Autowired.inject from the intent extra; it is
     * package-private so that class can assign it directly.
     */
    @Autowired(name = "deviceId")
    String deviceId;
    /**
     * Assigned only in checkLaunchParams, and stays null when the launch is rejected there.
     */
    private RobovacT2251 device;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_log_upload;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model: this screen talks to the device object directly.
        return null;
    }


    /**
     * Sends the log-upload command. onSuccess moves the switch to the requested state and shows
     * the confirmation dialog; onError shows a failure toast and puts the switch back.
     */
    private void setLogUploadEnabled(final boolean enabled) {
        // The final state comes from the callback, so between the tap and the reply the switch
        // shows whatever the user's tap left it at.
        device.getController().openLogUpload(enabled, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errTip) {
                EufyToast.showResource(RobovacLogUploadActivity.this, R.string.common_failed);
                // Puts the switch back to the state it had before the request, the opposite of
                // enabled, without animation.
                binding.switchView.setOpened(!enabled);
            }

            @Override
            public void onSuccess() {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(enabled ? R.string.robo_log_upload_dialog_open : R.string.robo_log_upload_dialog_close);
                builder.setMessageRes(R.string.bulb_1013_music_got_it);
                builder.build(RobovacLogUploadActivity.this).show();
                binding.switchView.setOpenedAnimated(enabled);
            }
        });
    }

    @Override
    public void onSwitchOn(SwitchView view) {
        setLogUploadEnabled(true);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Paired with unregisterDataChangeObserver in onDestroy; between the two, onDataChanged
        // keeps the switch in step with the robot.
        device.registerDataChangeObserver(this);
        // The initial state is set before the listener is attached, so this seeding is not handled
        // here as a user toggle and does not send a command.
        binding.switchView.setOpenedAnimated(device.isUploadingLog());
        binding.switchView.setOnStateChangedListener(this);
    }

    @Override
    protected boolean checkLaunchParams() {
        // Rejects the launch for a null or empty id, or an id with no known device; the cast
        // throws ClassCastException if the id belongs to another robot type.
        if (TextUtils.isEmpty(deviceId)) return false;
        device = (RobovacT2251) DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) return false;
        return super.checkLaunchParams();
    }

    @Override
    protected void setupBinding(RobovacActivityLogUploadBinding binding) {
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
            }
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }
        };

        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.visibility.set(View.GONE);
        info.endText.set(getString(R.string.robo_log_upload));
        binding.setHeaderInfo(info);
    }

    @Override
    public void onDataChanged(RobovacT2251 robovac) {
        // The robot's reported value always wins, whatever the last tap or command result set.
        binding.switchView.setOpenedAnimated(robovac.isUploadingLog());
    }

    @Override
    public void onSwitchOff(SwitchView view) {
        setLogUploadEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // device is null when checkLaunchParams rejected the launch, so the guard avoids a
        // NullPointerException during teardown.
        if (device != null) {
            device.unregisterDataChangeObserver(this);
        }
        super.onDestroy();
    }

}
