/*
 * Shows the voice pack tutorial and then sends the user on to recording. The header's back arrow
 * only finishes this screen. The guide button opens the voice_pack_record route and then finishes,
 * so this tutorial is no longer on the back stack behind the recording screen.
 */
package com.selmetro.smarthome.customvoice.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackGuideBinding
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.vm.VoicePackGuideVM
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity

@Route(path = "/vociepack/voice_pack_guide")
class VoicePackGuideActivity: BaseActivity<ActivityVoicePackGuideBinding, VoicePackGuideVM>(){
    override fun initViewModel(): VoicePackGuideVM = VoicePackGuideVM()

    /**
     * These are the module and event names the base activity works with for this page. The same
     * module is used on the naming screen; only the event name differs.
     */
    override fun initEventData() {
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_TUTOR_PAGE"
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_voice_pack_guide

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    override fun initHeaderInfo(binding: ActivityVoicePackGuideBinding?) {
        mBinding.headerLayout.initHeader(getString(R.string.voicepack_title_tutor),
            R.drawable.ic_icon_outline_left1, null,R.color.brand,R.color.brand)
        mBinding.headerLayout.viewbindingBtnLeft.click{
            finish()
        }
    }

    override fun initComp(savedInstanceState: Bundle?) {
        mBinding.guideBtn.click{
            Utils.startActivity("/vociepack/voice_pack_record")
            finish()
        }
    }
}
