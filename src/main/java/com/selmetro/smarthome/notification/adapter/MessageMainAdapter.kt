/*
 * Shows one data-bound row per DeviceMessage. Each row's icon is set from the bean's deviceIcon
 * resource, and the layout binding fills in the rest. setDataList swaps the whole list at once,
 * and a row tap hands the DeviceMessage at that row's position to DeviceMessageItemClickListener.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.bean.DeviceMessage
import com.selmetro.smarthome.notification.databinding.MessageMainDeviceMessagesAdapterItemBinding

class MessageMainAdapter(
    context: Context,
    mList: MutableList<DeviceMessage>,
    listener: DeviceMessageItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInflater: LayoutInflater
    private val mListener: DeviceMessageItemClickListener? = listener
    /**
     * Holds the caller's list reference rather than a copy; setDataList replaces it.
     */
    private var mDataList: MutableList<DeviceMessage> = mList
    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val normalHolder = holder as NormalViewHolder
        normalHolder.bind(mDataList[position], position)
        // The item is read from mDataList when the tap happens, using the position captured at
        // bind time, so the handler uses whichever list is current at that moment.
        normalHolder.mBinding.itemLayout.setOnClickListener { mListener?.onItemClick(mDataList[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MessageMainDeviceMessagesAdapterItemBinding =
            DataBindingUtil.inflate(
                mInflater,
                R.layout.message_main_device_messages_adapter_item,
                parent,
                false
            )
        return NormalViewHolder(binding)
    }

    fun setDataList(dataList: MutableList<DeviceMessage>) {
        mDataList = dataList
        // Redraws every row, because the new list may differ from the old one in any way; no
        // item-level change events are sent.
        notifyDataSetChanged()
    }

    interface DeviceMessageItemClickListener {
        fun onItemClick(deviceMessage: DeviceMessage)
    }

    class NormalViewHolder(binding: MessageMainDeviceMessagesAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: MessageMainDeviceMessagesAdapterItemBinding = binding
        fun bind(bean: DeviceMessage, position: Int) {
            // deviceIcon is a drawable resource id set directly on the image view, alongside the
            // other fields handled by the layout binding.
            mBinding.itemIcon.setImageResource(bean.deviceIcon)
            mBinding.deviceMessage = bean
            mBinding.executePendingBindings()
        }
    }

    init {
        mInflater = LayoutInflater.from(context)
    }
}
