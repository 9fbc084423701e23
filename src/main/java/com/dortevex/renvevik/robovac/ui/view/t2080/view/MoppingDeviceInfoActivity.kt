/*
 * Shows a read-only info screen for one mopping robot, opened through an ARouter route with a
 * device id. The device is looked up first. Its info service then fills three lists (robot,
 * optional base station, other) that feed three RecyclerView adapters, and later the copy action
 * reads those same lists. The device name can be edited in a dialog and saved to the server. Only
 * a success response updates the in-memory device, the label and the home-screen widget. checkData
 * must succeed before initView and initData run, because both read the lateinit info service.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.request.ChangeDeviceSettingBody
import com.dortevex.core.netscene.respond.ChangeDeviceSettingsResponse
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.common.widget.CustomDecoration
import com.dortevex.renvevik.commonmodule.dialog.EditNameDialog
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.utils.InputTools
import com.dortevex.renvevik.databinding.ActivityMoppingDeviceInfoBinding
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.t2080.adapter.DeviceBeanInfoAdapter
import com.dortevex.renvevik.robovac.ui.view.t2080.data.DeviceInfoBean
import com.dortevex.renvevik.utils.ScreenUtils
import com.dortevex.renvevik.widget.helper.WidgetHelper

@Route(path = "/robovac/wetdry_device_infomation_component")
class MoppingDeviceInfoActivity : BaseBindingActivity<ActivityMoppingDeviceInfoBinding>() {

    /**
     * Filled by ARouter injection from the route extras. It stays empty if no extra is given, and
     * then the device lookup in checkData decides whether the screen can open.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String = ""
    /**
     * Assigned only in checkData. Reading it before checkData has returned true throws, because
     * the property is lateinit.
     */
    private lateinit var mInfoService: IRobovacInfoService
    private var mDevice: Device? = null

    /**
     * Resolves the device for mDeviceId and caches it. Returns true only when both the device and
     * its info service are non-null; in that case mInfoService is also set. A false result makes
     * onCreateTask close the screen.
     */
    private fun checkData(): Boolean {
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId)
        mDevice?.mDeviceInfoService?.let {
            mInfoService = it
            return true
        } ?: run {
            return false
        }
    }

    /**
     * Filled once by initData and never cleared. The same instances are handed to the adapters,
     * and copy reads them later, so the copied text always matches the rows shown.
     */
    private val mRobovacInfoList = arrayListOf<DeviceInfoBean>()
    private val mStationInfoList = arrayListOf<DeviceInfoBean>()
    private val mOtherInfoList = arrayListOf<DeviceInfoBean>()
    private val mRobovacInfoAdapter = DeviceBeanInfoAdapter()
    private val mStationInfoAdapter = DeviceBeanInfoAdapter()
    private val mOtherInfoAdapter = DeviceBeanInfoAdapter()

    /**
     * Created on first use, either when the name is tapped or when a save succeeds. A blank name
     * only shows a toast and leaves the dialog open. Any other name shows a saving progress state
     * and starts the network save, whose callbacks close the loading state.
     */
    private val mEditorNameDialog by lazy {
        EditNameDialog(this, "", getString(R.string.common_save), 20).apply {
            setListener { _, name ->
                if (InputTools.isBlank(name)) {
                    ToastUtils.showLong(this@MoppingDeviceInfoActivity.getString(R.string.dev_more_save_name_device_name_cannot_blank))
                } else {
                    showLoading()
                    updateProgress(this@MoppingDeviceInfoActivity.getString(R.string.common_saving))
                    saveDeviceName(name)
                }
            }
        }
    }

    /**
     * Leaves the edit dialog open so the user can change the name and retry.
     */
    private fun doSaveFail() {
        dismissLoading()
        ToastUtils.showLong(getString(R.string.common_server_temporarily_unavailable))
    }

    /**
     * The name comes from the server response, not from the text typed. The in-memory device, the
     * name label and the widget all show what the server stored.
     */
    private fun doSaveSuccess(name: String) {
        dismissLoading()
        mEditorNameDialog.dismiss()
        mDevice?.name = name
        mBinding.tvDeviceNameValue.text = name
        WidgetHelper.sendRefreshWidget(this)
    }

    /**
     * Builds the station rows in a fixed order: model, SN, MAC, firmware, water method. A field is
     * skipped when its string is empty. For example, if only the model and MAC are set, the result
     * has two rows. An empty result means the device reports no station data at all.
     */
    private fun getStationInfoList(): List<DeviceInfoBean> {
        val list = arrayListOf<DeviceInfoBean>()
        mInfoService.stationModel.let {
            if (it.isNotEmpty()) {
                list.add(
                    DeviceInfoBean(
                        getString(R.string.dev_set_info_model),
                        it, "基站型号"
                    )
                )
            }
        }
        mInfoService.stationSn.let {
            if (it.isNotEmpty()) {
                list.add(
                    DeviceInfoBean(
                        getString(R.string.dev_set_info_sn),
                        it, "基站SN"
                    )
                )
            }
        }
        mInfoService.stationMacAddress.let {
            if (it.isNotEmpty()) {
                list.add(
                    DeviceInfoBean(
                        getString(R.string.dev_set_info_mac),
                        it, "基站MAC"
                    )
                )
            }
        }
        mInfoService.stationFirmwareVersion.let {
            if (it.isNotEmpty()) {
                list.add(
                    DeviceInfoBean(
                        getString(R.string.dev_set_info_fwver),
                        mInfoService.stationFirmwareVersion,
                        getString(R.string.dev_info_station_fw_ver)
                    )
                )
            }
        }
        mInfoService.stationUpAndDownWaterMethod.let {
            if (it.isNotEmpty()) {
                list.add(
                    DeviceInfoBean(
                        "基站上下水方式",
                        it,
                        "基站上下水方式"
                    )
                )
            }
        }
        return list
    }

    /**
     * Must run after initView. When the station list comes back empty, this method hides the
     * headers and station list that initView has just made visible. In the other order, initView
     * would show them again. Model, MAC and id rows are always added, even if empty. SN, UUID and
     * firmware rows are added only when non-empty.
     */
    private fun initData() {
        mInfoService.deviceModel.let {
            mRobovacInfoList.add(
                DeviceInfoBean(
                    getString(R.string.dev_set_info_model),
                    it
                )
            )
        }
        mInfoService.deviceSn.let {
            if (it.isNotEmpty()) {
                mRobovacInfoList.add(
                    DeviceInfoBean(
                        getString(R.string.dev_set_info_sn),
                        it
                    )
                )
            }
        }
        mInfoService.deviceMacAddress.let {
            mRobovacInfoList.add(
                DeviceInfoBean(
                    getString(R.string.dev_set_info_mac),
                    it
                )
            )
        }
        mInfoService.deviceId.let {
            mRobovacInfoList.add(
                DeviceInfoBean(
                    getString(R.string.dev_set_info_id),
                    it
                )
            )
        }
        mInfoService.deviceUUID.let {
            if (it.isNotEmpty()) {
                mRobovacInfoList.add(
                    DeviceInfoBean(
                        "UUID",
                        it
                    )
                )
            }
        }

        mInfoService.deviceFirmwareVersion.let {
            if (it.isNotEmpty()) {
                mRobovacInfoList.add(
                    DeviceInfoBean(
                        getString(R.string.dev_set_info_fwver),
                        it
                    )
                )
            }
        }
        mRobovacInfoAdapter.setNewInstance(mRobovacInfoList)


        // If the station is supported but has no data, all section headers are hidden, not just
        // the station ones. The screen then looks like the no-station layout, with robot and other
        // rows shown without titles.
        if (mInfoService.isSupportStation) {
            val list = getStationInfoList()
            if (list.isNotEmpty()) {
                mStationInfoList.addAll(list)
                mStationInfoAdapter.setNewInstance(mStationInfoList)
            } else {
                mBinding.tvStation.visibility = View.GONE
                mBinding.rcvTwo.visibility = View.GONE
                mBinding.tvRobovac.visibility = View.GONE
                mBinding.tvOther.visibility = View.GONE
            }
        }

        mOtherInfoList.add(
            DeviceInfoBean(
                getString(R.string.dev_set_info_appver),
                AppUtils.getAppVersion(
                    Utils.getContext()
                )
            )
        )
        // The Wi-Fi row is always present, whatever value the service returns.
        mOtherInfoList.add(
            DeviceInfoBean(
                getString(R.string.dev_set_info_wifi),
                mInfoService.robovacConnectedWifi
            )
        )

        // A null log state omits the row. True maps to the upper-case on string and false to the
        // off string.
        mInfoService.deviceLogUploadState?.let {
            mOtherInfoList.add(
                DeviceInfoBean(
                    getString(R.string.dev_set_info_log),
                    resources.getString(
                        if (it) R.string.common_on_all_caps
                        else R.string.common_off_all_caps
                    )
                )
            )
        }
        mOtherInfoAdapter.setNewInstance(mOtherInfoList)
    }

    /**
     * Wires the click proxy into the binding and sets up the lists. The adapters are attached here
     * while still empty, and initData later fills them through setNewInstance.
     */
    private fun initView() {
        mBinding.click = ClickProxy()
        val isSupportStation = mInfoService.isSupportStation
        // The section headers and the station list are only needed to separate the groups when a
        // station exists, so all four follow the same flag.
        mBinding.tvRobovac.visibility = if (isSupportStation) View.VISIBLE else View.GONE
        mBinding.tvStation.visibility = if (isSupportStation) View.VISIBLE else View.GONE
        mBinding.rcvTwo.visibility = if (isSupportStation) View.VISIBLE else View.GONE
        mBinding.tvOther.visibility = if (isSupportStation) View.VISIBLE else View.GONE
        mBinding.rcvOne.layoutManager = LinearLayoutManager(this@MoppingDeviceInfoActivity)
        mBinding.rcvOne.addItemDecoration(
            CustomDecoration(
                this@MoppingDeviceInfoActivity,
                LinearLayout.VERTICAL,
                R.drawable.item_recyclerview_divider,
                0
            )
        )
        mBinding.rcvOne.adapter = mRobovacInfoAdapter

        // The station RecyclerView gets a layout manager and adapter only when a station is
        // supported. Otherwise it stays gone and unconfigured.
        if (isSupportStation) {
            mBinding.rcvTwo.layoutManager = LinearLayoutManager(this@MoppingDeviceInfoActivity)
            mBinding.rcvTwo.addItemDecoration(
                CustomDecoration(
                    this@MoppingDeviceInfoActivity,
                    LinearLayout.VERTICAL,
                    R.drawable.item_recyclerview_divider,
                    0
                )
            )
            mBinding.rcvTwo.adapter = mStationInfoAdapter
        }

        mBinding.rcvThree.layoutManager = LinearLayoutManager(this@MoppingDeviceInfoActivity)
        mBinding.rcvThree.addItemDecoration(
            CustomDecoration(
                this@MoppingDeviceInfoActivity,
                LinearLayout.VERTICAL,
                R.drawable.item_recyclerview_divider,
                0
            )
        )
        mBinding.rcvThree.adapter = mOtherInfoAdapter

        mBinding.tvDeviceNameValue.text = mDevice?.name ?: ""
    }

    override fun getLayoutId(): Int = R.layout.activity_mopping_device_info

    /**
     * An unknown device or a missing info service closes the screen right away, so no view code
     * runs against the uninitialised service.
     */
    override fun onCreateTask() {
        super.onCreateTask()
        if (checkData()) {
            initView()
            initData()
        } else {
            finishAfterTransition()
        }
    }

    /**
     * Sends only the new alias and the device id. res_code 1 counts as success; any other code,
     * and any transport failure, goes to doSaveFail.
     */
    fun saveDeviceName(name: String) {
        val body = ChangeDeviceSettingBody()
        body.alias_name = name
        body.device_id = mDeviceId
        RetrofitHelper.postDeviceSetting2(body, object : SimpleNetCallback<ChangeDeviceSettingsResponse>() {

            override fun onCallbackFail(code: Int, message: String) {
                super.onCallbackFail(code, message)
                doSaveFail()
            }

            override fun onCallbackSuccess(respond: ChangeDeviceSettingsResponse) {
                super.onCallbackSuccess(respond)
                LogUtil.d("settings", "saving device name = $respond")
                if (respond.res_code == 1) {
                    respond.device.alias_name.let { doSaveSuccess(it) }
                } else {
                    doSaveFail()
                }
            }
        })
    }

    /**
     * Set as the binding's click variable in initView, so the layout's click handlers call these
     * methods.
     */
    inner class ClickProxy {

        fun back() {
            finishAfterTransition()
        }

        /**
         *  copy内容
         */
        fun copy() {
            // Reports the copy tap, passing an empty string when the device or its product code is
            // missing.
            EufyEventReport.reportClickEvent(
                "DEVICE_CONTROL",
                "DEVICE_CONTROL_DEVICE_INFO_COPY",
                "",
                mDevice?.productCode ?: "",
                mDeviceId
            )
            // Joins the lines with newlines. For example, with two robot rows, no station and one
            // other row, the text is the name line, then the two robot lines, then the single
            // other line. The station block and its trailing newline are added only when a station
            // is supported and has rows, which keeps blank lines out of the text.
            val sb = StringBuffer()
            sb.append(getString(R.string.dev_set_info_name))
                .append(":")
                .append(mDevice?.name ?: "")
                .append("\n")
                .append(mRobovacInfoList.joinToString("\n") { item -> item.toCopyString() })
                .append("\n")

            if (mInfoService.isSupportStation && mStationInfoList.isNotEmpty()) {
                sb.append(mStationInfoList.joinToString("\n") { item -> item.toCopyString() })
                    .append("\n")
            }
            sb.append(mOtherInfoList.joinToString("\n") { item -> item.toCopyString() })

            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    null,
                    sb.toString()
                )
            )

            ToastUtils.showShort(
                getString(
                    R.string.up_redeem_msg_copysucceed
                )
            )
        }

        /**
         * Ignores taps while the dialog is already open. Otherwise it preloads the current label
         * text and places the dialog's field level with the name label. For example, a label top
         * of 300 px with a 60 px status bar gives a margin of 240 px, because the global rect
         * includes the status bar.
         */
        fun nameClick() {
            if (!mEditorNameDialog.isShowing) {
                val outRect = Rect()
                mBinding.tvDeviceNameValue.getGlobalVisibleRect(
                    outRect
                )
                mEditorNameDialog.apply {
                    setEditTextString(mBinding.tvDeviceNameValue.text.toString())
                    setNikeNameMarginTop(outRect.top - ScreenUtils.getStatusBarHeight(this@MoppingDeviceInfoActivity))
                    show()
                }
            }
        }
    }
}
