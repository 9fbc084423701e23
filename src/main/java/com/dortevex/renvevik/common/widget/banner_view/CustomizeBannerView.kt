/*
 * A layout that shows banner pages in a ViewPager2 alongside a row of indicator views. setData
 * copies the list, hands it to the adapter and rebuilds one indicator per item. The page-change
 * callback stores the selected position and updates the indicators so only the current one is
 * enabled. The enabled state is the only selection mark set here; how it looks comes from the
 * indicator layout.
 */
package com.dortevex.renvevik.common.widget.banner_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dortevex.renvevik.common.R
import com.dortevex.renvevik.common.databinding.CustomizeBannerViewBinding

class CustomizeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding =
        DataBindingUtil.inflate<CustomizeBannerViewBinding>(
            LayoutInflater.from(context),
            R.layout.customize_banner_view,
            this,
            true
        )
    /**
     * Cleared and refilled on each setData, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val mDataList = ArrayList<CustomizeBannerData>()
    private val mAdapter = CustomizeBannerViewAdapter()
    /**
     * Written by the page callback and read when indicators are rebuilt, so a new row marks the
     * stored page.
     */
    private var mCurrentIndex = 0

    init {
        initViews()
    }

    private fun initViews() {
        mBinding.vpBanner.adapter = mAdapter

        mBinding.vpBanner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentIndex = position
                updateIndicator()
            }
        })
    }

    fun setData(data: List<CustomizeBannerData>) {
        mDataList.clear()
        mDataList.addAll(data)
        mAdapter.setNewInstance(mDataList)
        generateIndicator()
    }

    private fun generateIndicator() {
        val mInflater = LayoutInflater.from(context)
        mBinding.llContainer.removeAllViews()
        // One indicator per item; an empty list leaves the container empty.
        for (i in 0 until mDataList.size) {
            val inflate =
                mInflater.inflate(R.layout.item_view_indicator, mBinding.llContainer, false)
            inflate.isEnabled = mCurrentIndex == i
            mBinding.llContainer.addView(inflate)
        }
    }

    private fun updateIndicator() {
        for (i in 0 until mDataList.size) {
            // Relies on the container holding exactly one child per item, in the order
            // generateIndicator added them.
            mBinding.llContainer.getChildAt(i).isEnabled = mCurrentIndex == i
        }
    }
}
