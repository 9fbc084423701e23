/*
 * Shrinks ViewPager pages as they move off center, so the centered page is full size and a page
 * one width away is at 75%.
 */
package com.dortevex.renvevik.common.widget.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Class additionNote: ScaleTransformer
 */

public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private final static float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        page.getWidth();
        // Scale is linear in |position|, capped at 1, so position -0.4 gives 0.9. Pages with
        // position above 1 keep whatever scale they already had.
        float scaleValue = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.min(Math.abs(position), 1));
        if (position < 0) {
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        } else if (position == 0) {
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        }

    }
}
