/*
 * Contract for an item in CommonMultiRecyclerAdapter: it gives its layout id, binds itself into a
 * holder and handles its own clicks.
 */
package com.galnolor.component.adapter

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

interface IMultiType {
    fun convert(viewHolder: CommonViewHolder?, data: IMultiType, position: Int)
    @LayoutRes
    fun getLayoutRes(): Int
    fun onItemClick(activity: AppCompatActivity, position: Int)
    fun onItemLongClick(activity: AppCompatActivity, position: Int)
}
