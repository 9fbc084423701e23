/*
 * Makes pages slide vertically by cancelling the pager's horizontal offset and shifting each page
 * by position times its height.
 */
package com.dortevex.renvevik.common.widget.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraVerticalTransformer implements ViewPager.PageTransformer {

    private float yPosition;
    public float getPosition() {
        return yPosition;
    }
    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        // getPosition returns this value for the last page transformed.
        yPosition = position * view.getHeight();
        view.setTranslationY(yPosition);
    }
}
