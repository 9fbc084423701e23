/*
 * Supplies the general notification category of the paged message list and has no device id,
 * returning an empty string for it. Each response's notification list goes to the shared callback
 * with its page number, or an empty list goes instead when the response has none, so every page
 * request is answered.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity

import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel

class NotificationViewModel(context: Activity, callback: BaseMessagesViewModel.NotificationsCallback,
                            deleteCallback: BaseMessagesViewModel.NotificationsDeleteCallback)
    : BaseMessagesViewModel<BaseModel, BaseViewAction>(context, callback, deleteCallback) {

    override fun getDeviceId(): String {
        return ""
    }

    override fun getMessageCategory(): MessageCategory {
        return MessageCategory.NOTIFICATION
    }

    override fun handleMessageRespond(page: Long, size:Long, respond: GetMessagesHomeResponse) {
        if (null != respond.notifications && null != respond.notifications?.notification) {
            mCallback?.onNotificationsSuccess(respond.notifications.notification, page)
        } else {
            mCallback?.onNotificationsSuccess(arrayListOf(), page)
        }
    }

}
