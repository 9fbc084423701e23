/*
 * Deletes, counts and checks recording files by resolving each file name against the directory
 * from VoicePackHelp.getVoicePackPath, using the application context.
 */
package com.selmetro.smarthome.customvoice.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import java.io.File

class VoiceRecordHistoryVM(application: Application) : AndroidViewModel(application) {

    /**
     * 删除本地存储的录音文件
     */
    fun deleteRecordFileByFileName(fileName: String): Boolean {
        val ctx = getApplication<Application>()
        val basePath = VoicePackHelp.getVoicePackPath(ctx)
        val fileRecord = File(basePath, fileName)
        // Returns false for a missing file; otherwise it returns the result of delete, which is
        // false when removal fails.
        return if (fileRecord.exists()) {
            fileRecord.delete()
        } else {
            false
        }
    }


    /**
     * 获取本地存储的录音文件个数
     */
    fun getRecordCount(): Int {
        val ctx = getApplication<Application>()
        val basePath = VoicePackHelp.getVoicePackPath(ctx)
        var recordCount = 0
        // Counts only the names listed in this string array resource that exist on disk. For
        // example, five names with three files present gives 3, and other files in the directory
        // are ignored.
        ctx.resources.getStringArray(R.array.custom_voice_wav_record_name).forEach {
            val file = File(basePath, it)
            if (file.exists()) {
                recordCount++
            }
        }

        return recordCount
    }


    /**
     * 判断本地录音文件是否存在
     */
    fun hasRecordWavInLocalByFileName(fileName: String): Boolean {
        val ctx = getApplication<Application>()
        val basePath = VoicePackHelp.getVoicePackPath(ctx)
        val fileRecord = File(basePath, fileName)
        return fileRecord.exists()
    }

}
