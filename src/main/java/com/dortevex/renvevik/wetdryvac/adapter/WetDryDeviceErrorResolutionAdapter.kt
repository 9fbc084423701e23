/*
 * Shows the steps for resolving a device error, one string per card, each titled with its position
 * and the total step count; taps on the unsolved button go to the child-click listener.
 */
package com.dortevex.renvevik.wetdryvac.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemWetdayDeviceErrorResolutionBinding

/**
 * 错误解决步骤
 * See [R.layout.item_wetday_device_error_resolution]
 */
class WetDryDeviceErrorResolutionAdapter(data: MutableList<String>?)
    : BaseQuickAdapter<String, BaseDataBindingHolder<ItemWetdayDeviceErrorResolutionBinding>>(R.layout.item_wetday_device_error_resolution, data) {
    init {
        addChildClickViewIds(R.id.tv_error_unsolved)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWetdayDeviceErrorResolutionBinding>, item: String) {
        holder.dataBinding?.apply {
            val layoutParams = clRoot.layoutParams
            // A lone step fills the width; with several steps, every card is fixed at 306dp.
            if (itemCount == 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.width = SizeUtils.dp2px(306f)
            }
            // Assigning the params back makes the view lay itself out again; changing the width
            // field alone does not.
            clRoot.layoutParams = layoutParams
            tvErrorResolution.text = item
            // Position is shown 1-based: the second of three steps passes "2" and "3" to the
            // string.
            tvStepTitle.text = context.getString(R.string.wetvac_dev_error_steps, (holder.layoutPosition + 1).toString(), data.size.toString())
        }
    }
}
