/*
 * Screen that fetches the voice-pack languages from the network, shows them as a single-choice
 * list with the first entry preselected, and on the upload button opens the upload route with the
 * chosen language name and any device list it was started with. The selection is held twice, as
 * mSelectPosition and as each bean's isSelect flag, and updateSelectData keeps the two in step.
 * initComp reads the extras, wires the button and starts the load. The adapter is only assigned
 * after a successful, non-null response.
 */
package com.selmetro.smarthome.customvoice.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.adapter.VoiceSelectLanguageAdapter
import com.selmetro.smarthome.customvoice.databinding.ActivityVoiceSelectLanguageBinding
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.vm.VoiceSelectLanguageVM
import com.dortevex.basiccomp.utils.ListUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.bean.VoicePackLangRespond
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.report.EufyEventReport
import org.json.JSONObject

@Route(path = "/vociepack/voice_select_language")
class VoiceSelectLanguageActivity : BaseActivity<ActivityVoiceSelectLanguageBinding, VoiceSelectLanguageVM>(){

    /**
     * Device entries from the starting intent, passed on to the upload screen only when non-null
     * and non-empty.
     */
    private var mDeviceList:ArrayList<String>? = null

    /**
     * Index into mDataList of the chosen language; reset to 0 on every reload.
     */
    private var mSelectPosition = 0

    private lateinit var voiceSelectLanguageAdapter:VoiceSelectLanguageAdapter

    private val mDataList = mutableListOf<VoicePackLangRespond.LangBean>()

    /**
     * Rewritten from mDataList by routeUploadPage before it is sent, so a stale value here is
     * never forwarded.
     */
    private var mSelectLanguage = ""

    private fun initAdapter(languageList: List<VoicePackLangRespond.LangBean>) {
        mDataList.clear()
        mDataList.addAll(languageList)
        // An empty response leaves nothing marked selected while mSelectPosition is still 0;
        // routeUploadPage's empty check keeps that index from being read.
        if (mDataList.isNotEmpty()) {
            mDataList[0].isSelect = true
        }
        mSelectPosition = 0
        voiceSelectLanguageAdapter = VoiceSelectLanguageAdapter(this,mDataList)
        voiceSelectLanguageAdapter.setOnItemClickListener { _, _, position ->
            if(!ListUtils.isEmpty(mDataList) && position < mDataList.size){
                updateSelectData(position)
            }
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = voiceSelectLanguageAdapter
    }

    private fun loadVoiceLanguage(){
        showDialog()
        // The dialog shown above is dismissed on both the failure and success paths; a failure
        // leaves the list empty, so the upload button does nothing.
        EufyRetrofitHelper.getVoicePackLanguages(object : NetCallback<VoicePackLangRespond> {
            override fun onCallbackStart() {
            }

            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()
            }

            override fun onCallbackSuccess(respond: VoicePackLangRespond?) {
                // A null response skips initAdapter, leaving the lateinit adapter unassigned.
                if(respond != null){
                    initAdapter(respond.language_list)
                }
                dismissDialog()
            }
        })
    }

    /**
     * 大数据上报
     */
    private fun reportSelectLanguageBigData() {
        val jsonObj = JSONObject()
        // Reads the same index routeUploadPage just used, so it depends on being called only after
        // that method's non-empty check.
        jsonObj.put("id", mDataList[mSelectPosition].voice_id)
        jsonObj.put("version", mDataList[mSelectPosition].version)
        EufyEventReport.reportLogEvent("CUSTOM_VOICE_PACK", "SELECT_LANGUAGE", jsonObj.toString())
    }

    private fun routeUploadPage() {
        if (!ListUtils.isEmpty(mDataList)) {
            val bundle = Bundle()
            if (mDeviceList != null && mDeviceList!!.isNotEmpty()) {
                bundle.putStringArrayList("voiceUploadDeviceInfoList", mDeviceList)
            }
            // The language is taken from the list at tap time, so a tap with the default position
            // 0 sends the first entry.
            mSelectLanguage = mDataList[mSelectPosition].name
            bundle.putString("voiceUploadLanguage", mSelectLanguage)
            Utils.startActivity("/vociepack/voice_pack_upload", bundle)
            // The chosen name is also handed to EufySpHelper with this activity as context.
            EufySpHelper.setCustomVoicePackLanguage(this,mSelectLanguage)
            reportSelectLanguageBigData()
        }
    }

    /**
     * Clears every flag and then sets one, so exactly one row shows as selected; for example,
     * tapping position 2 of 4 gives flags false, false, true, false and mSelectPosition 2.
     */
    private fun updateSelectData(position: Int) {
        for (mData in mDataList) {
            mData.isSelect = false
        }
        mDataList[position].isSelect = true
        mSelectLanguage = mDataList[position].name
        mSelectPosition = position
        // Redraws the whole list because two rows, the old and the new choice, may have changed.
        voiceSelectLanguageAdapter.notifyDataSetChanged()
    }

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    override fun initHeaderInfo(binding: ActivityVoiceSelectLanguageBinding?) {
        mBinding.headerLayout.initHeader(
            getString(R.string.voicepack_title_select_voice),
            R.drawable.ic_icon_outline_left1,
            null,
            R.color.brand,
            R.color.brand
        )
        mBinding.headerLayout.viewbindingBtnLeft.click {
            finish()
        }
    }

    override fun initComp(savedInstanceState: Bundle?) {
        // Read before the button is wired, so an upload click always sees the caller's device
        // list.
        mDeviceList = intent.getStringArrayListExtra("voiceUploadDeviceInfoList")
        mBinding.uploadBt.click {
            routeUploadPage()
        }
        loadVoiceLanguage()
    }

    override fun initEventData() {
        // Same module string that reportSelectLanguageBigData sends.
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_RECORD_SELECT_STD"
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_voice_select_language
    }

    override fun initViewModel(): VoiceSelectLanguageVM {
        return VoiceSelectLanguageVM()
    }
}
