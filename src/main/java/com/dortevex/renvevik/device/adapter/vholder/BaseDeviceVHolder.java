/*
 * Base RecyclerView row holder that binds one Device, redraws when that device reports a change,
 * and turns row clicks into device actions. bindDevice2 moves this holder's listeners from the
 * previously bound device to the new one and then calls the subclass's updateView. Both listener
 * callbacks call updateView as well. Click handlers first pass through checkDeviceReady, which
 * stops on a missing, disabled or updating device and shows a dialog for the last two; most
 * handlers also require isAvailable. Every click that reaches onClick first calls refreshAdapter.
 */
package com.dortevex.renvevik.device.adapter.vholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.adapter.DevicesListAdapter;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.AppUtils;

public abstract class BaseDeviceVHolder extends RecyclerView.ViewHolder
        implements OnDataObserver<Device>, OnWorkingStatusListener<Device>, View.OnClickListener {

    /**
     * Built lazily on first need and then reused, so repeated blocked clicks show the same dialog
     * instead of stacking new ones.
     */
    private EufyDialog dialog = null;

    /**
     * Null until bindDevice2 runs; while null, every click handler exits early through
     * checkDeviceReady.
     */
    private Device device;

    protected DevicesListAdapter adapter = null;

    protected Activity activity;

    public BaseDeviceVHolder(View itemView, DevicesListAdapter adapter, Activity activity) {
        super(itemView);
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * Gate shared by the click handlers. Checks run in order (null, enabled, updating), so a
     * device that is both disabled and updating shows the unsupported dialog, not the firmware
     * one. Availability is not checked here; callers that need it test isAvailable themselves.
     */
    private boolean checkDeviceReady() {
        if (device == null) {
            LogUtil.info(this, "onOTAClick(): device is null or offline");
            return false;
        }

        if (!device.isEnabled()) {
            AppUtils.showUnsupportedDialog(activity);
            return false;
        }

        if (device.isUpdating()) {
            showFirmwareUpdateDialog();
            return false;
        }

        return true;
    }

    private void showFirmwareUpdateDialog() {
        // The dialog is built once per holder with this row's context; later calls reuse it.
        if (dialog == null) {

            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setTitleRes(R.string.dev_list_dialog_firm_update_check_title);
            builder.setContentRes(R.string.dev_list_dialog_firm_update_check_content);
            builder.setMessageRes(R.string.common_ok_all_caps);

            dialog = builder.build(itemView.getContext());
        }

        // Skipping show while the dialog is already visible keeps a double tap from showing it
        // twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Both callbacks redraw the whole row from the device that fired. The isWorking flag is not
     * read here; subclasses read working state from the device itself.
     */
    @Override
    public void onDataChanged(Device device) {
        updateView(device);
    }

    @Override
    public void onWorkingChanged(Device device, boolean isWorking) {
        updateView(device);
    }

    /**
     * Unregistering before reassigning detaches this recycled row from the device it showed
     * before. Without that step, the old device would keep pushing updates into a row that now
     * shows another device.
     */
    public void bindDevice2(Device device) {
        unregisterListeners();
        this.device = device;
        registerListeners();
        updateView(device);
        LogUtil.debug(this, "bindDevice() device = " + device);
    }

    /**
     * Tints with the theme's t3 colour, resolved at each call, so icons follow the current theme.
     */
    protected Drawable getThemedDrawable(@DrawableRes int resId) {
        return getVectorDrawable(resId, ThemeAttrValueUtil.getAttrData(R.attr.t3));
    }

    protected Drawable getVectorDrawable(@DrawableRes int resId, @ColorInt int color) {
        return VectorDrawableUtils.getTintedDrawable(resId, color);
    }

    /**
     * Package-private, so only holders in this package can implement it.
     */
    abstract void updateView(Device device);


    /**
     * Runs only for a ready and available device. The analytics event records the working state at
     * the moment of the click, before any command is sent. That same flag chooses between
     * sendCommand and sendCommandSilently.
     */
    public void togglePower() {
        LogUtil.info(this, "onDeviceItemClicked()");
        if (!checkDeviceReady() || !device.isAvailable()) {
            return;
        }

        // GA 设备开关
        RenveVikGaEventImpl.reportDeviceOnOff(device.getProductCode(), false, device.getId(),
                device.hasWorkingDevice());
        if (device.hasWorkingDevice()) {
            device.sendCommand(null);
        } else {
            device.sendCommandSilently(null);
        }
    }

    /**
     * Clicks refused by CommonUtils.isClickAllowed are dropped before any dialog can appear.
     * Unlike the other handlers, opening the detail screen does not require isAvailable.
     */
    public void onItemClick(View v) {
        if (!CommonUtils.isClickAllowed(v)) {
            LogUtil.debug(this, "onDeviceItemClicked needClick = false");
            return;
        }
        LogUtil.info(this, "onDeviceItemClicked()");
        if (!checkDeviceReady()) {
            return;
        }

        CommonDeviceSwitchClass.entryToDetailDeviceMainControl(device);
    }

    /**
     * Reached from the firmware dot in NormalDevicesVHolder; opens the OTA upgrade screen for the
     * device id.
     */
    public void onToggleClick() {
        if (!checkDeviceReady() || !device.isAvailable()) {
            return;
        }

        CommonDeviceSwitchClass.entryToOtaUpgrade(device.getId());
    }

    /**
     * For a Robovac, the new-schedule check runs before the weekly one, so a product code matching
     * both goes to "/robovac/schedule/new". A code matching neither uses "/robovac/schedule". Any
     * device that is not a Robovac goes to the bulb schedule route.
     */
    public void onScheduleClick2() {
        LogUtil.info(this, "onScheduleClick()");
        if (!checkDeviceReady() || !this.device.isAvailable()) {
            return;
        }
        if (device instanceof Robovac) {
            String productCode = device.getProductCode();
            String deviceId = this.device.getId();

            if (ProductTypeUtils.isNewScheduleType(productCode)) {
                ARouterUtils.startRouteWithDeviceId("/robovac/schedule/new",
                        deviceId);
            } else if (ProductTypeUtils.isWeeklyScheduleType(productCode)) {
                ARouterUtils.startRouteWithDeviceId("/robovac/schedule/new/weekly",
                        deviceId);
            } else {
                ARouterUtils.startRouteWithDeviceId("/robovac/schedule",
                        deviceId);
            }
        } else {
            ARouterUtils.startRouteWithDeviceId("/bulb/schedule",
                    device.getId());
        }
    }

    /**
     * Does nothing while no device is bound. Each registration should be paired with
     * unregisterListeners, as bindDevice2 does.
     */
    public void registerListeners() {
        if (device != null) {
            device.registerDataChangeObserver(this);
            device.addWorkingStatusListener(this);
        }
    }

    public void unregisterListeners() {
        if (device != null) {
            device.unregisterDataChangeObserver(this);
            device.removeWorkingStatusListener(this);
        }
    }

    /**
     * Called on every click through onClick and when a bulb slider is released. It acts only when
     * ShortCutRobovacVHolder.SELECTED_DEVICE_ID is non-empty and an adapter was supplied.
     */
    protected void refreshAdapter() {
        if (!TextUtils.isEmpty(ShortCutRobovacVHolder.SELECTED_DEVICE_ID)
                && adapter != null) {
            adapter.handlePendingLocation();
        }
    }

    /**
     * Subclasses that override this must call super to keep the refreshAdapter step.
     */
    @Override
    public void onClick(View v) {
        refreshAdapter();
    }
}
