/*
 * Shows a list of accessories in a ViewPager, one detail fragment per entry, and draws a row of
 * dot indicators that mark the current page and jump to a page when tapped. onPageSelected runs
 * only if the adapter is added to the pager as its page-change listener. On each selection it
 * rebuilds the dots from the pager's current item and reports how long the page being left was
 * viewed. That time is measured from the previous report, or from construction. The first
 * selection after opening at a non-zero index is not reported.
 */
package com.dortevex.renvevik.main.menu.caring.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.caring.AccessoriesDetailFragment;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.util.List;

public class AccessoriesDetailAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Kept by reference, so getCount, getItem and the indicators always read the list as the
     * caller currently holds it.
     */
    protected List<BaseAccessories> mDataList = null;

    private ViewPager viewPager = null;

    private ViewGroup indicatorContainer = null;

    protected String deviceId;

    /**
     * Start of the current viewing interval in milliseconds; set at construction and moved forward
     * after every report.
     */
    private long lastTrackTime;

    /**
     * Page whose viewing time is reported on the next selection; it starts at the opening index
     * and only advances after a report.
     */
    private int currentIndex;

    /**
     * Lets exactly one selection pass unreported when the pager is opened at a non-zero index.
     */
    private boolean skipInitialSelect = true;

    private int initialIndex;

    public AccessoriesDetailAdapter(FragmentManager fm, List<BaseAccessories> list, ViewPager viewPager,
                                    ViewGroup indicatorContainer, String deviceId, int initialIndex) {
        super(fm);
        mDataList = list;
        this.viewPager = viewPager;
        this.indicatorContainer = indicatorContainer;
        this.deviceId = deviceId;
        this.initialIndex = initialIndex;
        this.currentIndex = initialIndex;
        lastTrackTime = System.currentTimeMillis();
        // Dots are drawn from whatever item the pager reports as current at construction time.
        updateIndicators();
    }

    private View createIndicator(ViewPager viewPager, boolean select, int position) {
        int resId = select ? R.drawable.common_viewpager_indicator_select : R.drawable.common_viewpager_indicator_unselect;
        ImageView item = new ImageView(viewPager.getContext());
        item.setImageResource(resId);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count may have shrunk since this dot was built, so an out-of-range position
                // does nothing instead of moving the pager.
                if (position >= 0 && position <= (getCount() - 1)) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        return item;
    }

    private void updateIndicators() {
        if (indicatorContainer == null) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        indicatorContainer.removeAllViews();
        // The container is cleared before this check, so zero or one entry leaves no dots at all.
        if (mDataList == null || mDataList.size() <= 1) {
            return;
        }
        // 设置indicatior
        final int currentItem = viewPager.getCurrentItem();
        final int margin = SizeUtils.dp2px(2.0F);
        for (int i = 0; i < mDataList.size(); i++) {
            boolean select = (currentItem == i);
            View indicator = createIndicator(viewPager, select, i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            indicatorContainer.addView(indicator, params);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page is treated as no longer at its position, so notifyDataSetChanged
        // makes the pager remove and re-add all pages instead of keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateIndicators();
        LogUtil.debug("AccessoriesDetailAdapter", "onPageSelected index = " + position);
        // When opened at a non-zero index, the first selection is not tracked
        if (initialIndex == 0) {
            skipInitialSelect = false;
            initialIndex = -1;
        } else {
            if (skipInitialSelect) {
                skipInitialSelect = false;
                return;
            }
        }
        // The stay is reported under the name of the page being left, and only then does
        // currentIndex move to the new position; swapping these two lines would attribute the time
        // to the wrong page.
        trackPageStay(viewPager.getContext().getString(mDataList.get(currentIndex).getNameRes()));
        currentIndex = position;
    }

    private void trackPageStay(String title) {
        // Example: lastTrackTime 10000 and now 14500 report 4.5 seconds for the page, and the next
        // interval starts at 14500.
        long currentTimeMillis = System.currentTimeMillis();
        GATrackerTools.getInstance().trackAccessoryBrowseTime(deviceId, title, lastTrackTime, currentTimeMillis);
        lastTrackTime = currentTimeMillis;
    }

    @Override
    public int getCount() {

        return mDataList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // A single entry clears the dots directly; an empty or longer list goes through
        // updateIndicators, which also clears for an empty list.
        if (mDataList.size() == 1) {
            indicatorContainer.removeAllViews();
        } else {
            updateIndicators();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment from the entry and device id; FragmentPagerAdapter
        // calls this only when it has no fragment stored for that position yet.
        return AccessoriesDetailFragment.newInstance2(mDataList.get(position), deviceId);
    }
}
