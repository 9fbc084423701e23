/*
 * Swaps between two background drawables for an unselected and a selected look, and rotates itself
 * about its center with a RotateAnimation. The last target angle is kept in angle, so
 * rotateToIfChanged can start the next animation from it and skip a target that has not changed.
 * Any rotation switches the view to the selected look.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.dortevex.renvevik.R;

/**
 * <br/>description:旋转效果转盘
 */
public class Turntable extends View {
    private float angle;
    private boolean selected;

    public Turntable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private RotateAnimation createRotateAnimation(float startAngle, float angle, int duration) {
        RotateAnimation rotateAnimation = new RotateAnimation(startAngle, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A duration of zero or less falls back to 300 ms; fill-after keeps the view at the end
        // angle once the animation finishes.
        rotateAnimation.setDuration(duration <= 0 ? 300 : duration);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return rotateAnimation;
    }

    private void initialize(Context context, AttributeSet attrs) {
        showUnselected();
    }

    private float getCurrentAngle() {
        return angle;
    }

    public void showUnselected() {
        selected = false;
        setBackgroundResource(R.drawable.robovac_img_circle_select1);
    }

    public boolean isActive() {
        return selected;
    }

    public void reset() {
        angle = 0.0f;
        showUnselected();
    }

    /**
     * Example: from angle 0, rotateTo(90) animates from 0 to 90 over 300 ms; calling it again with
     * 90 does nothing.
     */
    public void rotateTo(float angle) {
        rotateToIfChanged(angle, 300);
    }

    public void animateRotation(float startAngle, float angle, int duration) {
        // The target is stored before the animation starts, so the next call starts from it even
        // if this animation is cut short.
        this.angle = angle;
        if (!isActive()) {
            showSelected();
        }
        clearAnimation();
        startAnimation(createRotateAnimation(startAngle, angle, duration));
    }

    public void rotateToIfChanged(float angle, int duration) {
        float currentAngle = getCurrentAngle();
        // Exact float comparison: only an identical angle is skipped.
        if (currentAngle == angle) {
            return;
        }
        animateRotation(currentAngle, angle, duration);
    }

    public void showSelected() {
        selected = true;
        setBackgroundResource(R.drawable.robovac_img_circle_select);
    }
}
