/*
 * Adapter for lists of mixed item types. Each IMultiType item supplies its own layout, binding and
 * click handling, and the adapter only forwards each call to the item at that position. The
 * constructor passes null for both the activity and the list to the base class.
 */
package com.galnolor.component.adapter

import android.view.View

// Yields null as T through an erased cast, so no runtime null check is emitted.
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedNull(): T = null as T

class CommonMultiRecyclerAdapter protected constructor(): BaseRecyclerAdapter<IMultiType>(uncheckedNull(), uncheckedNull()) {
    override fun onItemClick(view: View?, data: IMultiType, position: Int) {
        data.onItemClick(activity, position)
    }

    override fun onItemLongClick(view: View?, data: IMultiType, position: Int) {
        data.onItemLongClick(activity, position)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return dataList[position].getLayoutRes()
    }

    override fun convert(viewHolder: CommonViewHolder?, data: IMultiType, position: Int) {
        // The item passes itself as the data argument.
        data.convert(viewHolder, data, position)
    }

}
