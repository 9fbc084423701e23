/*
 * Generic RecyclerView adapter in which subclasses choose a layout per position and bind data in
 * convert. The layout resource id is used directly as the view type, so onCreateViewHolder can
 * inflate viewType as it is. onBindViewHolder stores the position as each item view's tag. The
 * adapter is the click and long-click listener for every item, and it reads that tag back to look
 * up the data and call the overridable hooks.
 */
package com.galnolor.component.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T>(protected val activity: AppCompatActivity, protected val dataList: List<T>) : RecyclerView.Adapter<CommonViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    override fun getItemViewType(position: Int): Int {
        return getItemLayoutRes(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // The cast depends on onBindViewHolder having stored an Int tag on this view before it
            // can be clicked.
            val tag = v.tag as Int
            val data = dataList[tag]
            onItemClick(v, data, tag)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        if (v != null) {
            val tag = v.tag as Int
            val data = dataList[tag]
            onItemLongClick(v, data, tag)
        }
        // Returns true even when v is null, so every long press is consumed and no normal click
        // follows.
        return true
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val data = dataList[position]
        with(holder.itemView) {
            tag = position
        }
        convert(holder, data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // viewType is a layout id here because getItemViewType returns getItemLayoutRes for the
        // position.
        val itemView = LayoutInflater.from(activity).inflate(viewType, parent, false)
        with(itemView) {
            setOnClickListener(this@BaseRecyclerAdapter)
            setOnLongClickListener(this@BaseRecyclerAdapter)
        }

        return CommonViewHolder(itemView)
    }


    open fun onItemClick(view: View?, data: T, position: Int) {

    }

    open fun onItemLongClick(view: View?, data: T, position: Int) {

    }

    abstract fun getItemLayoutRes(position: Int): Int

    abstract fun convert(viewHolder: CommonViewHolder?, data: T, position: Int)

}
