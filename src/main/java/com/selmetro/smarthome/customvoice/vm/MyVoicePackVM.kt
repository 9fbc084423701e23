/*
 * Manages the recorded voice files named in the custom_voice_wav_record_name array, found in the
 * directory from VoicePackHelp.getVoicePackPath. One method deletes each listed file that exists,
 * and the other reports whether any of them exists.
 */
package com.selmetro.smarthome.customvoice.vm

import android.app.Application

import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseVM

import java.io.File

class MyVoicePackVM(application: Application) : BaseVM<String>(application) {


    /**
     * 删除本地所用的录音文件
     */
    fun deleteVoicePack() {
        val app = getApplication<Application>()
        val voicePackPath = VoicePackHelp.getVoicePackPath(app)
        val wav_names = app.resources.getStringArray(R.array.custom_voice_wav_record_name)
        for (element in wav_names) {
            val file = File(voicePackPath, element)
            // Missing files are skipped and the delete result is ignored, so a file that could not
            // be removed still makes hasRecordWavInLocal return true.
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * 查看本地是否有录音文件
     */
    fun hasRecordWavInLocal(): Boolean {
        val app = getApplication<Application>()
        val voicePackPath = VoicePackHelp.getVoicePackPath(app)
        val wav_names = app.resources.getStringArray(R.array.custom_voice_wav_record_name)
        for (element in wav_names) {
            val file = File(voicePackPath, element)
            if (file.exists()) {
                // Returns on the first file found; an empty array or no existing files gives
                // false.
                return true
            }
        }
        return false
    }

}
