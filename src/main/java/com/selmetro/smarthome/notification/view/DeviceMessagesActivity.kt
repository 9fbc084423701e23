/*
 * Shows the message list for a single device, opened through the ARouter route with the device id
 * and product name as extras. The base activity drives setup and calls back into
 * initRecyclerViewAndAdapter, initViewModel and setHeaderInfo. This class supplies the adapter, a
 * view model given the device id, and a prompt manager. Tapping an item first checks that its
 * device is clickable, then routes by message type to voice settings, a prompt update or
 * accessories, and otherwise opens the device's main control page.
 */
package com.selmetro.smarthome.notification.view

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.util.TypeUtils
import com.selmetro.smarthome.notification.BaseMessagesActivity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.DeviceMessagesAdapter
import com.selmetro.smarthome.notification.databinding.MessageActivityNotificationsSharingsDevicesBinding
import com.selmetro.smarthome.notification.vmodel.DeviceMessageViewModel
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.commonmodule.constant.ProductConstants
import com.dortevex.green_lantern.manager.PromptConfig
import com.dortevex.green_lantern.manager.PromptManager
import com.dortevex.green_lantern.prompt.PromptStatusListener
import android.view.View

@Route(path = "/messages/device_messages")
class DeviceMessagesActivity: BaseMessagesActivity<BaseMessagesViewModel<BaseModel, BaseViewAction>>() {

    /**
     * Filled by ARouter from the extra named here; it is lateinit, so initPromptManager and
     * initViewModel throw if they run before injection has set it.
     */
    @Autowired(name = "deviceId")
    lateinit var mDeviceId: String

    @Autowired(name = "product_name")
    lateinit var mDeviceName: String

    //adapter
    private var mAdapterMessage: DeviceMessagesAdapter? = null

    //prompt
    private var mPromptManager: PromptManager? = null

    //dialog
    private var mUpdateDialog: EufyDialog? = null

    /**
     * Stays null until initRecyclerViewAndAdapter has run.
     */
    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return mAdapterMessage
    }

    override fun initComp(savedInstanceState: Bundle?) {
        super.initComp(savedInstanceState)
        initPromptManager()
    }

    override fun initRecyclerViewAndAdapter() {
        // The adapter is built over mDataList, the same list that onMessageItemTurnOnClick indexes
        // by position.
        mAdapterMessage = DeviceMessagesAdapter(this, mDataList, this)
        (mBinding as MessageActivityNotificationsSharingsDevicesBinding).recyclerView.layoutManager = LinearLayoutManager(this)
        (mBinding as MessageActivityNotificationsSharingsDevicesBinding).recyclerView.adapter = mAdapterMessage
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        super.onMessageItemTurnOnClick(position)

        // The item comes from the shared list, so position must match the adapter's current row.
        val notificationBean = mDataList[position]
        val device_id = notificationBean.device_id
        device_id?.also {
            val device = DeviceManager.getInstance().getDeviceById(it)
            device?.also {
                // Because also is inline, this return leaves the whole click handler, so a blocked
                // device never reaches the detail-page fallback.
                if (!checkClickAble(it)) {
                    return
                }
                val messageType = notificationBean.message_type
                messageType?.apply {
                    // Each handled type returns, so only a missing or unlisted message_type falls
                    // through to the main control page.
                    when(messageType){
                        "VOICE_UPGRADE"->{ARouterUtils.startActivity("/robovac/voice_setting", it.id);return}
                        // 收到异常消息
                        "EXCEPTION"->{
                            val errorCode = notificationBean.error_code
                            parseExceptionNotification(errorCode)
                            return
                        }
                        "ACCESSORIES"->{
                            // Returns even when gotoAccessories opens nothing, so an accessories
                            // message never opens the detail page.
                            gotoAccessories(it)
                            return
                        }
                    }
                }
                //详情
                CommonDeviceSwitchClass.entryToDetailDeviceMainControl(it)
            }
        }
    }

    private fun gotoAccessories(device: Device) {
        // Opens the list only when caring is shown or the product supports maintenance; otherwise
        // the tap does nothing.
        if (CaringControlUtils.isShowCaring() || ProductTypeUtils.isSupportMaintenance(device.productCode)) {
            val deviceIds = arrayOf(device.id)
            val intent = Bundle()
            intent.putStringArray("deviceIds", deviceIds)
            intent.putString("preActivity", "DeviceSetting")

            Utils.startActivity("/setting/accessories/list", intent)
        }
    }

    /**
     * Checks run in order: a missing device is only logged, an unsupported product shows the
     * app-update tip, and an updating device shows the firmware dialog.
     */
    private fun checkClickAble(device: Device?): Boolean {
        if (device == null) {
            LogUtil.info(this, "onOTAClick(): device is null or offline")
            return false
        }
        if (!ProductConstants.isSupportDevice(device.productCode)) {
            AppUtils.showUpdateAppTips(activity)
            return false
        }
        if (device.isUpdating) {
            showDeviceUpdatingTips()
            return false
        }
        return true
    }

    private fun initPromptManager() {
        var device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        // If no device matches mDeviceId, the config gets a null product code.
        var promptConfig = PromptConfig(false, mDeviceId, device?.productCode, false)
        mPromptManager = PromptManager(this, promptConfig, object :
                PromptStatusListener {
            override fun onInitFinish() {
                LogUtil.d(this, "onInitFinish")
            }

            override fun onPromptNeedGuideByType(guideType: String?) {
            }

            override fun onOfflineDialogDismiss(offlineBubbleView: View) {
            }

            override fun onHasNewPromptView(promptListView: View?) {
            }

            override fun onOfflineDialogShow() {
            }
        })
    }

    //解析error_code
    private fun parseExceptionNotification(errorCode: String) {
        // An empty code means there is no prompt to update.
        if (TextUtils.isEmpty(errorCode)) {
            return
        }
        // Expects exactly three underscore-separated parts, with the prompt id in the middle and a
        // status last; for example "a_12_1" updates prompt "12" to status 1.
        var prompts = errorCode.split("_")
        if (prompts.size == 3) {
            var promptId = prompts.get(1)
            // A code such as "a_12_x" has a non-numeric status and is ignored, as is any code that
            // does not split into three parts.
            if (TypeUtils.isNumber(prompts[2])) {
                var promptsStatus = prompts[2].toInt()
                // If the prompt manager is not yet created, the update is skipped.
                mPromptManager?.updatePrompt(promptId, promptsStatus)
            }
        }
    }

    private fun showDeviceUpdatingTips() {
        // The dialog is built once on first need and reused afterwards.
        if (mUpdateDialog == null) {
            val builder = EufyDialog.Builder()
            mUpdateDialog = builder.setTitleText(R.string.dev_list_dialog_firm_update_check_title)
                    .setDescribeText(R.string.dev_list_dialog_firm_update_check_content)
                    .setMessageRes(R.string.common_ok_all_caps).builder(activity)
        }
        mUpdateDialog?.apply {
            // Repeated taps while the dialog is open do not show it again.
            if (!isShowing) {
                show()
            }
        }
    }

    override fun setHeaderInfo(info: HeaderInfo?) {
        // The title is the product name from the route; a null info still clears the binding's
        // header.
        info?.titleTv?.set(mDeviceName)
        mBinding.headerInfo = info
    }

    override fun initViewModel(): BaseMessagesViewModel<BaseModel, BaseViewAction> {
        // The view model receives mDeviceId along with this activity for its other roles.
        return DeviceMessageViewModel(this,mDeviceId,this,this)
    }
}
