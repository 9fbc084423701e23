/*
 * Contract for building a fragment from a position index and for dropping whatever fragments an
 * implementation has cached.
 */
package com.selmetro.smarthome.mvp.fragment.factory;

import com.selmetro.smarthome.mvp.fragment.BaseFragment;

public interface MultiFragmentFactory {


    /**
     * @param fragmentPosition Fragment的位置
     * @return 根据位置构造Fragment
     */
    BaseFragment createFragment(int fragmentPosition);


    /**
     * 清除SparseArray缓存
     */
    void clear();
}
