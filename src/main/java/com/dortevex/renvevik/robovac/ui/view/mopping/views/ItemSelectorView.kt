/*
 * Shows a horizontal row of image-and-text choices whose selection lives in one ObservableInt that
 * every item binding receives along with its own position. setItemList rebuilds the row, sets the
 * selection and pads it with black spacer views up to maxCount, so each entry takes 1/maxCount of
 * the width. setMaxCount must come before setItemList, because the padding is counted while the
 * row is built. mBackupPosition keeps the last real choice, so setShowSelectedProgress can blank
 * the selection with -1 and later restore it.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.weldelia.eufyutils.utils.extensions.setEnabledRecursive
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemImageTextSelectorBinding
import com.dortevex.renvevik.databinding.ItemSelectorViewBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ItemSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val selectedPosition: Int
        get() = mSelectedPosition.get()
    private val mBinding: ItemSelectorViewBinding
    private val mSelectedPosition = ObservableInt(0)
    private var mOnSelectorItemClickListener: OnSelectorItemClickListener? = null
    private var mBackupPosition: Int = 0
    private var maxCount = 4
    private var mViewEnable = true

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_selector_view, this, true)

        // A GradientDrawable has no fill by default, so with a 20dp intrinsic width it only acts
        // as a gap between adjacent items.
        val gradientDrawable = GradientDrawable().apply {
            setSize(dpToPx(20).toInt(), 1)
        }
        mBinding.llItems.apply {
            setDividerDrawable(gradientDrawable)
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The weightSum starts at the default of 4, so each weight-1 child gets a quarter of
            // the width.
            weightSum = maxCount.toFloat()
        }
    }

    private fun getItemView(position: Int, selectorItemData: SelectorItemData): View {

        val binding = DataBindingUtil.inflate<ItemImageTextSelectorBinding>(LayoutInflater.from(context),
            R.layout.item_image_text_selector, mBinding.llItems, false)
        binding.selectedPosition = mSelectedPosition
        binding.position = position
        binding.ivImage.setImageResource(selectorItemData.itemDrawable)
        binding.tvDescribe.text = selectorItemData.itemDescribe

        // A click on a disabled item still reports its position to the listener but leaves the
        // selection alone. Clicking the item that is already selected reports nothing.
        binding.root.setOnClickListener {
            if (selectorItemData.disable) {
                LogUtil.d("getItemView", "${selectorItemData.itemDescribe} is disable,cannot click")
                mOnSelectorItemClickListener?.onSelectorItemClick(position)
                return@setOnClickListener
            }
            if (mSelectedPosition.get() != position) {
                mSelectedPosition.set(position)
                // The backup position is kept in step here so a later
                // setShowSelectedProgress(true) brings back this choice rather than an older one.
                mBackupPosition = position
                mOnSelectorItemClickListener?.onSelectorItemClick(position)
            }
        }
        return binding.root
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mBinding.llItems.setEnabledRecursive(enabled)
    }

    fun setItemDesClick(enable: Boolean, click: OnClickListener) {
        mBinding.ivCleanIntsentyDes.visibility = if (enable) VISIBLE else GONE
        mBinding.ivCleanIntsentyDes.setOnClickListener(click)
    }

    /**
     * The cast below only works because inflating with llItems as the parent and attachToRoot
     * false gives the root LinearLayout.LayoutParams.
     */
    fun setItemList(selectorItemList: List<SelectorItemData>, selectorPosition: Int = 0) {
        mBinding.llItems.removeAllViews()

        mBackupPosition = selectorPosition
        mSelectedPosition.set(selectorPosition)
        selectorItemList.forEachIndexed { index, selectorItemData ->
            val itemView = getItemView(index, selectorItemData)
            (itemView.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1F
                width = 0
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }.let {
                itemView.layoutParams = it
            }
            if (selectorItemData.disable) {
                itemView.alpha = 0.5F
                itemView.isEnabled = false
            } else {
                itemView.alpha = 1F
                itemView.isEnabled = true
            }
            mBinding.llItems.addView(itemView)
        }

        // For example, with three items and maxCount 4, one spacer is added, so the three items
        // keep quarter-width slots instead of stretching.
        if (selectorItemList.size < maxCount) {
            val difference = maxCount - selectorItemList.size
            for (index in 0 until difference) {
                val view = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                    setBackgroundResource(R.color.color_black)
                }
                mBinding.llItems.addView(view)
            }
        }
    }

    fun setItemText(text: String) {
        mBinding.tvItemTitle.text = text
    }

    /**
     * Only the weightSum changes here, and the children that are already in the row stay as they
     * are.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        mBinding.llItems.weightSum = maxCount.toFloat()
    }

    fun setOnSelectorItemClickListener(onSelectorItemClickListener: OnSelectorItemClickListener) {
        mOnSelectorItemClickListener = onSelectorItemClickListener
    }

    /**
     * Setting -1 matches no item index, so no item appears selected while the stored choice is
     * kept.
     */
    fun setShowSelectedProgress(showSelectedProgress: Boolean) {
        if (showSelectedProgress) {
            mSelectedPosition.set(mBackupPosition)
        } else {
            mSelectedPosition.set(-1)
        }
    }

    /**
     * Unlike setEnabled, this leaves the view's own enabled state unchanged and only toggles the
     * item row.
     */
    fun setViewEnabled(enabled: Boolean) {
        mViewEnable = enabled
        mBinding.llItems.setEnabledRecursive(enabled)
    }

    data class SelectorItemData(val itemId: Int, val itemDescribe: String, @DrawableRes val itemDrawable: Int, var disable: Boolean = false)

    interface OnSelectorItemClickListener {
        fun onSelectorItemClick(position: Int)
    }

    companion object {
        @BindingAdapter("viewEnable", "showSelectedProgress")
        @JvmStatic
        fun updateData(view: ItemSelectorView, viewAlphaEnable: Boolean, showSelectedProgress: Boolean) {
            view.isEnabled = viewAlphaEnable
            view.alpha = if (viewAlphaEnable) 1f else 0.5f
            view.setShowSelectedProgress(showSelectedProgress)

        }
    }
}
