/*
 * Drives the view pager that switches between share and accept pages. The presenter can jump to a
 * page, add page listeners and check a title-bar option, and the load-success hook attaches its
 * listener to the share pager.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import androidx.viewpager.widget.ViewPager;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IShareAndAcceptListViewDelegate;

public class ShareAndAcceptListViewDelegateImpl extends BaseViewDelegate implements IShareAndAcceptListViewDelegate {

    @Override
    public void setCurrentItem(int position, int viewId) {
        ViewPager nsvpShareDevice = (ViewPager) holder.findViewById(viewId);
        if (nsvpShareDevice != null) {
            // Passing false turns off smooth scrolling, so the pager jumps straight to the page
            // without animating.
            nsvpShareDevice.setCurrentItem(position, false);
        }
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener,int viewId) {
        ViewPager nsvpShareDevice = (ViewPager) holder.findViewById(viewId);
        if (nsvpShareDevice != null) {
            nsvpShareDevice.addOnPageChangeListener(listener);
        }
    }

    @Override
    public void setTitleBarChecked(int resid) {
        // titleBar is inherited from BaseViewDelegate; the resource id passed in selects which
        // title entry is checked.
        titleBar.setChecked(resid);
    }

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        addOnPageChangeListener((ViewPager.OnPageChangeListener) listener,R.id.nsvp_share_device);
    }
}
