package com.dortevex.renvevik.commonmodule.widget.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager the layouts and AutofitViewPager name. Pages keep ViewPager's order in both layout
 * directions: no caller reads a reversed order.
 */
public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
