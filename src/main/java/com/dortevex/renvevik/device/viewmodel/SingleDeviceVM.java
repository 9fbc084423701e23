/*
 * Drives one row of the device list. The constructor attaches this object to a generated row
 * binding as its click and attach listener. bind2 points it at a Device and subscribes to that
 * device's data and working-status callbacks, and both callbacks lead into onData, which redraws
 * the row from the device's current state. Click handlers check for a bound device, availability
 * and a pending firmware update before routing to the schedule, OTA or device screens.
 * Subscriptions live on the Device, so onDestroy2, or a bind2 to another device, removes them.
 */
package com.dortevex.renvevik.device.viewmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;
import com.dortevex.renvevik.databinding.MainDeviceItemBinding;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.OnExecCallback;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.utils.AppUtils;

public class SingleDeviceVM extends BaseViewModel implements View.OnAttachStateChangeListener, View.OnClickListener, OnDataObserver, OnWorkingStatusListener {
    private MainDeviceItemBinding binding;
    /**
     * Kept so that onData can change the placeholder of the same hierarchy the image view draws
     * with.
     */
    private GenericDraweeHierarchy hierarchy;
    /**
     * Null until bind2 is called with a device; every handler checks it before use.
     */
    private Device device;

    public SingleDeviceVM(Activity activity, MainDeviceItemBinding binding){
        super(activity);
        this.binding = binding;
        this.binding.setViewModel(this);
        // The toggle and the robovac button share the onClick handler below.
        this.binding.toggle.setOnClickListener(this);
        this.binding.button.setOnClickListener(this);
        this.binding.itemLayout.addOnAttachStateChangeListener(this);
        hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        this.binding.deviceImage.setHierarchy(hierarchy);
    }

    @Override
    protected BaseModel createModel() {
        // This view model needs no BaseModel.
        return null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    public void onScheduleClick(View view) {
        // Scheduling requires a bound, available device. A pending firmware update blocks
        // navigation and shows the update dialog instead.
        if (device != null && device.isAvailable()) {
            if (device.needsUpdate()) {
                showFirmwareUpdateDialog();
                return;
            }
            // Robovacs choose among three schedule screens by product code. The new-schedule check
            // runs first, so a product matching both new and weekly goes to the new screen; every
            // non-robovac device uses the bulb schedule screen.
            if (device instanceof Robovac) {
                if (ProductTypeUtils.isNewScheduleType(device.getProductCode())) {
                    ARouterUtils.navigate("/robovac/schedule/new", device.getId());
                } else if (ProductTypeUtils.isWeeklyScheduleType(device.getProductCode())) {
                    ARouterUtils.navigate("/robovac/schedule/new/weekly", device.getId());
                } else {
                    ARouterUtils.navigate("/robovac/schedule", device.getId());
                }
            } else {
                ARouterUtils.navigate("/bulb/schedule", device.getId());
            }
        } else {
            LogUtil.info(tag, "onScheduleClick(): device is null or offline");
        }
    }

    public void onOtaClick(View view) {
        if (device != null && device.isAvailable()) {
            if (device.needsUpdate()) {
                showFirmwareUpdateDialog();
                return;
            }

            CommonDeviceSwitchClass.startOta(device.getId());
        } else {
            LogUtil.info(tag, "onOTAClick(): device is null or offline");
        }
    }

    public void onDeviceItemClick(View view) {
        // Clicks rejected by CommonUtils.isValidClick are dropped before any device check.
        boolean needClick = CommonUtils.isValidClick(view);
        if (!needClick) {
            LogUtil.debug(this, "onDeviceItemClicked needClick = " + needClick);
            return;
        }

        if (device == null) {
            LogUtil.info(tag, "onDeviceItemClicked(): device is null");
            return;
        }

        // The checks run in order: a disabled device shows the unsupported notice, then a pending
        // update shows the firmware dialog, and only after both is the device screen opened.
        if (!device.isEnabled()) {
            AppUtils.showUnsupportedDevice(context);
            return;
        }

        if (device.needsUpdate()) {
            showFirmwareUpdateDialog();
            return;
        }

        CommonDeviceSwitchClass.openDevice(device);
    }

    @Override
    public void onClick(View view) {

        // Availability is not checked here; instead onData makes the toggle and its container
        // unclickable while the device is offline.
        if (device == null) {
            LogUtil.info(tag, "onDeviceItemClicked(): device is null");
            return;
        }

        if (device.needsUpdate()) {
            showFirmwareUpdateDialog();
            return;
        }

        // The event is tracked before the state changes, so it records the isOn value from before
        // the tap.
        RenveVikGaEventImpl.trackSwitchEvent(device.getProductCode(), false, device.getId(), device.isOn());
        if (device.isOn()) {
            device.removeExecCallback((OnExecCallback) null);
        } else {
            device.addExecCallback((OnExecCallback) null);
        }
    }

    public void bind2(Device d) {
        // Observers come off the previous device only when a different device is bound, then go
        // onto the new one. Binding null therefore leaves the row with no subscription.
        if (device != null && !device.equals(d)) {
            device.removeDataObserver(this);
            device.removeWorkingStatusListener(this);
        }

        device = d;
        if (device != null) {
            device.addDataObserver(this);
            device.addWorkingStatusListener(this);
            LogUtil.info(tag, "bind(): bind device  deviceId = " + device.getId() + " deviceName = " + device.getName2());

            // Draws the row straight away from the current state instead of waiting for the first
            // callback.
            onData(device);
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

        // Without this the Device would keep a reference to this view model and go on updating a
        // destroyed row.
        if (device != null) {
            LogUtil.info(tag, "onDestroy(): unregisterDataChangeObserver device  deviceId = " + device.getId() + " deviceName = " + device.getName2());
            device.removeDataObserver(this);
            device.removeWorkingStatusListener(this);
        }
    }

    @Override
    public void onWorkingStatusChanged(Device device, boolean working) {
        // A working-status change redraws the whole row, the same way a data change does.
        onData(device);
    }

    @Override
    public void onData(Device device) {
        boolean online = device.isAvailable();
        LogUtil.info(tag, "onChange(): device is online " + online);
        // Offline rows are dimmed to 0.6 alpha and get offline backgrounds; showOfflineState later
        // resets these for disabled devices.
        setAlphaRecursive(binding.itemLayout, online ? 1f : 0.6f);
        binding.itemLayout.setBackgroundResource(online ? R.drawable.device_list_item_selector_online_bg : R.drawable.device_list_item_selector_offline_bg);
        binding.button.setBackgroundResource(online ? R.drawable.common_btn_bg : R.drawable.common_btn_disabled);
        binding.indicatorIcon.setVisibility(device.hasTimer2() ? View.VISIBLE : View.INVISIBLE);
        // For Tuya robovacs the status icon marks a firmware update that OTA supports; for every
        // other device it shows whenever the device is available and initialized.
        if (device instanceof TuyaRobovac) {
            TuyaRobovac robovac = (TuyaRobovac) device;
            if (robovac.isAvailable() && robovac.hasFirmwareUpdate() && OtaUtils.isOtaSupported(device)) {
                binding.statusIcon.setVisibility(View.VISIBLE);
            } else {
                binding.statusIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            if (device.isAvailable() && device.isInitialized()) {
                binding.statusIcon.setVisibility(View.VISIBLE);
            } else {
                binding.statusIcon.setVisibility(View.INVISIBLE);
            }
        }
        binding.nameText.setText(device.getName2());
        binding.deviceImage.setAspectRatio(1f);
        // The product type goes to Fresco as a placeholder drawable resource, so zero or negative
        // values keep the existing placeholder.
        if(device.getProductType() > 0) {
            hierarchy.setPlaceholderImage(device.getProductType());
        }
        binding.deviceImage.setImageURI(device.getIconUrl());
        binding.statusText.setText(device.getStatusTextRes());
        binding.statusText.setVisibility(View.VISIBLE);
        // Offline rows cannot be clicked through the toggle or its container.
        binding.relativeLayout.setClickable(online);
        binding.toggle.setClickable(online);

        // Disabled devices override the online or offline look above with a full-alpha row that
        // hides the icons, the status text and the controls; Genie devices get the same look.
        if (!device.isEnabled()) {
            showOfflineState();
        } else {
            if (device instanceof Genie) {
                showGenieState();
            } else if (device instanceof Robovac) {
                updateRobovacState((Robovac) device);
            } else {
                binding.relativeLayout.setVisibility(View.VISIBLE);
                binding.button.setVisibility(View.GONE);
                binding.toggle.setVisibility(View.VISIBLE);

                // A device that reports on but is offline is drawn unchecked.
                boolean checked = device.isOn() && device.isAvailable();
                binding.toggle.setCheck(checked);
            }
        }
    }

    public void showOfflineState() {
        setAlphaRecursive(binding.itemLayout, 1f);
        binding.itemLayout.setBackgroundResource(R.drawable.device_list_item_selector_online_bg);
        binding.indicatorIcon.setVisibility(View.INVISIBLE);
        binding.statusIcon.setVisibility(View.INVISIBLE);
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.relativeLayout.setVisibility(View.INVISIBLE);
    }

    public void showGenieState() {
        setAlphaRecursive(binding.itemLayout, 1f);
        binding.itemLayout.setBackgroundResource(R.drawable.device_list_item_selector_online_bg);
        binding.indicatorIcon.setVisibility(View.INVISIBLE);
        binding.statusIcon.setVisibility(View.INVISIBLE);
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.relativeLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the action button instead of the toggle and picks its icon: the end icon marks a
     * vacuum that is working, and the start icon marks one that can be started.
     */
    public void updateRobovacState(Robovac robovac) {
        binding.relativeLayout.setVisibility(View.VISIBLE);
        binding.toggle.setVisibility(View.GONE);
        binding.button.setVisibility(View.VISIBLE);
        if (robovac instanceof TuyaRobovac) {
            TuyaRobovac tuyaRobovac = (TuyaRobovac) robovac;
            // A Tuya robovac counts as working when it is available, has no error, and is either
            // running or paused. For example, an available paused robovac with no error gets the
            // end icon, while the same robovac with an error gets start.
            boolean working = tuyaRobovac.isAvailable()&&
                    !tuyaRobovac.hasError() &&
                    (tuyaRobovac.getWorkStatus().isRunning()||robovac.isPaused());
            binding.button.setImageResource(working ? R.drawable.home_icon_robvac_end : R.drawable.home_icon_robvac_start);
        } else {
            // Other robovacs show the end icon only when available, on and not paused; paused, off
            // or offline all show start.
            if (robovac.isAvailable() && robovac.isOn()) {
                if (robovac.isPaused()) {
                    binding.button.setImageResource(R.drawable.home_icon_robvac_start);
                } else {
                    binding.button.setImageResource(R.drawable.home_icon_robvac_end);
                }
            } else {
                binding.button.setImageResource(R.drawable.home_icon_robvac_start);
            }
        }
    }

    /**
     * Sets alpha on leaf views only and recurses through groups without setting it on them,
     * because View alpha multiplies down the tree: 0.6 on both a group and its child would draw
     * the child at 0.36.
     */
    private void setAlphaRecursive(ViewGroup layout, float alpha) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                setAlphaRecursive((ViewGroup) child, alpha);
            } else {
                child.setAlpha(alpha);
            }
        }
    }

    /**
     * Built with a title, content and a single OK button; every caller returns right after showing
     * it.
     */
    private void showFirmwareUpdateDialog() {
        new EufyDialog.Builder().setTitle(R.string.dev_list_dialog_firm_update_check_title)
                .setContent(R.string.dev_list_dialog_firm_update_check_content)
                .setPositiveText(R.string.common_ok_all_caps)
                .create(context)
                .show();
    }

    @Override
    public void onAfterCreate() {

    }
}
