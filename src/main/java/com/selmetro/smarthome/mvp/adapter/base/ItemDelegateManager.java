/*
 * Keeps the registered item delegates in the order they were added and answers, for an item and
 * its position, which delegate draws it and which view type number that is. The first delegate
 * whose isForViewType accepts the item wins, so more specific delegates must be added first.
 */
package com.selmetro.smarthome.mvp.adapter.base;

import androidx.collection.SparseArrayCompat;

public class ItemDelegateManager<T> {
    private SparseArrayCompat<ItemDelegate<T>> delegates = new SparseArrayCompat<>();
    /**
     * Next key to assign. Keys run 0, 1, 2 with no gaps, so a key equals its slot in the sparse
     * array, and the loops below can call get(i) and return i as the view type.
     */
    private int index=0;

    public int getViewTypeCount() {
        return delegates.size();
    }

    public ItemDelegateManager<T> addItemDelegate(ItemDelegate<T> delegate) {
            delegates.put(index++, delegate);
        return this;
    }

    public int getItemViewType(T item, int position,int mDatasSize) {
        int delegatesCount = delegates.size();
        for (int i = 0; i < delegatesCount; i++) {
            ItemDelegate<T> delegate = delegates.get(i);
            if (delegate.isForViewType(item, position,mDatasSize)) {
                return i;
            }
        }
        // -1 means no registered delegate accepted the item.
        return -1;
    }

    public ItemDelegate<T> getItemDelegate(T item, int position,int mDatasSize) {
        int delegatesCount = delegates.size();
        for (int i = 0; i < delegatesCount; i++) {
            ItemDelegate<T> delegate = delegates.get(i);
            if (delegate.isForViewType(item, position,mDatasSize)) {
                return delegate;
            }
        }
        return null;
    }

    public ItemDelegate<T> getItemDelegate(int viewType) {
        return delegates.get(viewType);
    }
}
