package com.selmetro.smarthome.mvp.adapter.base;

import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;

/**
 * Item的代理接口
 */
public interface ItemDelegate<T> {

    /**
     * 根据当前位置判断是不是对应的ItemView
     *
     * @param item 数据项
     * @param position pos
     * @param mDatasSize 数据总数
     * @return 是否对应
     */
    boolean isForViewType(T item, int position,int mDatasSize);

    /**
     * @return item布局
     */
    int getItemViewLayoutId();

    /**
     * @param holder holder
     * @param t t
     * @param position pos
     */
    void convert(CustomViewHolder holder, T t, int position);
}
