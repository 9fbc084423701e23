/*
 * Activity that shows the control panel for a robot vacuum and sends the user's commands to it.
 * The base class supplies `device`, `binding`, `viewModel` and the alerts. `initData` builds the
 * helpers and registers this activity for working-status and data-change callbacks, which
 * `onDestroy` removes. Each callback restarts the view model, re-reads availability to enable or
 * dim the controls, and refreshes the animation once `statusLoaded` is set. Bottom-menu taps go
 * through `onMenuClick` to view-model calls, routes or confirmation dialogs, and a dialog still
 * open is dismissed when the device reports no working device.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityT2150ControllerBinding;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.robovac.ui.view.base.BasePathRobovacActivity;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.BottomViewHelper;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.HandlerRobovacUtils;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.UnitsUtils;
import com.dortevex.renvevik.robovac.vmodel.T2150RobovacViewModel;
import com.dortevex.renvevik.utils.RobovacCleanedHistoryUtil;
import com.dortevex.lib_tuya.model.robovac.T2150RobovacStatus;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

/**
 * The route path is the key ARouter uses to open this activity, and the two interfaces let the
 * suction helper and the device call back into it.
 */
@Route(path = "/robovac/control_panel/path/2150")
public class T2150ControllerActivity extends BasePathRobovacActivity<RobovacT2150, RobovacActivityT2150ControllerBinding, T2150RobovacViewModel>
        implements T2150SuctionDialogHelper.SuctionModeListener, OnWorkingStatusListener<Robovac> {

    /**
     * Created in `onClick` the first time `edit_view` is tapped, then reused, so the clean-area
     * and clean-time callbacks skip it while it is null or hidden.
     */
    private T2150MapDialog mapDialog = null;
    /**
     * Built on the first `showSuctionDialog` call. Until then the null checks in
     * `updateControlsEnabled` skip dismissing it or syncing its selection.
     */
    private T2150SuctionDialogHelper suctionHelper = null;
    /**
     * Assigned in `initData` and null before that, so `refreshAnimation` must not run earlier, and
     * `onDestroy` checks it for null.
     */
    private T2150AnimHelper animHelper = null;

    /**
     * Holds the most recently built dialog (a confirmation or the spot-charging notice) so
     * `onDataChanged` can dismiss it when the device has no working device.
     */
    private EufyDialog eufyDialog = null;
    /**
     * Set once, by whichever of `onHintEnd` or `onTranslationChanged` comes first. Before that,
     * data and working callbacks leave the animation untouched.
     */
    private boolean statusLoaded = false;
    /**
     * Set in `initData`: true for product codes in the T2250 series, or whenever `hasCleanHistory`
     * is true.
     */
    private boolean supportsCleanHistory = false;
    /**
     * For a T2250-series code with no history to show, `supportsCleanHistory` is true and this is
     * false, so `bottom_end` opens `cleaned_history` instead of `find_me`.
     */
    private boolean hasCleanHistory = false;

    /**
     * Stops the animation when the device is unavailable; otherwise passes the current status to
     * `animHelper` to choose what to show.
     */
    private void refreshAnimation() {
        if (!device.isAvailable()) {
            animHelper.cancelAnim2();
            return;
        }

        final T2150RobovacStatus vacStatus = device.getStatus();
        animHelper.updateFromRobovacStatus(vacStatus);
    }

    /**
     * The helper is built and given this activity as its listener only once. Later calls show the
     * same instance, keeping its selected mode.
     */
    private void showSuctionDialog() {
        if (null == suctionHelper) {
            suctionHelper = new T2150SuctionDialogHelper(this, device);
            suctionHelper.setSuctionModeListener(this);
        }
        suctionHelper.show();
    }

    /**
     * Clean stats are pushed to the map dialog only while it is showing. The base class handles
     * everything else.
     */
    @Override
    protected void onCleanAreaChanged(int cleanArea) {
        super.onCleanAreaChanged(cleanArea);

        if (null != mapDialog && mapDialog.isShowing()) {
            mapDialog.updateCleanStats(device);
        }
    }

    @Override
    protected void onCleanTimeChanged(int cleanTimeInSeconds) {
        super.onCleanTimeChanged(cleanTimeInSeconds);

        if (null != mapDialog && mapDialog.isShowing()) {
            mapDialog.updateCleanStats(device);
        }
    }

    /**
     * The footer unit label follows the stored area-unit preference. The area is formatted by
     * `UnitsUtils` and stored as a string in the view model field the layout binds to.
     */
    @Override
    protected void updateViewState() {
        final Context context = this;
        final boolean isMUnits = SpHelper.isAreaMUnits2(context);
        binding.footerText.setText(isMUnits ? R.string.common_mm : R.string.common_ft2);
        viewModel.cleanArea.set(String.valueOf(UnitsUtils.formatArea(device.getArea2(), activity)));
    }

    @Override
    public void onHintEnd() {
        super.onHintEnd();

        if (!statusLoaded) {
            statusLoaded = true;
            refreshAnimation();
        }
    }

    /**
     * `topRelativeLayout` stays one menu-move height above `actionLayout`, matching the offset set
     * in `initData`. For example, with a translation of 40 and a height of 100, the top layout
     * sits at -60.
     */
    @Override
    public void onTranslationChanged(float translationY) {
        binding.actionLayout.setTranslationY(translationY);
        binding.topRelativeLayout.setTranslationY(translationY - activity.getResources().getDimension(R.dimen.robovac_home_menu_move_height));

        if (!statusLoaded) {
            statusLoaded = true;
            refreshAnimation();
        }
    }

    /**
     * Showing reveals the action and footer rows. Hiding removes them and leaves a 10dp bottom
     * margin on `bottomLayout`.
     */
    public void setCleanHistoryVisible(boolean visible) {
        if (visible) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.VISIBLE);

            // With no history to show, the action entry is relabelled as clean history. This
            // matches the bottom_end routing in onMenuClick, which opens cleaned_history only
            // when supportsCleanHistory is true and hasCleanHistory is false.
            if (!hasCleanHistory) {
                binding.labelText.setText(R.string.robo_main_clean_history_label);
                binding.iconImage.setImageResource(R.drawable.ic_icon_solid_clean_history);
            }
        } else {
            binding.actionLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);

            // The params are changed in place and cast to `LinearLayout.LayoutParams`, so
            // `bottomLayout`'s parent must be a `LinearLayout` or the cast throws.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(10f));
        }
    }

    /**
     * While cleaning or running, a recharge asks for confirmation first, and the text depends on
     * whether the current run is a spot clean. Otherwise recharge starts at once.
     */
    public void startRecharge() {
        if (device.isCleaning() || device.getStatus().isRunning()) {
            // 当前正在清扫或定点清扫
            final EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();

            dialogBuilder.setContentRes(device.getStatus().isSpot() ?
                    R.string.dialog_tips_stop_spot_to_start_recharge : R.string.dialog_tips_stop_clean_to_start_recharge);
            dialogBuilder.setTitleRes(R.string.common_cancel);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            // Only `onSecondClick` is overridden, so only that button sends the recharge. The
            // other button just closes the dialog through the default listener.
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onSecondClick(EufyDialog dialog, View view) {
                    super.onSecondClick(dialog, view);
                    HandlerRobovacUtils.rechargeFromActivity(T2150ControllerActivity.this, device);
                }
            });
            eufyDialog = dialogBuilder.build(this);
            eufyDialog.show();
        } else {
            HandlerRobovacUtils.rechargeFromActivity(this, device);
        }
    }

    /**
     * The checks run in a fixed order. Charging or fully charged only shows a notice, and cleaning
     * only logs. Going home or running asks first, and any other state starts the spot clean at
     * once. For example, a device going home and not cleaning gets the stop-recharge-to-start-spot
     * text.
     */
    public void startSpotClean() {
        if (device.isCharging() || device.getStatus().isChargeComplete()) { // 如果正在回充或充满电状态
            final EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.common_spot_charging_tips);
            dialogBuilder.setMessageRes(R.string.common_ok_all_caps);
            eufyDialog = dialogBuilder.build(this);
            eufyDialog.show();
        } else if (device.isCleaning()) { // 如果已经是定点清扫状态
            LogUtil.d(logTag, "已经是定点清扫状态，不做处理");
        } else {
            if (device.isGoingHome() || device.getStatus().isRunning()) {
                final EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
                dialogBuilder.setContentRes(device.isGoingHome() ?
                                R.string.dialog_tips_stop_recharge_to_start_spot :
                        R.string.dialog_tips_stop_clean_to_start_spot);
                dialogBuilder.setTitleRes(R.string.common_cancel);
                dialogBuilder.setSubtitleRes(R.string.common_yes);
                dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View view) {
                        super.onSecondClick(dialog, view);
                        // Runs only on confirmation, so cancelling leaves the current recharge or
                        // run going.
                        device.spot2(null);
                    }
                });
                eufyDialog = dialogBuilder.build(this);
                eufyDialog.show();
            } else {
                device.spot2(null);
            }
        }
    }

    /**
     * The end icon opens device settings for this `deviceId`, and the start icon goes back. Both
     * alerts start hidden and become visible only when the base class changes them.
     */
    @Override
    protected void initHeaderInfo(RobovacActivityT2150ControllerBinding binding) {
        final HeaderInfo headerInfo = new HeaderInfo(T2150ControllerActivity.this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                ARouterUtils.startRouteWithDeviceId("/main/device_settings", deviceId);
            }

            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        headerInfo.endIconRes.set(R.drawable.eufy_common_icon_settings);
        headerInfo.visibility.set(View.VISIBLE);
        // This stores an attribute reference, not a resolved colour, so whatever binds the header
        // must resolve it against the theme.
        headerInfo.backgroundColor.set(R.attr.t1_light);
        binding.setHeaderInfo(headerInfo);

        errorAlert.visibility.set(View.GONE);
        binding.setPrimaryAlert(errorAlert);

        remindAlert.visibility.set(View.GONE);
        binding.setSecondaryAlert(remindAlert);
    }

    @Override
    protected T2150RobovacViewModel createViewModel() {
        return new T2150RobovacViewModel(this, device);
    }

    /**
     * Disabled controls are dimmed to 0.3 alpha. `linearLayout` is reset to full alpha first and
     * dimmed again only when the device is going home, which also disables `frameLayout4`.
     * Disabling closes the suction dialog. Enabling hides the offline dialog and, unless the
     * device is heading home, moves the suction selection to the index mapped from the device's
     * speed.
     */
    public void updateControlsEnabled(boolean enabled) {
        binding.linearLayout.setAlpha(1f);
        binding.divider.setAlpha(enabled ? 1f : 0.3f);
        binding.footerLayout.setAlpha(enabled ? 1f : 0.3f);
        binding.bottomRelativeLayout.setAlpha(enabled ? 1f : 0.3f);

        binding.divider.setEnabled(enabled);
        binding.bottomRelativeLayout.setEnabled(enabled);
        binding.frameLayout4.setEnabled(enabled);
        binding.frameLayout1.setEnabled(enabled);
        binding.frameLayout2.setEnabled(enabled);
        binding.frameLayout3.setEnabled(enabled);
        binding.frameLayout5.setEnabled(enabled);
        binding.frameLayout2.setEnabled(enabled);

        if (!enabled && null != suctionHelper) {
            suctionHelper.dismiss();
        }

        if (enabled) {
            hideOfflineDialog();

            // `device` has the class's `RobovacT2150` type argument, so this check fails only when
            // it is null.
            if (device instanceof RobovacT2150) {
                final RobovacT2150 vacDevice = device;
                if (vacDevice.isGoingHome()) {
                    binding.frameLayout4.setEnabled(false);
                    binding.linearLayout.setAlpha(0.3f);
                    if (null != suctionHelper) {
                        suctionHelper.dismiss();
                    }
                } else {
                    if (null != suctionHelper) {
                        int suction = suctionHelper.transformToIndex(device.getStatus().getSpeed());
                        suctionHelper.setSuctionMode3(suction);
                    }
                }
            }
        }
    }

    /**
     * Only logs the new index and changes no view state.
     */
    @Override
    public void onSuctionModeChanged(int modeIndex) {
        LogUtil.d(this, "onSuctionModeChange() modeIndex = " + modeIndex);
    }

    /**
     * Controls follow the connection flag. The animation refreshes only after `statusLoaded`, then
     * the view model restarts.
     */
    @Override
    public void onWorkingChanged(Robovac con, boolean isConnected) {
        updateControlsEnabled(isConnected);
        if (statusLoaded) {
            refreshAnimation();
        }
        viewModel.onStart3();
    }

    /**
     * Unlike `onWorkingChanged`, controls here follow `isAvailable()`. When the device reports no
     * working device, an open confirmation or notice is dismissed and cleared, so a recharge or
     * spot command can no longer be confirmed from it.
     */
    @Override
    public void onDataChanged(RobovacT2150 device) {
        super.onDataChanged(device);
        LogUtil.d(this, "onChange()");
        viewModel.onStart3();
        if (statusLoaded) {
            refreshAnimation();
        }
        updateControlsEnabled(this.device.isAvailable());
        if (!device.hasWorkingDevice()) {
            if (null != eufyDialog && eufyDialog.isShowing()) {
                eufyDialog.dismiss();
                eufyDialog = null;
            }
        }
    }

    /**
     * A null status is treated as not spot, so the play state uses `isSpot` false.
     */
    public void updateBottomMenu(boolean isWorking) {
        if (null != bottomViewHelper) {
            final TuyaRobovacStatus vacStatus = device.getStatus();
            boolean isSpot = (null != vacStatus && vacStatus.isSpot());
            bottomViewHelper.setPlayState(isWorking, isSpot);
        }
    }

    /**
     * The base `initData` runs first so `binding`, `viewModel` and `device` are ready. The top
     * layout starts one menu-move height up. This activity is the bottom-menu listener and the
     * divider's click handler, and it registers the listeners that `onDestroy` removes. The
     * clean-history flags are computed last and then applied to the layout.
     */
    @Override
    protected void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        setDarkModeStatusBar();
        binding.battery.setLowBatteryLine(device.getProductCode());
        binding.setViewModel(viewModel);
        binding.battery.setLowBatteryLine(device.getProductCode());
        binding.topRelativeLayout.setTranslationY(-activity.getResources().getDimension(R.dimen.robovac_home_menu_move_height));
        bottomViewHelper = new BottomViewHelper(binding.bottomRelativeLayout, binding.bottomRelativeLayout);
        bottomViewHelper.setListener(this);
        binding.divider.setOnClickListener(this);
        animHelper = new T2150AnimHelper(binding.view2, binding.imageView3, binding.view, binding.draweeImage, device.getProductCode());
        device.addWorkingStatusListener(this);
        device.registerDataChangeObserver(this);
        viewModel.onStart3();

        hasCleanHistory = RobovacCleanedHistoryUtil.shouldShowHistory(this, device);
        supportsCleanHistory = ProductTypeUtils.isT2250Series(device.getProductCode()) || hasCleanHistory;
        setCleanHistoryVisible(supportsCleanHistory);
    }

    @Override
    protected int getLayoutId(Bundle savedInstance) {
        return R.layout.robovac_activity_t2150_controller;
    }

    /**
     * Each bottom-menu item maps to exactly one action. The play and pause items both go through
     * `toggleCleaning` with the matching flag.
     */
    @Override
    public void onMenuClick(BottomViewHelper.RobovacMenuType type) {
        LogUtil.d(this, "setOnBottomListener.onClick type = " + type);
        switch (type) {
            case pause:
                viewModel.toggleCleaning(false);
                break;
            case bottom_end:
                if (supportsCleanHistory && !hasCleanHistory) {
                    ARouterUtils.startRouteWithDeviceId("/robovac/cleaned_history", deviceId);
                } else {
                    ARouterUtils.startRouteWithDeviceId("/robovac/find_me", deviceId);
                }
                break;
            case top_end:
                startRecharge();
                break;
            case clean:
                viewModel.toggleCleaning(true);
                break;
            case top_start:
                showSuctionDialog();
                break;
            case bottom_middle:
                // The schedule screen receives the device id, icon URL, product code and the
                // stored user's timezone under these fixed keys.
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", device.getId());
                bundle.putString("device_icon", device.getIconUrl());
                bundle.putString("product_code", device.getProductCode());
                bundle.putString("timezone_id", UserBean.getUserBean().realmGet$timezone());
                Utils.navigate("/robovac/schedule/new/weekly", bundle);
                break;
            case bottom_start:
                startSpotClean();
                break;
        }
    }

    /**
     * Sweeper data stops after the base back handling. `onDestroy` stops it again, so both exit
     * paths end the stream.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        device.stopReceiveSweeperData2();
    }

    /**
     * `edit_view` shows the map dialog, and the `isShowing` check avoids a second `show()` while
     * it is already open.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.edit_view) {
            if (null == mapDialog) {
                mapDialog = new T2150MapDialog(this, deviceId);
            }
            if (!mapDialog.isShowing()) {
                mapDialog.show();
            }
        }
    }

    /**
     * Unregisters from the device and stops the animation. The null checks cover a destroy that
     * happens before `initData` assigned them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != device) {
            device.unregisterDataChangeObserver(this);
            device.removeWorkingStatusListener(this);
            device.stopReceiveSweeperData2();
        }

        if (null != animHelper) {
            animHelper.cancelAnim2();
        }
    }

    /**
     * On each resume the header title is refreshed to the device alias, and the enabled state is
     * recomputed from current availability.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (binding.getHeaderInfo() != null) {
            binding.getHeaderInfo().endText.set(device.getAliasName());
        }

        updateControlsEnabled(device.isAvailable());
    }
}
