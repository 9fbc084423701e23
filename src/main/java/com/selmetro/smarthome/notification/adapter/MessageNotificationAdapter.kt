/*
 * Shows a list of notifications in a RecyclerView, using the list and the optional click listener
 * passed in at construction. onCreateViewHolder inflates a data-bound row and wraps it in
 * NormalViewHolder. onBindViewHolder then binds the bean to the row and picks a gradient circle
 * icon from message_type. It also shows or hides a rounded picture according to message_url.
 * Finally it wires click, long-click and delete taps back to the listener using the adapter
 * position.
 */
package com.selmetro.smarthome.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.databinding.MessageNotificationsAdapterItemBinding
import com.selmetro.smarthome.notification.widget.CircleGradientImageView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.core2.netscene.bean.NotificationBean

/**
 * The list reference is stored as given, so any change to it must be followed by a notify call on
 * this adapter. A null listener makes every tap do nothing.
 */
class MessageNotificationAdapter(context: Context, mList: List<NotificationBean>, listener: MessageItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context = context
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mListener: MessageItemClickListener? = listener
    private val mDataList: List<NotificationBean> = mList

    /**
     * Builds a new Fresco hierarchy for each picture shown. It rounds only the top-left and
     * top-right corners by 8dp, fits the image centred, and shows a placeholder until the image
     * loads. onBindViewHolder applies it just before setImageURI.
     */
    private fun setIconHierarchy(binding: MessageNotificationsAdapterItemBinding) {
        val roundingParams = RoundingParams.fromCornersRadii(SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat(),
                0f, 0f)
        val builder = GenericDraweeHierarchyBuilder(mContext.resources)
        builder.setPlaceholderImage(R.drawable.img_common_devices)
        builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        builder.setRoundingParams(roundingParams)
        val hierarchy: GenericDraweeHierarchy = builder.build()
        binding.itemPic.hierarchy = hierarchy
    }

    private fun setNotificationTypeIcon(view: CircleGradientImageView, messageType: String) {
        // Matching on message_type is exact and case-sensitive. Any value not listed here, such as
        // "Alert", gets the else styling.
        when (messageType) {
            "Announcement" -> {
                view.setCenterImage(R.drawable.ic_icon_outline_about)
                view.setCircleStartColor(mContext.getResources().getColor(R.color.gradient2))
                view.setCircleEndColor(mContext.getResources().getColor(R.color.gradient1))
            }
            "Article" -> {
                view.setCenterImage(R.drawable.ic_icon_outline_artical)
                view.setCircleStartColor(mContext.getResources().getColor(R.color.skyblue))
                view.setCircleEndColor(mContext.getResources().getColor(R.color.skybluetwo))
            }
            "Investigate" -> {
                view.setCenterImage(R.drawable.ic_icon_outline_phonebook)
                view.setCircleStartColor(mContext.getResources().getColor(R.color.liliac))
                view.setCircleEndColor(mContext.getResources().getColor(R.color.brightlavender))
            }
            "OrderInfo" -> {
                view.setCenterImage(R.drawable.ic_icon_outline_order)
                view.setCircleStartColor(mContext.getResources().getColor(R.color.hospitalgreen))
                view.setCircleEndColor(mContext.getResources().getColor(R.color.greenishteal))
            }
                else -> {
                view.setCenterImage(R.drawable.ic_icon_outline_activity)
                view.setCircleStartColor(mContext.getResources().getColor(R.color.peach))
                view.setCircleEndColor(mContext.getResources().getColor(R.color.pinkishorange))
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever returns a NormalViewHolder.
        val mData = mDataList.get(position)
        (holder as NormalViewHolder).bind(mData, position)
        setNotificationTypeIcon(holder.mBinding.itemIcon, mData.message_type)
        // Visibility is set in both branches because rows are recycled. A row that showed a
        // picture before must be hidden again when it is rebound to an item with an empty
        // message_url.
        if (mData.message_url.length > 0) {
            holder.mBinding.itemPic.visibility = View.VISIBLE
            setIconHierarchy(holder.mBinding)
            holder.mBinding.itemPic.setImageURI(mData.message_url)
        } else {
            holder.mBinding.itemPic.visibility = View.GONE
        }
        // Listeners are replaced on every bind, so a recycled row reports the position it was most
        // recently bound to.
        holder.mBinding.itemLayout.setOnClickListener(View.OnClickListener { mListener?.onMessageItemTurnOnClick(position) })

        holder.mBinding.itemLayout.setOnLongClickListener(View.OnLongClickListener {
            mListener?.onMessageItemLongClick(position)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        })
        holder.mBinding.itemDelete.setOnClickListener(View.OnClickListener { view -> mListener?.onMessageItemDeleteClick(position) })
        // The last row gets a 16dp bottom margin and every other row gets 6dp. For example, with 5
        // items, position 4 gets 16dp and positions 0 to 3 get 6dp.
        val layoutParams = holder.mBinding.rlItem.layoutParams as RecyclerView.LayoutParams
        layoutParams.bottomMargin = SizeUtils.dp2px(
                if (mDataList.size - 1 == position) 16f else 6f
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MessageNotificationsAdapterItemBinding
        // attachToRoot is false because the RecyclerView adds the row view itself.
        binding = DataBindingUtil.inflate(mInflater, R.layout.message_notifications_adapter_item, parent, false)
        return NormalViewHolder(binding)
    }

    class NormalViewHolder(binding: MessageNotificationsAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: MessageNotificationsAdapterItemBinding = binding
        /**
         * The row and delete views are tagged with the bean. quickClose shuts any swipe menu left
         * open on a recycled row. executePendingBindings applies the new bean at once rather than
         * on the next frame, so stale text is not drawn.
         */
        fun bind(bean: NotificationBean, position: Int) {
            mBinding.setNotificationBean(bean)
            mBinding.itemLayout.tag = bean
            mBinding.itemDelete.tag = bean
            mBinding.itemSwipemenuLayout.quickClose()
            mBinding.executePendingBindings()
        }

    }

}
