/*
 * Shows a vertical list of check rows. initialize loads five fixed SimpleCheckBean items into the
 * adapter, then gives the layout's RecyclerView a LinearLayoutManager, a divider decoration and
 * that adapter. The drawables and the decoration both read hostContext. They are therefore only
 * built once initialize runs, which is after the view exists and the fragment is attached.
 */
package com.dranetor.ui.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.R
import com.dranetor.ui.databinding.FragmentListCheckInputBinding
import com.dranetor.ui.widget.SimpleDecoration
import com.dranetor.ui.widget.list.adapter.SimpleCheckAdapter
import com.dranetor.ui.widget.list.bean.SimpleCheckBean

class CheckInputListFragment : BaseVMFragment<FragmentListCheckInputBinding>() {

    /**
     * Returns a new list on every call: one text-only row, one unchecked row with the flat
     * drawable, and three checked rows sharing the oval drawable and the same label.
     */
    private fun buildItems(): MutableList<SimpleCheckBean> {
        return mutableListOf(
            SimpleCheckBean("Text", isCheck = false),
            SimpleCheckBean(
                "Text and picture",
                ContextCompat.getDrawable(
                    hostContext,
                    R.drawable.ic_pool_bottom_flat
                ),
                isCheck = false
            ),
            SimpleCheckBean(
                "Text、Picture、Input",
                ContextCompat.getDrawable(
                    hostContext,
                    R.drawable.ic_pool_bottom_oval
                ),
                isCheck = true
            ),
            SimpleCheckBean(
                "Text、Picture、Input",
                ContextCompat.getDrawable(
                    hostContext,
                    R.drawable.ic_pool_bottom_oval
                ),
                isCheck = true
            ),
            SimpleCheckBean(
                "Text、Picture、Input",
                ContextCompat.getDrawable(
                    hostContext,
                    R.drawable.ic_pool_bottom_oval
                ),
                isCheck = true
            )
        )
    }

    /**
     * Created with the fragment rather than the view, so it survives view recreation; initialize
     * replaces its data each time.
     */
    private var adapter = SimpleCheckAdapter()

    /**
     * Lazy so hostContext is only read when the decoration is first used inside initialize; the
     * same instance is reused afterwards.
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

    override fun inflateBinding(): FragmentListCheckInputBinding {
        return FragmentListCheckInputBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        adapter.data = buildItems()
        requireBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(hostContext)
            // Because the decoration is cached on the fragment, a recreated view's new
            // RecyclerView receives this same decoration object.
            addItemDecoration(dividerItemDecoration)
            // Inside run, a bare adapter means the RecyclerView's property, so the qualified this
            // is needed to reach the fragment's field.
            adapter = this@CheckInputListFragment.adapter
        }
    }

}
