/*
 * Pages come straight from the caller's fragment list: position n returns mFragments.get(n), and
 * the page count is read from the list's size on each call.
 */
package com.selmetro.smarthome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The bulb's two pages: recommended and favourite light settings. */
public class RecommendAndFavoritesFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so later edits to that list change the pages.
     */
    private final List<Fragment> mFragments;

    public RecommendAndFavoritesFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
