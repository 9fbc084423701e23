/*
 * Provides a base view model for paged message lists that talks to the notification server through
 * EufyRetrofitHelper: it fetches one page of messages, deletes one or all notifications, and marks
 * notifications as read. Subclasses supply the device id and message category used as fetch
 * parameters, and they decide what to do with each fetched page in handleMessageRespond. The two
 * callbacks given to the constructor are the only outlets for results. Delete progress and outcome
 * go to the delete callback, and fetch failures go to the notifications callback. Read-status
 * updates report nothing back and are only logged.
 */
package com.selmetro.smarthome.notification

import android.app.Activity
import com.dortevex.core.netscene.respond.BaseRespond
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.bean.NotificationBean
import com.dortevex.core2.netscene.request.NotificationsReadRequestBody
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

/**
 * 正常推送消息列表
 */
abstract class BaseMessagesViewModel<M : BaseModel, VA : BaseViewAction?>(
    context: Activity, callback: NotificationsCallback,
    deleteCallback: NotificationsDeleteCallback
) :
    BaseViewModel<M, VA>(context) {
    /**
     * Each constant carries the lowercase string that requestPaginationList sends as the category
     * parameter; for example, SHARE sends "share".
     */
    enum class MessageCategory(val category: String) {
        DEVICE("device"), SHARE("share"), NOTIFICATION("notification")
    }

    /**
     * Receives the start, success and failure of both delete requests; it is assigned once in the
     * init block from the constructor argument.
     */
    val mDeleteCallback: NotificationsDeleteCallback
    abstract fun getDeviceId(): String
    abstract fun getMessageCategory(): MessageCategory
    /**
     * Called only on a successful fetch, with the same page and size that were requested, so the
     * subclass can merge the page and notify mCallback itself; this class never calls
     * onNotificationsSuccess.
     */
    abstract fun handleMessageRespond(
        page: Long,
        size: Long,
        respond: GetMessagesHomeResponse
    )

    /**
     * In this class only onNotificationsFail is invoked, from a failed fetch; the start and
     * success methods are left for subclasses to drive.
     */
    interface NotificationsCallback {
        fun onNotificationsStart()
        fun onNotificationsSuccess(list: List<NotificationBean>, page: Long)
        fun onNotificationsFail(errorCode: Int, message: String)
    }

    interface NotificationsDeleteCallback {
        fun onDeleteStart()
        fun onDeleteSuccess(
            deleteType: Int,
            notificationBean: NotificationBean?
        ) //deleteType为0 全部删除   deleteType为1部分删除   notificationBean为部分删除消息

        fun onDeleteFail(errorCode: Int, message: String)
    }

    /**
     * 删除全部消息
     */
    open fun deleteAllNotifications() {
        // Each of the three request stages is forwarded to mDeleteCallback; success is reported
        // with deleteType 0 and no bean.
        EufyRetrofitHelper.deleteAllNotifications(object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
                if (mDeleteCallback != null) {
                    mDeleteCallback.onDeleteStart()
                }
                LogUtil.d(tag, "deleteAllNotifications.onCallbackStart()")
            }

            override fun onCallbackSuccess(respond: BaseRespond) {
                if (mDeleteCallback != null) {
                    mDeleteCallback.onDeleteSuccess(0, null)
                }
                LogUtil.d(
                    tag,
                    "deleteAllNotifications.onCallbackSuccess() respond = $respond"
                )
            }

            override fun onCallbackFail(code: Int, message: String) {
                if (mDeleteCallback != null) {
                    mDeleteCallback.onDeleteFail(code, message)
                }
                LogUtil.d(
                    tag,
                    "deleteAllNotifications.onCallbackFail() code = $code, message = $message"
                )
            }
        })
    }

    /**
     * 删除单条消息
     */
    open fun deleteSingleNotification(notificationBean: NotificationBean) {
        // Only the bean's id goes to the server, but the closure keeps the whole bean so the
        // success callback can hand back exactly which item was deleted.
        LogUtil.d(tag, "deleteNotificationBean() delete from Server = " + notificationBean.id)
        EufyRetrofitHelper.deleteNotification(
            notificationBean.id,
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                    if (mDeleteCallback != null) {
                        mDeleteCallback.onDeleteStart()
                    }
                    LogUtil.d(tag, "deleteSingleNotification.onCallbackStart()")
                }

                override fun onCallbackSuccess(respond: BaseRespond) {
                    if (mDeleteCallback != null) {
                        mDeleteCallback.onDeleteSuccess(1, notificationBean)
                    }
                    LogUtil.d(
                        tag,
                        "deleteSingleNotification.onCallbackSuccess() respond = $respond"
                    )
                }

                override fun onCallbackFail(code: Int, message: String) {
                    if (mDeleteCallback != null) {
                        mDeleteCallback.onDeleteFail(code, message)
                    }
                    LogUtil.d(
                        tag,
                        "deleteSingleNotification.onCallbackFail() code = $code, message = $message"
                    )
                }
            })
    }

    /**
     * 消息拉取
     */
    open fun requestPaginationList(page: Long, size: Long) {
        // The category string and device id are read from the subclass when the call is made.
        // onCallbackStart is not overridden here, so a fetch sends no start event to mCallback.
        EufyRetrofitHelper.getMessages(
            page,
            size,
            getMessageCategory().category,
            getDeviceId(),
            object : SimpleNetCallback<GetMessagesHomeResponse>() {
                override fun onCallbackSuccess(respond: GetMessagesHomeResponse) {
                    LogUtil.d(tag, "requestPaginationList() = $respond")
                    handleMessageRespond(page, size, respond)
                }

                override fun onCallbackFail(code: Int, message: String) {
                    // Failures are logged at error level and passed unchanged to mCallback; the
                    // page is not retried.
                    LogUtil.e(tag, "onCallbackFail code = $code , message = $message")
                    if (mCallback != null) {
                        mCallback.onNotificationsFail(code, message)
                    }
                }
            })
    }

    /**
     * 更新消息已读状态
     */
    open fun updateReadStatus(readList: java.util.ArrayList<String>?) {
        // readList goes into the request body as it is, null included. All three outcomes are only
        // logged, so callers learn nothing about whether marking as read succeeded.
        EufyRetrofitHelper.readNotifications(NotificationsReadRequestBody(readList),
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                    LogUtil.d(tag, "updateReadStatus.onCallbackStart()")
                }

                override fun onCallbackSuccess(respond: BaseRespond) {
                    LogUtil.d(
                        tag,
                        "updateReadStatus.onCallbackSuccess() respond = $respond"
                    )
                }

                override fun onCallbackFail(code: Int, message: String) {
                    LogUtil.d(
                        tag,
                        "updateReadStatus.onCallbackFail() code = $code, message = $message"
                    )
                }
            })
    }

    /**
     * Declared after the methods but, like mDeleteCallback, assigned in the init block, which runs
     * during construction before any request method can be called on the instance.
     */
    val mCallback: NotificationsCallback
    /**
     * No model is created for this view model; all data comes directly from EufyRetrofitHelper.
     */
    protected override fun initModel(): M? {
        return null
    }

    override fun onCreate() {}

    init {
        mCallback = callback
        mDeleteCallback = deleteCallback
    }
}
