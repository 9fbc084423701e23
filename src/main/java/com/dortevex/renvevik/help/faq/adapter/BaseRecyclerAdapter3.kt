/*
 * Generic RecyclerView adapter that inflates one layout for every row and leaves per-row binding
 * to the subclass's convert. onCreateViewHolder inflates mLayoutID and wires click and long-click
 * forwarding to mListener. onBindViewHolder sends each position to convert, or, once a header view
 * is added, sends position 0 to convertHeader. The header changes only view type and binding; the
 * item count stays mDataList.size.
 */
package com.dortevex.renvevik.help.faq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter3<T> : RecyclerView.Adapter<BaseViewHolder3> {
    var mListener: OnItemClickListener? = null
    var mDataList: List<out T>
    var mContext: Context
    var mLayoutID: Int
    private var mHeardView: View? = null
    /**
     * Differs from the default type 0 returned by the base getItemViewType, so a header holder is
     * never reused for an ordinary row.
     */
    private val TYPE_HEADER = 1000

    constructor(context: Context, dataList: List<out T>, layoutId: Int) {
        mDataList = dataList
        mContext = context
        mLayoutID = layoutId
    }

    /**
     * Listeners read getAdapterPosition at click time, not the bind-time position, so they report
     * the row's current place. With no listener set, a long click returns false and is not
     * consumed.
     */
    private fun setItemListener(parent: ViewGroup, holder: BaseViewHolder3, viewType: Int) {
        holder.itemView.setOnClickListener(View.OnClickListener { v ->
            if (mListener != null) {
                mListener!!.onItemClick(
                    v,
                    holder,
                    holder.getAdapterPosition()
                )
            }
        })
        holder.itemView.setOnLongClickListener { v ->
            if (mListener != null) mListener!!.onItemLongClick(
                v,
                holder,
                holder.getAdapterPosition()
            ) else false
        }
    }

    //添加头布局
    fun addHeardView(heardView: View) {
        mHeardView = heardView
        // Rebinding position 0 makes RecyclerView ask for its view type again, which is now
        // TYPE_HEADER.
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        //头布局位置
        return if (mHeardView == null) super.getItemViewType(position) else if (position == 0) TYPE_HEADER else super.getItemViewType(
            position
        )
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder3, position: Int) {
        //在用头布局的时候 item绑定数据的position要-1 因为有一个item索引数据做了头
        if (null != mHeardView) {
            if (position == 0) {
                convertHeader(holder, mDataList[position], position)
            } else {
                // Example with a header and three items: position 0 binds mDataList[0] as the
                // header, position 1 binds mDataList[0] at index 0, and position 2 binds
                // mDataList[1].
                convert(holder, mDataList[position - 1], position - 1)
            }
        } else {
            convert(holder, mDataList[position], position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int)
        fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean
    }

    abstract fun convert(holder: BaseViewHolder3, t: T, position: Int)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder3 {
        if (mHeardView != null && viewType == TYPE_HEADER ) {
            // This return comes before setItemListener, so the header holder gets no click or
            // long-click forwarding.
            return BaseViewHolder3(mHeardView!!)
        }
        val itemView =
            LayoutInflater.from(mContext).inflate(mLayoutID, parent, false)
        val holder = BaseViewHolder3(itemView)
        setItemListener(parent, holder, viewType)
        return holder
    }

    open fun convertHeader(holder: BaseViewHolder3, t: T, position: Int){

    }
}
