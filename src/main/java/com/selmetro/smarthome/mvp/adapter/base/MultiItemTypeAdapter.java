/*
 * ListView adapter that draws each row through whichever registered delegate claims it.
 * getItemViewType and getView both ask the delegate manager with the item, its position and the
 * list size. getView then gets a holder for that delegate's layout and lets the delegate bind the
 * data. Delegates should be added before the adapter is set on a list, because the view type count
 * is the number of delegates.
 */
package com.selmetro.smarthome.mvp.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;

import java.util.List;

public class MultiItemTypeAdapter<T> extends BaseAdapter{
    protected Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up after
     * notifyDataSetChanged.
     */
    protected List<T> mDatas;

    private ItemDelegateManager<T> mItemViewDelegateManager;

    public MultiItemTypeAdapter(Context context, List<T> datas)
    {
        mContext = context;
        mDatas = datas;
        mItemViewDelegateManager = new ItemDelegateManager<>();
    }

    public MultiItemTypeAdapter<T> addItemDelegate(ItemDelegate<T> itemViewDelegate)
    {
         mItemViewDelegateManager.addItemDelegate(itemViewDelegate);
        return this;
    }

    // 类型数量等于已添加的代理数量
    @Override
    public int getViewTypeCount(){
        return mItemViewDelegateManager.getViewTypeCount();
    }

    // item 不同的type 主要是用于复用一个itemview，因为要保证每次返回的view是正确viewtype的view
    @Override
    public int getItemViewType(int position){
        return  mItemViewDelegateManager.getItemViewType(getItem(position),position,getCount());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDelegate<T> itemViewDelegate = mItemViewDelegateManager.getItemDelegate(getItem(position),position,getCount());

        int layoutId = itemViewDelegate.getItemViewLayoutId();

        // ListView only passes back a convertView made for the same getItemViewType value, so a
        // reused view matches this delegate's layout.
        CustomViewHolder viewHolder = CustomViewHolder.get(mContext, convertView, parent, layoutId, getItemViewType(position));

        itemViewDelegate.convert(viewHolder, getItem(position), position);

        return viewHolder.getConvertView();

    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }
}
