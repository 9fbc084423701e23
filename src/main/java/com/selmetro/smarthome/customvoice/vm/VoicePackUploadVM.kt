/*
 * Prepares recorded voice files for upload and reports the upload speed. generateZipFile builds
 * one zip of the listed WAV recordings and one of their MP3 conversions on the IO dispatcher. For
 * any kind that was not requested or not produced, it writes an empty zip at the fixed path
 * instead, so it returns two Files. A one-second timer runs between startSpeedCountDown and
 * cancelRecordCountDown. It samples device-wide transmitted bytes from TrafficStats and posts the
 * change in KB through countdownSpeedLiveData.
 */
package com.selmetro.smarthome.customvoice.vm

import android.app.Activity
import android.net.TrafficStats

import androidx.lifecycle.MutableLiveData

import com.weldelia.crossplatform.Mp3Utils
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.view.CountDownTimerCopyFromAPI26
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ZipUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoicePackUploadVM(activity: Activity) : BaseViewModel<BaseModel, BaseViewAction>(activity) {

    fun cancelRecordCountDown() {
        // Stops the speed sampling started by startSpeedCountDown.
        countDownTimerProgress.cancel()
    }

    override fun onCreate() {}

    val countdownSpeedLiveData = MutableLiveData<Double>()

    private val countDownTimerProgress: CountDownTimerCopyFromAPI26 by lazy {
        object : CountDownTimerCopyFromAPI26(
            Long.MAX_VALUE,
            1000L
        ) {
            override fun onFinish() {
                countdownSpeedLiveData.value = 0.0
            }

            override fun onTick(millisUntilFinished: Long) {
                currSendTxb = TrafficStats.getTotalTxBytes()
                // This is the number of bytes sent since the previous tick, divided by 1024. With
                // one-second ticks, 51,200 bytes gives 50.0. The first tick measures against the
                // count read when the view model was built.
                val speed = (currSendTxb - lastSendTxb) / 1024.0
                countdownSpeedLiveData.value = speed
                lastSendTxb = currSendTxb
            }
        }
    }

    var lastSendTxb: Long = TrafficStats.getTotalTxBytes()
    var currSendTxb: Long = TrafficStats.getTotalTxBytes()


    fun startSpeedCountDown() {
        countDownTimerProgress.start()

    }

    override fun initModel(): BaseModel? {
        return null
    }

    private fun getWavFileDuration() {

    }

    /**
     * 获取Mp3文件的压缩包
     */
    internal fun getMp3ZipFile(): File? {
        val voicePackPath = VoicePackHelp.getVoicePackPath(mContext!!)

        val mp3FileList = ArrayList<File>()
        val wav_names = mContext.resources.getStringArray(R.array.custom_voice_wav_record_name)
        val mp3_names = mContext.resources.getStringArray(R.array.custom_voice_mp3_record_name)
        // The WAV and MP3 name arrays are paired by index, so their order must match.
        for (index in wav_names.indices) {
            val wavPath = File(voicePackPath, wav_names[index])
            if (wavPath.exists()) {

                val mp3FilePath = File(voicePackPath, mp3_names[index])

                // The old MP3 is removed first, so a failed conversion leaves no file from an
                // earlier run at that path.
                if (mp3FilePath.exists()) {
                    mp3FilePath.delete()
                }
                try {
                    val status: Int = Mp3Utils.wavToMp3(wavPath.absolutePath, mp3FilePath.absolutePath, 16000, 96, 5)
                    // Only status 1 counts as success. Other statuses and thrown exceptions leave
                    // that recording out of the zip, and the trace is printed only when debug
                    // logging is on.
                    if (status == 1) {
                        mp3FileList.add(mp3FilePath)
                    }
                } catch (e: Exception) {
                    if (LogUtil.isDebugEnabled()) {
                        e.printStackTrace()
                    }
                }

            }
        }


        val zipMp3File = File(voicePackPath, "voiceMp3Zip.zip")

        // The zip is rebuilt from scratch at a fixed path and is still written when no MP3 was
        // produced. Null is returned only when ZipUtil.zip reports failure.
        if (zipMp3File.exists()) {
            zipMp3File.delete()
        }


        val mp3ZipResult = ZipUtil.zip(mp3FileList, zipMp3File.absolutePath)

        return if (mp3ZipResult) {

            zipMp3File
        } else {
            null
        }

    }

    /**
     * 获取Wav文件的压缩包
     */
    private fun getWavZipFile(): File? {
        val wavFileList = ArrayList<File>()
        val voicePackPath = VoicePackHelp.getVoicePackPath(mContext!!)
        val wav_names = mContext.resources.getStringArray(R.array.custom_voice_wav_record_name)
        wav_names.forEach {
            val file = File(voicePackPath, it)
            // Recordings that do not exist are skipped, so the zip can hold fewer files than the
            // array lists, or none.
            if (file.exists()) {
                wavFileList.add(file)
            }
        }
        val zipWavFile = File(voicePackPath, "voiceWavZip.zip")

        if (zipWavFile.exists()) {
            zipWavFile.delete()
        }

        val zipResult = ZipUtil.zip(wavFileList, zipWavFile.absolutePath)
        return if (zipResult) {
            zipWavFile
        } else {
            null
        }
    }

    suspend fun generateZipFile(
        isUploadWav: Boolean,
        isUploadMp3: Boolean
    ): Pair<File, File> {
        val voicePackPath = VoicePackHelp.getVoicePackPath(mContext!!)
        var wavFile: File? = null

        if (isUploadWav) {
            // Each requested zip is built off the calling thread, WAV first and then MP3.
            wavFile = withContext(Dispatchers.IO) {
                getWavZipFile()
            }
        }
        var mp3File: File? = null

        if (isUploadMp3) {
            mp3File = withContext(Dispatchers.IO) {
                getMp3ZipFile()
            }
        }

        // A skipped or failed zip is replaced by an empty zip at the same path, written on the
        // caller's dispatcher with its result ignored. The returned pair holds the WAV zip first
        // and the MP3 zip second.
        if (wavFile == null) {
            wavFile = File(voicePackPath, "voiceWavZip.zip")
            if (wavFile!!.exists()) {
                wavFile.delete()
            }
            ZipUtil.zip(ArrayList<File>(), wavFile.absolutePath)
        }
        if (mp3File == null) {
            mp3File = File(voicePackPath, "voiceMp3Zip.zip")
            if (mp3File.exists()) {
                mp3File.delete()
            }
            ZipUtil.zip(ArrayList<File>(), mp3File.absolutePath)
        }
        return Pair(wavFile, mp3File)
    }
}
