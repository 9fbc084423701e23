package com.selmetro.smarthome.mvp.viewdelegate;

import androidx.viewpager.widget.ViewPager;

/** What the screen's presenter calls on its view delegate beyond BaseViewDelegate. */
public interface IShareAndAcceptListViewDelegate {
    void setCurrentItem(int position, int viewId);
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener, int viewId);
    void setTitleBarChecked(int resid);
}
