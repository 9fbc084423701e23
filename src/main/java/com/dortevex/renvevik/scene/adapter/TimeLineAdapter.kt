/*
 * Draws a numbered step marker for each item, using the row position and not the item's Int value.
 * Every row except the last shows its 1-based number and a down arrow. The last row shows "+" with
 * no arrow, or its number once updateReachMax(true) says the task limit is reached. The arrow
 * image is picked once at construction from the dark-mode flag.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.renvevik.scene.R

class TimeLineAdapter(layoutResId: Int,isDarkModel: Boolean) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId) {

    private  var reachMax = false

    private var arrowDrawable : Int = if (isDarkModel) R.drawable.scene_task_arrow_down_dark else R.drawable.scene_task_arrow_down

    /**
     * Rebinds every row, because only the last one changes but its index is not tracked here.
     */
    fun updateReachMax(reachMax: Boolean) {
        this.reachMax = reachMax
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Guards the data.size - 1 comparison below.
        if (data.isEmpty()) {
            return
        }
        holder.itemView.findViewById<ImageView>(R.id.idArrow)?.setImageResource(arrowDrawable)
        // Example: with 3 items and reachMax false, the rows read 1, 2 and "+". With reachMax true
        // they read 1, 2 and 3.
        if (holder.bindingAdapterPosition == data.size - 1) {
            if (reachMax) {
                holder.itemView.findViewById<TextView>(R.id.idIndex)
                    ?.text = "${holder.bindingAdapterPosition + 1}"
                holder.itemView.findViewById<ImageView>(R.id.idArrow)?.visibility  = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.idIndex)
                    ?.text = "+"
                holder.itemView.findViewById<ImageView>(R.id.idArrow)?.visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.idIndex)
                ?.text = "${holder.bindingAdapterPosition + 1}"
            holder.itemView.findViewById<ImageView>(R.id.idArrow)?.visibility  = View.VISIBLE
        }
    }
}
