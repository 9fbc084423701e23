/*
 * Binds setting rows with icon, title, optional tip, trailing text and red dot, and dims and
 * disables rows whose bean is not clickable.
 */
package com.dranetor.ui.widget.list.adapter

import android.view.View
import com.dranetor.ui.R
import com.dranetor.ui.databinding.ItemSimpleSettingBinding
import com.dranetor.ui.widget.list.bean.SimpleSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SimpleSettingAdapter : BaseQuickAdapter<SimpleSettingBean, BaseViewHolder>(R.layout.item_simple_setting) {
    override fun convert(holder: BaseViewHolder, item: SimpleSettingBean) {
        val binding = ItemSimpleSettingBinding.bind(holder.itemView)
        binding.ivStartIcon.setImageDrawable(item.startIcon)
        binding.ivStartIcon.visibility = View.VISIBLE
        binding.tvStartText.text =
            if (item.title == -1) "" else context.getString(item.title)
        if (item.startTip.isNullOrBlank()) {
            binding.tvStartTip.visibility = View.GONE
        } else {
            binding.tvStartTip.text = item.startTip
            binding.tvStartTip.visibility = View.VISIBLE
        }
        binding.tvTipText.text = item.endTip
        binding.ivRedDot.visibility = if (item.isShowDot) View.VISIBLE else View.GONE
        // Both branches set alpha and enabled state, so a recycled row never keeps the dimmed look
        // of its previous bean.
        if (!item.clickable) {
            holder.itemView.alpha = 0.5f
            holder.itemView.isEnabled = false
        } else {
            holder.itemView.alpha = 1f
            holder.itemView.isEnabled = true
        }
    }
}
