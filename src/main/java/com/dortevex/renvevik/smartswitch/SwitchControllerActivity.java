/*
 * Controller screen for a switch device, built like the plug controller but without usage data.
 * The Device is resolved before launch and handed to a SwitchControllerVModel, whose state changes
 * redraw the action button. Each resume refreshes the header's device type and fetches the
 * single-device status to update the current timer. The handlers open the schedule, timer or
 * device settings routes with the same device id, and show the offline dialog when the device is
 * unavailable.
 */
package com.dortevex.renvevik.smartswitch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.SingleDeviceStatusV2Response;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.SwitchActivityControllerBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchControllerVModel;
import com.dortevex.renvevik.utils.OfflineUtils;

@Route(path = "/switch/control_panel")
public class SwitchControllerActivity extends BaseActivity<SwitchActivityControllerBinding, SwitchControllerVModel>
        implements SwitchControllerVModel.ICurrentStateListener
{
    /**
     * Injected from the deviceId launch extra. It is used to resolve the device and for the OTA
     * check.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Assigned only in checkLaunchParams and passed to the view model in createViewModel, so it
     * must be resolved first.
     */
    private Device device;

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        setDarkModeStatusBar();

        // The listener is set before the binding and the startup click, so any state change those
        // cause already reaches onStateChanged.
        viewModel.setStateListener(this);

        binding.setControllerVModel(viewModel);

        // Triggers the action button's click handler once at startup, as a tap would.
        binding.actionButton.performClick();

        checkOta();
    }

    private void checkOta()
    {
        OtaUtils.checkUpgradeForDevice(this, deviceId);
    }

    @Override
    protected boolean checkLaunchParams()
    {
        device = DeviceManager.getInstance().getDeviceById(deviceId);

        // An unknown id rejects the launch without running the base check.
        if (device == null)
        {
            return false;
        }

        return super.checkLaunchParams();
    }

    public void onDeviceStatusClick(View view)
    {
        LogUtil.debug(this, "onDeviceStatusClick() isOnline = " + viewModel.getDevice().isAvailable());
        // Only an offline device responds, by showing a dialog for its product code.
        if (!viewModel.getDevice().isAvailable())
        {
            OfflineUtils.showOfflineDialog(this, viewModel.getDevice().getProductCode());
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Set again on every resume from the model's current device type.
        binding.getHeaderInfo().endText.set(viewModel.getDeviceType());

        // The status is fetched on each resume, and failures are only logged.
        RetrofitHelper.loadSingleDeviceStatus(viewModel.getDeviceId(), new NetCallback<SingleDeviceStatusV2Response>()
        {
            @Override
            public void onStart()
            {
                LogUtil.debug(SwitchControllerActivity.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message)
            {
                LogUtil.debug(SwitchControllerActivity.this, "onCallbackFail() message = " + message);
            }

            @Override
            public void onSuccess(SingleDeviceStatusV2Response result)
            {
                LogUtil.debug(SwitchControllerActivity.this, "onCallbackSuccess() Current_timer = " + result.device_status.getCurrent_timer());

                // Ignores a status that carries any other device id.
                if (!TextUtils.equals(viewModel.getDeviceId(), result.device_status.getDevice_id()))
                {
                    return;
                }

                // Stores the new timer, then redraws the button with the model's current working
                // flag.
                viewModel.getDevice().setCurrentTimer(result.device_status.getCurrent_timer());

                onStateChanged(viewModel.isWorking.get());
            }
        });
    }

    public void onScheduleClick(View view)
    {
        ARouterUtils.startRouteWithDeviceId("/bulb/schedule", viewModel.getDeviceId());
    }

    public void onSwitchClick(View view)
    {
        // Asks for the opposite of the checkbox's current state: a checked box sends false, an
        // unchecked one sends true.
        boolean isChecked = !binding.switchCheckBox.isChecked();
        LogUtil.debug(this, "onSwitchClick() isChecked = " + isChecked);

        viewModel.switchOnOff2(isChecked);
    }

    public void onTimerClick(View view)
    {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", viewModel.getDeviceId());
        Utils.navigate("/switch/timer", bundle);
    }

    @Override
    public void onStateChanged(boolean isWorking)
    {
        // A device that is not working shows the offline text and alert icon and stops there. A
        // working device without a scheduled timer gets an empty button.
        if (!isWorking)
        {
            binding.actionButton.setText(getString(R.string.common_offline));
            binding.actionButton.setIcon(R.drawable.common_icon_dialog_alert);
            return;
        }
        if (!viewModel.getDevice().hasScheduledTimer())
        {
            binding.actionButton.clearContent();
            return;
        }

        // Shows the start time followed by ON or OFF depending on canShare(). For example, hour
        // 22, minute 30 and canShare() true give the time formatted for 22:30, a space, then the
        // ON string.
        binding.actionButton.setText(Utils.formatTime(Utils.is24HourFormat(this), viewModel.getDevice().getStartHour(), viewModel.getDevice()
                .getStartMinute()) + " " +
                (viewModel.getDevice().canShare() ? getString(R.string.common_on_all_caps) : getString(R.string.common_off_all_caps)));
        binding.actionButton.setIcon(R.drawable.bulb_icon_time);
    }

    @Override
    protected void setupBinding(SwitchActivityControllerBinding binding)
    {
        HeaderInfo headerInfo = new HeaderInfo(this)
        {
            @Override
            public void onEndIconClick2()
            {
                super.onEndIconClick2();
                // Takes the id from the launching intent's deviceId extra, the same key the field
                // is injected from.
                ARouterUtils.startRouteWithDeviceId("/main/device_settings",
                        SwitchControllerActivity.this.activity.getIntent().getStringExtra("deviceId"));
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.endIconRes.set(R.drawable.common_icon_more);
        headerInfo.endText.set(viewModel.getDeviceType());

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected SwitchControllerVModel createViewModel()
    {
        return new SwitchControllerVModel(this, device);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.switch_activity_controller;
    }
}
