package com.dranetor.ui.widget.list.adapter

import com.dranetor.ui.R
import com.dranetor.ui.databinding.ItemSimpleInfoBinding
import com.dranetor.ui.widget.list.bean.SimpleInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of title and subtitle (the bean has no icon or right-hand text).
 */
class SimpleInfoAdapter : BaseQuickAdapter<SimpleInfoBean, BaseViewHolder>(R.layout.item_simple_info) {
    override fun convert(holder: BaseViewHolder, item: SimpleInfoBean) {
        val binding = ItemSimpleInfoBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvSubTitle.text = item.subTitle
    }
}
