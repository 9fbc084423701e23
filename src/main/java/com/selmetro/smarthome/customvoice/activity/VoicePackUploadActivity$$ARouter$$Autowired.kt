/*
 * Copies the "voiceUploadLanguage" string extra into VoicePackUploadActivity.mSelectLanguage,
 * keeping the field's current value when the intent has no extras or no such key.
 */
package com.selmetro.smarthome.customvoice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoicePackUploadActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type, or null, makes this cast throw.
    val substitute = target as VoicePackUploadActivity
    substitute.mSelectLanguage = substitute.intent.extras?.getString("voiceUploadLanguage", substitute.mSelectLanguage) ?: substitute.mSelectLanguage
  }
}
