/*
 * Builds a two-page pager that delegates page creation to an optional MultiFragmentFactory. If the
 * pager is built with the one-argument constructor or a null factory, each page is a new blank
 * Fragment. Otherwise the factory's createFragment(position) supplies positions 0 and 1.
 */
package com.selmetro.smarthome.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmetro.smarthome.mvp.fragment.factory.MultiFragmentFactory;

public class TwoPagesFragmentPagerAdapter extends FragmentPagerAdapter {
    private MultiFragmentFactory mMultiFragmentFactory;
    public TwoPagesFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public TwoPagesFragmentPagerAdapter(FragmentManager fm, MultiFragmentFactory fragmentFactory) {
        super(fm);
        mMultiFragmentFactory = fragmentFactory;
    }

    @Override
    public Fragment getItem(int position) {
        // The null check is what lets the factory-less constructor work: getItem then returns an
        // empty Fragment instead of throwing.
        return mMultiFragmentFactory != null?mMultiFragmentFactory.createFragment(position):new Fragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

}
