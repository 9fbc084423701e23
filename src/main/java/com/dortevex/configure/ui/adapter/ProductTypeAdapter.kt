/*
 * Shows a list of type names and tracks one selected index in an ObservableInt that every bound
 * row shares. Clicks go through a wrapper that updates the index before the caller's listener
 * runs. convert makes the selected row's name bold.
 */
package com.dortevex.configure.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ItemProductTypeBinding

class ProductTypeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductTypeBinding>>(R.layout.item_product_type) {

    private val selectedIndex = ObservableInt(0)

    private fun onItemClickSelect(
        listener: OnItemClickListener?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selectedIndex.set(position)

        listener?.onItemClick(adapter, view, position)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {

        // The caller's listener is wrapped, so the selection is recorded even when null is passed.
        super.setOnItemClickListener { adapter, view, itemPos ->
            onItemClickSelect(listener, adapter, view, itemPos)
        }
    }

    /**
     * Changes the index without rebinding any rows. The bold typeface set in convert only follows
     * the new index once rows are bound again.
     */
    fun setSelectedPosition(position: Int) {
        selectedIndex.set(position)
    }


    override fun convert(holder: BaseDataBindingHolder<ItemProductTypeBinding>, item: String) {

        val binding = holder.dataBinding ?: return

        binding.position = holder.layoutPosition
        binding.selectedPosition = selectedIndex

        binding.tvName.text = item

        binding.tvName.typeface = Typeface.defaultFromStyle(
            if (selectedIndex.get() == holder.layoutPosition)
                Typeface.BOLD
            else
                Typeface.NORMAL
        )
    }

}
