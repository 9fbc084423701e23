package com.dortevex.renvevik.commonmodule.widget.indicator;

import androidx.annotation.Px;
import androidx.viewpager.widget.ViewPager;

/**
 * Indicator driven by a bound ViewPager's page changes. The three listener callbacks are
 * redeclared so each implementation handles them.
 */
public interface IPageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     */
    void setViewPager(ViewPager view);

    /**
     * Set the current page of the indicator.
     */
    void setCurrentItem(int item);

    /**
     * Notify the indicator that its data has changed.
     */
    void notifyDataSetChanged();

    @Override
    void onPageScrollStateChanged(int state);

    @Override
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    @Override
    void onPageSelected(int position);
}
