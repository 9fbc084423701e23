/*
 * Hands out one shared fragment per tab position. It builds a fragment the first time a position
 * is asked for and reuses it from a static cache until clear empties that cache.
 */
package com.selmetro.smarthome.mvp.fragment.factory;

import android.util.SparseArray;

import com.selmetro.smarthome.mvp.fragment.AcceptListFragment;
import com.selmetro.smarthome.mvp.fragment.BaseFragment;
import com.selmetro.smarthome.mvp.fragment.ShareListFragment;

/**
 * 分享与接受设备Fragment构造类
 */
public class ShareAndAcceptDeviceFragmentFactory {


    /**
     * Private constructor: only the static methods are used.
     */
    private ShareAndAcceptDeviceFragmentFactory() {

    }

    /**
     * 存储Fragment的集合
     */
    private static SparseArray<BaseFragment> sparseArray = new SparseArray<>();


    public static BaseFragment createFragment(int fragmentPosition) {

        BaseFragment fragment;

        fragment = sparseArray.get(fragmentPosition);

        if (fragment == null) {

            // Any position other than 0 or 1 leaves fragment null, and that null is cached and
            // returned.
            switch (fragmentPosition) {

                case 0:
                    fragment = new ShareListFragment();
                    break;

                case 1:
                    fragment = new AcceptListFragment();
                    break;


            }

            sparseArray.put(fragmentPosition, fragment);

        }

        return fragment;
    }

    /**
     * 清除SparseArray缓存
     */
    public static void clear() {

        // The static cache outlives any screen, so clearing it lets the next createFragment build
        // fresh fragments.
        sparseArray.clear();

    }


}
