package com.dortevex.renvevik.help.faq.adapter

/**
 * Click callback that passes the bound data item with its position. It is separate from the nested
 * listener in BaseRecyclerAdapter3.
 */
interface OnItemClickListener<T> {
    /**
     * RecyclerView 的 Item 的点击事件
     * @param t 当前的数据
     * @param position 点击的位置
     */
    fun onItemClickListener(t: T, position: Int)
}
