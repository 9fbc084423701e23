/*
 * Installs a two-page pager whose fragments come from a MultiFragmentFactory, and selects pages on
 * the pager with id nsvp_share_device. It uses the same view delegate and model classes as the
 * share/accept list screen, so the rb_accept button it checks is found in that delegate's layout.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import androidx.fragment.app.FragmentManager;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.TwoPagesFragmentPagerAdapter;
import com.selmetro.smarthome.mvp.fragment.factory.MultiFragmentFactory;
import com.selmetro.smarthome.mvp.model.impl.ShareAndAcceptListModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.ITwoPagesPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareAndAcceptListViewDelegateImpl;

public class TwoPagesPresenterImpl
    extends
    BasePresenter<ShareAndAcceptListViewDelegateImpl, ShareAndAcceptListModelImpl>
    implements ITwoPagesPresenter
{
    @Override
    public Class<ShareAndAcceptListViewDelegateImpl> getViewDelegateClass()
    {
        return ShareAndAcceptListViewDelegateImpl.class;
    }

    @Override
    public Class<ShareAndAcceptListModelImpl> getModelClass()
    {
        return ShareAndAcceptListModelImpl.class;
    }

    @Override
    public void setCurrentItem(int item)
    {
        // Forwards the page index to the nsvp_share_device pager.
        mViewDelegate.setCurrentItem(item, R.id.nsvp_share_device);
    }

    @Override
    public void setFragmentPagerAdapter(FragmentManager fragmentManager, MultiFragmentFactory factory, boolean isFromNotifications)
    {
        // The factory passed in supplies the pages; this class does not decide them.
        TwoPagesFragmentPagerAdapter pagerAdapter = new TwoPagesFragmentPagerAdapter(fragmentManager, factory);
        mViewDelegate.setViewPagerAdapter(pagerAdapter, R.id.nsvp_share_device);

        // When the screen is opened from a notification, the accept button is checked straight
        // after the adapter is installed.
        if( isFromNotifications )
            mViewDelegate.setTitleBarChecked(R.id.rb_accept);
    }

    /**
     * Checks the same accept button on demand.
     */
    public void setChecked()
    {
        mViewDelegate.setTitleBarChecked(R.id.rb_accept);
    }
}
