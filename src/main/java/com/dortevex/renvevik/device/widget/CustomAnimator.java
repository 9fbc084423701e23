/*
 * Builds property animators that shake a view: one pulses X and Y scale while rocking its
 * rotation, the other slides it left and right. The create methods return animators that are not
 * yet started, so callers choose when to run them. The start methods build an animator, set one
 * repeat so it plays twice, and start it at once. A single shared instance comes from getInstance;
 * the class keeps no other state, so all calls on it are independent.
 */
package com.dortevex.renvevik.device.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;

import com.dortevex.renvevik.R;

/**
 * customized animator
 */
public class CustomAnimator {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    static CustomAnimator instance;

    public static CustomAnimator getInstance() {
        if (instance == null) {
            instance = new CustomAnimator();
        }
        return instance;
    }

    /**
     * create respective ObjectAnimator, need to start by yourself
     *
     * @param view      target view
     * @param magnitude rotation factor
     */
    public ObjectAnimator createScaleShakeAnimator(View view, float magnitude) {
        // X scale dips to 0.9 by fraction 0.1 and holds there until 0.2. It then grows to 1.1 by
        // 0.3, holds until 0.9, and settles back to 1 at the end.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, 0.9f),
                Keyframe.ofFloat(.2f, 0.9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        // Uses the same keyframes as X so the view grows and shrinks evenly, keeping its shape.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, 0.9f),
                Keyframe.ofFloat(.2f, 0.9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        // Rotation is in degrees and swings between -3 and +3 times the magnitude. With magnitude
        // 2 it moves 0, -6, -6, 6, -6 … 6, 0, so the two equal values at 0.1 and 0.2 hold the tilt
        // for a tenth of the run.
        PropertyValuesHolder pvhRotateReplay1 = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.1f, -magnitude * 3),
                Keyframe.ofFloat(0.2f, -magnitude * 3), // pause
                Keyframe.ofFloat(0.3f, magnitude * 3),

                Keyframe.ofFloat(0.4f, -magnitude * 3),
                Keyframe.ofFloat(0.5f, magnitude * 3),
                Keyframe.ofFloat(0.6f, -magnitude * 3),
                Keyframe.ofFloat(0.7f, magnitude * 3),
                Keyframe.ofFloat(0.8f, -magnitude * 3),
                Keyframe.ofFloat(0.9f, magnitude * 3),
                Keyframe.ofFloat(1f, 0)
        );

        // One animator drives all three holders, so scale and rotation stay in step on the same
        // timeline.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhRotateReplay1);
        objectAnimator.setDuration(1000);
        return objectAnimator;
    }

    public ObjectAnimator startScaleShake(View view) {
        ObjectAnimator objectAnimator = createDefaultScaleShakeAnimator(view);
        // A repeat count of 1 runs the animation one extra time, giving two 1000 ms passes.
        objectAnimator.setRepeatCount(1);
        objectAnimator.start();

        return objectAnimator;
    }

    public void startHorizontalShake(View view) {
        ObjectAnimator objectAnimator = createHorizontalShakeAnimator(view);
        objectAnimator.setRepeatCount(1);
        objectAnimator.start();
    }

    public ObjectAnimator createDefaultScaleShakeAnimator(View view) {
        // A magnitude of 1.0 gives a rotation range of ±3 degrees.
        return createScaleShakeAnimator(view, 1.0f);
    }

    public ObjectAnimator createHorizontalShakeAnimator(View view) {
        // Pixel offset from a dimension resource. The rotation shake has no such input and does
        // not read resources.
        int defaultOffset = view.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);

        // Keyframes alternate between -offset and +offset every 0.16 of the run. They start and
        // end at 0, so the view returns to where it started.
        PropertyValuesHolder pvhOffsetX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.1f, -defaultOffset),
                Keyframe.ofFloat(0.26f, defaultOffset),

                Keyframe.ofFloat(0.42f, -defaultOffset),
                Keyframe.ofFloat(0.58f, defaultOffset),
                Keyframe.ofFloat(0.74f, -defaultOffset),
                Keyframe.ofFloat(0.9f, defaultOffset),
                Keyframe.ofFloat(1f, 0)
        );

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhOffsetX);
        // The run lasts 500 ms, so startHorizontalShake with one repeat takes about 1000 ms in
        // total.
        objectAnimator.setDuration(500);
        return objectAnimator;
    }
}
