/*
 * Binds one listener to the login button and to the guide pager, so the listener must implement
 * both View.OnClickListener and ViewPager.OnPageChangeListener.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IGuideViewDelegate;

public class GuideViewDelegateImpl extends BaseViewDelegate implements IGuideViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnClickListener((View.OnClickListener) listener, R.id.sb_goto_login);
        addOnPageChangeListener((ViewPager.OnPageChangeListener) listener,R.id.vp_guide);
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener,int viewId) {
        ViewPager viewPagerGuide = (ViewPager) holder.findViewById(viewId);
        if (viewPagerGuide != null) {
            // addOnPageChangeListener adds to the pager's listeners rather than replacing them, so
            // calling this twice delivers each page event twice.
            viewPagerGuide.addOnPageChangeListener(listener);
        }
    }

}
