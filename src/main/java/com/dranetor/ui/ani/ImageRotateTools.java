/*
 * Rotates an ImageView one full turn, 0 to 360 degrees, about its own center using the platform's
 * RotateAnimation. The two shorter methods pass a null listener and a repeat count of 1 down to
 * startRotationAnimation. Each call builds a new animation, starts it on the view and returns it.
 */
package com.dranetor.ui.ani;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ImageRotateTools {
    public static Animation startRotation(ImageView iv) {
        return startRotationWithListener(iv, null);
    }

    /**
     * 带监听回调的动画
     *
     * @param listener
     */
    public static Animation startRotationWithListener(ImageView iv, Animation.AnimationListener listener) {
        // A repeat count of 1 means the first pass plus one repeat: two turns, roughly 1000 ms of
        // motion after the 10 ms start offset.
        return startRotationAnimation(iv, listener, 1);
    }


    /**
     * 开始旋转动画
     *
     * @param listener
     * @param repeateCount
     */
    public static Animation startRotationAnimation(ImageView iv, Animation.AnimationListener listener, int repeateCount) {
        // Both pivots are 0.5 relative to the view itself, which puts the pivot at the view's
        // center.
        RotateAnimation mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setDuration(500);
        mAnimation.setRepeatCount(repeateCount);
        // Keeps the final rotation applied after the animation ends instead of snapping back to
        // the start.
        mAnimation.setFillAfter(true);
        mAnimation.setStartOffset(10);
        if (null != listener) {
            mAnimation.setAnimationListener(listener);
        }
        iv.startAnimation(mAnimation);
        return mAnimation;
    }

}
