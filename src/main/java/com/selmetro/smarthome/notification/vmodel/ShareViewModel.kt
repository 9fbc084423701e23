/*
 * Supplies the share category of the paged message list and accepts device share invitations. On
 * creation it fetches share notifications, and each response's share list, or an empty list, goes
 * to the shared callback. Accepting takes two network steps: the public doEufyAcceptInvitation
 * fetches the current user's share receiver record for the device. Only when that record's status
 * is neither 2 nor 3 does the private overload pass it to the product's share operation. The
 * AcceptShareCallback hears start once from the first step, failure from either step, and success
 * only from the second.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity

import com.dortevex.core.netscene.respond.BaseRespond
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core.netscene.bean.DeviceShareBean
import com.dortevex.core2.netscene.request.RemoveShareRequestBody
import com.dortevex.core.netscene.respond.FetchDeviceShareReceiverResponse
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.core.storage.db.table.UserBean
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.device.operation.share.BaseShareOperation

class ShareViewModel(context: Activity, callback: BaseMessagesViewModel.NotificationsCallback,
                     deleteCallback: BaseMessagesViewModel.NotificationsDeleteCallback)
    : BaseMessagesViewModel<BaseModel, BaseViewAction>(context, callback, deleteCallback) {

    override fun getDeviceId(): String {
        return ""
    }

    override fun getMessageCategory(): MessageCategory {
        return MessageCategory.SHARE
    }

    override fun handleMessageRespond(page: Long, size:Long, respond: GetMessagesHomeResponse) {
        if (null != respond.notifications && null != respond.notifications?.share) {
            mCallback?.onNotificationsSuccess(respond.notifications.share, page)
        } else {
            mCallback?.onNotificationsSuccess(arrayListOf(), page)
        }
    }

    override fun onCreate() {
        EufyRetrofitHelper.fetchNotification(MessageCategory.SHARE.category)
    }

    /**
     * This is step one. The call inside its success handler takes a DeviceShareBean, so it
     * resolves to the private overload rather than calling this method again.
     */
    fun doEufyAcceptInvitation(device_id: String, product_code: String, callback: AcceptShareCallback) {
        LogUtil.d(tag, "requestFetchDeviceShare() ${"deviceId"} = $device_id")

        // The request body pairs the device id with the logged-in user's id, so the server returns
        // that user's receiver record for the device.
        EufyRetrofitHelper.fetchShareReceivers(RemoveShareRequestBody(device_id, UserBean.getUserBean().id),
            object : NetCallback<FetchDeviceShareReceiverResponse> {
            override fun onCallbackSuccess(respond: FetchDeviceShareReceiverResponse) {
                LogUtil.d(tag, "requestFetchDeviceShare() onCallbackSuccess() respond = $respond")
                // Statuses 2 and 3 fail the invitation; any other status goes on to accept it
                val status = respond.status
                if (2 != status && 3 != status) {
                    doEufyAcceptInvitation(DeviceShareBean(respond), product_code, callback)
                } else {
                    // A rejected status is reported as code 0 with an empty message, which lets a
                    // caller tell it apart from a network or server failure.
                    callback.onAcceptShareFail(0, "")
                }
            }

            override fun onCallbackStart() {
                callback.onAcceptShareStart()
                LogUtil.d(tag, "requestFetchDeviceShare() onCallbackStart()")
            }

            override fun onCallbackFail(code: Int, message: String) {
                callback.onAcceptShareFail(code, message)
                LogUtil.d(tag, "requestFetchDeviceShare() onCallbackFail() code = $code, message = $message")
            }
        })
    }

    /**
     * Step two: the product's share operation accepts the invitation.
     */
    private fun doEufyAcceptInvitation(deviceShareBean: DeviceShareBean, product_code: String, callback: AcceptShareCallback) {
        LogUtil.d(this, "doEufyAcceptInvitation() deviceShareBean = $deviceShareBean")

        // create picks the share operation from product_code. Its start callback only logs,
        // because the caller was already told of the start in step one.
        BaseShareOperation.create(product_code).invitationShare2(UserBean.getUserBean().id,
                deviceShareBean, object : com.dortevex.core.netscene.NetCallback<BaseRespond> {
            override fun onSuccess(respond: BaseRespond) {
                callback.onAcceptShareSuccess()
                LogUtil.d(tag, "doEufyAcceptInvitation() onCallbackSuccess() respond = $respond")

            }

            override fun onStart() {
                LogUtil.d(tag, "doEufyAcceptInvitation() onCallbackStart()")
            }

            override fun onFail(code: Int, message: String) {
                callback.onAcceptShareFail(code, message)
                LogUtil.d(tag, "doEufyAcceptInvitation() onCallbackFail() code = $code, message = $message")
            }

        })

    }

    /**
     * Callbacks for accepting a share. Start fires once, then exactly one of success or failure,
     * whichever step ends the flow.
     */
    interface AcceptShareCallback {
        fun onAcceptShareSuccess()
        fun onAcceptShareFail(code: Int, message: String)
        fun onAcceptShareStart()
    }

}
