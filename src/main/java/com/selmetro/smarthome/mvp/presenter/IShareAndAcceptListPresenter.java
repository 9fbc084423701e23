/*
 * Declares installing a view-pager adapter from a FragmentManager, with a cache flag, and
 * switching the shown page.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.fragment.app.FragmentManager;

public interface IShareAndAcceptListPresenter {

    public void setShareAndAcceptListViewPagerAdapter(FragmentManager fm, boolean isShowCacheData);

    public void setCurrentItem(int page);
}
