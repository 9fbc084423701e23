/*
 * Shows device-sharing notifications in a RecyclerView. The rows are built and wired to the
 * listener the same way as plain notification rows. The bind step also sets the product icon and
 * controls an accept button. The button appears only for "ACTIVE_SHARE_DEVICE_RECEIVER" messages
 * with a non-empty share_id. It is enabled only while the share is untreated and is labelled by
 * share_status. Its click handler checks the bean again at tap time before calling
 * onShareAcceptClick.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.databinding.MessageSharingAdapterItemBinding
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.netscene.bean.NotificationBean
import com.dortevex.renvevik.utils.ProductsConstantsUtils

/**
 * The list is kept by reference. This adapter only reads it, so callers own every change and must
 * notify the adapter.
 */
class MessageSharingsAdapter(context: Context, mList: MutableList<NotificationBean>, listener: MessageItemClickListener?) :  RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private val mContext: Context = context
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mListener: MessageItemClickListener? = listener
    private val mDataList: MutableList<NotificationBean> = mList

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mData: NotificationBean = mDataList.get(position)
        (holder as NormalViewHolder).bind(mData, position)
        holder.mBinding.itemLayout.setOnClickListener(View.OnClickListener {
            mListener?.onMessageItemTurnOnClick(position)
        })
        holder.mBinding.itemDelete.setOnClickListener(View.OnClickListener { view -> mListener?.onMessageItemDeleteClick(position) })
        holder.mBinding.itemLayout.setOnLongClickListener(View.OnLongClickListener {
            mListener?.onMessageItemLongClick(position)
            true
        })
        // Accept only shares that have an id and are still pending
        holder.mBinding.tvAccept.setOnClickListener(View.OnClickListener {
            // The check reads the list entry at tap time rather than the bean captured during
            // bind. A bean replaced at that index since the last bind is therefore the one
            // checked.
            if (mDataList.get(position).share_id != null && mDataList.get(position).isUntreated) {
                mListener?.onShareAcceptClick(position)
            }
        })
        // The cast requires the swipe menu layout's parent in the row XML to be a RelativeLayout.
        // Margins are 16dp for the last row and 6dp otherwise.
        val layoutParams = holder.mBinding.itemSwipemenuLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = SizeUtils.dp2px(
                if (mDataList.size - 1 == position) 16f else 6f
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding  = DataBindingUtil.inflate<MessageSharingAdapterItemBinding>(mInflater, R.layout.message_sharing_adapter_item, parent, false)
        return NormalViewHolder(binding)
    }

    class NormalViewHolder(binding: MessageSharingAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: MessageSharingAdapterItemBinding = binding


        fun bind(bean: NotificationBean, position: Int) {
            mBinding.setNotificationBean(bean)
            // The icon is set only when a product is present, and cleared otherwise.
            if (bean.product != null) {
                mBinding.itemIcon.setImageResource(
                        ProductsConstantsUtils.getDeviceNewIconRes(bean.product.product_code)
                )
            } else {
                mBinding.itemIcon.setImageDrawable(null)
            }
            // TextUtils.equals returns false for a null message_type, so such rows hide the
            // button.
            if (TextUtils.equals(bean.message_type, "ACTIVE_SHARE_DEVICE_RECEIVER")) {
                if (bean.share_id.length > 0) {
                    mBinding.tvAccept.visibility = View.VISIBLE
                    // The button stays visible but disabled once the share is no longer untreated.
                    // The user then sees the outcome label and cannot tap it.
                    mBinding.tvAccept.isEnabled = bean.isUntreated
                    // For example, share_status 1 shows the accepted label and 3 shows the removed
                    // label. Any value outside 0 to 3 shows empty text.
                    when (bean.share_status) {
                        0 -> mBinding.tvAccept.text = itemView.context.getText(R.string.common_accept)
                        1 -> mBinding.tvAccept.text = itemView.context.getText(R.string.message_sharing_accepted)
                        2 -> mBinding.tvAccept.text = itemView.context.getText(R.string.message_sharing_rejected)
                        3 -> mBinding.tvAccept.text = itemView.context.getText(R.string.message_sharing_removed)
                        else -> mBinding.tvAccept.text = ""
                    }
                } else {
                    mBinding.tvAccept.visibility = View.GONE
                }
            } else {
                // Both hiding branches are needed because a recycled row may previously have shown
                // the button.
                mBinding.tvAccept.visibility = View.GONE
            }
            mBinding.itemLayout.tag = bean
            mBinding.itemDelete.tag = bean
            // Closing the swipe menu and applying bindings right away keeps a reused row from
            // appearing half-open or with the previous bean's data.
            mBinding.itemSwipemenuLayout.quickClose()
            mBinding.executePendingBindings()
        }
    }

}
