/*
 * Scales the width of neighbouring pages between 0.92 and 1 as they slide; height stays 1.
 * Position 0.5 gives 0.92 + 0.5 × 0.08 = 0.96. Pages past +1 are left untouched, while those past
 * -1 keep shrinking: -2 gives 0.84.
 */
package com.dortevex.renvevik.caring.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;

public class CaringUltraScaleYTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.getWidth();
        float max = 1.0f;
        float min = 0.92f;
        float scale = min + (1f - Math.abs(position)) * (max - min);
        LogUtil.d(this, "transformPage: " + scale + ", position = " + position);

        if (position < 0) {
            page.setScaleX(scale);
            page.setScaleY(1f);
        } else if (position == 0) {
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1){
            page.setScaleX(scale);
            page.setScaleY(1f);

        }
    }
}
