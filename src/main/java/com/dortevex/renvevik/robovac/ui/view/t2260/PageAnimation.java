/*
 * Scales and fades ViewPager pages by their distance from the centre and raises the centred page
 * in z-order. The factor's sign is flipped by side, so the effect is symmetric.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;

public class PageAnimation implements ViewPager.PageTransformer {

  public static final float SCALE_MAX = 0.78f;

  private static final float MAX_Z = 12.0f;
  private static final float ALPHA_MAX = 0.5f;


  @Override
  public void transformPage(@Nullable View page, float position) {

    if (page == null) {
      return;
    }

    LogUtil.d(this, "transformPage() page = " + page + ", , position = " + position);

    //scale
    float scaleFactor = position < 0 ? (1f - SCALE_MAX) : (SCALE_MAX - 1f);
    // Worked example: at position 0 scale, alpha and z are 1, 1 and 12; at -1 or 1 they are 0.78,
    // 0.5 and 6.
    float scale = 1f + position * scaleFactor;
    page.setScaleX(scale);
    page.setScaleY(scale);

    //alpha
    float alphaFactor = position < 0 ? (1f - ALPHA_MAX) : (ALPHA_MAX - 1f);
    float alpha = 1f + position * alphaFactor;
    // The absolute value keeps alpha non-negative once the raw value drops below zero, past two
    // pages away.
    page.setAlpha(Math.abs(alpha));

    //z
    ViewCompat.setTranslationZ(page, Math.abs(alpha) * MAX_Z);
  }
}
