/*
 * Supplies a view pager with a fixed list of fragments and a matching list of tab titles, both
 * handed in by the caller and held by reference.
 */
package com.dortevex.renvevik.caring.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class UpgradeDetailFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    public final List<String> titles;

    public UpgradeDetailFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles){
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages. titles must have at least as many entries as
        // fragments, because getPageTitle indexes it directly.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
