/*
 * Lets the user pick one or more supported robot vacuums for a custom voice pack, then opens the
 * language page with their ids. initPageData builds the candidate list, preselects the first entry
 * and decides whether a replace warning is needed. That decision comes either from a stored device
 * id or from a voice package fetch for the first device. mDataList holds every candidate and
 * mSelectDeviceList holds the checked subset in click order. The next button, the warning text,
 * the route bundle and the event report all read that subset.
 */
package com.selmetro.smarthome.customvoice.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.adapter.VoiceSelectRoboVacAdapter
import com.selmetro.smarthome.customvoice.databinding.ActivityVoiceSelectRobovacBinding
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.m.VoiceRoboVacInfo
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.vm.VoiceSelectRoboVacVM
import com.dortevex.basiccomp.utils.ListUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core.netscene.respond.VoicePackageRespond
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.DialogUtil
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac
import com.dortevex.renvevik.report.EufyEventReport

@Route(path = "/vociepack/voice_select_robovac")
class VoiceSelectRoboVacActivity :
    BaseActivity<ActivityVoiceSelectRobovacBinding, VoiceSelectRoboVacVM>() {
    /**
     * Each entry's isSelect flag is kept in step with its membership in mSelectDeviceList by
     * setAdapterData and updateSelectData.
     */
    private var mDataList: MutableList<VoiceRoboVacInfo> = mutableListOf()
    private lateinit var mVoiceSelectRoboVacAdapter: VoiceSelectRoboVacAdapter

    //新增的RoboVac
    private val mSelectDeviceList: MutableList<VoiceRoboVacInfo> = mutableListOf()

    //是否已存在CUSTOMER VOICE PACK
    private var isShowHasExistDialog = false

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_voice_select_robovac
    }

    override fun initViewModel(): VoiceSelectRoboVacVM {
        return VoiceSelectRoboVacVM()
    }

    override fun initHeaderInfo(binding: ActivityVoiceSelectRobovacBinding?) {
        mBinding.headerLayout.apply {
            initHeader(
                getString(R.string.voicepack_title_select_robo),
                R.drawable.ic_icon_outline_left1,
                null,
                R.color.brand,
                R.color.brand
            )
            viewbindingBtnLeft.click {
                finish()
            }
        }
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mBinding.nextBt.click {
            // Taps do nothing while no device is checked; when a pack already exists the user must
            // confirm in the dialog before routing.
            if (mSelectDeviceList.isEmpty()) return@click
            if (isShowHasExistDialog) {
                showReplaceVoicePackTipsDialog(getShowReplaceRoboName())
            } else {
                routeSelectLanguagePage()
            }
        }
        initPageData()
    }

    override fun initEventData() {
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_RECORD_SELECT_DEV"
    }

    private fun initPageData() {
        //是否显示弹框
        val allDevice = DeviceManager.getInstance().devices
        // A device is listed only if it passes the product check and is also a TuyaRobovac; other
        // supported types are dropped.
        allDevice.filter {
            VoicePackHelp.isSupportCustomVoicePackRobovacProduct(it)
        }.forEach {
            if (it is TuyaRobovac) {
                mDataList.add(VoiceRoboVacInfo(it, false))
            }
        }

        if (!mDataList.isNotEmpty()) {
            mBinding.nextBt.isEnabled = false
        } else {
            mBinding.nextBt.isEnabled = true
            // A stored custom voice pack device id alone sets the flag, and then the network check
            // below is skipped.
            if (!EufySpHelper.getCustomVoicePackDeviceId(this).isEmpty()) {
                isShowHasExistDialog = true
            }
            // Only the first candidate is queried, even though later ones may be selected; the
            // result arrives asynchronously, so a tap before it returns still routes without the
            // warning.
            if (!isShowHasExistDialog) loadVoiceLanguage(mDataList[0].roboVac.id)
            setAdapterData()
        }
    }

    private fun loadVoiceLanguage(deviceId: String) {
        showDialog()
        EufyRetrofitHelper.fetchVoicePackage(
            deviceId,
            object : NetCallback<VoicePackageRespond> {
                // On failure the flag stays unchanged, so the next tap goes straight to the
                // language page.
                override fun onCallbackFail(code: Int, message: String?) {
                    dismissDialog()
                }

                override fun onCallbackSuccess(respond: VoicePackageRespond?) {
                    respond?.let {
                        // Any non-empty customer list on the first device marks a pack as
                        // existing.
                        if (ListUtils.isNotEmpty(it.customer_list)) {
                            isShowHasExistDialog = true
                        }
                    }
                    dismissDialog()
                }

                override fun onCallbackStart() {}
            })
    }

    private fun getShowReplaceRoboName(): String {
        var deviceName = ""
        mSelectDeviceList.forEach { voiceRoboVacInfo ->
            deviceName += "${voiceRoboVacInfo.roboVac.name},"
        }
        // Drops the trailing comma, e.g. names A and B give "A,B," then "A,B"; it needs at least
        // one selected device, which the next button check guarantees.
        return deviceName.substring(0, deviceName.length - 1)
    }

    private fun setAdapterData() {
        //默认勾选第一个
        mDataList[0].isSelect = true
        mSelectDeviceList.add(mDataList[0])
        mVoiceSelectRoboVacAdapter = VoiceSelectRoboVacAdapter(this, mDataList)
        mVoiceSelectRoboVacAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ListUtils.isEmpty(mDataList) && position < mDataList.size) {
                updateSelectData(position)
            }
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mVoiceSelectRoboVacAdapter
    }

    /**
     * Toggles one row, but never unchecks the last selected device: with only A checked, tapping A
     * changes nothing.
     */
    private fun updateSelectData(position: Int) {
        if (mDataList[position].isSelect) {
            if (mSelectDeviceList.size > 1) {
                mDataList[position].isSelect = false
                if (mSelectDeviceList.contains(mDataList[position]))
                    mSelectDeviceList.remove(mDataList[position])
            }
        } else {
            mDataList[position].isSelect = true
            if (!mSelectDeviceList.contains(mDataList[position]))
                mSelectDeviceList.add(mDataList[position])
        }
        // Refreshes every row, since any row's check state may have changed.
        mVoiceSelectRoboVacAdapter.notifyDataSetChanged()
    }

    private fun showReplaceVoicePackTipsDialog(roboName: String) {

        DialogUtil.showConfirmDialog(
            this.supportFragmentManager, "",
            String.format(getString(R.string.voicepack_txt_msg_replace), roboName),
            getString(R.string.common_continue),
            getString(R.string.common_cancel)
        ) {
            // Routing runs only when the user chooses continue; cancel leaves the selection on
            // screen.
            routeSelectLanguagePage()
        }
    }

    private fun routeSelectLanguagePage() {
        val voiceUploadDeviceInfoList: ArrayList<String> = ArrayList()
        // Ids go into the bundle in the order the devices were checked.
        mSelectDeviceList.forEach { voiceRoboVacInfo ->
            voiceUploadDeviceInfoList.add(voiceRoboVacInfo.roboVac.id)
        }
        Bundle().apply {
            putStringArrayList(
                "voiceUploadDeviceInfoList",
                voiceUploadDeviceInfoList
            )
            Utils.startActivity("/vociepack/voice_select_language", this)
            // The report is sent after the language page is started and reads the same selection.
            reportSelectRoboVacBigData()
        }
    }

    private fun reportSelectRoboVacBigData() {
        var bigDataParams = ""
        mSelectDeviceList.forEach { voiceRoboVacInfo ->
            bigDataParams += "${voiceRoboVacInfo.roboVac.productCode},"
        }
        // Joins product codes the same way as the names, e.g. "X,Y," becomes "X,Y".
        bigDataParams = bigDataParams.substring(0, bigDataParams.length - 1)
        EufyEventReport.reportLogEvent(
            "CUSTOM_VOICE_PACK",
            "SELECT_ROBOVAC",
            bigDataParams
        )
    }

}
