/*
 * Shows a vertical list of four input rows, built the same way as the other list fragments.
 * initialize fills the adapter's data and then sets up the binding's RecyclerView with a linear
 * layout, a cached divider and that adapter.
 */
package com.dranetor.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.R
import com.dranetor.ui.databinding.FragmentListInputBinding
import com.dranetor.ui.widget.SimpleDecoration
import com.dranetor.ui.widget.list.adapter.SimpleInputAdapter
import com.dranetor.ui.widget.list.bean.SimpleInputBean

class InputListFragment : BaseVMFragment<FragmentListInputBinding>() {

    /**
     * Each bean gets a label, a prompt text and a unit string, in that order.
     */
    private fun buildItems(): MutableList<SimpleInputBean> {
        return mutableListOf(
            SimpleInputBean("Demeter", "Please enter demeter", "m"),
            SimpleInputBean("Depth", "Please enter depth", "m"),
            SimpleInputBean("Volume", "Please enter volume", "m²"),
            SimpleInputBean("Other", "Please enter", "m")
        )
    }

    private var adapter = SimpleInputAdapter()

    /**
     * Built on first use in initialize, not at construction, because hostContext needs an attached
     * activity.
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

    override fun inflateBinding(): FragmentListInputBinding {
        return FragmentListInputBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        adapter.data = buildItems()
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(hostContext)
            addItemDecoration(dividerItemDecoration)
            // The qualified this picks the fragment's adapter field over the RecyclerView's own
            // adapter property.
            adapter = this@InputListFragment.adapter
        }
    }

}
