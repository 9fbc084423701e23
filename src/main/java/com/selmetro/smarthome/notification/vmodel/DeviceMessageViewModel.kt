/*
 * Supplies the device category of the paged message list for the single device id given at
 * construction. It starts a notification fetch for that id in onCreate and hands each response's
 * device list to the shared callback with its page number.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity

import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel

class DeviceMessageViewModel(context: Activity, deviceId: String,
                             callback: BaseMessagesViewModel.NotificationsCallback,
                             deleteCallback: BaseMessagesViewModel.NotificationsDeleteCallback)
    : BaseMessagesViewModel<BaseModel, BaseViewAction>(context, callback, deleteCallback) {

    val mDeviceId = deviceId

    override fun getMessageCategory(): MessageCategory {
        return MessageCategory.DEVICE
    }

    override fun handleMessageRespond(page: Long, size:Long, respond: GetMessagesHomeResponse) {
        // Both the notifications block and its device list must be present. If either is missing,
        // the callback still gets an empty list for the same page, so a paging caller always
        // receives a result.
        if (null != respond.notifications && null != respond.notifications.device) {
            mCallback?.onNotificationsSuccess(respond.notifications.device, page)
        } else {
            mCallback?.onNotificationsSuccess(arrayListOf(), page)
        }
    }

    override fun onCreate() {
        EufyRetrofitHelper.fetchNotification(mDeviceId)
    }

    override fun getDeviceId(): String {
        return mDeviceId
    }

}
