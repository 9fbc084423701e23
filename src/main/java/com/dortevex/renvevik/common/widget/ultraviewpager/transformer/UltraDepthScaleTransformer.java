/*
 * Gives ViewPager pages a depth effect: off-center pages shrink toward half size, turn about their
 * vertical axis in opposite directions on each side, and are drawn 19% of the offset back toward
 * the center. Pages with position above 1 are left untouched.
 */
package com.dortevex.renvevik.common.widget.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    private final static float MIN_SCALE=0.5f;
    private final static float MAX_ROTATION=30f;

    @Override
    public void transformPage(View page, float position) {

        // Scale is 1 at the center and 0.5 from |position| 1 onward; position -0.5 gives a scale
        // of 0.75 and a 15 degree turn.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.min(Math.abs(position), 1));
        float rotation = MAX_ROTATION * Math.abs(position);
        if (position <= 0f) {
            page.setTranslationX((-page.getWidth() * position) * 0.19f);
            page.setPivotY((float) page.getHeight() * 0.5f);
            page.setPivotX((float) page.getWidth() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotation);
        } else if (position <= 1f) {
            page.setTranslationX((-page.getWidth() * position) * 0.19f);
            page.setPivotY((float) page.getHeight() * 0.5f);
            page.setPivotX((float) page.getWidth() * 0.5f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotation);
        }
    }
}
