/*
 * Image view that spins endlessly while it is attached and visible, one turn every 1.5 seconds at
 * constant speed. It stops on detach or when hidden. Each new start begins again at 0 degrees,
 * while a stop leaves the view at whatever angle it had reached.
 */
package com.dortevex.old_configure.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The searching animation of the robot search pages: it turns while it is shown.
 */
public class T226XSearchingView extends AppCompatImageView {
    private ObjectAnimator animator;

    public T226XSearchingView(Context context) {
        this(context, null);
    }

    public T226XSearchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers a view that was already visible when attached, since the visibility callback
        // starts the spin only once the view is attached.
        if (getVisibility() == View.VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }

    private void start() {
        // The animator is built once and reused; stop only cancels it.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(1500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        // Checking isStarted keeps repeated visibility callbacks from restarting a running spin,
        // which would jump back to 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    private void stop() {
        if (animator != null) {
            // Cancel halts the rotation at its current angle instead of resetting it.
            animator.cancel();
        }
    }
}
