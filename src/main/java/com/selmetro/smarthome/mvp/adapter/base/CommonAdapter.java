/*
 * Turns the multi-type adapter into a single-layout list: the constructor registers one item
 * delegate that accepts every item and passes row filling to the subclass's convert.
 */
package com.selmetro.smarthome.mvp.adapter.base;

import android.content.Context;

import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;

import java.util.List;

/** A list adapter of one row layout: subclasses fill each row in convert. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemDelegate(new ItemDelegate<T>() {
            @Override
            public boolean isForViewType(T item, int position, int mDatasSize) {
                return true;
            }

            @Override
            public int getItemViewLayoutId() {
                // The field is read each time the row layout is asked for, not copied into the
                // delegate when it is made.
                return mLayoutId;
            }

            @Override
            public void convert(CustomViewHolder holder, T t, int position) {
                // Forwards the row's holder, item and position to the subclass's abstract convert.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(CustomViewHolder viewHolder, T item, int position);
}
