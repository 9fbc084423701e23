/*
 * Shows items as image tiles with a caption and marks the single checked tile with a framed
 * background. Tapping a checkable tile moves the check through selectItem and rebinds, and convert
 * records the checked bean in checkedItem as it binds it.
 */
package com.dranetor.ui.widget.list.adapter

import androidx.core.content.ContextCompat
import com.dranetor.ui.R
import com.dranetor.ui.databinding.ItemSimpleCheckFrameBinding
import com.dranetor.ui.widget.list.bean.SimpleCheckBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SimpleFrameAdapter : BaseQuickAdapter<SimpleCheckBean, BaseViewHolder>(R.layout.item_simple_check_frame) {

    /**
     * Loaded lazily so the adapter's context is first read at bind time; each delegate keeps one
     * Drawable instance, which lets convert compare backgrounds by identity.
     */
    private val checkedDrawable by lazy { ContextCompat.getDrawable(context, R.drawable.shape_green_frame) }
    private val normalDrawable by lazy { ContextCompat.getDrawable(context,  R.drawable.bg_rect_c1_8dp) }
    private var checkedItem: SimpleCheckBean? = null
    private var clickedItem: SimpleCheckBean? = null
    private var onItemCheckListener: ((SimpleCheckBean?, SimpleCheckBean) -> Unit) =
        { _, _ -> }

    fun setOnItemCheckListener(onItemCheckListener: (SimpleCheckBean?, SimpleCheckBean) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    /**
     * Clears the old bean's flag, sets the new one's and rebinds all rows; a tap on the already
     * checked bean returns early.
     */
    private fun selectItem(item: SimpleCheckBean) {
        if (checkedItem == item) {
            return
        }
        clickedItem = item
        checkedItem?.isCheck = false
        clickedItem?.isCheck = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SimpleCheckBean) {
        val binding = ItemSimpleCheckFrameBinding.bind(holder.itemView)
        binding.apply {
            ivImage.setImageDrawable(item.startIcon)
            tvBottom.text = item.title
            // Non-checkable items keep the background the layout or an earlier bind gave them,
            // except that a checked frame from an earlier bind is cleared.
            if (item.checkable) {
                if (item.isCheck) {
                    ivImage.background = checkedDrawable
                    checkedItem = item
                } else {
                    ivImage.background = normalDrawable
                }
            } else if (ivImage.background === checkedDrawable) {
                ivImage.background = normalDrawable
            }
            // Every item gets a click listener, but tapping a non-checkable item does nothing.
            root.setOnClickListener {
                if (item.checkable) {
                    selectItem(item)
                    // checkedItem is only reassigned in convert, so the listener gets the bean
                    // checked before this tap, or the tapped bean twice if it was already checked.
                    onItemCheckListener.invoke(checkedItem, item)
                }
            }
        }
    }


}
