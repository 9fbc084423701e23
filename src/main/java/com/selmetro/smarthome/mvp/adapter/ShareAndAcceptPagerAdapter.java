package com.selmetro.smarthome.mvp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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
        // Fixed at two pages, so the factory only ever receives positions 0 and 1.
        return 2;
    }
}
