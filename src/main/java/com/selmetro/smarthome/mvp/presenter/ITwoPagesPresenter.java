/*
 * Declares installing a pager adapter whose fragments come from a MultiFragmentFactory, and
 * selecting one of the pages by index.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.fragment.app.FragmentManager;

import com.selmetro.smarthome.mvp.fragment.factory.MultiFragmentFactory;

public interface ITwoPagesPresenter {
    public void setFragmentPagerAdapter(FragmentManager fm, MultiFragmentFactory multiFragmentFactory, boolean isShowCacheData);
    public void setCurrentItem(int page);
}
