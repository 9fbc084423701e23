/*
 * Binds each NewGuideItem to one guide page of the item_new_guide layout. convert reads the title,
 * description and button text from the item's string resource IDs. It uses imgType to choose which
 * image view shows the picture, and funType to decide whether the function row appears. Clicks on
 * the play icon, next button and switch view go to the adapter's child-click listener, which
 * callers attach.
 */
package com.solnetec.novice_guidance.device_usage_guidance.adapter

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.databinding.ItemNewGuideBinding
import com.solnetec.novice_guidance.device_usage_guidance.model.NewGuideItem
import com.dortevex.basiccomp.utils.SizeUtils

class NewGuideAdapter : BaseQuickAdapter<NewGuideItem, BaseDataBindingHolder<ItemNewGuideBinding>>(R.layout.item_new_guide) {

    init {
        // Only IDs registered here are sent to the child-click listener, so a new clickable view
        // in the layout needs its ID added too.
        addChildClickViewIds(R.id.iv_play, R.id.bt_next, R.id.switch_view)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemNewGuideBinding>,
        item: NewGuideItem
    ) {
        holder.dataBinding?.let { itemView ->
            val context: Context = itemView.root.context
            // Lets a description taller than its view scroll inside the TextView.
            itemView.tvGuideDes.movementMethod = ScrollingMovementMethod.getInstance()
            itemView.tvGuideTitle.text = context.getString(item.title)
            itemView.tvGuideDes.text = context.getString(item.content)
            itemView.btNext.text = context.getString(item.buttonMessage)

            // Holders are reused, so visibility is reset to the static-image defaults before each
            // bind; otherwise a GIF or play icon shown for an earlier item would stay visible.
            itemView.gifView.visibility = View.GONE
            itemView.ivTopView.visibility = View.VISIBLE
            itemView.ivPlay.visibility = View.GONE
            // 0 shows a static image with 14dp corners, 1 shows the picture in the GIF view, and 2
            // shows the static image plus the play icon; any other value keeps the defaults and
            // sets no image.
            when (item.imgType) {
                0 -> {
                    itemView.ivTopView.radius = SizeUtils.dp2px(14f)
                    itemView.ivTopView.setImageResource(item.imgSrc)
                }

                1 -> {
                    itemView.gifView.visibility = View.VISIBLE
                    // INVISIBLE, unlike GONE, keeps the top image's space in the layout while the
                    // GIF view shows.
                    itemView.ivTopView.visibility = View.INVISIBLE
                    itemView.gifView.setImageResource(item.imgSrc)
                }

                2 -> {
                    itemView.ivPlay.visibility = View.VISIBLE
                    itemView.ivTopView.radius = SizeUtils.dp2px(14f)
                    itemView.ivTopView.setImageResource(item.imgSrc)
                }
            }

            if (item.funType == 1) {
                itemView.llFunContain.visibility = View.VISIBLE
                item.funTitle?.let {
                    // 0 is not a valid resource ID and getString would throw, so 0 is treated like
                    // null and the title text is left unchanged.
                    if (it == 0) return@let
                    itemView.tvFunTitle.text = context.getString(it)
                }
            } else {
                itemView.llFunContain.visibility = View.GONE
            }
        }
    }
}
