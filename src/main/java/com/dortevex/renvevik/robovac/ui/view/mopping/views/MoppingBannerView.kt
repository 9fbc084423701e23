/*
 * Shows a ViewPager2 banner for a list of integers, with one indicator TextView per entry beneath
 * it. Only the indicator for the current page is enabled, so its style can differ from the others.
 * setData copies the list into the view, hands it to the adapter and rebuilds the indicators. Each
 * later page change updates currIndex and enables the matching indicator only.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dortevex.renvevik.R
import com.dortevex.renvevik.robovac.ui.view.mopping.adapter.BannerAdapter
import kotlin.jvm.JvmOverloads

class MoppingBannerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter receives this internal list, so the caller's list is copied and never shared.
     */
    private val dataList = ArrayList<Int>()
    private lateinit var adapter: BannerAdapter
    private var currIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mopping_banner, this)
        // This must run after the inflation above, because initViews looks up the pager by id.
        initViews()
    }

    private fun generateIndicator() {
        val inflater = LayoutInflater.from(context)
        findViewById<LinearLayout>(R.id.ll_container).removeAllViews() // 清空指示器
        for (i in dataList.indices) {
            val view = inflater.inflate(R.layout.view_indicator_item, findViewById<LinearLayout>(R.id.ll_container), false) as TextView
            // For example, with currIndex 1 and three items, only the second indicator is enabled.
            view.isEnabled = currIndex == i
            findViewById<LinearLayout>(R.id.ll_container).addView(view)
        }
    }

    private fun initViews() {
        adapter = BannerAdapter(context, dataList)
        findViewById<ViewPager2>(R.id.vp_banner).adapter = adapter
        findViewById<ViewPager2>(R.id.vp_banner).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currIndex = position
                updateIndicator()
            }
        })
    }

    // 更新指示器显示
    private fun updateIndicator() {
        // The loop expects one indicator child per entry, which holds because generateIndicator
        // runs on every setData.
        for (i in dataList.indices) {
            (findViewById<LinearLayout>(R.id.ll_container).getChildAt(i) as TextView).isEnabled = currIndex == i
        }
    }

    /**
     * currIndex is not reset, so the indicators keep the old page index until the pager reports a
     * new one.
     */
    fun setData(data: ArrayList<Int>) {
        dataList.clear()
        dataList.addAll(data)
        adapter.setData(dataList)
        generateIndicator()
    }

}
