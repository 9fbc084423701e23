/*
 * Binds each banner item into the image view of the item layout. Only image-type items are drawn.
 * The source is chosen in order: drawable, then resource id, then a non-empty path loaded through
 * Glide.
 */
package com.dortevex.renvevik.common.widget.banner_view

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.renvevik.common.R
import com.dortevex.renvevik.common.databinding.ItemBannerViewBinding

class CustomizeBannerViewAdapter
    : BaseQuickAdapter<CustomizeBannerData, BaseDataBindingHolder<ItemBannerViewBinding>>
    (R.layout.item_banner_view) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBannerViewBinding>,
        item: CustomizeBannerData
    ) {
        val dataBinding = holder.dataBinding
        // A holder without a binding is skipped.
        if (dataBinding == null) {
            return
        }
        // GIF, PAG and null types fall into the empty branch, so the image view is left as it was.
        when (item.showType) {
            CustomizeBannerData.ShowType.SHOW_TYPE_IMAGE -> {
                if (item.drawable != null) {
                    dataBinding.ivImage.setImageDrawable(item.drawable)
                } else if (item.drawableId != -1) {
                    dataBinding.ivImage.setImageResource(item.drawableId)
                } else if (null != item.path && item.path.isNotEmpty()) {
                    Glide.with(context).load(item.path).into(dataBinding.ivImage)
                }
            }
            else -> {
            }
        }
    }
}
