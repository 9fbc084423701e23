/*
 * Supplies a two-page pager whose pages come from
 * ShareAndAcceptDeviceFragmentFactory.createFragment(position), so the factory must handle
 * positions 0 and 1. FragmentPagerAdapter calls getItem only when its FragmentManager does not
 * already hold that page's fragment.
 */
package com.selmetro.smarthome.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selmetro.smarthome.mvp.fragment.factory.ShareAndAcceptDeviceFragmentFactory;

public class ShareAndAcceptPagerAdapter extends FragmentPagerAdapter {
    public ShareAndAcceptPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        return ShareAndAcceptDeviceFragmentFactory.createFragment(position);
    }
    @Override
    public int getCount() {
        return 2;
    }
}
