/*
 * Runs the robot vacuum control panel screen. The deviceId extra is injected, then
 * checkLaunchParams resolves it to a Robovac, which createViewModel, initData and the panel
 * callbacks all use. createViewModel passes this activity to RobovacControllerViewModel as its
 * view action, so the panel, mode-tab, loading and find-me methods here are what that interface
 * exposes. Mode-button clicks flow the other way, into the view model. Every slide and fade goes
 * through animateSlide or animateFade, which register this activity as listener, so its animator
 * callbacks keep the animating flag that isSwitchingPanel reports.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.AnimatorUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.RobovacActivityControllerBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.robovac.ui.widget.ModeTurntable;
import com.dortevex.renvevik.robovac.vaction.RobovacControllerViewAction;
import com.dortevex.renvevik.robovac.vmodel.RobovacControllerViewModel;
import com.dortevex.renvevik.utils.OfflineUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/robovac/control_panel")
public class RobovacControllerActivity extends BaseActivity<RobovacActivityControllerBinding, RobovacControllerViewModel> implements RobovacControllerViewAction, Animator.AnimatorListener, ModeTurntable.OnModeBtnClickListener {

    /**
     * Shared by every fade and slide animator, so all panel transitions ease in and out the same
     * way.
     */
    private final TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Filled from the "deviceId" intent extra by the ARouter injector; checkLaunchParams rejects
     * the launch when it is empty.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Assigned only in checkLaunchParams and then handed to the view model; once launch checks
     * pass it is non-null for the activity's life.
     */
    private Robovac robovac;
    /**
     * Set true when an animator started here begins, and false when one ends or is cancelled; read
     * through isSwitchingPanel.
     */
    private boolean animating;

    /**
     * Created lazily by the first startFindMeAnimation and reused afterwards, so its repeat
     * listener is attached only once.
     */
    private Animation rotationAnimation;


    /**
     * Reports an upgrade as allowed only while the view model is in default mode; the available
     * and unavailable callbacks do nothing on this screen.
     */
    private OtaUtils.OnOtaUpgradeListener otaListener = new OtaUtils.OnOtaUpgradeListener() {
        @Override
        public boolean isUpgradeAllowed() {
            return viewModel.isDefaultMode();
        }

        @Override
        public void onUpgradeAvailable(CheckFirmwareUpgradeResponse response) {}

        @Override
        public void onUpgradeUnavailable() {}
    };

    /**
     * Skips the OTA step entirely until the device has reported a status. After that, room-sensor
     * product codes go through requestFirmwareUpgrade and all others through checkFirmwareUpgrade,
     * both with the same listener.
     */
    private void startFirmwareUpgrade() {
        if (robovac.getStatus() == null) {
            return;
        }

        if (ProductsConstantsUtils.isRoomSensorType(robovac.getProductCode())) {
            OtaUtils.requestFirmwareUpgrade(this, deviceId, otaListener);
        } else {
            OtaUtils.checkFirmwareUpgrade(this, deviceId, otaListener);
        }
    }

    private void updateProductCode() {
        binding.modeTurntable.setProductCode(robovac.getProductCode());
    }

    /**
     * Scales and fades the view through the given values, for example 0, 1 to appear or 1, 0 to
     * vanish, with this activity as listener so the animating flag follows the run.
     */
    private void animateFade(View view, long duration, float... values) {
        ObjectAnimator animator = AnimatorUtils.createScaleAlphaAnimator(view, duration, interpolator, values);
        animator.addListener(this);
        animator.start();
    }

    /**
     * Same as animateFade. The listener registration drives isSwitchingPanel.
     */
    private void animateSlide(View view, long duration, float... values) {
        ObjectAnimator animator = AnimatorUtils.createTranslationYAnimator(view, duration, interpolator, values);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onModeButtonClick(ModeTurntable.ModeButton button, int currentIndex) {
        viewModel.onModeIndexSelected(currentIndex);
    }

    @Override
    public void showFindMeLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpeedPanel() {
        // The boost text is hidden only for product code T2103; the control layout and tip view
        // become visible for every product.
        if ("T2103".equals(robovac.getProductCode())) {
            binding.boostIqText.setVisibility(View.GONE);
        }
        binding.controlLayout.setVisibility(View.VISIBLE);
        binding.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStartPauseLoading() {
        binding.roundControlPanel.setLoading(false);
    }

    @Override
    public void hideSubPanel() {
        // Slides the control layout down by its own height. For example, a 200 px tall layout
        // moves from 0 to 200. showSubPanel runs the reverse. The height is read at call time, so
        // a view with height 0 does not move.
        animateSlide(binding.controlLayout, 300, 0, binding.controlLayout.getHeight());
    }

    @Override
    public void selectModeTab(int modeIndex) {
        binding.modeTurntable.setCurrentIndex(modeIndex);
    }

    @Override
    public void showSubPanel() {
        animateSlide(binding.controlLayout, 300, binding.controlLayout.getHeight(), 0);
    }

    @Override
    public boolean isSwitchingPanel() {
        return animating;
    }

    @Override
    public void startFindMeAnimation() {
        if (rotationAnimation == null) {
            rotationAnimation = AnimationUtils.loadAnimation(activity, R.anim.common_rotation);
            rotationAnimation.setAnimationListener(new Animation.AnimationListener() {
                // Reset on every start, so the 10-second limit counts from the latest
                // startFindMeAnimation.
                private long startTime;

                @Override
                public void onAnimationStart(Animation animation) {
                    startTime = SystemClock.elapsedRealtime();
                }

                @Override
                public void onAnimationEnd(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Stop spinning once the rotation has been running for 10 seconds
                    if (SystemClock.elapsedRealtime() - startTime >= 10000) {
                        // The check runs only on repeats, so spinning stops at the first repeat at
                        // or after 10,000 ms since the latest start, not at exactly 10 s.
                        stopFindMeAnimation();
                    }
                }
            });
        }
        // The background is made visible before the rotation starts; stopFindMeAnimation undoes
        // both steps.
        binding.findMeBgView.setVisibility(View.VISIBLE);
        binding.findMeBgView.startAnimation(rotationAnimation);
    }

    @Override
    public void refreshMainPanel() {
        binding.statusTextView.setVisibility(View.VISIBLE);
        // Fades the status text in, from transparent to opaque, over 300 ms.
        animateFade(binding.statusTextView, 300, 0, 1);
    }

    @Override
    public void showModeTabs() {
        binding.modeTurntable.setVisibility(View.VISIBLE);
        // Writes the current pivot X back, pinning it at its present value before the scale runs.
        binding.modeTurntable.setPivotX(binding.modeTurntable.getPivotX());
        // The pivot Y is the round control panel's pivot moved up by the turntable's top-margin
        // dimension, so the turntable scales about that point.
        float deltaY = getResources().getDimension(R.dimen.robovac_mode_turntable_margin_top);
        // Same pivot as in hideModeTabs, so showing and hiding pivot about the same point.
        binding.modeTurntable.setPivotY(binding.roundControlPanel.getPivotY() - deltaY);
        animateFade(binding.modeTurntable, 300, 0, 1);
        // Buttons become clickable as the fade starts, not when it ends.
        binding.modeTurntable.setModeBtnClickable(true);
    }

    @Override
    public void clearModeTabSelection() {
        binding.modeTurntable.reset();
    }

    @Override
    public void refreshModeTabs() {
        binding.errorText.setVisibility(View.VISIBLE);
        // Makes the error text visible, then fades it from opaque to transparent over 300 ms.
        animateFade(binding.errorText, 300, 1, 0);
    }

    @Override
    public void hideMainPanel() {
        // Slides the menu layout down by its own height; showMainPanel slides it back from that
        // height to 0.
        animateSlide(binding.menuCl, 300, 0, binding.menuCl.getHeight());
    }

    @Override
    public void showStartPauseLoading() {
        binding.roundControlPanel.setLoading(true);
    }

    @Override
    public void selectSpeed(int progress) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setDarkModeStatusBar();
        binding.battery.setLowBatteryLine(robovac.getProductCode());
        // Binds the view model and its alert model for data binding before the turntable is
        // configured.
        binding.setViewModel(viewModel);
        binding.setAlertModel(viewModel.alertModel);

        updateProductCode();
        binding.modeTurntable.setModeBtnClickListener(this);

        // Runs last, once the view model is bound, because the OTA listener reads viewModel.
        startFirmwareUpgrade();
    }

    /**
     * robovac must be resolved here. createViewModel, initData, onResume and openMap all
     * dereference it without null checks.
     */
    @Override
    protected boolean checkLaunchParams() {
        // TextUtils.isEmpty covers both null and "", so either one fails the launch before any
        // lookup.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        robovac = (Robovac) DeviceManager.getInstance().getDeviceById(deviceId);
        // An unknown id also fails the launch. The cast assumes the stored device is a Robovac.
        if (robovac == null) {
            return false;
        }
        // Only after both local checks pass does the base class get its say.
        return super.checkLaunchParams();
    }

    @Override
    public void disableModeTabs() {
        // Disables the round panel's direction buttons; the mode turntable itself is not touched.
        binding.roundControlPanel.setEnableDirectionButton(false);
    }

    @Override
    public void stopFindMeAnimation() {
        binding.findMeBgView.setVisibility(View.GONE);
        // Cancels the rotation on the background view. The repeat listener also reaches this once
        // 10 s have passed.
        binding.findMeBgView.clearAnimation();
    }

    @Override
    public void openMap() {
        // Shows the offline dialog for this product code instead of opening anything.
        OfflineUtils.showOfflineDialog(this, robovac.getProductCode());
    }

    @Override
    public void enableModeTabs() {
        binding.roundControlPanel.setEnableDirectionButton(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel and end both clear the flag, so an interrupted slide or fade does not leave
        // isSwitchingPanel reporting true.
        animating = false;
        LogUtil.info(logTag, "onAnimationCancel");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
        LogUtil.info(logTag, "onAnimationEnd");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        LogUtil.info(logTag, "onAnimationRepeat");

    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
        LogUtil.info(logTag, "onAnimationStart");

    }

    @Override
    public void onBackPressed() {
        // In paused or remote mode, back sends a pause click with a null view to the view model
        // and stays on the screen. In every other mode, both branches below fall through to the
        // normal back handling.
        if (viewModel.isPausedMode() || viewModel.isRemoteMode()) {
            viewModel.onPauseClick(null);
        } else {
            if (viewModel.isDefaultMode()) {
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the device alias into the status text on every return to the screen.
        viewModel.pageData.statusText.set(robovac.getAliasName());
    }

    @Override
    public void hideModeTabs() {
        // Uses the same pivot as showModeTabs, and makes the buttons unclickable as soon as the
        // fade-out starts.
        binding.modeTurntable.setPivotX(binding.modeTurntable.getPivotX());
        float deltaY = getResources().getDimension(R.dimen.robovac_mode_turntable_margin_top);
        binding.modeTurntable.setPivotY(binding.roundControlPanel.getPivotY() - deltaY);
        animateFade(binding.modeTurntable, 300, 1, 0);
        binding.modeTurntable.setModeBtnClickable(false);
    }

    @Override
    public void hideFindMeLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void setupBinding(RobovacActivityControllerBinding binder) {
        // The back icon goes through onBackPressed, so the pause rule above also applies to it;
        // the more icon opens device settings for this deviceId.
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                ARouterUtils.startRouteWithDeviceId("/main/device_settings", deviceId);
            }
        };
        info.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        info.endIconRes.set(R.drawable.common_icon_more);
        binder.setHeaderInfo(info);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_controller;
    }

    @Override
    protected RobovacControllerViewModel createViewModel() {
        // The view model receives this activity as its view action, together with the robovac
        // resolved in checkLaunchParams.
        return new RobovacControllerViewModel(activity, this, robovac);
    }

    @Override
    public void showMainPanel() {
        animateSlide(binding.menuCl, 300, binding.menuCl.getHeight(), 0);
    }

    @Override
    public void showMapArea() {
        binding.statusTextView.setVisibility(View.VISIBLE);
        // Makes the status text visible and fades it from opaque to transparent, the reverse of
        // refreshMainPanel.
        animateFade(binding.statusTextView, 300, 1, 0);
    }

    @Override
    public void disableSpeedSwitch() {
        // The speed switch here is the clean-mode entry text: disabling hides it and
        // enableSpeedSwitch shows it again.
        binding.cleanModeEntryText.setVisibility(View.GONE);
    }

    @Override
    public void enableSpeedSwitch() {
        binding.cleanModeEntryText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSpeedPanel() {
        // Hides both views that showSpeedPanel shows; the boost text it may have hidden is not
        // restored here.
        binding.controlLayout.setVisibility(View.GONE);
        binding.tipView.setVisibility(View.GONE);
    }
}
