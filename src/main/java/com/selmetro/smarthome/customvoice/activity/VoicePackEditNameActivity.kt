/*
 * Lets the user name a newly uploaded voice pack, then moves on to the my-voice-pack screen. The
 * save button sends the typed name through EufyRetrofitHelper.createVoicePack. Both the success
 * and the failure callback end in onBackPressed, which the header's back arrow and the system back
 * key also call. onBackPressed stores the current text of etName with EufySpHelper, opens the
 * my_voice_pack route and finishes, so the name is kept locally whether or not the server call
 * worked.
 */
package com.selmetro.smarthome.customvoice.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.core.netscene.respond.BaseRespond
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackEditNameBinding
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.vm.VoicePackEditNameVM
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity

@Route(path = "/vociepack/voice_edit_name")
class VoicePackEditNameActivity: BaseActivity<ActivityVoicePackEditNameBinding, VoicePackEditNameVM>(){
    override fun initViewModel(): VoicePackEditNameVM = VoicePackEditNameVM()

    override fun initEventData() {
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_RECORD_CONGRAT"
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_voice_pack_edit_name

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    override fun initHeaderInfo(binding: ActivityVoicePackEditNameBinding?) {
        mBinding.headerLayout.initHeader(getString(R.string.voicepack_title_upload_succeed),
            R.drawable.ic_icon_outline_left1, null,R.color.brand,R.color.brand)
        mBinding.headerLayout.viewbindingBtnLeft.click{
            onBackPressed()
        }
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mBinding.saveBt.click{
            updateVoicePack()
        }
    }

    /**
     * The text is stored as it stands, even when it is empty. Because every exit runs through
     * here, the last typed name is always saved before this screen closes.
     */
    override fun onBackPressed() {
        EufySpHelper.setCustomVoicePackName(this,mBinding.etName.text.toString())
        Utils.startActivity("/vociepack/my_voice_pack")
        finish()
    }

    private fun updateVoicePack(){
        EufyRetrofitHelper.createVoicePack(mBinding.etName.text.toString(),object : NetCallback<BaseRespond>{
            override fun onCallbackFail(code: Int, message: String?) {
                // This check skips navigation when the activity is already finishing, for example
                // when the user pressed back while the request was pending. Without it,
                // my_voice_pack would be opened a second time.
                if (isFinishing) return
                onBackPressed()
            }

            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                if (isFinishing) return
                onBackPressed()
            }
        })
    }

}
