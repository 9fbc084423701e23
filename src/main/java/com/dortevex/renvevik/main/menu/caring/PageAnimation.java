/*
 * A ViewPager page transformer that shrinks and fades pages as they move away from the centre and
 * scales their elevation with their opacity.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;

public class PageAnimation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        LogUtil.d(this, "transformPage() page = " + view + ", , position = " + position);

        final float cardMinScale = 0.78f;
        final float cardAlpha = 0.5f;
        final float cardElevation = 12;
        // Both formulas reduce to 1 minus a factor times the absolute position. For example,
        // position 0.5 or -0.5 gives scale 0.89 and alpha 0.75, and at ±1 they give 0.78 and 0.5.
        float scale = 1 + (position < 0 ? 1 : -1) * (1 - cardMinScale) * position;
        float alpha = 1 + (position < 0 ? 1 : -1) * cardAlpha * position;

        view.setScaleX(scale);
        view.setScaleY(scale);
        // The absolute value is used because alpha turns negative beyond two pages away; for
        // example, position 3 gives -0.5, which becomes 0.5.
        view.setAlpha(Math.abs(alpha));
        ViewCompat.setElevation(view, cardElevation * Math.abs(alpha));
    }
}
