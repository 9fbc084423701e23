/*
 * Draws a bulb whose progress-bar fill shows its brightness, and turns touches on a circular mask
 * into brightness changes or on/off requests. A drag inside the circle changes brightness in
 * proportion to vertical movement and reports it to brightness listeners. A tap that stays within
 * the touch slop shows a spinner and asks check listeners to flip the on state. The spinner stays
 * until setBulbCheck2 arrives or the view goes offline. Callers see brightness 1..100, which the
 * bar stores shifted by 5. setLoadingView has to be called before any touch, because the listener
 * reads loadingView.
 */
package com.dortevex.renvevik.bulb.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;

import java.util.LinkedList;
import java.util.List;

public class BulbView extends FrameLayout {

    private int currentColor = Color.WHITE;
    /**
     * A value of -1 in the three touch fields means no gesture is in progress.
     */
    private float touchDownY = -1;
    private float touchDownX = -1;
    private float lastTouchY = -1;
    private float maskHeight = 0;
    private float progressBarHeight = 0;
    private boolean isMusicMode = false;
    private boolean isBulbOn = true;
    /**
     * Starts offline, so touches are ignored until setOnlineStatus(true) is called.
     */
    private boolean isOffline = true;
    private boolean canModifyProgress = true;
    /**
     * True from touch down until the finger leaves the slop or a brightness step is applied; if it
     * is still true at ACTION_UP, the gesture was a tap.
     */
    private boolean isDragging = false;
    private ProgressBar progressBar = null;
    private View maskView = null;
    private View musicMaskView = null;
    private View offlineView = null;
    private View loadingView = null;
    private ValueAnimator rotateAnimator = null;
    private List<OnBulbCheckListener> checkListeners = new LinkedList<>();
    private List<OnBulbBrightnessListener> brightnessListeners = new LinkedList<>();
    private ViewConfiguration viewConfig = null;

    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // No input while offline or while a toggle's spinner is showing.
            if (isOffline || loadingView.getVisibility() == VISIBLE) {
                LogUtil.warn(BulbView.this, "onTouch() offline or loading");
                return false;
            }

            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                isDragging = true;
                measureViews();
                recordTouchDown(e);
            }

            // The check uses the down point, not the current one. After a reset that point is (-1,
            // -1), which lies outside the circle, so the rest of a rejected gesture is rejected
            // too.
            if (!isInOval()) {
                LogUtil.warn(BulbView.this, "onTouch() is not in oval");
                resetTouch(e);
                return false;
            }

            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isDragging) {
                        isDragging = isTouchWithinSlop(e);
                    }
                    LogUtil.debug(this, "OnTouchListener ACTION_MOVE isBulbOn = " + isBulbOn +
                            ", isCanModifyProgress = " + canModifyProgress);
                    if (isBulbOn && canModifyProgress) {
                        // Upward movement is scaled to the bar's 0..105 range: a 400 px bar and a
                        // 20 px upward move give 20 * 105 / 400 = 5.25, which is applied as +5.
                        float height = (lastTouchY - e.getY()) * progressBar.getMax() / progressBarHeight;
                        // Moves smaller than one step leave lastTouchY unchanged, so they add up
                        // until they reach a full step.
                        if (Math.abs(height) < 1) {
                            return true;
                        }
                        setProgress(getProgress() + (int) height);
                        notifyBrightnessChanged(1, getProgress());
                        lastTouchY = e.getY();
                        isDragging = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isDragging) {
                        notifyCheckChanged();
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP:
                    // After a drag, a final action-2 report is sent; after a tap isDragging is
                    // still true, so only the check request goes out.
                    if (!isDragging) {
                        notifyBrightnessChanged(2, getProgress());
                    }
                    resetTouch(e);
                    break;
            }
            return true;
        }
    };

    /**
     * Action 1 within 300 ms of the previous report is flagged false, and every call restarts the
     * timer: moves at 0, 200 and 400 ms give true, false, false.
     */
    private boolean shouldNotify(int action) {
        long timeMillis = System.currentTimeMillis();
        boolean shouldNotify = true;
        if (action == 1) { // MOVE
            if(Math.abs(timeMillis - lastTouchTime) < 300) {
                shouldNotify = false;
            }
        }
        lastTouchTime = timeMillis;
        return shouldNotify;
    }

    private long lastTouchTime = 0;

    private void resetTouch(MotionEvent e) {
        touchDownY = -1;
        touchDownX = -1;
        lastTouchY = -1;
        isDragging = false;
    }

    private void notifyCheckChanged() {
        // Asks for the opposite of the current state; isBulbOn itself changes only in
        // setBulbCheck2.
        showLoading();
        if (!checkListeners.isEmpty()) {
            for (OnBulbCheckListener checkListener : checkListeners) {
                checkListener.onBulbCheckChanged(!isBulbOn);
            }
        }
    }

    private void measureViews() {
        // Heights are 0 before layout, so each touch down tries again until a real size is cached.
        if (maskHeight <= 0) {
            maskHeight = maskView.getHeight();
        }

        if (progressBarHeight <= 0) {
            progressBarHeight = progressBar.getHeight();
        }
    }

    private void showLoading() {
        if (rotateAnimator == null) {
            rotateAnimator = ValueAnimator.ofFloat(0, 360);
            rotateAnimator.setDuration(800);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(800);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    loadingView.setRotation((float) animation.getAnimatedValue());
                }
            });
        }
        loadingView.setVisibility(VISIBLE);
        rotateAnimator.start();
    }

    private void notifyBrightnessChanged(int action, int progress) {
        // Nothing is reported while the bulb is off.
        if (!isBulbOn || brightnessListeners.isEmpty()) {
            return;
        }
        boolean shouldNotify = shouldNotify(action);
        for (OnBulbBrightnessListener listener : brightnessListeners) {
            listener.onBrightnessChanged(action, progress, shouldNotify);
        }
    }

    private int getProgress() {
        // Bar 105 gives brightness 100, and bar 0 (off) gives -5.
        return progressBar.getProgress() + 1 - 6;
    }

    private void setProgress(int progress) {
        if (!isBulbOn) {
            return;
        }
        // Clamped to 1..100 and stored as 6..105: 150 becomes 100 and is stored as 105.
        if (progress > 100) {
            progress = 100;
        } else if (progress < 1) {
            progress = 1;
        }
        progressBar.setProgress((progress + 6 - 1));
    }

    private boolean isTouchWithinSlop(MotionEvent e) {
        return !(Math.abs(touchDownY - e.getY()) > viewConfig.getScaledTouchSlop()
                || Math.abs(touchDownX - e.getX()) > viewConfig.getScaledTouchSlop());
    }

    private void hideLoading() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        loadingView.setVisibility(GONE);
    }

    private void recordTouchDown(MotionEvent e) {
        touchDownY = e.getY();
        touchDownX = e.getX();
        lastTouchY = touchDownY;
        isDragging = true;
    }

    private boolean isInOval() {
        // Circle of radius maskHeight / 2 centered at (r, r); with maskHeight 200, the point (150,
        // 100) is 50 from the center and counts as inside.
        float radius = maskHeight / 2;
        return (radius * radius) >= ((touchDownY - radius) * (touchDownY - radius) + (touchDownX - radius) * (touchDownX - radius));
    }

    public void registerBrightnessListener(OnBulbBrightnessListener listener) {
        if (listener == null || brightnessListeners.contains(listener)) {
            LogUtil.warn(this, "registerBulbBrightnessListener() listener error");
            return;
        }
        brightnessListeners.add(listener);
        // Reports the current brightness with action 0 to every listener, including the new one;
        // nothing is sent while the bulb is off.
        if (progressBar.getProgress() > 0) {
            notifyBrightnessChanged(0, getProgress());
        } else {
            notifyBrightnessChanged(0, 0);
        }
    }

    public void registerCheckListener(OnBulbCheckListener listener) {
        if (listener == null || checkListeners.contains(listener)) {
            LogUtil.warn(this, "registerBulbCheckListener() listener error");
            return;
        }
        checkListeners.add(listener);
    }

    public void setBulbCheck2(boolean isCheck, int progress) {
        LogUtil.debug(this, "setBulbCheck()");
        // The spinner is hidden on every call, even when the state is unchanged.
        hideLoading();
        if (isCheck == isBulbOn) {
            return;
        }
        // Set before setBrightnessProgress, because setProgress does nothing while the bulb is
        // off.
        isBulbOn = isCheck;
        LogUtil.debug(this, "setBulbCheck() isCheck = " + isCheck +
                ", isBulbOn = " + isBulbOn + ", progress = " + progress + ", isMusicMode = " + isMusicMode);
        if (isBulbOn) {
            setBrightnessProgress(progress);
            if (isMusicMode) {
                musicMaskView.setVisibility(VISIBLE);
            }
        } else {
            progressBar.setProgress(0);
            musicMaskView.setVisibility(GONE);
        }
    }

    public void setMusicMode2(boolean isMusicMode, int accessModel) {
        LogUtil.debug(this, "setMusicMode() isMusicMode = " + isMusicMode + ", mode = " + accessModel);
        this.isMusicMode = isMusicMode;
        if (this.isMusicMode && isBulbOn && !isOffline) {
            musicMaskView.setVisibility(VISIBLE);
        } else {
            musicMaskView.setVisibility(GONE);
        }
        // Dragging is disabled in music mode or when accessModel is 2.
        canModifyProgress = !(isMusicMode || 2 == accessModel);
    }

    public void unregisterBrightnessListener(OnBulbBrightnessListener listener) {
        brightnessListeners.remove(listener);
    }

    public void unregisterCheckListener(OnBulbCheckListener listener) {
        checkListeners.remove(listener);
    }

    public int getBrightnessProgress() {
        return getProgress();
    }

    public void setBrightnessProgress(int progress) {
        // On ints this is plain equality, so an unchanged value is skipped.
        if (Math.abs(getProgress() - progress) < 1) {
            return;
        }
        setProgress(progress);
    }

    public synchronized void setBulbColor(int color) {
        if (color == currentColor) {
            return;
        }
        LogUtil.debug(this, "setBulbColor(" + color + ")");
        // Progress is zeroed and restored around the swap; the new drawable takes the old bounds
        // so it draws at the same size.
        int originProgress = progressBar.getProgress();
        progressBar.setProgress(0);
        Drawable bulbDrawable = BulbColorUtils.createBarDrawable(getContext(), color);
        bulbDrawable.setBounds(progressBar.getProgressDrawable().getBounds());
        progressBar.setProgressDrawable(bulbDrawable);
        progressBar.setProgress(originProgress);
        currentColor = color;
    }

    public void setCanModifyProgress(boolean canModifyProgress) {
        this.canModifyProgress = canModifyProgress;
    }

    public void setLoadingView(View loadingView) {
        // Needs RelativeLayout params already set; the rules use this view's id to make the
        // loading view cover it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_TOP, getId());
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, getId());
        lp.addRule(RelativeLayout.ALIGN_START, getId());
        lp.addRule(RelativeLayout.ALIGN_END, getId());
        loadingView.setLayoutParams(lp);
        this.loadingView = loadingView;
    }

    public void setOnlineStatus(boolean isOnline) {
        isOffline = !isOnline;
        offlineView.setVisibility(isOnline ? GONE : VISIBLE);
        progressBar.setVisibility(isOnline ? VISIBLE : GONE);
        musicMaskView.setVisibility(isOnline && isMusicMode && isBulbOn ? VISIBLE : GONE);
        if (isOffline) {
            hideLoading();
        }
    }

    public boolean isTouching() {
        return touchDownY != -1 || touchDownX != -1 || lastTouchY != -1;
    }

    public boolean isBulbOn() {
        return isBulbOn;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the spinner, so it is restarted if the loading view is still visible.
        if (rotateAnimator != null && loadingView != null && loadingView.getVisibility() == VISIBLE) {
            rotateAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public boolean isProgressVisible() {
        return progressBar.getVisibility() == VISIBLE;
    }

    public BulbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulbView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.bulb_view_layout, this, true);
        viewConfig = ViewConfiguration.get(context);
        progressBar = (ProgressBar) findViewById(R.id.bulb_progress_bar);
        offlineView = findViewById(R.id.bulb_offline);
        maskView = findViewById(R.id.bulb_mask_view);
        musicMaskView = findViewById(R.id.bulb_music_mask_view);
        maskView.setOnTouchListener(touchListener);
        // The bar runs 0..105 so that brightness 1..100 maps to 6..105, and it starts at full
        // brightness.
        progressBar.setMax(100 - 1 + 6);
        progressBar.setProgress(100 - 1 + 6);
        // currentColor starts as white, so this default color is not skipped.
        setBulbColor(Color.parseColor("#F8E18A"));
    }

    public interface OnBulbCheckListener {
        void onBulbCheckChanged(boolean isChecked);
    }

    public interface OnBulbBrightnessListener {
        /**
         * action is 0 at registration, 1 during a drag and 2 when a drag ends.
         */
        void onBrightnessChanged(int action, int progress, boolean shouldNotify);
    }

}
