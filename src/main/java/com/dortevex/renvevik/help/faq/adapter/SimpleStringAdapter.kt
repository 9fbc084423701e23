/*
 * Lists a nullable list of any element type in item_simple_string rows through data binding, and
 * each row also gets a show-arrow flag when its holder is created. A category entry displays its
 * name, plus a selected or transparent background and a brand or theme-resolved text color. A FAQ
 * entry displays its question. Clicks on non-null entries reach the OnItemClickListener with the
 * position they were bound at.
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
import com.dortevex.renvevik.databinding.ItemSimpleStringBinding

class SimpleStringAdapter<T>(private val context: Activity, private var mData: List<T>?) :
    RecyclerView.Adapter<SimpleStringAdapter.SimapleViewHolder>() {


    private val typedValue=TypedValue()

    private var mListener: OnItemClickListener<T>? = null

    /**
     * Read only in onCreateViewHolder, so a change reaches only holders created afterwards. Rows
     * already on screen or waiting in the recycle pool keep the old value.
     */
    var isShowArrow=false;

    init {
        // Resolved once per adapter from the Activity theme, so rows do not look the color up on
        // each bind.
        context.theme.resolveAttribute(R.attr.t2, typedValue, true)
    }

    /**
     * A null list yields zero items.
     */
    override fun getItemCount(): Int = mData?.size ?: 0

    /**
     * 更新这个adapter的内容
     */
    fun setDatas(list: List<T>?) {
        mData = list
        // Rebinds all rows with the new list; a null list empties the view.
        notifyDataSetChanged()
    }

    /**
     * 设置点击事件
     */
    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: SimapleViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Only non-null elements are bound. The type checks decide which text appears, so an
        // element of another type gets no message set.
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
                            // The raw data of the resolved attribute, used as the color value for
                            // unselected categories.
                            typedValue.data
                        }
                    )
                }
            }else if(data is GetDeviceFaqV2Response.FaqsBean){
                data.let {
                    holder.binding.setMessage(it.question)
                }

            }
            // Captures the position at bind time rather than reading the holder's current position
            // when clicked.
            holder.itemView.setOnClickListener { _ -> mListener?.onItemClickListener(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimapleViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_simple_string,
            parent,
            false
        ) as ItemSimpleStringBinding
        // The arrow flag is fixed per holder at creation, since onBindViewHolder never sets it
        // again.
        binding.setShowArrow(isShowArrow)
        return SimapleViewHolder(binding)
    }

    class SimapleViewHolder(var binding: ItemSimpleStringBinding) :
        RecyclerView.ViewHolder(binding.root)
}
