/*
 * Binds a list of drawable resource ids to image items, one item per id. setData swaps the whole
 * list and redraws every item.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.renvevik.R

class BannerAdapter(val context: Context, var dataList: ArrayList<Int>) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Keeps the passed list itself rather than a copy, then rebinds all items because the old and
     * new lists are not compared.
     */
    fun setData(data: ArrayList<Int>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The root of adapter_mopping_banner is cast to ImageView, so that layout's root must be
        // an ImageView or binding throws ClassCastException.
        with(holder) {
            (itemView as ImageView).setImageResource(dataList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater.inflate(R.layout.adapter_mopping_banner, parent, false)
        return ViewHolder(itemView)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
