/*
 * Divides the rotating ring into blockCount equal blocks and, when a rotation gesture ends,
 * animates the angle to the nearest block boundary. It registers its own listener with the
 * superclass, forwards rotate start and angle changes to any external listener, and reports
 * onRotateEnd only after a snap animation ends without being cancelled. angleWidth stays 0 until
 * setBlockCount runs.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class RotationBlockRing extends RotationView {
    private int blockCount; // 色环底盘分成多少个区域
    private float angleWidth; // 每个分区的角度 (360 / blockCount)
    private OnRotateChangeListener rotateListener;
    private ValueAnimator angleAnimator;
    private OnRotateChangeListener internalRotateListener = new OnRotateChangeListener() {
        @Override
        public void onRotateStart(View view) {
            if (rotateListener != null) rotateListener.onRotateStart(view);
        }

        @Override
        public void onAngleChanged(View view, float currentAngle, float previousAngle) {
            if (rotateListener != null) rotateListener.onAngleChanged(view, currentAngle, previousAngle);
        }

        @Override
        public void onRotateEnd(View view) {

            // Cancelling first makes onAnimationCancel mark the old run and onAnimationEnd clear
            // its update listener, so the superseded snap reports no onRotateEnd and the new
            // listener added below survives.
            if (angleAnimator != null && angleAnimator.isStarted()) angleAnimator.cancel();

            final float startAngle = getCurrentAngle();
            final float snapTargetAngle = snapToBlock(startAngle);
            // snapToBlock with angleWidth 15 turns 38 into 45, so delta is 7.
            final float delta = snapTargetAngle - startAngle;

            angleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Linear 0..100 progress times delta, unrounded, so the last frame lands
                    // exactly on snapTargetAngle.
                    float value = (Integer) animation.getAnimatedValue() / 100.0f * delta;
                    setCurrentAngle(startAngle + value);
                }
            });
            if (angleAnimator != null && !angleAnimator.isStarted()) angleAnimator.start();
        }
    };

    /**
     * The cancelled flag makes a run interrupted by a newer snap end silently; every end clears
     * the run's update listener so the next run adds only its own.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            angleAnimator.removeAllUpdateListeners();
            if (cancelled) {
                cancelled = false;
                return;
            }
            if (rotateListener != null) rotateListener.onRotateEnd(RotationBlockRing.this);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }
    };

    public RotationBlockRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs);
    }

    private void initHelper(Context context, AttributeSet attrs) {
        // Registered through super because this class's own setter only stores the external
        // listener.
        super.setOnRotateChangeListener(internalRotateListener);

        angleAnimator = ValueAnimator.ofInt(0, 100);
        angleAnimator.setInterpolator(new LinearInterpolator());
        angleAnimator.addListener(animatorListener);
        angleAnimator.setDuration(100);
    }

    /**
     * Rounds to the nearest multiple of angleWidth, halfway cases going up: with angleWidth 15, 38
     * gives 45, 37 gives 30 and 22.5 gives 30.
     */
    private float snapToBlock(float startAngle) {
        float percent = startAngle % angleWidth;
        if (percent >= (angleWidth / 2f)) {
            startAngle = startAngle + (angleWidth - percent);
        } else {
            startAngle = startAngle - percent;
        }
        return startAngle;
    }

    public float getAngleWidthPercentBlock() {
        return angleWidth;
    }

    public int getBlockCount() {
        return this.blockCount;
    }

    public void setBlockCount(int count) {
        // Rejects zero and negatives; angleWidth becomes 360 / count, so 24 blocks give 15
        // degrees. Nothing is redrawn here.
        if (count <= 0) throw new IllegalArgumentException("block count should bigger than zero");
        this.blockCount = count;
        angleWidth = 360.0f / count;
    }

    @Override
    public void setOnRotateChangeListener(OnRotateChangeListener listener) {
        // Stores the external listener only; internalRotateListener stays registered with the
        // superclass and forwards to it.
        rotateListener = listener;
    }

}
