/*
 * Shows a nullable list of any element type in item_simple_search rows through data binding,
 * telling two FAQ response types apart at bind time. A category entry shows its name with a
 * selected background and brand text color, or a transparent background and a theme color. A FAQ
 * entry shows its question. Every non-null entry forwards clicks, with its bind position, to the
 * registered OnItemClickListener.
 */
package com.dortevex.renvevik.help.faq.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemSimpleSearchBinding

class SimpleSearchAdapter<T>(private val context: Activity, private var mData: List<T>?) :
    RecyclerView.Adapter<SimpleSearchAdapter.SimapleViewHolder>() {


    /**
     * Filled once in init from the theme attribute R.attr.t2; its data field is then used as the
     * text color of unselected categories.
     */
    private val typedValue=TypedValue()

    private var mListener: OnItemClickListener<T>? = null

    private var isShowArrow=false;

    init {
        context.theme.resolveAttribute(R.attr.t2, typedValue, true)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = mData?.size ?: 0

    /**
     * 更新这个adapter的内容
     */
    fun setDatas(list: List<T>?) {
        mData = list
        // Refreshes every row, since the new list has no known relation to the old one.
        notifyDataSetChanged()
    }

    /**
     * 设置点击事件
     */
    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: SimapleViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A null element binds nothing and gets no listener. An entry of neither FAQ type gets no
        // message set but is still clickable.
        val data: T? = mData?.get(position)
        data?.let {
            if(data is GetDeviceFaqV2Response.CategorysBean){
                data.let {
                    holder.binding.setMessage(it.name)
                    holder.binding.itemFaqDevice.setBackgroundResource(if(it.isSelected) R.drawable.faq_device_tab_list_item_selector_bg else R.color.transparent)

                    holder.binding.productName.setTextColor(
                        if(it.isSelected){
                            context.resources.getColor(R.color.brand)
                        }else{
                            typedValue.data
                        }
                    )
                }
            }else if(data is GetDeviceFaqV2Response.FaqsBean){
                data.let {
                    holder.binding.setMessage(it.question)
                }

            }
            // The lambda captures the bind-time position, so a click reports where the row was
            // when it was last bound.
            holder.itemView.setOnClickListener { _ -> mListener?.onItemClickListener(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimapleViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_simple_search,
            parent,
            false
        ) as ItemSimpleSearchBinding
        return SimapleViewHolder(binding)
    }

    class SimapleViewHolder(var binding: ItemSimpleSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
