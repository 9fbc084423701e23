/*
 * Supplies a RecyclerView with one image page per image resource id in a list. Each page is
 * inflated from a layout and shown as an ImageView. setData swaps in a new backing list and
 * refreshes every page.
 */
package com.dranetor.ui.widget.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ui.R

class BannerAdapter constructor(
    private val context: Context,
    private var dataList: ArrayList<Int>
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast throws ClassCastException if the root of view_banner_item is not an ImageView.
        val itemView = holder.itemView as ImageView
        itemView.setImageResource(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.view_banner_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(data: ArrayList<Int>) {
        dataList = data
        notifyDataSetChanged()
    }
}
