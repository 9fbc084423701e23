/*
 * Lists sharing invitations through the common BaseMessagesActivity flow, supplying a
 * MessageSharingsAdapter, a ShareViewModel and the sharing title. Its own logic is accepting a
 * share. onShareAcceptClick checks the row position and the product's support, then asks
 * ShareViewModel to accept. An AcceptShareCallback drives the loading indicator, shows a toast,
 * and on success updates just that row.
 */
package com.selmetro.smarthome.notification.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selmetro.smarthome.notification.BaseMessagesActivity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.MessageSharingsAdapter
import com.selmetro.smarthome.notification.vmodel.ShareViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.bean.NotificationBean
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.commonmodule.constant.ProductConstants

@Route(path = "/messages/sharings")
class MessageSharingsActivity : BaseMessagesActivity<BaseMessagesViewModel<BaseModel, BaseViewAction>>() {
    private var mAdapterMessage: MessageSharingsAdapter? = null

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return mAdapterMessage
    }

    override fun initRecyclerViewAndAdapter() {
        mAdapterMessage = MessageSharingsAdapter(this, mDataList, this)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setAdapter(mAdapterMessage)
    }

    override fun initViewModel(): BaseMessagesViewModel<BaseModel, BaseViewAction> {
        // The cast in onShareAcceptClick depends on this returning a ShareViewModel; any other
        // type here would make that cast throw ClassCastException.
        return ShareViewModel(this, this, this)
    }

    override fun setHeaderInfo(headerInfo: HeaderInfo?) {
        headerInfo?.titleTv?.set(getString(R.string.message_sharing))
        mBinding.headerInfo = headerInfo
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        super.onMessageItemTurnOnClick(position)
    }

    override fun onShareAcceptClick(position: Int) {
        // Positions outside the list are only logged. With an empty list the range 0..-1 is empty,
        // so every position is rejected.
        if (position in 0..mDataList.size - 1) {
            val notificationBean: NotificationBean = mDataList.get(position)
            // An unsupported product code shows the update-app tip and returns before any request,
            // so no loading indicator appears.
            if (!ProductConstants.isSupportDevice(notificationBean.product.product_code)) {
                AppUtils.showUpdateAppTips(activity)
                return
            }
            (mViewModel as ShareViewModel).doEufyAcceptInvitation(notificationBean.device_id,
                    notificationBean.product.product_code, object : ShareViewModel.AcceptShareCallback {
                override fun onAcceptShareFail(errorCode: Int, message: String) {
                    hideLoading()
                    // An empty server message falls back to the generic failure text.
                    if (message.isEmpty()) EufyToast.show(activity, getString(R.string.common_failed)) else EufyToast.show(activity, message)
                }

                override fun onAcceptShareStart() {
                    showLoading3()
                }

                override fun onAcceptShareSuccess() {
                    hideLoading()
                    EufyToast.show(activity, getString(R.string.dev_share_handler_receiver_can_use_shared_device_prompt))
                    // Sets share_status to 1 on the bean held in mDataList, then redraws only the
                    // row at the position captured when the tap was handled.
                    notificationBean.share_status = 1
                    mAdapterMessage?.notifyItemChanged(position)
                }
            })
        } else {
            LogUtil.w(logTag, "onShareAcceptClick.onClick() null, position = $position")
        }
    }

}
