/*
 * Animates a robot vacuum icon to match the reported device status. One ValueAnimator is shared
 * between a horizontal cleaning sweep and a vertical move toward the charge view, and a Fresco
 * animated image plays spot mode. updateFromRobovacStatus picks a mode from the status flags. The
 * start methods then either resume the paused animator or rebuild it through the setup methods,
 * with animStatus deciding whether a call resumes, restarts or does nothing. The update listeners
 * read pausable, reverse and the stored target positions to pause the sweep, stop the charge move
 * and switch icons.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import android.animation.AnimatorListenerAdapter;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

public class T2150AnimHelper {

    /**
     * Modes tracked in animStatus; charing is set only by startChargingAnim and cancelAnim only by
     * cancelAnim2, and resumeAnim2 compares against these values to decide whether to resume.
     */
    enum RobovacAnimatorStatus {
        clean, recharging, spot, charing, rechargingPause, cleanPause, standby, cancelAnim
    }

    /**
     * When true, the clean sweep pauses once the icon comes within 10 px of either clean position;
     * startCleanAnim and startRechargingAnim clear it and enablePause sets it.
     */
    private boolean pausable = false;

    /**
     * Direction of the current clean pass, set on each repeat: true after a pass ending at the
     * right edge, so the icon heads left and the clean view hides once the icon is left of it.
     */
    private boolean reverse = false;

    /**
     * Target translationY of the charge move, half the charge view's height; in charing mode the
     * animator is cancelled within 5 px of it.
     */
    private int chargingPos = 0;

    /**
     * Sweep positions at 3/8 and 5/8 of the span from minus the icon width to the screen width,
     * computed in startCleanAnim.
     */
    private float cleanPosFirst = 0.0f;

    private float cleanPosSecond = 0.0f;

    private String productType = null;

    private RobovacAnimatorStatus animStatus = null;

    /**
     * Single animator reused for every movement mode; both setup methods remove all listeners
     * before reconfiguring it, so only one mode's listeners stay attached.
     */
    private ValueAnimator moveAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    private View robotView = null;

    private View cleanView = null;

    private View chargeView = null;

    private DraweeController mDraweeController;

    /**
     * Moves the icon vertically; in charing mode it cancels the animator once near chargingPos but
     * still applies this frame's value, so the icon rests at that point.
     */
    private ValueAnimator.AnimatorUpdateListener reChargingUpdateListener = animation ->
    {
        float translationY = (float) animation.getAnimatedValue();

        LogUtil.d(T2150AnimHelper.this, "mReChargingUpdateListener translationY = " + translationY);

        if (RobovacAnimatorStatus.charing == animStatus) {

            if (isNearChargingPos(translationY)) {

                LogUtil.d(T2150AnimHelper.this, "mReChargingUpdateListener() translationY = " + translationY +
                        ", mChargingPos = " + chargingPos);

                if (moveAnimator != null) {
                    moveAnimator.cancel();
                }
            }
        }

        robotView.setTranslationX(0);
        robotView.setTranslationY(translationY);
    };

    private Animatable mGitRunningAnimate;

    /**
     * Moves the icon horizontally and updates the clean view; when pausable it pauses near a clean
     * position and records cleanPause unless standby is set, so a later clean request resumes
     * instead of restarting.
     */
    private ValueAnimator.AnimatorUpdateListener cleanUpdateListener = animation ->
    {
        float translationX = (float) animation.getAnimatedValue();

        updateCleanViewVisibility(translationX);

        if (pausable) {

            if (isNearCleanPos(translationX)) {

                if (animStatus != RobovacAnimatorStatus.standby) {
                    animStatus = RobovacAnimatorStatus.cleanPause;
                }

                moveAnimator.pause();
            }
        }

        robotView.setTranslationX(translationX);
        robotView.setTranslationY(0);
    };

    private SimpleDraweeView mSimpleDraweeView;

    /**
     * Screen size is read once here; the width is the sweep's right end and caps the spot image,
     * the height feeds the charge move's start offset.
     */
    private final int screenWidth;

    private final int screenHeight;

    public T2150AnimHelper(View robotView, View clean, View recharge, SimpleDraweeView gifView, String productType) {
        this.robotView = robotView;
        this.cleanView = clean;
        this.chargeView = recharge;
        this.mSimpleDraweeView = gifView;
        this.screenWidth = ScreenUtils.getScreenWidth(robotView.getContext());
        this.screenHeight = ScreenUtils.getScreenHeight(robotView.getContext());
        this.productType = productType;
    }

    /**
     * Stops and clears the spot image, then starts or resumes the sweep with pausing enabled so it
     * halts at the next clean position. Status is set to standby last, overwriting the clean set
     * by startCleanAnim, so the listener keeps standby instead of cleanPause and a repeat call
     * returns at once.
     */
    private void resetToStandby() {

        if (animStatus == RobovacAnimatorStatus.standby) {
            return;
        }

        if (mGitRunningAnimate != null) {
            mGitRunningAnimate.stop();
        }

        if (mSimpleDraweeView != null) {
            LogUtil.d(T2150AnimHelper.this, "handlerMoveAnim() mSimpleDraweeView GONE");
            mSimpleDraweeView.setImageResource(0);
            mSimpleDraweeView.setVisibility(View.GONE);
        }

        startCleanAnim();

        enablePause();

        animStatus = RobovacAnimatorStatus.standby;
    }

    /**
     * Icon is chosen per product family via ProductTypeUtils; the other two icon helpers use the
     * same check.
     */
    private int chargeIconRes() {
        if (ProductTypeUtils.isT2250Series(productType)) {
            return R.drawable.homepage_icon_charge_2251;
        }

        return R.drawable.homepage_icon_charge;
    }

    private int cleanIconRes(boolean reverse) {

        if (ProductTypeUtils.isT2250Series(productType)) {

            return reverse ? R.drawable.homepage_icon_clean_2251 : R.drawable.homepage_icon_clean_right_2251;
        }

        return reverse ? R.drawable.homepage_icon_clean_right : R.drawable.homepage_icon_clean;
    }

    private int spotIconRes() {
        if (ProductTypeUtils.isT2250Series(productType)) {
            return R.drawable.robovac_2251_spot;
        }

        return R.drawable.robovac_2150_spot;
    }

    /**
     * Hides the clean view once the icon has passed its left edge in the current direction, e.g.
     * with left 400, an icon moving right at 500 hides it and one at 300 shows it.
     */
    private void updateCleanViewVisibility(float translationX) {
        if (cleanView != null) {
            if (((!reverse) && translationX > cleanView.getLeft())
                    || (reverse && translationX < cleanView.getLeft())) {
                cleanView.setVisibility(View.GONE);
            } else {
                cleanView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Configures an endless back-and-forth sweep of 3 s per pass; on each repeat the last frame's
     * value, near the edge just reached, is positive at the right edge, which sets reverse and
     * swaps the icon for the return pass.
     */
    private void setupCleanAnim(int start, int end) {
        moveAnimator.removeAllUpdateListeners();
        moveAnimator.removeAllListeners();


        moveAnimator.setFloatValues(start, end);
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        moveAnimator.setRepeatMode(ValueAnimator.REVERSE);
        moveAnimator.setDuration(3000);
        moveAnimator.addUpdateListener(cleanUpdateListener);
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);

                if (animation instanceof ValueAnimator) {

                    float value = (float) ((ValueAnimator) animation).getAnimatedValue();

                    reverse = value > 0;

                    robotView.setBackgroundResource(cleanIconRes(reverse));
                }
            }
        });
    }

    /**
     * Configures an endless one-way move of 3 s per pass that jumps back to the start on each
     * repeat.
     */
    private void setupChargeAnim(int start, int end) {
        moveAnimator.removeAllUpdateListeners();
        moveAnimator.removeAllListeners();

        moveAnimator.setFloatValues(start, end);
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        moveAnimator.setRepeatMode(ValueAnimator.RESTART);
        moveAnimator.setDuration(3000);
        moveAnimator.addUpdateListener(reChargingUpdateListener);
    }

    private boolean isNearChargingPos(float pos) {
        return Math.abs(chargingPos - pos) < 5.0f;
    }

    private boolean isNearCleanPos(float pos) {
        return Math.abs(cleanPosFirst - pos) < 10.0f || Math.abs(cleanPosSecond - pos) < 10.0f;
    }

    /**
     * Sets animStatus to the target and returns true when already in that mode, or when going to
     * clean from cleanPause or standby, or to recharging from rechargingPause, resuming the paused
     * animator in the latter cases. On false the status is already updated and the caller builds a
     * new animation.
     */
    private boolean resumeAnim2(RobovacAnimatorStatus targetStatus) {
        LogUtil.d(T2150AnimHelper.this, "resumeAnim() targetStatus = " + targetStatus + ", mAnimStatus = " + animStatus);

        robotView.setVisibility(View.VISIBLE);

        if (targetStatus == animStatus) {
            return true;
        }

        RobovacAnimatorStatus preStatus = animStatus;
        animStatus = targetStatus;


        boolean resume = (RobovacAnimatorStatus.clean == targetStatus &&
                ((RobovacAnimatorStatus.cleanPause == preStatus) || (RobovacAnimatorStatus.standby == preStatus)))
                || (RobovacAnimatorStatus.recharging == targetStatus && RobovacAnimatorStatus.rechargingPause == preStatus);

        if (resume) {

            LogUtil.d(T2150AnimHelper.this, "resumeAnim() 111 resume " + moveAnimator.isPaused());
            moveAnimator.resume();

            LogUtil.d(T2150AnimHelper.this, "resumeAnim() 222 resume " + moveAnimator.isPaused());

            return true;
        }

        return false;
    }

    /**
     * Copies every RelativeLayout rule of the given view onto the robot view's params index by
     * index, so rules the source lacks are cleared with 0; the robot view must also use
     * RelativeLayout.LayoutParams.
     */
    private void copyLayoutRules(View cleanView) {
        if (cleanView == null) {
            return;
        }

        if (cleanView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) robotView.getLayoutParams();
            int[] rules = ((RelativeLayout.LayoutParams) cleanView.getLayoutParams()).getRules();

            for (int i = 0; i < rules.length; i++) {
                layoutParams.addRule(i, rules[i]);
            }
        }
    }


    /**
     * Restarts the spot animation from its beginning if running, otherwise starts it; does nothing
     * until Fresco has delivered the Animatable.
     */
    private void showSpotAnim2() {
        LogUtil.d(T2150AnimHelper.this, "showSpotAnim() mSimpleDraweeView.getHeight = " + mSimpleDraweeView.getHeight());

        if (mGitRunningAnimate != null) {
            if (mGitRunningAnimate.isRunning()) {
                mGitRunningAnimate.stop();
                mGitRunningAnimate.start();
            } else {
                mGitRunningAnimate.start();
            }
        }
    }

    public void startRechargingAnim() {
        robotView.setVisibility(View.VISIBLE);

        pausable = false;

        if (resumeAnim2(RobovacAnimatorStatus.recharging)) {
            return;
        }

        int location[] = new int[2];
        chargeView.getLocationOnScreen(location);

        // Centers the icon over the charge view, e.g. a charge view at x 500 and 100 wide with an
        // icon width of 80 gives leftMargin 510.
        int startX = location[0] + chargeView.getWidth() / 2;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) robotView.getLayoutParams();
        layoutParams.leftMargin = startX - layoutParams.width / 2;

        copyLayoutRules(chargeView);

        robotView.setLayoutParams(layoutParams);
        robotView.setBackgroundResource(chargeIconRes());

        // e.g. screen height 2000, charge view at y 1500, icon 100 high and charge view 200 high:
        // the icon moves from translationY 400 to 100.
        int start = screenHeight - location[1] - robotView.getHeight();
        int end = chargingPos = chargeView.getHeight() / 2;

        setupChargeAnim(start, end);

        moveAnimator.start();
    }

    /**
     * Shows the spot animation once per entry into spot mode; the controller is built on first use
     * and reused afterwards.
     */
    public void startSpotAnim() {
        if (RobovacAnimatorStatus.spot == animStatus) {
            return;
        }

        animStatus = RobovacAnimatorStatus.spot;

        if (mDraweeController == null) {

            // Width is dp2px(106) scaled by 367/134 and capped at the screen width, and height is
            // 510/940 of that; e.g. 318 px gives 870 by 472 with integer division.
            int widthI = SizeUtils.dp2px(106f);
            widthI = 367 * widthI / 134;

            ViewGroup.LayoutParams layoutParams = mSimpleDraweeView.getLayoutParams();

            int ctrlWidth = widthI > screenWidth ? screenWidth : widthI;
            int ctrlHeight = ctrlWidth * 510 / 940;

            layoutParams.width = ctrlWidth;
            layoutParams.height = ctrlHeight;

            mSimpleDraweeView.setLayoutParams(layoutParams);

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://" + mSimpleDraweeView.getContext()
                    .getPackageName() + "/" +
                    spotIconRes()));

            builder.setAutoPlayAnimations(false);
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    if (anim != null) {
                        // app-specific logic to enable animation starting

                        mGitRunningAnimate = anim;

                        showSpotAnim2();
                    }
                }
            });

            mDraweeController = builder.build();

            mSimpleDraweeView.setController(mDraweeController);
        } else {
            mSimpleDraweeView.setController(mDraweeController);

            showSpotAnim2();
        }

        mSimpleDraweeView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops every animation and hides the views; the cancelAnim status means the next start call
     * rebuilds its animation instead of resuming.
     */
    public void cancelAnim2() {
        LogUtil.d(T2150AnimHelper.this, "cancelAnim()");

        animStatus = RobovacAnimatorStatus.cancelAnim;

        if (moveAnimator != null) {

            LogUtil.d(T2150AnimHelper.this, "cancelAnim() mMoveAnimator.cancel()");
            moveAnimator.cancel();

            robotView.setVisibility(View.INVISIBLE);
            cleanView.setVisibility(View.INVISIBLE);
        }

        if (mSimpleDraweeView != null) {
            LogUtil.d(T2150AnimHelper.this, "cancelAnim() mSimpleDraweeView.setVisibility(GONE)");

            mSimpleDraweeView.setVisibility(View.GONE);
        }

        if (mGitRunningAnimate != null) {

            LogUtil.d(T2150AnimHelper.this, "cancelAnim() mGitRunningAnimate.stop()");
            mGitRunningAnimate.stop();
        }
    }

    /**
     * startRechargingAnim sets up the move with status recharging; overwriting it with charing
     * afterwards makes the update listener cancel the move once near chargingPos.
     */
    public void startChargingAnim() {
        if (RobovacAnimatorStatus.charing != animStatus) {
            startRechargingAnim();
            animStatus = RobovacAnimatorStatus.charing;
        }
    }

    /**
     * Cases are checked in priority order: charging, recharging, then onononono, which at that
     * point reduces to turned on and not paused, then everything else.
     */
    public void updateFromRobovacStatus(TuyaRobovacStatus tuyaStatus) {

        boolean recharging = tuyaStatus.isRecharging();
        boolean isPause = tuyaStatus.isPause();
        boolean isTurnOn = tuyaStatus.isTurnOn();
        boolean isSpot = tuyaStatus.isSpot();
        boolean isCharging = tuyaStatus.isCharing();
        boolean isRunning = tuyaStatus.isRunning();
        boolean onononono = ((recharging || !isPause) && isTurnOn);

        LogUtil.d(T2150AnimHelper.this, "handlerMoveAnim() recharging = " + recharging +
                ", isTurnOn = " + onononono +
                ", isPause = " + isPause +
                ", isSpot = " + isSpot +
                ", isCharing = " + isCharging +
                ", isRunning = " + isRunning);

        LogUtil.d(T2150AnimHelper.this, "handlerMoveAnim() ononono = " + onononono);

        if (isCharging) {

            robotView.setVisibility(View.VISIBLE);
            cleanView.setVisibility(View.INVISIBLE);

            startChargingAnim();

        } else if (recharging) {

            robotView.setVisibility(View.VISIBLE);
            cleanView.setVisibility(View.INVISIBLE);

            startRechargingAnim();

        } else if (onononono) {

            // Spot mode hides the icon and clean view and cancels the shared animator; pausable
            // stays set until startCleanAnim clears it.
            if (isSpot) {

                cleanView.setVisibility(View.INVISIBLE);
                robotView.setVisibility(View.INVISIBLE);

                enablePause();

                moveAnimator.cancel();

                startSpotAnim();
            } else {

                robotView.setVisibility(View.VISIBLE);

                startCleanAnim();
            }
        } else {

            // A paused device that is already cleaning only enables pausing, so the sweep stops at
            // the next clean position and status becomes cleanPause; any other state falls back to
            // standby.
            if (isPause) {

                if (animStatus == RobovacAnimatorStatus.clean || animStatus == RobovacAnimatorStatus.cleanPause) {

                    robotView.setVisibility(View.VISIBLE);

                    enablePause();

                } else {
                    LogUtil.d(T2150AnimHelper.this, "handlerMoveAnim() default");

                    robotView.setVisibility(View.VISIBLE);

                    resetToStandby();
                }
            } else {
                LogUtil.d(T2150AnimHelper.this, "handlerMoveAnim() default");

                robotView.setVisibility(View.VISIBLE);

                resetToStandby();
            }
        }

        // Runs after every branch, so the spot view's visibility follows isSpot even where
        // resetToStandby set it GONE or startSpotAnim made it visible.
        mSimpleDraweeView.setVisibility(isSpot ? View.VISIBLE : View.INVISIBLE);
    }

    public void enablePause() {
        pausable = true;
    }

    /**
     * Starts or resumes the horizontal sweep from just off the left edge to the screen width.
     */
    public void startCleanAnim() {
        robotView.setVisibility(View.VISIBLE);

        pausable = false;

        if (resumeAnim2(RobovacAnimatorStatus.clean)) {
            return;
        }

        cleanView.setVisibility(View.VISIBLE);

        copyLayoutRules(cleanView);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) robotView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.leftMargin = 0;

        robotView.setLayoutParams(layoutParams);
        robotView.setBackgroundResource(cleanIconRes(false));

        int start = -robotView.getWidth();
        int end = screenWidth;

        // e.g. an icon 100 wide on a 1080 screen gives a span of 1180, so the clean positions are
        // 342.5 and 637.5.
        cleanPosFirst = start + ((end - start) / (8 / 3.0f));
        cleanPosSecond = start + ((end - start) / (8 / 5.0f));

        setupCleanAnim(start, end);
        moveAnimator.start();
    }

}
