/*
 * Binds each WetVacGuideData item into an item_wet_vac_guide row through data binding. Each row
 * shows the item's cover, title and scrollable description, shows the play icon only for guideType
 * 1, and labels the next button by whether the row is last. Taps on the play icon or next button
 * reach the adapter's child-click listener.
 */
package com.dortevex.renvevik.wetdryvac.adapter

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemWetVacGuideBinding
import com.dortevex.renvevik.wetdryvac.data.WetVacGuideData

class WetVacGuideAdapter : BaseQuickAdapter<WetVacGuideData, BaseDataBindingHolder<ItemWetVacGuideBinding>>(R.layout.item_wet_vac_guide) {
    init {
        // Only these two views raise child-click events; taps elsewhere in the row do not.
        addChildClickViewIds(R.id.iv_play,R.id.bt_next)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWetVacGuideBinding>, item: WetVacGuideData) {
        holder.dataBinding?.let {
            it.tvGuideDes.movementMethod = ScrollingMovementMethod.getInstance()
            it.ivGuideCover.radius = SizeUtils.dp2px(14f.toFloat())
            it.ivPlay.visibility = if (item.guideType == 1) View.VISIBLE else View.GONE
            it.ivGuideCover.setImageResource(item.guideCover)
            it.tvGuideTitle.setText(item.titleRes)
            it.tvGuideDes.setText(item.describeRes)
            // With three items, the row at position 2 gets guide_page_3_btn_content and rows 0 and
            // 1 get common_next.
            it.btNext.setText(if (holder.layoutPosition == itemCount - 1) R.string.guide_page_3_btn_content else R.string.common_next)
        }
    }
}
