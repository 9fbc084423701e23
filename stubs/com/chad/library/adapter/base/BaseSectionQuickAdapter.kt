// Stand-in for BaseRecyclerViewAdapterHelper 3.x (only 4.x is served): a list adapter over one item layout.
package com.chad.library.adapter.base

import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Headers use the section layout and convertHeader; other items the normal layout and convert. */
abstract class BaseSectionQuickAdapter<T : SectionEntity, VH : BaseViewHolder>(
    sectionHeadResId: Int, data: MutableList<T>? = null
) : BaseMultiItemQuickAdapter<T, VH>(data ?: mutableListOf()) {

    init {
        addItemType(SectionEntity.HEADER_TYPE, sectionHeadResId)
    }

    protected fun setNormalLayout(layoutResId: Int) {
        addItemType(SectionEntity.NORMAL_TYPE, layoutResId)
    }

    protected abstract fun convertHeader(helper: VH, item: T)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        if (item.isHeader) convertHeader(holder, item) else convert(holder, item)
    }
}
