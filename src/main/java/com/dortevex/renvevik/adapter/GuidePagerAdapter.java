/*
 * Feeds a ViewPager from a list of prebuilt Views. Each page's View is added to the container when
 * the page is instantiated and removed when it is destroyed. setPager swaps in a new list and
 * makes the pager refresh.
 */
package com.dortevex.renvevik.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<View> mPager;

    @Override
    public int getCount() {
        // Until setPager is called the list is null, and the pager shows zero pages.
        if (mPager == null){
            return 0;
        }else{
            return mPager.size();
        }

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page View itself as its key, so an identity check matches
        // each page to its key.
        return view == o;
    }


    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(mPager.get(position));
        return mPager.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setPager(List<View> pager) {
        mPager = pager;
        // Makes the ViewPager query getCount again and rebuild its pages.
        notifyDataSetChanged();
    }
}
