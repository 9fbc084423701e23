/*
 * Shows the user's custom voice pack as a single card, or an empty state with a create action.
 * refreshData runs on each resume and on each refresh event. It checks local recordings on the IO
 * dispatcher and, where a pack name is saved, asks the server for the compose status.
 * initVoicePackByStatus turns that status into mCurrState and a one-item list. mCurrState then
 * blocks clicks, long presses and deletes while composing. Deleting goes from long-press popup to
 * confirm dialog, then server clear, then local file removal, refresh and cleared preferences.
 */
package com.selmetro.smarthome.customvoice.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galnolor.component.loadingview.GLoadingView
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.core.netscene.respond.BaseRespond
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.adapter.MyVoicePackAdapter
import com.selmetro.smarthome.customvoice.databinding.ActivityMyVoicePackBinding
import com.selmetro.smarthome.customvoice.databinding.LayoutMyVoicePackBinding
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceRecordHistoryBinding
import com.selmetro.smarthome.customvoice.dialog.VoicePackTipsDialog
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.lister.VoiceItemClickLister
import com.selmetro.smarthome.customvoice.m.VoicePackInfo
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.vm.MyVoicePackVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.VoicePackComposeRespond
import com.dortevex.renvevik.common.base.activity.BaseCommonHeaderViewBindingActivity
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.report.EufyEventReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@Route(path = "/vociepack/my_voice_pack")
class MyVoicePackActivity : BaseCommonHeaderViewBindingActivity<ActivityMyVoicePackBinding, MyVoicePackVM>(), VoiceItemClickLister {

    /**
     * Lazy, so the content binding must already be set up before the first access; every use comes
     * after initComp starts.
     */
    private val gLoadingView: GLoadingView by lazy { contentViewBinding.gloadingMyVoicePack }

    private val myVoicePackBinding: LayoutMyVoicePackBinding by lazy {
        // The !! throws if the loading view has no success view at the first access, which happens
        // in initAdapter after showSuccess.
        LayoutMyVoicePackBinding.bind(gLoadingView.loadSuccessView!!)
    }

    /**
     * Holds at most one item: initAdapter clears it before adding, and the adapter is given this
     * same list.
     */
    private var mDataList = mutableListOf<VoicePackInfo>()

    /**
     * Created on every long press; dismissDeletePopupWindow needs it set, which holds because it
     * is only called from the popup's own delete listener.
     */
    private lateinit var mPopupWindow: PopupWindow

    companion object {
        /**
         * These codes are local states, not the server's status values; getVoiceComposeStatus maps
         * server values onto them.
         */
        const val VOICE_PACK_STATUS_UNDONE = 1 // 未完成
        const val VOICE_PACK_STATUS_COMPOSITING = 2 // 合成中
        const val VOICE_PACK_STATUS_DONE = 3 // 合成完成
    }

    //当前语音包状态
    private var mCurrState = VOICE_PACK_STATUS_UNDONE

    /**
     * Set in initComp and read in onDestroy, so the reported duration covers the whole life of
     * this screen.
     */
    private var mPageStartTime: Long = 0

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    override fun initHeader(): CommonHeaderViewbindingLayoutBinding {
        contentViewBinding.headerLayout.apply {
            initHeader(getString(R.string.voicepack_title_myvoice),
                    R.drawable.ic_icon_outline_left1,
                    R.drawable.ic_icon_outline_tips,
                    R.color.brand,
                    R.color.brand)

            viewbindingBtnLeft.setOnClickListener {
                finish()
            }

            viewbindingBtnRight.setOnClickListener {
                VoicePackTipsDialog(this@MyVoicePackActivity).showDialog()
            }
        }
        return contentViewBinding.headerLayout
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mPageStartTime = System.currentTimeMillis()

        // Shown from the empty state: the runnable opens the voice pack guide and reports the
        // create click.
        gLoadingView.retryTask = Runnable {
            // 创建语音包
            Utils.startActivity("/vociepack/voice_pack_guide")
            EufyEventReport.reportClickEvent(
                "CUSTOM_VOICE_PACK", "CREATE_MY_VOICE_PACK_CLICK", ""
            )
        }

        // mkdir creates only the last path segment and its result is ignored, so a missing parent
        // leaves no folder.
        createUserVoicePackFile()

        // The loading dialog stays up until a refreshData path dismisses it: the empty state,
        // initVoicePackByStatus, or a successful compose response.
        showDialog()
        // The observer is bound to this activity's lifecycle, and any posted value, true or false,
        // triggers a refresh.
        LiveEventBus.get("event_name_voice_pack_refresh", Boolean::class.java)
            .observe(this) {
                refreshData()
            }
    }

    private fun createUserVoicePackFile() {
        val path = VoicePackHelp.getVoicePackPath(this)
        val file = File(path)
        if (!file.exists()) {
            LogUtil.d(logTag, "create VoicePackPath is $path")
            file.mkdir()
        }
    }

    override fun initEventData() {
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_MAIN_PAGE"
    }

    override fun onResume() {
        super.onResume()
        // Because refresh happens on every resume, returning from the guide or the history screen
        // recomputes the card.
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EufyEventReport.reportLogEvent(
            "CUSTOM_VOICE_PACK", "VOICE_PACK_USE_DURATION",
            (System.currentTimeMillis() - mPageStartTime).toString()
        )
    }

    /**
     * Joins the product codes of supported devices with commas. Example: devices with codes T1
     * (supported), T2 (not) and T3 (supported) give "T1,T3", and no supported devices give "".
     */
    private fun getProductCodes(): String {
        var productCodes = ""
        val list = DeviceManager.getInstance().devices
        val realList = mutableListOf<Device>()
        list.forEach {
            if (VoicePackHelp.isSupportCustomVoicePackRobovacProduct(it)) {
                realList.add(it)
            }
        }
        realList.forEach {
            productCodes += "${it.productCode},"
        }
        // Removes the trailing comma left by the loop above: "T1,T3," becomes "T1,T3".
        if (productCodes.length > 1) {
            productCodes = productCodes.substring(0, productCodes.length - 1)
        }

        return productCodes
    }


    private fun getVoiceComposeStatus() {
        // Maps server status values -3 and 0 to undone, -2 to compositing and -1 to done. Any
        // other value keeps the current card and state but still dismisses the dialog.
        EufyRetrofitHelper.composeVoicePack(getProductCodes(), object : NetCallback<VoicePackComposeRespond> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: VoicePackComposeRespond?) {
                respond?.let {
                    when (it.status) {
                        -3, 0 -> {
                            initVoicePackByStatus(VOICE_PACK_STATUS_UNDONE)
                        }
                        -2 -> {
                            initVoicePackByStatus(VOICE_PACK_STATUS_COMPOSITING)
                        }
                        -1 -> {
                            initVoicePackByStatus(VOICE_PACK_STATUS_DONE)
                        }
                    }
                    dismissDialog()
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // A failed request is shown as an unfinished pack rather than an error, and
                // initVoicePackByStatus dismisses the dialog.
                initVoicePackByStatus(VOICE_PACK_STATUS_UNDONE)
            }

        })
    }


    /**
     * Builds "language—device names". Example: language "English" and saved IDs for devices named
     * Kitchen and Hall give "English—Kitchen,Hall". IDs with no known device are skipped, so none
     * found gives "English—".
     */
    private fun getComposeSuccessMessage(): String {
        val language = EufySpHelper.getCustomVoicePackLanguage(this@MyVoicePackActivity)
        val deviceIds = EufySpHelper.getCustomVoicePackDeviceId(this)
        var devices = ""
        if (deviceIds.isNotEmpty()) {
            deviceIds.forEach {
                val device = DeviceManager.getInstance().getDeviceById(it)
                if (device != null) {
                    devices += "${device.name},"
                }
            }
            if (devices.isNotEmpty()) {
                devices = devices.subSequence(0, devices.length - 1).toString()
            }
        }

        return "${language}—${devices}"
    }


    /**
     * Sets a new layout manager and adapter on every call, so the list is rebuilt each time
     * instead of being updated in place.
     */
    private fun initAdapter(packName: String, desc: String, status: Int) {
        mDataList.clear()
        mDataList.add(VoicePackInfo(packName, desc, status))
        myVoicePackBinding.recyclerMyVoicePack.layoutManager = LinearLayoutManager(this)

        val adapter = MyVoicePackAdapter(this, this, mDataList)
        myVoicePackBinding.recyclerMyVoicePack.adapter = adapter
    }


    /**
     * Example: with no saved name and UNDONE, the title is "My voice" followed by the undone
     * suffix. COMPOSITING and DONE add no suffix, and only their descriptions differ.
     */
    private fun initVoicePackByStatus(status: Int) {
        // Stored before the list is built, so the click handlers see the state of the card now
        // shown.
        mCurrState = status
        val name = EufySpHelper.getCustomVoicePackName(this)
        var suffix = ""
        var desc = ""
        when (status) {
            VOICE_PACK_STATUS_UNDONE -> {
                suffix = getString(R.string.voicepack_txt_card_undone)
                desc = getString(R.string.voicepack_txt_card_incomplete)
            }
            VOICE_PACK_STATUS_COMPOSITING -> {
                desc = getString(R.string.voicepack_txt_card_syn)
            }
            VOICE_PACK_STATUS_DONE -> {
                desc = getComposeSuccessMessage()
            }
        }
        var packName = if (name.isEmpty()) {
            "My voice"
        } else {
            name
        }
        packName += suffix
        initAdapter(packName, desc, status)

        dismissDialog()
    }

    /**
     * After this, refreshData finds an empty name and shows UNDONE without asking the server.
     */
    private fun clearVoicePackSharePrefs() {
        EufySpHelper.setCustomVoicePackName(this, "")
        EufySpHelper.setCustomVoicePackLanguage(this, "")
        EufySpHelper.setCustomVoicePackDeviceId(this, HashSet())
    }

    private fun refreshData() {
        // lifecycleScope cancels this work when the activity is destroyed, and the UI steps run
        // back on the main thread after the IO check.
        lifecycleScope.launch {
            val hasRecordAudio = withContext(Dispatchers.IO) {
                //获取录制音频结果
                viewModel.hasRecordWavInLocal()
            }


            // With recordings present, the success view is shown before the status is known; the
            // card content arrives when initVoicePackByStatus runs.
            if (hasRecordAudio) {
                gLoadingView.showSuccess()

                //获取语音包合成状态，判断当前语音包是否合成未完成 包含合成中状态
                val name = EufySpHelper.getCustomVoicePackName(this@MyVoicePackActivity)
                // An empty saved name is treated as a pack never submitted, so the server compose
                // query is skipped.
                if (name.isEmpty()) {
                    initVoicePackByStatus(VOICE_PACK_STATUS_UNDONE)
                } else {
                    getVoiceComposeStatus()
                }
            } else {
                dismissDialog()
                gLoadingView.showEmpty()
            }
        }
    }

    /**
     * The position is unused, since the list never holds more than one item.
     */
    override fun onVoiceItemClick(position: Int) {
        //合成中，点击无效
        if (mCurrState == VOICE_PACK_STATUS_COMPOSITING) {
            EufyToast.show(this, getString(R.string.voicepack_txt_card_syn))
        } else {
            Utils.startActivity("/vociepack/voice_record_history")
            EufyEventReport.reportClickEvent(
                "CUSTOM_VOICE_PACK", "VOICE_PACK_EDIT_CLICK", ""
            )
        }
    }


    override fun onVoiceItemLongClick(position: Int) {
        //合成中，长按无效
        if (mCurrState == VOICE_PACK_STATUS_COMPOSITING) {
            EufyToast.show(this, getString(R.string.voicepack_txt_card_syn))
            return
        }
        // findViewByPosition returns only an attached view, so an item scrolled out of view opens
        // no popup.
        val viewByPosition = myVoicePackBinding.recyclerMyVoicePack.layoutManager?.findViewByPosition(position)
        if (viewByPosition == null) {
            return
        }


        showDeletePopupWindow(viewByPosition, position)
    }


    override fun onVoiceItemDeleteClick(position: Int) {
        //合成中，点击无效
        if (mCurrState == VOICE_PACK_STATUS_COMPOSITING) {
            EufyToast.show(this, getString(R.string.voicepack_txt_card_syn))
        } else {
            showDeleteDialog()
            EufyEventReport.reportClickEvent(
                "CUSTOM_VOICE_PACK", "VOICE_PACK_DELETE_CLICK", ""
            )
        }
    }

    override fun onVoicePlay(position: Int, listItemVoiceRecordHistoryBinding: ListItemVoiceRecordHistoryBinding) {

    }


    /**
     * Builds a new focusable popup anchored to the pressed item, with a delete entry that leads to
     * the confirm dialog.
     */
    private fun showDeletePopupWindow(v: View, position: Int) {
        mPopupWindow = PopupWindow(this)
        mPopupWindow.contentView = LayoutInflater.from(this).inflate(R.layout.voice_item_delete_popupwindow, null)
        mPopupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT

        // A transparent background together with outside touchability lets a tap outside the popup
        // close it.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0))
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true
        val delete: LinearLayout = mPopupWindow.contentView.findViewById(R.id.ll_msg)

        delete.setOnClickListener {
            // The popup is closed before the dialog opens, so the two are never shown together.
            dismissDeletePopupWindow()
            onVoiceItemDeleteClick(position)
        }

        val animoIcon: ImageView = mPopupWindow.contentView.findViewById(R.id.iv_triangle)
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val itemHeight: Int = v.height
        val itemWidth: Int = v.width
        // measure(0, 0) passes UNSPECIFIED for both sides, giving the content's natural size
        // before it is shown, including the triangle's measured height used below.
        mPopupWindow.contentView.measure(0, 0)
        val measureHeight: Int = mPopupWindow.contentView.measuredHeight
        val measuredWidth: Int = mPopupWindow.contentView.measuredWidth

        // Centres the popup over the item. Example: item width 1000 and popup width 300 give
        // xOffset 350.
        val xOffset = (itemWidth / 2) - (measuredWidth / 2)

        // showAsDropDown places the popup below the item's bottom edge, so a negative offset lifts
        // it. Example: item height 200, popup 120 and triangle 20 give -100 - 120 + 10 = -210. The
        // popup then ends 10 px below the item's middle, overlapping by half the triangle.
        val yOffset = -(itemHeight / 2) - measureHeight + animoIcon.measuredHeight / 2
        mPopupWindow.showAsDropDown(v, xOffset, yOffset)

    }


    private fun dismissDeletePopupWindow() {
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }


    private fun showDeleteDialog() {
        val builder = EufyDialog.Builder()
        builder.setTitleText(getString(R.string.voicepack_title_msg_delete))
            .setDescribeText(getString(R.string.voicepack_txt_msg_delete))
            .setLeftBtnText(R.string.common_cancel)
            .setRightBtnText(R.string.common_delete)
            .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onRightBtnClick(eufyDialog: EufyDialog?, view: View?) {
                    super.onRightBtnClick(eufyDialog, view)
                    //删除
                    deleteVoicePack()
                }
            })
        builder.builder(activity).show()
    }


    /***
     * 服务端和本地的语音包都删除，UI针对服务端进行变化
     * */
    private fun deleteVoicePack() {
        // Local files are removed only when the server call succeeds; a failure shows a toast and
        // leaves local data and the card unchanged.
        EufyRetrofitHelper.clearVoicePacks(object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                //无论服务端删除结果如何，都删除本地和UI删除。
                deleteLocalVoicePack()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                EufyToast.show(this@MyVoicePackActivity, getString(R.string.voicepack_txt_toast_delete_failed))
            }
        })
    }


    // 删除本地的语音包
    private fun deleteLocalVoicePack() {
        // Files are deleted on the IO dispatcher first, so refreshData re-reads local recordings
        // after the deletion; the saved name, language and device IDs are then reset.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.deleteVoicePack()
            }

            refreshData()
            EufyToast.show(this@MyVoicePackActivity, getString(R.string.voicepack_txt_toast_delete_succeed))
            clearVoicePackSharePrefs()
        }
    }


}
