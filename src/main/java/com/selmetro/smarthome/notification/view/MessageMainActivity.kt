/*
 * Shows the messages home screen: a notification preview, a sharing preview, an unread dot for
 * each, and a list of per-device messages. Each onResume asks MessageMainViewModel for data. The
 * view model is built with this activity, which implements its MessagesHomeListener, and answers
 * through onMessagesHomeStart, then onMessagesHomeSuccess or onMessagesHomeFail. On success the
 * previews are reset and refilled, and the device messages are reordered by the user's device list
 * before they reach the adapter.
 */
package com.selmetro.smarthome.notification.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.MessageMainAdapter
import com.selmetro.smarthome.notification.bean.DeviceMessage
import com.selmetro.smarthome.notification.databinding.MessageActivityMessagesMainBinding
import com.selmetro.smarthome.notification.vmodel.MessageMainViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.device.DeviceManager

@Route(path = "/messages/main")
class MessageMainActivity : BaseActivity<MessageActivityMessagesMainBinding, MessageMainViewModel>(), MessageMainAdapter.DeviceMessageItemClickListener, MessageMainViewModel.MessagesHomeListener {

    private var mAdapter : MessageMainAdapter? = null
    /**
     * Holds the raw device messages from the last success. The adapter is created with this list,
     * but later updates are handed over as sortedDeviceMessageList.
     */
    private var mDeviceMessages : MutableList<DeviceMessage> = ArrayList()
    /**
     * A reused buffer for the device-ordered messages, cleared and refilled on every non-empty
     * result.
     */
    private val sortedDeviceMessageList: MutableList<DeviceMessage> by lazy { ArrayList<DeviceMessage>() }

    /**
     * Called on failure and at the start of each success, so old preview text never outlives a
     * refresh whose lists are missing or empty.
     */
    private fun initEmptyMessage() {
        mBinding.notificationNewMessage.text = getString(R.string.message_no_message)
        mBinding.shareNewMessage.text = getString(R.string.message_no_message)
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mAdapter = MessageMainAdapter(this, mDeviceMessages, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initHeaderInfo(binding: MessageActivityMessagesMainBinding) {
        headerInfo = object : HeaderInfo(this) {
            override fun onEndIconClick2() { }
        }
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        headerInfo.titleTv.set(getString(R.string.message))
        headerInfo.titleVisible.set(View.VISIBLE)
        binding.headerInfo = headerInfo
    }

    override fun initLayout(savedInstanceState: Bundle?) = R.layout.message_activity_messages_main

    override fun initViewModel() = MessageMainViewModel(this, this)

    /**
     * Opens the per-device message list with the device's name under product_name and its id under
     * deviceId.
     */
    override fun onItemClick(deviceMessage: DeviceMessage) {
        val bundle = Bundle()
        bundle.putString("product_name", deviceMessage.deviceName)
        bundle.putString("deviceId", deviceMessage.deviceId)
        Utils.startActivity("/messages/device_messages", bundle)
    }

    /**
     * On failure the dots and the device list keep whatever the last success set; only the
     * previews fall back to the placeholder.
     */
    override fun onMessagesHomeFail(errorCode: Int, message: String) {
        hideLoading()
        initEmptyMessage()
    }

    override fun onMessagesHomeStart() {
        showLoading3()
    }

    override fun onMessagesHomeSuccess(respond: GetMessagesHomeResponse, deviceMessages: MutableList<DeviceMessage>) {
        hideLoading()
        mBinding.notificationDot.visibility = if (respond.is_notify_unread) View.VISIBLE else View.GONE
        mBinding.shareDot.visibility = if (respond.is_share_unread) View.VISIBLE else View.GONE
        initEmptyMessage()

        // Only the first entry of each list is previewed. A null or empty list leaves the
        // placeholder from initEmptyMessage.
        respond.notifications?.notification?.let {
            if (it.size > 0) mBinding.notificationNewMessage.text = it[0].getDiffTypesContent()
        }
        respond.notifications?.share?.let {
            if (it.size > 0) mBinding.shareNewMessage.text = it[0].getDiffTypesContent()
        }

        mDeviceMessages.clear()
        mDeviceMessages.addAll(deviceMessages)

        // With no device messages the list and its title are hidden and the adapter is given no
        // new data.
        if (mDeviceMessages.size <= 0) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvDeviceMessageTitle.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvDeviceMessageTitle.visibility = View.VISIBLE
            // Example: devices [A, B] with messages [b1, a1, a2] give [a1, a2, b1]. A message
            // whose deviceId matches no device is left out, and a device listed twice would add
            // its messages twice.
            sortedDeviceMessageList.clear()
            // Order the messages by the order of the user's devices
            DeviceManager.getInstance().devices.forEach { device ->
                mDeviceMessages.filter { it.deviceId == device.id }.takeIf { it.isNotEmpty() }?.let {
                    sortedDeviceMessageList.addAll(it)
                }
            }
            mAdapter?.setDataList(sortedDeviceMessageList)
        }
    }

    fun onNotificationClick(view: View?) {
        Utils.startActivity("/messages/notifications")
    }

    override fun onResume() {
        super.onResume()
        // Unless the activity is already destroyed, every return to this screen, such as coming
        // back from a detail screen, fetches fresh data for the dots, previews and list.
        if(isDestroyed) return
        LogUtil.info("TAG", "onResume() stat time = "+System.currentTimeMillis())
        mViewModel.getDeviceMessages()
    }

    fun onShareClick(view: View?) {
        Utils.startActivity("/messages/sharings")
    }
}
