/*
 * Spins an ImageView one full turn around its own centre at constant speed. Each turn takes 500 ms
 * and plays twice in total, after a 10 ms start offset, and the view holds its final frame.
 */
package com.dortevex.renvevik.configure.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ImageRotateTools {

    /**
     * The same spin with no listener attached.
     */
    public static Animation startRotation(ImageView icon) {
        return startRotation(icon, null);
    }

    /**
     * The listener, when given, is attached before the animation starts. The started animation is
     * returned so the caller can keep it.
     */
    public static Animation startRotation(ImageView ivArrow, Animation.AnimationListener listener) {
        Animation mRotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(500);
        mRotateAnimation.setRepeatCount(1);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setStartOffset(10);
        if (listener != null) {
            mRotateAnimation.setAnimationListener(listener);
        }
        ivArrow.startAnimation(mRotateAnimation);
        return mRotateAnimation;
    }

}
