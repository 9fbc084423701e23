/*
 * Shows RoomTypeInfo entries two per row, one RoomItemInfo per row, with a single selection across
 * all rows. The selection is kept in each entry's selected flag, plus the adapter's current entry
 * and layout. Clicking an entry clears every flag in data, marks the clicked entry, reports it to
 * the OnCLickListener, and rebinds all rows. convert then redraws every background from the flags.
 * getSelectedData returns the last clicked entry.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import android.view.View

class RoomTypeEditAdapter(private val onCLickListener: OnCLickListener) :
    BaseQuickAdapter<RoomItemInfo, RoomTypeEditAdapter.ViewHolder>(R.layout.item_change_room_type) {

    private var curSelectedPos = -1
    /**
     * The entry from the last accepted click; it stays null until the first click.
     */
    private var curSelectdData: RoomTypeInfo? = null

    fun getSelectedData() = curSelectdData

    /**
     * The layout view of the last click, compared with curSelectdData to ignore a repeat click.
     */
    private var curSelectedLayoutCompat: LinearLayoutCompat? = null


    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun convert(holder: ViewHolder, item: RoomItemInfo) {
        holder.iconImage1?.setImageResource(item.item1.icon)
        holder.iconText1?.text = item.item1.name
        if (item.item1.selected) {
            holder.linearLayout1?.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.shape_choose_room_type_radius_20_selected
                )
        } else {
            // 设置为非选中状态
            holder.linearLayout1?.background = AppCompatResources.getDrawable(
                context,
                R.drawable.shape_modify_room_name
            )
        }


        // A missing second entry counts as unselected, so its slot always gets the unselected
        // background.
        if (item.item2?.selected == true) {
            holder.linearLayout2?.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.shape_choose_room_type_radius_20_selected
                )
        } else {
            // 设置为非选中状态
            holder.linearLayout2?.background = AppCompatResources.getDrawable(
                context,
                R.drawable.shape_modify_room_name
            )
        }

        // 点击事件
        mutableListOf(holder.linearLayout1, holder.linearLayout2).forEach { view ->
            view?.setOnClickListener {
                // Both the view and the entry are compared because layouts are recycled. The same
                // layout may now be showing a different entry, and that click must still go
                // through.
                if (curSelectedLayoutCompat == it &&
                    curSelectdData === (if (it == holder.linearLayout1) item.item1 else item.item2)
                ) return@setOnClickListener

                // 判断此时item2的布局是否正常显示
                if (it == holder.linearLayout2 && item.item2 == null) {
                    LogUtil.e("RoomTypeEditAdapter", "item2 is null, view is Invisible, just return")
                    return@setOnClickListener
                }

                // Every flag is cleared, not only the previous selection's, so at most one entry
                // is marked selected after the click.
                data.forEach { dataItem ->
                    dataItem.item1.selected = false
                    dataItem.item2?.selected = false
                }
                curSelectdData?.selected = false
                if (it == holder.linearLayout1) {
                    curSelectdData = item.item1
                    item.item1.selected = true
                } else {
                    curSelectdData = item.item2
                    item.item2?.selected = true
                }

                curSelectedPos = holder.bindingAdapterPosition
                curSelectedLayoutCompat = it as LinearLayoutCompat
                onCLickListener.onClick(curSelectdData)
                // Every row is rebound so the previous selection's background returns to the
                // unselected shape.
                notifyDataSetChanged()
            }
        }

        // 元素2显示
        if (item.item2 != null) {
            // Set VISIBLE explicitly because a recycled holder may have been made INVISIBLE for a
            // row without a second entry.
            holder.linearLayout2?.visibility = View.VISIBLE
            holder.iconImage2?.setImageResource(item.item2.icon)
            holder.iconText2?.text = item.item2.name
        } else { // 占位，保证 orientation=horizontal 的情况下，防止元素2显示时拉伸元素1的宽度
            holder.linearLayout2?.visibility = View.INVISIBLE
        }
    }

    /**
     * The views are nullable. If an id is absent from the layout, the ?. calls in convert skip
     * that view.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var linearLayout1: LinearLayoutCompat? = view.findViewById(R.id.room_type_layout1)
        var iconImage1: ImageView? = view.findViewById(R.id.icon_image1)
        var iconText1: TextView? = view.findViewById(R.id.room_name_text1)
        var linearLayout2: LinearLayoutCompat? = view.findViewById(R.id.room_type_layout2)
        var iconImage2: ImageView? = view.findViewById(R.id.icon_image2)
        var iconText2: TextView? = view.findViewById(R.id.room_name_text2)
    }
}
