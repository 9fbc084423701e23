/*
 * Lists device-help topics as image-and-text items and marks one position as selected by setting
 * the selected state on both views of that item.
 */
package com.dortevex.renvevik.wetdryvac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemWetdayDeviceHelpBinding
import com.dortevex.renvevik.wetdryvac.data.DeviceHelpType

/**
 * 设备帮助
 * See [R.layout.item_wetday_device_help]
 */
class WetDryDeviceHelpAdapter(data: MutableList<DeviceHelpType>?)
    : BaseQuickAdapter<DeviceHelpType, BaseDataBindingHolder<ItemWetdayDeviceHelpBinding>>(R.layout.item_wetday_device_help, data) {
    /**
     * Starts at 0, so the first item is selected until setSelectedPosition is called.
     */
    private var mSelectedPosition = 0

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        // Every row is rebound, so the previously selected item is cleared as well as the new one
        // marked.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWetdayDeviceHelpBinding>, item: DeviceHelpType) {
        holder.dataBinding?.apply {
            ivImage.setImageResource(item.drawableId)
            tvText.text = item.describe
            ivImage.isSelected = mSelectedPosition == holder.layoutPosition
            tvText.isSelected = mSelectedPosition == holder.layoutPosition
        }
    }
}
