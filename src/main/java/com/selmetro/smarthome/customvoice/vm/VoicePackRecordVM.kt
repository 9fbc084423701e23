/*
 * Drives the recording countdown with two timers over the same 7-second window, started and
 * cancelled together. One posts a fine progress value every 70 ms and the other a seconds count
 * every second, each through its own LiveData. The class also checks that a recording holds more
 * than a WAV header, deleting the file if it does not. It takes transient audio focus to pause
 * background music, and onCleared gives that focus back using the same listener.
 */
package com.selmetro.smarthome.customvoice.vm

import android.app.Application
import android.media.AudioManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.view.CountDownTimerCopyFromAPI26

import java.io.File

import kotlin.math.roundToInt

class VoicePackRecordVM(application: Application) : AndroidViewModel(application) {

    val countdownRecordProgressLiveData = MutableLiveData<Int>()
    private val countDownTimerProgress: CountDownTimerCopyFromAPI26 by lazy {
        object : CountDownTimerCopyFromAPI26(
            7000L,
            70L
        ) {
            override fun onFinish() {
                countdownRecordProgressLiveData.value = 0

            }

            override fun onTick(millisUntilFinished: Long) {
                // Long division truncates before the conversion, so 3,499 ms left gives 49 and the
                // value 50. The +1 keeps every tick above the 0 that onFinish posts.
                countdownRecordProgressLiveData.value =
                    (millisUntilFinished / 70L).toDouble().roundToInt() + 1
            }


        }


    }
    val countdownRecordTimeLiveData = MutableLiveData<Int>()
    private val countDownTimerRecordTime: CountDownTimerCopyFromAPI26 by lazy {
        object : CountDownTimerCopyFromAPI26(
            7000L,
            1000L
        ) {
            override fun onFinish() {
                countdownRecordTimeLiveData.value = 0

            }

            override fun onTick(millisUntilFinished: Long) {
                // With 6,400 ms left this gives 6 + 1 = 7, and with 900 ms left it gives 0 + 1 =
                // 1, so 0 appears only from onFinish.
                countdownRecordTimeLiveData.value =
                    (millisUntilFinished / 1000L).toDouble().roundToInt() + 1
            }


        }


    }

    fun startRecordCountDown() {
        countDownTimerProgress.start()
        countDownTimerRecordTime.start()
    }

    fun cancelRecordCountDown() {
        countDownTimerProgress.cancel()
        countDownTimerRecordTime.cancel()

    }

    /**
     * 录音文件存在且大于WAV文件头(44字节)时返回true，否则删除该文件
     */
    fun isRecordFileExist(fileName: String): Boolean {
        val app = getApplication<Application>()
        val voicePackPath = VoicePackHelp.getVoicePackPath(app)

        val file = File(voicePackPath, fileName)
        if (file.exists()) {
            // A file of 44 bytes or less holds no audio after the header. It is deleted so that
            // later checks also report no file.
            if (file.length() > 44L) {
                return true
            } else {
                file.delete()
            }
        }
        return false
    }


    /**
     * 暂停所有的后台播放的音乐
     * 申请了焦点，在onCleared中释放
     */
    fun pauseMusicPlay() {
        val app = getApplication<Application>()
        val audioManager = app.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.isMusicActive) {
            // Focus is requested only while music is playing, and the listener ignores later focus
            // changes.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }

    override fun onCleared() {
        val audioManager = getApplication<Application>().getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager
        // This runs even if no focus was ever requested. Release works only with the same listener
        // instance that was passed to requestAudioFocus.
        audioManager.abandonAudioFocus(audioFocusListener)
        super.onCleared()
    }

}
