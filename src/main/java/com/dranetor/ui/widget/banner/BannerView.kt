/*
 * Shows a swipeable pager of image resources with a row of indicator views. The constructor
 * inflates the layout and wires the pager to an adapter that shares this view's list. setData
 * refills that list, refreshes the adapter and rebuilds the indicators. Each page change stores
 * the new position and re-enables only the matching indicator.
 */
package com.dranetor.ui.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dranetor.ui.R

class BannerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val vpBanner by lazy { findViewById<ViewPager2>(R.id.vp_banner) }
    private val llContainer by lazy { findViewById<LinearLayout>(R.id.ll_container) }
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it in setData
     * also changes what the adapter reads.
     */
    private val dataList = ArrayList<Int>();
    private lateinit var adapter: BannerAdapter
    private var selectedPosition = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner, this);
        initViewPager()
    }

    private fun buildIndicators() {
        val inflater = LayoutInflater.from(context)
        llContainer.removeAllViews()
        // One indicator is created per item, and only the one at selectedPosition is enabled, so
        // the enabled state marks the current page.
        for (i in dataList.indices) {
            val indicatorView = inflater.inflate(R.layout.view_indicator_item, llContainer, false) as TextView
            val isSelected = selectedPosition == i
            indicatorView.isEnabled = isSelected
            llContainer.addView(indicatorView)
        }
    }

    private fun refreshIndicatorStates() {
        // Relies on buildIndicators having created one child per item in the current list.
        // getChildAt returns null for a missing index, and the cast would then fail.
        for (i in dataList.indices) {
            val indicatorView = llContainer.getChildAt(i) as TextView
            indicatorView.isEnabled = selectedPosition == i
        }
    }

    private fun initViewPager() {
        adapter = BannerAdapter(context, dataList)
        vpBanner.adapter = adapter
        vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedPosition = position
                refreshIndicatorStates()
            }
        })
    }
    fun setData(data: ArrayList<Int>) {
        dataList.clear()
        dataList.addAll(data)
        adapter.setData(dataList)
        buildIndicators()
    }

}
