/*
 * Pager adapter that keeps the parent's constructor and state and changes only the page it builds:
 * each position yields a NewAccessoriesDetailFragment made from the accessory at that index in
 * mDataList, together with the stored deviceId.
 */
package com.dortevex.renvevik.main.menu.accessory.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.renvevik.main.menu.accessory.fragment.NewAccessoriesDetailFragment;
import com.dortevex.renvevik.main.menu.caring.adapter.AccessoriesDetailAdapter;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.util.List;

public class NewAccessoriesDetailAdapter extends AccessoriesDetailAdapter
{
    public NewAccessoriesDetailAdapter(FragmentManager fm, List<BaseAccessories> dataList, ViewPager viewPager, ViewGroup root, String deviceId, int curPager)
    {
        super(fm, dataList, viewPager, root, deviceId, curPager);
    }

    @Override
    public Fragment getItem(int position)
    {
        // A new fragment is built on each call, and position must lie within mDataList.
        return NewAccessoriesDetailFragment.newInstance(mDataList.get(position), deviceId);
    }
}
