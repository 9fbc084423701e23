// Stand-in for BaseRecyclerViewAdapterHelper 3.x (only 4.x is served): a list adapter over one item layout.
package com.chad.library.adapter.base.entity

/** An item of a sectioned list: a header or a normal item. */
interface SectionEntity : MultiItemEntity {
    val isHeader: Boolean

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
