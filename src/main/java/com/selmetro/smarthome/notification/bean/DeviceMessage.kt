/*
 * Models one device row in a message list, with id, name, icon resource, unread flag and an
 * optional notification; the getters read through to that notification when it is present.
 */
package com.selmetro.smarthome.notification.bean

import com.selmetro.smarthome.notification.R
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.NotificationBean

data class DeviceMessage (
        var deviceId:String,
        var deviceName:String,
        var deviceIcon:Int,
        var isUnread:Boolean,
        var notificationBean: NotificationBean?
){

    /**
     * 无通知时，返回默认文字
     */
    fun getNotificationText(): String? {
        if (notificationBean != null) {
            return notificationBean!!.getDiffTypesContent()
        }
        // The fallback text is looked up through the app-wide context from Utils.
        return Utils.getContext().getString(R.string.message_no_message)
    }

    /**
     * 无通知时，返回空字符串
     */
    fun getNotificationTime(): String? {
        if (notificationBean != null) {
            return notificationBean!!.getCreateData()
        }
        return ""
    }
}
