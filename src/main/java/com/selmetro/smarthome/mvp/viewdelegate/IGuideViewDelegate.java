package com.selmetro.smarthome.mvp.viewdelegate;

import androidx.viewpager.widget.ViewPager;

/** What the screen's presenter calls on its view delegate beyond BaseViewDelegate. */
public interface IGuideViewDelegate {
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener, int viewId);
}
