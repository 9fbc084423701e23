/*
 * Shows two pages in a view pager, selected by a radio group: page 0 for shared devices and page 1
 * for accepted ones. The pager adapter is built by the presenter from the fragment manager and the
 * "isFromNotifications" flag. Radio changes move the pager. Each page selection loads the data of
 * the fragment taken from a shared factory, and the factory is cleared when the activity is
 * destroyed.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import android.widget.RadioGroup;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.fragment.AcceptListFragment;
import com.selmetro.smarthome.mvp.fragment.factory.ShareAndAcceptDeviceFragmentFactory;
import com.selmetro.smarthome.mvp.model.impl.ShareAndAcceptListModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.ShareAndAcceptListPresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareAndAcceptListViewDelegateImpl;

public class ShareAndAcceptListActivity extends BaseActivity<ShareAndAcceptListViewDelegateImpl, ShareAndAcceptListModelImpl, ShareAndAcceptListPresenterImpl> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    private boolean isFromNotifications;

    @Override
    public Class<ShareAndAcceptListPresenterImpl> getPresenterClass() {
        return ShareAndAcceptListPresenterImpl.class;
    }

    public void getIntentData(Intent intent) {
        this.isFromNotifications = intent.getBooleanExtra("isFromNotifications", false);
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder().setShowShareAndAcceptListTitle(true).setShowProgressBar(false))
                .setFirstLayoutId(R.layout.activity_share_and_accept_list);
    }

    @Override
    public void initData() {
        // The flag from the intent is passed so the adapter can be built with it.
        mPresenter.setShareAndAcceptListViewPagerAdapter(getSupportFragmentManager(), isFromNotifications);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // rb_share maps to page 0; any other checked id maps to page 1.
        mPresenter.setCurrentItem(checkedId == R.id.rb_share ? 0 : 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the state the static factory keeps once this screen goes away.
        ShareAndAcceptDeviceFragmentFactory.clear();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 is cast to AcceptListFragment and gets the flag before its data is loaded.
        if (position == 1) {
            ((AcceptListFragment) ShareAndAcceptDeviceFragmentFactory.createFragment(position)).setIsFromNotifications(isFromNotifications);
        }
        try {
            ShareAndAcceptDeviceFragmentFactory.createFragment(position).initData();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
