/*
 * Sets up the share/accept pager and moves between its pages. The adapter and the selected page
 * both go to the pager with id nsvp_share_device, and the title bar can be switched to its accept
 * button.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import androidx.fragment.app.FragmentManager;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.ShareAndAcceptPagerAdapter;
import com.selmetro.smarthome.mvp.model.impl.ShareAndAcceptListModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IShareAndAcceptListPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareAndAcceptListViewDelegateImpl;

public class ShareAndAcceptListPresenterImpl
    extends
    BasePresenter<ShareAndAcceptListViewDelegateImpl, ShareAndAcceptListModelImpl>
    implements IShareAndAcceptListPresenter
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
    public void setCurrentItem(int position)
    {
        // Forwards the page index to the pager identified by nsvp_share_device.
        mViewDelegate.setCurrentItem(position, R.id.nsvp_share_device);
    }

    @Override
    public void setShareAndAcceptListViewPagerAdapter(FragmentManager fragmentManager, boolean isFromNotifications)
    {
        ShareAndAcceptPagerAdapter pagerAdapter = new ShareAndAcceptPagerAdapter(fragmentManager);
        mViewDelegate.setViewPagerAdapter(pagerAdapter, R.id.nsvp_share_device);

        // When the screen is opened from a notification, the accept button is checked straight
        // after the adapter is installed.
        if( isFromNotifications )
            mViewDelegate.setTitleBarChecked(R.id.rb_accept);
    }

    /**
     * Checks the same accept button on demand, for callers outside the notification path.
     */
    public void setChecked()
    {
        mViewDelegate.setTitleBarChecked(R.id.rb_accept);
    }
}
