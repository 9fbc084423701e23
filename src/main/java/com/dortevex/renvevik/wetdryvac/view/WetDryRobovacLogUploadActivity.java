/*
 * Shows one switch that turns a wet-dry vacuum's log upload on or off, and keeps the switch in
 * step with the device's reported Log_status. The device id comes in through the route extra,
 * initData looks up the device, and initComp registers this activity as a data observer and sets
 * the switch from the device's status. initComp uses mWetDryVac without a null check, so it relies
 * on initData having set it. Each toggle sends a command through the device controller. If the
 * command fails, the switch flips back. If it succeeds, a confirmation dialog opens. Later status
 * pushes set the switch again through onDataChanged.
 */
package com.dortevex.renvevik.wetdryvac.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacActivityLogUploadBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;

@Route(path = "/wetdry/log_upload")
public class WetDryRobovacLogUploadActivity extends BaseActivity<RobovacActivityLogUploadBinding, BaseViewModel>
        implements OnDataObserver<WetDryVacCleaner>, SwitchView.OnStateChangedListener {

    /**
     * Filled in by the generated injector from the "deviceId" extra.
     */
    @Autowired(name = "deviceId")
    String          mDeviceId;
    protected WetDryVacCleaner mWetDryVac;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_log_upload;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    private void sendCmd(String state, boolean isOpen) {
        String cmd = "1" + state + "0";
        LogUtil.e("--------", "------日志" + cmd);
        // The controller gets "01" + state + "00". Switching on sends "010000" and switching off
        // sends "010100". isOpen is the state the switch was moved to.
        mWetDryVac.getController().LogSwitch("01" + state + "00", new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                // Puts the switch back to the state it had before the user toggled it.
                mBinding.switchView.setOpened(!isOpen);

            }

            @Override
            public void onSuccess() {
                // The dialog text depends on the requested state, so on and off show different
                // confirmations.
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(isOpen ? R.string.wetvac_log_upload_dialog_open : R.string.wetvac_log_upload_dialog_close)             //内容
                        .setMessageRes(R.string.bulb_1013_music_got_it);
                builder.builder(WetDryRobovacLogUploadActivity.this)
                        .show();
            }
        });
    }

    @Override
    protected boolean initData() {
        // Returning false stops setup before super.initData() runs when there is no id or no
        // matching device.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        // The cast throws ClassCastException if the device stored under this id is of another
        // type.
        mWetDryVac = (WetDryVacCleaner) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mWetDryVac == null) {
            return false;
        }
        return super.initData();
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Registered before the switch is set, so status changes pushed from now on reach
        // onDataChanged.
        mWetDryVac.registerDataChangeObserver(this);
        // Log_status 0 pairs with the "00" code sent by onSwitchOn. Every other value takes the
        // other branch.
        if (mWetDryVac.getStatus().getWetDryLogUploadBean().Log_status == 0) {
            mBinding.switchView.setOpened(true);
        } else {
            mBinding.switchView.setOpened(false);
        }
        // The listener is attached only after the initial state is applied.
        mBinding.switchView.setOnStateChangedListener(this);
        mBinding.cleaningSettingTitle.setText(R.string.wetvac_log_upload_toggle);
        mBinding.logUploadDesc.setText(R.string.wetvac_log_upload_des);
    }

    @Override
    public void onSwitchOff(SwitchView switchView) {
        sendCmd("01", false);
    }

    @Override
    public void onSwitchOn(SwitchView switchView) {
        sendCmd("00", true);
    }

    @Override
    protected void initHeaderInfo(RobovacActivityLogUploadBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                WetDryRobovacLogUploadActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {

            }
        };

        // The title view is hidden, but its text is still set.
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleVisible.set(View.GONE);
        headerInfo.titleTv.set(getString(R.string.wetvac_log_upload_toggle));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onDataChanged(WetDryVacCleaner vacCleaner) {
        // Reads the stored mWetDryVac, not the vacCleaner argument. The same rule as initComp
        // applies: status 0 opens the switch.
        if (mWetDryVac.getStatus().getWetDryLogUploadBean().Log_status == 0) {
            mBinding.switchView.setOpened(true);
        } else {
            mBinding.switchView.setOpened(false);
        }
    }
}
