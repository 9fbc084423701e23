/*
 * Shows a vertical list of four setting rows. The rows share one string resource and one drawable,
 * and they differ only in whether a start tip is set. initialize first loads the rows into the
 * adapter. It then configures the binding's RecyclerView with a LinearLayoutManager, a divider
 * decoration and the adapter, in that order.
 */
package com.dranetor.ui.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.R
import com.dranetor.ui.databinding.FragmentListSettingBinding
import com.dranetor.ui.widget.SimpleDecoration
import com.dranetor.ui.widget.list.adapter.SimpleSettingAdapter
import com.dranetor.ui.widget.list.bean.SimpleSettingBean

class SettingListFragment : BaseVMFragment<FragmentListSettingBinding>() {

    /**
     * Two rows without and two with a start tip (the bean has no right arrow). Drawables come from
     * hostContext, so call this only after attach.
     */
    private fun buildItems(): MutableList<SimpleSettingBean> {
        // All four rows set endTip to "1" and load the same drawable separately through
        // ContextCompat.
        return mutableListOf(
            SimpleSettingBean(
                R.string.common_mode,
                ContextCompat.getDrawable(hostContext, R.drawable.adddevice_tips_image_android),
                endTip = "1"
            ),
            SimpleSettingBean(
                R.string.common_mode,
                ContextCompat.getDrawable(hostContext, R.drawable.adddevice_tips_image_android),
                endTip = "1",
            ),
            SimpleSettingBean(
                R.string.common_mode,
                ContextCompat.getDrawable(hostContext, R.drawable.adddevice_tips_image_android),
                startTip = "新",
                endTip = "1"
            ),
            SimpleSettingBean(
                R.string.common_mode,
                ContextCompat.getDrawable(hostContext, R.drawable.adddevice_tips_image_android),
                startTip = "新",
                endTip = "1"
            ),
        )
    }

    /**
     * Lives as long as the fragment, so its data is overwritten, not appended, whenever initialize
     * runs for a new view.
     */
    private var adapter = SimpleSettingAdapter()

    /**
     * The decoration reads hostContext, so it is deferred until first access; every later access
     * returns the same SimpleDecoration.
     */
    private val dividerDecorationLazy: Lazy<SimpleDecoration> = lazy {
        SimpleDecoration(
            hostContext,
            1,
            12,
            R.drawable.simple_divider
        )
    }

    private val dividerItemDecoration: SimpleDecoration by dividerDecorationLazy

    override fun inflateBinding(): FragmentListSettingBinding {
        return FragmentListSettingBinding.inflate(layoutInflater)
    }

    /**
     * Data is assigned before the adapter is attached, so the list is already filled when the
     * RecyclerView first binds rows.
     */
    override fun initialize() {
        adapter.data = buildItems()
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(hostContext)
            addItemDecoration(dividerItemDecoration)
            // Qualified to reach the fragment's adapter rather than RecyclerView.adapter, which a
            // bare name would resolve to inside run.
            adapter = this@SettingListFragment.adapter
        }
    }

}
