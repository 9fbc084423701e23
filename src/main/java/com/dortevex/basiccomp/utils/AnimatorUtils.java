/*
 * Builds ObjectAnimators for a View, either from property holders or from a single float property.
 * Every builder ends in setupAnimator, so duration and interpolator are set the same way each
 * time. The scale-alpha and translation-Y helpers reduce to the two general builders, and all the
 * animators are returned unstarted.
 */
package com.dortevex.basiccomp.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * 动画效果生成类
 */
public class AnimatorUtils {

    /**
     * 设置动画
     *
     * @param animator     自身
     * @param interpolator 插值器
     * @param duration     动画时长
     */
    private static void setupAnimator(ObjectAnimator animator, TimeInterpolator interpolator, long duration) {
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
    }

    /**
     * 获得动画效果
     * @param target 目标
     * @param duration 持续时长
     * @param interpolator 插值器
     * @param values 动画
     * @return 视图动画
     */
    public static ObjectAnimator createAnimator(View target, long duration, TimeInterpolator interpolator, PropertyValuesHolder... values) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, values);
        setupAnimator(animator, interpolator, duration);
        return animator;
    }

    /**
     * The values follow ObjectAnimator.ofFloat, so a single value animates from the property's
     * current value to that value.
     */
    public static ObjectAnimator createFloatAnimator(View target, String property, long duration, TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, values);
        setupAnimator(animator, interpolator, duration);
        return animator;
    }

    /**
     * One values list drives scaleX, scaleY and alpha together; for example, 0f, 1f grows the view
     * from nothing while fading it in.
     */
    public static ObjectAnimator createScaleAlphaAnimator(View target, long duration, TimeInterpolator interpolator, float... values) {
        PropertyValuesHolder h1 = PropertyValuesHolder.ofFloat(View.SCALE_X, values);
        PropertyValuesHolder h2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, values);
        PropertyValuesHolder h3 = PropertyValuesHolder.ofFloat(View.ALPHA, values);
        return createAnimator(target, duration, interpolator, h1, h2, h3);
    }

    public static ObjectAnimator createTranslationYAnimator(View target, long duration, TimeInterpolator interpolator, float... values) {
        // Animates by the property's name string, "translationY", which ObjectAnimator resolves to
        // the view's setter.
        return createFloatAnimator(target, View.TRANSLATION_Y.getName(), duration, interpolator, values);
    }
}
