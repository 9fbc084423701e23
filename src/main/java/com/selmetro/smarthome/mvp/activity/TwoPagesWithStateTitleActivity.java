/*
 * Hosts a two-page pager of share and accept lists, kept in step with a radio group. A checked
 * radio button moves the pager through the presenter. Selecting a page re-initialises the fragment
 * that ShareAndAcceptDeviceFragmentFactory gives for that position. The isFromNotifications flag
 * from the intent goes both to the adapter setup and to the accept-list fragment.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import android.widget.RadioGroup;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.fragment.AcceptListFragment;
import com.selmetro.smarthome.mvp.fragment.factory.MultiFragmentFactory;
import com.selmetro.smarthome.mvp.fragment.factory.ShareAndAcceptDeviceFragmentFactory;
import com.selmetro.smarthome.mvp.model.impl.ShareAndAcceptListModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.ShareAndAcceptListPresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareAndAcceptListViewDelegateImpl;

public class TwoPagesWithStateTitleActivity extends BaseActivity<ShareAndAcceptListViewDelegateImpl, ShareAndAcceptListModelImpl, ShareAndAcceptListPresenterImpl> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener{
    private MultiFragmentFactory mFragmentFactory;
    /**
     * True when the "isFromNotifications" extra was set; it defaults to false.
     */
    private boolean isFromNotifications;

    protected void setFragmentFactory(MultiFragmentFactory fragmentFactory){
        mFragmentFactory = fragmentFactory;
    }
    @Override
    public Class<ShareAndAcceptListPresenterImpl> getPresenterClass() {
        return ShareAndAcceptListPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        isFromNotifications = intent.getBooleanExtra("isFromNotifications", false);
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder().setShowShareAndAcceptListTitle(true).setShowProgressBar(false))
                .setFirstLayoutId(R.layout.activity_share_and_accept_list);
    }

    @Override
    public void initData() {
        // Uses isFromNotifications, so getIntentData must already have run or the adapter gets
        // false.
        mPresenter.setShareAndAcceptListViewPagerAdapter(getSupportFragmentManager(), isFromNotifications);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // rb_share selects page 0; any other checked id selects page 1, the accept list.
        mPresenter.setCurrentItem(checkedId == R.id.rb_share ? 0 : 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For position 1 the factory must return an AcceptListFragment, or the cast throws
        // ClassCastException.
        if (position == 1) {
            // 从接受列表进入
            AcceptListFragment mAcceptListFragment = (AcceptListFragment) ShareAndAcceptDeviceFragmentFactory.createFragment(position);
            mAcceptListFragment.setIsFromNotifications(isFromNotifications);
        }
        // Runs on every selection, so a page reloads its data each time it becomes current.
        ShareAndAcceptDeviceFragmentFactory.createFragment(position).initData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
