/*
 * Holds the item list and creates one tag view per position for TagFlowLayout. The list is kept by
 * reference; a null list counts as empty.
 */
package com.dranetor.ui;

import android.view.View;

import java.util.List;

/**
 * Hands a {@link TagFlowLayout} one view per item.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // Throws when the list is null or the position is out of range. getCount returns 0 for a
        // null list, so loops bounded by it never call this.
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
