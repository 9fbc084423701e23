/*
 * Loads the messages home data and turns its device notifications into DeviceMessage rows for a
 * listener. getDeviceMessages starts one request, and its start, success and failure callbacks are
 * each forwarded to the MessagesHomeListener given at construction. On success, each device
 * notification whose device id DeviceManager knows becomes a row with that device's alias, icon
 * and unread flag. The listener gets the raw response together with the built list.
 */
package com.selmetro.smarthome.notification.vmodel

import android.app.Activity
import android.text.TextUtils

import com.selmetro.smarthome.notification.bean.DeviceMessage
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class MessageMainViewModel(context: Activity, homeListener: MessagesHomeListener) : BaseViewModel<BaseModel, BaseViewAction>() {

    val mHomeListener: MessagesHomeListener? = homeListener

    /**
     * The activity is stored in the base class's mContext, because the constructor parameter is
     * not kept as a property.
     */
    init {
        mContext = context
    }

    /**
     * This view model has no model object; all data comes straight from the network callback
     * below.
     */
    override fun initModel(): BaseModel? {
        return null
    }

    override fun onCreate() {

    }

    fun getDeviceMessages() {
        EufyRetrofitHelper.getMessagesHome(object : SimpleNetCallback<GetMessagesHomeResponse>() {
            override fun onCallbackSuccess(respond: GetMessagesHomeResponse) {
                LogUtil.d(SimpleNetCallback.TAG,"onCallbackSuccess() Messages = $respond")
                val messages: MutableList<DeviceMessage> = mutableListOf()
                // The loop runs only when the device list exists and has at least one entry.
                // Otherwise the list stays empty and still goes to the listener.
                if (null != respond.notifications && respond?.notifications?.device?.isNotEmpty() == true) {
                    respond?.notifications?.device?.forEach {
                        // A notification whose device id is not known to DeviceManager is dropped,
                        // so the built list can be shorter than the response's device list.
                        val device = DeviceManager.getInstance().getDeviceById(it.device_id)
                        if (null != device) {
                            LogUtil.d(SimpleNetCallback.TAG, "device = ${device.id} ， ${device.aliasName} ， ${device.productCode}")
                            var unread = false
                            // The unread flag is true if any entry of is_device_unread has a
                            // matching device id. For example, ids "a" and "b" in that list mark
                            // rows for devices "a" and "b" unread, and all others read.
                            respond?.is_device_unread?.forEach { u ->
                                if (TextUtils.equals(u.device_id, device.id)) {
                                    unread = true
                                }
                            }
                            messages.add(DeviceMessage(
                                deviceId = device.id,
                                deviceName = device.aliasName,
                                deviceIcon = ProductsConstantsUtils.getDeviceNewIconRes(device.productCode),
                                isUnread = unread,
                                notificationBean = it
                            ))
                        }
                    }
                }
                // The listener is called on every success, including when no rows were built.
                mHomeListener?.onMessagesHomeSuccess(respond, messages)

            }

            override fun onCallbackFail(code: Int, message: String) {
                LogUtil.e(SimpleNetCallback.TAG, "onCallbackFail() code = ", code.toString(), " , message = ", message)

                mHomeListener?.onMessagesHomeFail(code, message)
            }

            override fun onCallbackStart() {
                super.onCallbackStart()

                mHomeListener?.onMessagesHomeStart()
            }

        })
    }


    /**
     * These are the callbacks a screen implements to follow the home request. Start comes first,
     * then exactly one of success or failure.
     */
    interface MessagesHomeListener {

        fun onMessagesHomeSuccess(respond: GetMessagesHomeResponse,
                                  deviceMessages: MutableList<DeviceMessage>)

        fun onMessagesHomeFail(errorCode: Int, message: String)

        fun onMessagesHomeStart()

    }

}
