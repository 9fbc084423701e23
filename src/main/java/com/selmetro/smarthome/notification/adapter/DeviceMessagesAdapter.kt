/*
 * Displays a device's notifications in a RecyclerView, one swipe-menu row per NotificationBean,
 * using a data-binding layout. The adapter holds the caller's list directly, so changes to that
 * list show only after the caller notifies the adapter. Taps, long presses and the delete button
 * report only the row position to MessageItemClickListener, and the caller looks up the bean in
 * its own list.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.databinding.MessageDeviceMessageAdapterItemBinding
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.netscene.bean.NotificationBean

class DeviceMessagesAdapter(
    context: Context,
    mList: MutableList<NotificationBean>,
    listener: MessageItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context
    private val mInflater: LayoutInflater
    private val mDataList: MutableList<NotificationBean>
    private val mListener: MessageItemClickListener?
    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Click handlers are attached again on every bind, and each one captures the position passed
     * to this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val normalHolder = holder as NormalViewHolder
        normalHolder.bind(mDataList[position], position)
        normalHolder.mBinding.itemLayout.setOnClickListener {
            if (mListener != null) {
                mListener.onMessageItemTurnOnClick(position)
            }
        }
        normalHolder.mBinding.itemDelete.setOnClickListener {
            if (mListener != null) {
                mListener.onMessageItemDeleteClick(position)
            }
        }
        // Returning true consumes the long press, so it is not followed by a normal click.
        normalHolder.mBinding.itemLayout.setOnLongClickListener {
            if (mListener != null) {
                mListener.onMessageItemLongClick(position)
            }
            true
        }
        // The last row gets a 16dp bottom margin and every other row gets 6dp; with three items,
        // positions 0 and 1 get 6dp and position 2 gets 16dp.
        val paramsms = normalHolder.mBinding.itemSwipemenuLayout.layoutParams as RelativeLayout.LayoutParams
        paramsms.bottomMargin =
            SizeUtils.dp2px(if (mDataList.size - 1 == position) 16f else 6f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MessageDeviceMessageAdapterItemBinding =
            DataBindingUtil.inflate(
                mInflater, R.layout.message_device_message_adapter_item,
                parent, false
            )
        return NormalViewHolder(binding)
    }

    class NormalViewHolder(binding: MessageDeviceMessageAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: MessageDeviceMessageAdapterItemBinding = binding
        fun bind(bean: NotificationBean, position: Int) {
            mBinding.notificationBean = bean
            // Both the row and its delete button carry the bean as their tag, so code that has
            // only the view can still reach the item.
            mBinding.itemLayout.tag = bean
            mBinding.itemDelete.tag = bean
            // The title is hidden when message_title is null or empty, so rows without a title
            // leave no space for one.
            mBinding.tvTitle.visibility =
                if (bean.message_title == null || bean.message_title.length == 0) View.GONE else View.VISIBLE
            // Resets the swipe menu to closed on every bind, so a menu opened on one item does not
            // carry over when the holder is reused.
            mBinding.itemSwipemenuLayout.quickClose()
            // Applies the binding immediately, so the row shows the new bean before RecyclerView
            // lays it out.
            mBinding.executePendingBindings()
        }
    }

    init {
        mContext = context
        mInflater = LayoutInflater.from(context)
        mDataList = mList
        mListener = listener
    }
}
